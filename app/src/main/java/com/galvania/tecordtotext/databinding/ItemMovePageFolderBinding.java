/*
 * Holds typed references to the item_move_page_folder layout: a LinearLayout root with fileName,
 * tag and tip TextViews. inflate creates the views and passes the root to bind, which finds the
 * three by ID and throws a NullPointerException naming the first ID absent.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ItemMovePageFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tip;

  private ItemMovePageFolderBinding(@NonNull LinearLayout rootView, @NonNull TextView fileName,
      @NonNull TextView tag, @NonNull TextView tip) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.tag = tag;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovePageFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovePageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the addView below does the
    // attaching; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_move_page_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovePageFolderBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to its ID, which the code after the block
    // turns into the exception message.
    missingId: {
      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The cast runs only once fileName, tag and tip are all found, and assumes the root is a
      // LinearLayout.
      return new ItemMovePageFolderBinding((LinearLayout) rootView, fileName, tag, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
