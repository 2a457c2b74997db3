/*
 * Binds the layout_normal layout, whose root RelativeLayout is the only view it exposes, so
 * getRoot() and layoutNormal return one object. Both inflate paths end in bind().
 */
package com.elmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmemex.base.R;

public final class LayoutNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutNormal;

  private LayoutNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutNormal) {
    this.rootView = rootView;
    this.layoutNormal = layoutNormal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root instead of parent, which bind() must
    // receive; the view is added to parent by hand below.
    View root = inflater.inflate(R.layout.layout_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the bound view, and a root of another type
    // fails this cast.
    RelativeLayout layoutNormal = (RelativeLayout) rootView;

    return new LayoutNormalBinding((RelativeLayout) rootView, layoutNormal);
  }
}
