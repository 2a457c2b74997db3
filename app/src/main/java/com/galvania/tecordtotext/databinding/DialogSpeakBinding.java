/*
 * Keeps typed references to the three required child views of the dialog_speak layout, under a
 * LinearLayout root. Inflation builds the tree, and bind resolves the ids in order, building the
 * binding only when all three are found, or otherwise throws naming the first one missing.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class DialogSpeakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView languageType;

  /**
   * Typed as plain View, so any view class under speakAnimation is accepted without a cast
   * failure.
   */
  @NonNull
  public final View speakAnimation;

  @NonNull
  public final TextView stopRecognize;

  private DialogSpeakBinding(@NonNull LinearLayout rootView, @NonNull TextView languageType,
      @NonNull View speakAnimation, @NonNull TextView stopRecognize) {
    this.rootView = rootView;
    this.languageType = languageType;
    this.speakAnimation = speakAnimation;
    this.stopRecognize = stopRecognize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.languageType;
      TextView languageType = ViewBindings.findChildViewById(rootView, id);
      if (languageType == null) {
        break missingId;
      }

      id = R.id.speakAnimation;
      View speakAnimation = ViewBindings.findChildViewById(rootView, id);
      if (speakAnimation == null) {
        break missingId;
      }

      id = R.id.stopRecognize;
      TextView stopRecognize = ViewBindings.findChildViewById(rootView, id);
      if (stopRecognize == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after all three
      // lookups succeed.
      return new DialogSpeakBinding((LinearLayout) rootView, languageType, speakAnimation,
          stopRecognize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every returned binding has all fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
