/*
 * Gives typed access to the seventeen child views of the item_files_page_file layout under a
 * LinearLayout root. These are four LinearLayouts (edit, export, play, toText), four matching iv_
 * images and four tv_ texts, plus the fileName, formatTip, hasTextTip, tag and tip texts. inflate
 * builds the tree and passes it to bind, which looks up every child by id and either builds the
 * holder or throws, naming the first one absent. The holder keeps only final references, so
 * reading its fields has no side effects.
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

public final class ItemFilesPageFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final LinearLayout export;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView formatTip;

  @NonNull
  public final TextView hasTextTip;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivToText;

  @NonNull
  public final LinearLayout play;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tip;

  @NonNull
  public final LinearLayout toText;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvToText;

  /**
   * The eighteen arguments come in a fixed order, and bind must pass them in this same order.
   * Several share a type, so the compiler cannot catch a swap.
   */
  private ItemFilesPageFileBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout edit,
      @NonNull LinearLayout export, @NonNull TextView fileName, @NonNull TextView formatTip,
      @NonNull TextView hasTextTip, @NonNull ImageView ivEdit, @NonNull ImageView ivExport,
      @NonNull ImageView ivPlay, @NonNull ImageView ivToText, @NonNull LinearLayout play,
      @NonNull TextView tag, @NonNull TextView tip, @NonNull LinearLayout toText,
      @NonNull TextView tvEdit, @NonNull TextView tvExport, @NonNull TextView tvPlay,
      @NonNull TextView tvToText) {
    this.rootView = rootView;
    this.edit = edit;
    this.export = export;
    this.fileName = fileName;
    this.formatTip = formatTip;
    this.hasTextTip = hasTextTip;
    this.ivEdit = ivEdit;
    this.ivExport = ivExport;
    this.ivPlay = ivPlay;
    this.ivToText = ivToText;
    this.play = play;
    this.tag = tag;
    this.tip = tip;
    this.toText = toText;
    this.tvEdit = tvEdit;
    this.tvExport = tvExport;
    this.tvPlay = tvPlay;
    this.tvToText = tvToText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilesPageFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilesPageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, which is what
    // bind needs. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_files_page_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilesPageFileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups follow the order edit, export, fileName and onward to tv_toText. If both tip and
    // tv_edit are absent, the message names tip, the earlier one, and every later lookup is
    // skipped after the break.
    missingId: {
      id = R.id.edit;
      // The assignment casts the found view to LinearLayout, so an id used on another view type
      // throws ClassCastException instead of being reported as missing.
      LinearLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.export;
      LinearLayout export = ViewBindings.findChildViewById(rootView, id);
      if (export == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.formatTip;
      TextView formatTip = ViewBindings.findChildViewById(rootView, id);
      if (formatTip == null) {
        break missingId;
      }

      id = R.id.hasTextTip;
      TextView hasTextTip = ViewBindings.findChildViewById(rootView, id);
      if (hasTextTip == null) {
        break missingId;
      }

      // The field is the camel-case form of the id iv_edit, so the layout must contain the id as
      // written here, not the field name.
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_export;
      ImageView ivExport = ViewBindings.findChildViewById(rootView, id);
      if (ivExport == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_toText;
      ImageView ivToText = ViewBindings.findChildViewById(rootView, id);
      if (ivToText == null) {
        break missingId;
      }

      id = R.id.play;
      LinearLayout play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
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

      id = R.id.toText;
      LinearLayout toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_toText;
      TextView tvToText = ViewBindings.findChildViewById(rootView, id);
      if (tvToText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have found a view. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemFilesPageFileBinding((LinearLayout) rootView, edit, export, fileName,
          formatTip, hasTextTip, ivEdit, ivExport, ivPlay, ivToText, play, tag, tip, toText, tvEdit,
          tvExport, tvPlay, tvToText);
    }
    // The name is in package:id/entry form, for example ending in id/tv_play when that lookup
    // failed, so the message identifies the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
