/*
 * Wraps the item_cloud_edit layout as a fixed set of view references: the fileName and tip texts,
 * the img image and a plain View named view, all found under a ConstraintLayout root. inflate
 * builds the tree and hands it to bind, which either returns a complete holder or throws.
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

public final class ItemCloudEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tip;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only caller, and it calls only after all four children have been
   * found.
   */
  private ItemCloudEditBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fileName,
      @NonNull ImageView img, @NonNull TextView tip, @NonNull View view) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.img = img;
    this.tip = tip;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so that its layout params apply without attaching. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_cloud_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order fileName, img, tip, view. For example, if img and view are both
    // absent, the exception names img, because the block stops at the first null.
    missingId: {
      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // findChildViewById does not match rootView itself, so the root must be the
      // ConstraintLayout; any other root type makes this cast throw ClassCastException.
      return new ItemCloudEditBinding((ConstraintLayout) rootView, fileName, img, tip, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
