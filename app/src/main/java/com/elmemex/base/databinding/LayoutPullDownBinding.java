/*
 * Binds the layout_pull_down layout, exposing its root LinearLayout both through getRoot() and as
 * layoutPull. The one-argument inflate delegates with no parent, and every path ends in bind().
 */
package com.elmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmemex.base.R;

public final class LayoutPullDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPull;

  private LayoutPullDownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPull) {
    this.rootView = rootView;
    this.layoutPull = layoutPull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPullDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPullDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pull_down, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPullDownBinding bind(@NonNull View rootView) {
    // A null view is rejected up front, with the name rootView in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as layoutPull, so no search by id is done.
    LinearLayout layoutPull = (LinearLayout) rootView;

    return new LayoutPullDownBinding((LinearLayout) rootView, layoutPull);
  }
}
