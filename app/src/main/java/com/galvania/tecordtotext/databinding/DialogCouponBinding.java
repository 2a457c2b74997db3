/*
 * Binds the dialog_coupon layout, rooted in a ConstraintLayout, to two LinearLayouts, a TextView
 * and an ImageView. bind finds bottom, center, confirm and iv_top in that order and constructs the
 * holder only once all four exist, so inflate, which ends in bind, never returns a partly filled
 * object.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class DialogCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout center;

  @NonNull
  public final TextView confirm;

  /**
   * Found under the layout id iv_top; the field name is its camelCase form.
   */
  @NonNull
  public final ImageView ivTop;

  private DialogCouponBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottom,
      @NonNull LinearLayout center, @NonNull TextView confirm, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.center = center;
    this.confirm = confirm;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout root itself; attachment is done by addView,
    // which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup's declared type must match the view with that id; a mismatch, such as a
    // non-ImageView at iv_top, throws ClassCastException at the assignment rather than reaching
    // the error path.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.center;
      LinearLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogCouponBinding((ConstraintLayout) rootView, bottom, center, confirm, ivTop);
    }
    // Example: with bottom and center found but confirm missing, id is R.id.confirm and iv_top is
    // not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
