/*
 * Maps the item_file layout onto fields: a dot view, the fileName and tip texts, and an icon
 * image, all under a ConstraintLayout root. inflate delegates to bind, which finds each child by
 * id and throws if any is absent, so a returned binding has all four views non-null.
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

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tip;

  private ItemFileBinding(@NonNull ConstraintLayout rootView, @NonNull View dot,
      @NonNull TextView fileName, @NonNull ImageView icon, @NonNull TextView tip) {
    this.rootView = rootView;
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
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own view. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // For example, if icon is absent but dot and fileName exist, the block breaks after the third
    // lookup with id equal to R.id.icon, and tip is never searched.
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

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemFileBinding((ConstraintLayout) rootView, dot, fileName, icon, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
