/*
 * Holds typed references to the item_merge_page_item layout: a RelativeLayout root with a border
 * View and fileName, info and tag TextViews. inflate creates the views and delegates to bind,
 * which resolves the four children by ID and either returns them in one object or throws naming
 * the first ID it could not find.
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

public final class ItemMergePageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border;

  /**
   * Filled from R.id.file_name, not R.id.fileName as in the other item bindings of this package.
   */
  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView tag;

  private ItemMergePageItemBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull TextView fileName, @NonNull TextView info, @NonNull TextView tag) {
    this.rootView = rootView;
    this.border = border;
    this.fileName = fileName;
    this.info = info;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMergePageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMergePageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, but a given parent still supplies its
    // layout params. The attach happens below only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_merge_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMergePageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; it runs only after all four
      // lookups return non-null.
      return new ItemMergePageItemBinding((RelativeLayout) rootView, border, fileName, info, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
