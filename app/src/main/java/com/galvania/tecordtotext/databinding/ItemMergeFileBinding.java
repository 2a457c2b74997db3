/*
 * Holds typed references to the item_merge_file layout: a ConstraintLayout root with dot,
 * fileName, icon, ivSelect and tip children. inflate creates the tree from the layout and hands
 * the root to bind, and bind can also wrap a root inflated elsewhere. Each child is looked up by
 * ID in turn, and the first one missing aborts construction with an exception that names its ID.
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

public final class ItemMergeFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tip;

  /**
   * Private, so every instance passes through bind and all six references are non-null.
   */
  private ItemMergeFileBinding(@NonNull ConstraintLayout rootView, @NonNull View dot,
      @NonNull TextView fileName, @NonNull ImageView icon, @NonNull ImageView ivSelect,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.dot = dot;
    this.fileName = fileName;
    this.icon = icon;
    this.ivSelect = ivSelect;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMergeFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMergeFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true. parent must be
    // non-null in that case, since addView is called on it.
    View root = inflater.inflate(R.layout.item_merge_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMergeFileBinding bind(@NonNull View rootView) {
    int id;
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

      // ivSelect uses R.id.iv_select, while the other IDs in this layout keep the field's own
      // spelling.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ItemMergeFileBinding((ConstraintLayout) rootView, dot, fileName, icon, ivSelect,
          tip);
    }
    // Reached only through a break, so id still holds the failed lookup's ID at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
