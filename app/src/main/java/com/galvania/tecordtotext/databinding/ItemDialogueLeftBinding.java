/*
 * Binds item_dialogue_left. inflate creates the tree, and bind resolves four children under a
 * ConstraintLayout root: the speakLine view, the speakVoice and translationText texts, and the
 * voiceTranslation image. It returns a holder whose fields never change. If the layout lacks any
 * of these views, bind throws instead of returning a partly filled holder.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ItemDialogueLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View speakLine;

  @NonNull
  public final TextView speakVoice;

  @NonNull
  public final TextView translationText;

  @NonNull
  public final ImageView voiceTranslation;

  /**
   * Private, so only bind constructs it, after every argument has been checked for null.
   */
  private ItemDialogueLeftBinding(@NonNull ConstraintLayout rootView, @NonNull View speakLine,
      @NonNull TextView speakVoice, @NonNull TextView translationText,
      @NonNull ImageView voiceTranslation) {
    this.rootView = rootView;
    this.speakLine = speakLine;
    this.speakVoice = speakVoice;
    this.translationText = translationText;
    this.voiceTranslation = voiceTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogueLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogueLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true, inflate would
    // return parent, and bind would run on the wrong view.
    View root = inflater.inflate(R.layout.item_dialogue_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogueLeftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order speakLine, speakVoice, translationText, voiceTranslation decides which id is
    // reported when several views are absent.
    missingId: {
      id = R.id.speakLine;
      View speakLine = ViewBindings.findChildViewById(rootView, id);
      if (speakLine == null) {
        break missingId;
      }

      id = R.id.speakVoice;
      TextView speakVoice = ViewBindings.findChildViewById(rootView, id);
      if (speakVoice == null) {
        break missingId;
      }

      id = R.id.translationText;
      TextView translationText = ViewBindings.findChildViewById(rootView, id);
      if (translationText == null) {
        break missingId;
      }

      id = R.id.voiceTranslation;
      ImageView voiceTranslation = ViewBindings.findChildViewById(rootView, id);
      if (voiceTranslation == null) {
        break missingId;
      }

      return new ItemDialogueLeftBinding((ConstraintLayout) rootView, speakLine, speakVoice,
          translationText, voiceTranslation);
    }
    // getResourceName gives the id in package:id/entry form, so the message names the view's id
    // entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
