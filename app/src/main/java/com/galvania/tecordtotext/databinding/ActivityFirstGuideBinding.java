/*
 * Wraps the view tree inflated from R.layout.activity_first_guide under a ConstraintLayout root
 * and exposes eight descendants as typed final fields, three of them Guideline views. inflate
 * inflates the layout and passes its root to bind, and bind can also be called on an existing
 * tree. bind builds the object only after all eight IDs resolve, so no field is ever null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ActivityFirstGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Held as a Guideline so callers can move it with setGuidelineBegin, setGuidelineEnd or
   * setGuidelinePercent without casting.
   */
  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineBottomBtn;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Reached only from bind, which passes views that have already been checked for null.
   */
  private ActivityFirstGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull ImageView ivGuide, @NonNull Guideline lineBottom, @NonNull Guideline lineBottomBtn,
      @NonNull Guideline lineTop, @NonNull TextView skip, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivGuide = ivGuide;
    this.lineBottom = lineBottom;
    this.lineBottomBtn = lineBottomBtn;
    this.lineTop = lineTop;
    this.skip = skip;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, which suits a tree that
    // becomes an activity's content view through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root. Any attaching happens
    // explicitly on the next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_first_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, from btn through text2. The first missing ID breaks out of the
    // block with id still set to it.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineBottomBtn;
      Guideline lineBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomBtn == null) {
        break missingId;
      }

      id = R.id.lineTop;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityFirstGuideBinding((ConstraintLayout) rootView, btn, ivGuide, lineBottom,
          lineBottomBtn, lineTop, skip, text1, text2);
    }
    // For example, if skip is missing, id is R.id.skip and the exception message names that
    // resource rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
