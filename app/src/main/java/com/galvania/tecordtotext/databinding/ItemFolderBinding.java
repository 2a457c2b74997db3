/*
 * Holds typed references to the views of the item_folder layout: a ConstraintLayout root and nine
 * child views. Callers either inflate the layout, which hands the new root to bind, or pass an
 * existing root straight to bind. bind looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so a built instance always has every
 * field set.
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

public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView more;

  /**
   * Bound to the R.id.more_ ID, not R.id.more; R.id.more belongs to the separate ImageView field
   * more.
   */
  @NonNull
  public final View more1;

  @NonNull
  public final LinearLayout nameRootView;

  @NonNull
  public final ImageView share;

  /**
   * Bound to R.id.share_, while share above takes R.id.share.
   */
  @NonNull
  public final View share1;

  @NonNull
  public final TextView tip;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemFolderBinding(@NonNull ConstraintLayout rootView, @NonNull View dot,
      @NonNull TextView fileName, @NonNull ImageView icon, @NonNull ImageView more,
      @NonNull View more1, @NonNull LinearLayout nameRootView, @NonNull ImageView share,
      @NonNull View share1, @NonNull TextView tip) {
    this.rootView = rootView;
    this.dot = dot;
    this.fileName = fileName;
    this.icon = icon;
    this.more = more;
    this.more1 = more1;
    this.nameRootView = nameRootView;
    this.share = share;
    this.share1 = share1;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent to build the root's layout params without adding
    // the root to it. The add happens below only when asked, and parent must be non-null then.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed. For
    // example, with dot found but fileName missing, id stays R.id.fileName and the message names
    // that ID.
    missingId: {
      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_;
      View more1 = ViewBindings.findChildViewById(rootView, id);
      if (more1 == null) {
        break missingId;
      }

      id = R.id.nameRootView;
      LinearLayout nameRootView = ViewBindings.findChildViewById(rootView, id);
      if (nameRootView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_;
      View share1 = ViewBindings.findChildViewById(rootView, id);
      if (share1 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast runs only after all nine children are found; a root that is not a
      // ConstraintLayout fails here with a ClassCastException instead.
      return new ItemFolderBinding((ConstraintLayout) rootView, dot, fileName, icon, more, more1,
          nameRootView, share, share1, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
