/*
 * Holds typed references to the item_import_file layout: a ConstraintLayout root plus arrow, dot,
 * fileName, icon and tip children. Views come either from inflate, which inflates the layout and
 * delegates to bind, or from bind on an existing root. bind checks the five children in the order
 * they are declared and stops at the first one missing, so a returned instance never has a null
 * field.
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

public final class ItemImportFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tip;

  private ItemImportFileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull View dot, @NonNull TextView fileName, @NonNull ImageView icon,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.dot = dot;
    this.fileName = fileName;
    this.icon = icon;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against, so
    // those attributes are dropped. Use the three-argument form when the root goes inside a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_import_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportFileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrow, dot, fileName, icon, tip. If both dot and tip were absent, the exception
    // names dot, because the first break ends the block.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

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

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast assumes the layout's top view is a
      // ConstraintLayout.
      return new ItemImportFileBinding((ConstraintLayout) rootView, arrow, dot, fileName, icon,
          tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
