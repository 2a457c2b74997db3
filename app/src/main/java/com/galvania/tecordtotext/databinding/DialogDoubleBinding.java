/*
 * Gives typed access to the seven TextViews of the dialog_double layout, cancel and six tv_
 * entries, under a RelativeLayout root. Both inflate overloads end in bind, which finds every view
 * before calling the private constructor, so each returned holder has all seven fields set. The
 * first id that cannot be found ends the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class DialogDoubleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Layout id tv_0_5X; the field drops the underscores.
   */
  @NonNull
  public final TextView tv05X;

  @NonNull
  public final TextView tv075X;

  @NonNull
  public final TextView tv125X;

  @NonNull
  public final TextView tv15X;

  @NonNull
  public final TextView tv1X;

  /**
   * Layout id tv_2X.
   */
  @NonNull
  public final TextView tv2X;

  private DialogDoubleBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView tv05X, @NonNull TextView tv075X, @NonNull TextView tv125X,
      @NonNull TextView tv15X, @NonNull TextView tv1X, @NonNull TextView tv2X) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tv05X = tv05X;
    this.tv075X = tv075X;
    this.tv125X = tv125X;
    this.tv15X = tv15X;
    this.tv1X = tv1X;
    this.tv2X = tv2X;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout root for bind; when attachToParent is true
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order cancel, tv_0_5X, tv_0_75X, tv_1_25X, tv_1_5X, tv_1X, tv_2X,
    // which is not the numeric order of the names; id always holds the one being searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_0_5X;
      TextView tv05X = ViewBindings.findChildViewById(rootView, id);
      if (tv05X == null) {
        break missingId;
      }

      id = R.id.tv_0_75X;
      TextView tv075X = ViewBindings.findChildViewById(rootView, id);
      if (tv075X == null) {
        break missingId;
      }

      id = R.id.tv_1_25X;
      TextView tv125X = ViewBindings.findChildViewById(rootView, id);
      if (tv125X == null) {
        break missingId;
      }

      id = R.id.tv_1_5X;
      TextView tv15X = ViewBindings.findChildViewById(rootView, id);
      if (tv15X == null) {
        break missingId;
      }

      // Searched after tv_1_5X even though its name sorts lower; if tv_1X and tv_2X are both
      // missing, tv_1X is the one reported.
      id = R.id.tv_1X;
      TextView tv1X = ViewBindings.findChildViewById(rootView, id);
      if (tv1X == null) {
        break missingId;
      }

      id = R.id.tv_2X;
      TextView tv2X = ViewBindings.findChildViewById(rootView, id);
      if (tv2X == null) {
        break missingId;
      }

      // Reached only after all seven succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new DialogDoubleBinding((RelativeLayout) rootView, cancel, tv05X, tv075X, tv125X,
          tv15X, tv1X, tv2X);
    }
    // Example: if tv_1_25X is missing, id is R.id.tv_1_25X here and tv_1_5X, tv_1X and tv_2X are
    // not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
