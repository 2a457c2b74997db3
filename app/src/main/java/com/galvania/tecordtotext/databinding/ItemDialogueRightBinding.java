/*
 * Has the same shape as the left-hand dialogue item but is bound to item_dialogue_right. Four
 * required children are found under a ConstraintLayout root: the speakLine view, the speakVoice
 * and translationText texts, and the voiceTranslation image. inflate builds the tree and passes it
 * to bind, which either fills every field or throws, naming the absent id.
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

public final class ItemDialogueRightBinding implements ViewBinding {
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
   * The fields are final and set only here, so a binding always reflects the views found at bind
   * time.
   */
  private ItemDialogueRightBinding(@NonNull ConstraintLayout rootView, @NonNull View speakLine,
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
  public static ItemDialogueRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogueRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root instead of parent, which is the
    // view bind must receive. Attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.item_dialogue_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogueRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from any null lookup skips the constructor and falls through to the throw below, so
    // no binding ever exists with a missing view.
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

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // four lookups have succeeded.
      return new ItemDialogueRightBinding((ConstraintLayout) rootView, speakLine, speakVoice,
          translationText, voiceTranslation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
