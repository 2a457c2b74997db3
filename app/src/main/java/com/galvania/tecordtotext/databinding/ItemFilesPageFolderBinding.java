/*
 * Binds the item_files_page_folder layout, whose LinearLayout root holds nine required children:
 * the delete and rename LinearLayouts, their matching iv_ images and tv_ texts, and the fileName,
 * tag and tip texts. inflate produces the tree and hands it to bind. bind finds each child by id
 * in a fixed order and either returns a holder of final references or throws, naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ItemFilesPageFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final LinearLayout rename;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  /**
   * The argument order mirrors the field list. With five TextView parameters, a swapped pair would
   * still compile, so bind must keep this order.
   */
  private ItemFilesPageFolderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout delete,
      @NonNull TextView fileName, @NonNull ImageView ivDelete, @NonNull ImageView ivRename,
      @NonNull LinearLayout rename, @NonNull TextView tag, @NonNull TextView tip,
      @NonNull TextView tvDelete, @NonNull TextView tvRename) {
    this.rootView = rootView;
    this.delete = delete;
    this.fileName = fileName;
    this.ivDelete = ivDelete;
    this.ivRename = ivRename;
    this.rename = rename;
    this.tag = tag;
    this.tip = tip;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilesPageFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilesPageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than parent. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_files_page_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilesPageFolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If only rename is absent, the first four lookups succeed, id is left as R.id.rename at the
    // break, and tag and the views after it are not searched.
    missingId: {
      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      // The id is iv_delete while the field is ivDelete, so the layout must carry the snake-case
      // id for this lookup to succeed.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_rename;
      ImageView ivRename = ViewBindings.findChildViewById(rootView, id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.rename;
      LinearLayout rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout. The nine
      // children were already typed by their assignments.
      return new ItemFilesPageFolderBinding((LinearLayout) rootView, delete, fileName, ivDelete,
          ivRename, rename, tag, tip, tvDelete, tvRename);
    }
    // Reached only through a break, so id is always the failed lookup, and its package:id/entry
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
