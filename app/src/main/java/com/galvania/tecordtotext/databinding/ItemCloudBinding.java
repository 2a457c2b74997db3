/*
 * Turns the item_cloud layout into typed view references. inflate builds the tree and passes it to
 * bind, which finds the download image and the fileName and tip texts under a ConstraintLayout
 * root. The resulting holder never changes, so callers just read its fields and getRoot.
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

public final class ItemCloudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView tip;

  private ItemCloudBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView download,
      @NonNull TextView fileName, @NonNull TextView tip) {
    this.rootView = rootView;
    this.download = download;
    this.fileName = fileName;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so a non-null parent only supplies layout params.
    // Attaching happens next, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCloudBinding((ConstraintLayout) rootView, download, fileName, tip);
    }
    // Reached only by a break, with id set to the first failed lookup in the order download,
    // fileName, tip. The message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
