/*
 * Keeps typed references to the thirteen required child views of the dialog_sort layout, under a
 * RelativeLayout root. Inflation builds the tree and passes its root to bind. bind resolves each
 * id in a fixed order and builds the binding only once all are found, otherwise throwing a
 * NullPointerException that names the first absent id. The fields are final and assigned once.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

/**
 * Through ViewBinding, generic code can obtain the root via getRoot without knowing this class.
 */
public final class DialogSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Four RelativeLayout rows (bigFile, newFile, oldFile, smallFile) each have an ImageView and a
   * TextView field; all must exist for bind to succeed.
   */
  @NonNull
  public final RelativeLayout bigFile;

  @NonNull
  public final ImageView bigFileIcon;

  @NonNull
  public final TextView bigFileText;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout newFile;

  @NonNull
  public final ImageView newFileIcon;

  @NonNull
  public final TextView newFileText;

  @NonNull
  public final RelativeLayout oldFile;

  @NonNull
  public final ImageView oldFileIcon;

  @NonNull
  public final TextView oldFileText;

  @NonNull
  public final RelativeLayout smallFile;

  @NonNull
  public final ImageView smallFileIcon;

  @NonNull
  public final TextView smallFileText;

  /**
   * Private; reached only from bind once no view is null.
   */
  private DialogSortBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bigFile,
      @NonNull ImageView bigFileIcon, @NonNull TextView bigFileText, @NonNull TextView cancel,
      @NonNull RelativeLayout newFile, @NonNull ImageView newFileIcon,
      @NonNull TextView newFileText, @NonNull RelativeLayout oldFile,
      @NonNull ImageView oldFileIcon, @NonNull TextView oldFileText,
      @NonNull RelativeLayout smallFile, @NonNull ImageView smallFileIcon,
      @NonNull TextView smallFileText) {
    this.rootView = rootView;
    this.bigFile = bigFile;
    this.bigFileIcon = bigFileIcon;
    this.bigFileText = bigFileText;
    this.cancel = cancel;
    this.newFile = newFile;
    this.newFileIcon = newFileIcon;
    this.newFileText = newFileText;
    this.oldFile = oldFile;
    this.oldFileIcon = oldFileIcon;
    this.oldFileText = oldFileText;
    this.smallFile = smallFile;
    this.smallFileIcon = smallFileIcon;
    this.smallFileText = smallFileText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and without parent-derived
   * layout params.
   */
  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value, and parent is used only for
    // layout params; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with a RelativeLayout root holding all thirteen ids.
   */
  @NonNull
  public static DialogSortBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and reaches the throw, with id still set to the lookup that
    // failed.
    missingId: {
      // Lookups stop at the first miss, so with both bigFile and small_file_text absent, bigFile
      // is the id reported.
      id = R.id.bigFile;
      RelativeLayout bigFile = ViewBindings.findChildViewById(rootView, id);
      if (bigFile == null) {
        break missingId;
      }

      id = R.id.big_file_icon;
      ImageView bigFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (bigFileIcon == null) {
        break missingId;
      }

      id = R.id.big_file_text;
      TextView bigFileText = ViewBindings.findChildViewById(rootView, id);
      if (bigFileText == null) {
        break missingId;
      }

      // The id constant is named cancel, like the one in DialogShareBinding; the search covers
      // only this rootView's descendants, so the other layout's view is never found here.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.newFile;
      RelativeLayout newFile = ViewBindings.findChildViewById(rootView, id);
      if (newFile == null) {
        break missingId;
      }

      id = R.id.new_file_icon;
      ImageView newFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (newFileIcon == null) {
        break missingId;
      }

      id = R.id.new_file_text;
      TextView newFileText = ViewBindings.findChildViewById(rootView, id);
      if (newFileText == null) {
        break missingId;
      }

      id = R.id.oldFile;
      RelativeLayout oldFile = ViewBindings.findChildViewById(rootView, id);
      if (oldFile == null) {
        break missingId;
      }

      id = R.id.old_file_icon;
      ImageView oldFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (oldFileIcon == null) {
        break missingId;
      }

      id = R.id.old_file_text;
      TextView oldFileText = ViewBindings.findChildViewById(rootView, id);
      if (oldFileText == null) {
        break missingId;
      }

      id = R.id.smallFile;
      RelativeLayout smallFile = ViewBindings.findChildViewById(rootView, id);
      if (smallFile == null) {
        break missingId;
      }

      id = R.id.small_file_icon;
      ImageView smallFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallFileIcon == null) {
        break missingId;
      }

      id = R.id.small_file_text;
      TextView smallFileText = ViewBindings.findChildViewById(rootView, id);
      if (smallFileText == null) {
        break missingId;
      }

      // The root is cast last; a root of another class fails here with a ClassCastException after
      // every child was found.
      return new DialogSortBinding((RelativeLayout) rootView, bigFile, bigFileIcon, bigFileText,
          cancel, newFile, newFileIcon, newFileText, oldFile, oldFileIcon, oldFileText, smallFile,
          smallFileIcon, smallFileText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
