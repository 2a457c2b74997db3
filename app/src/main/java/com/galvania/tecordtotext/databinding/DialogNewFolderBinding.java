/*
 * Gives typed access to six named views of the dialog_new_folder layout plus its RelativeLayout
 * root. inflate builds the tree and passes it to bind, and bind can also be called on an existing
 * tree. An instance is created only after every view is found, so all public fields are non-null.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class DialogNewFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etFolderName;

  /**
   * Held as a plain View, so callers need a cast for any type-specific method.
   */
  @NonNull
  public final View etRootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yes;

  private DialogNewFolderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull EditText etFolderName, @NonNull View etRootView, @NonNull TextView no,
      @NonNull TextView titleText, @NonNull TextView yes) {
    this.rootView = rootView;
    this.close = close;
    this.etFolderName = etFolderName;
    this.etRootView = etRootView;
    this.no = no;
    this.titleText = titleText;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and the manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewFolderBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // id keeps the last id tried, so breaking out after the etFolderName lookup reports that name
    // rather than close.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.etFolderName;
      EditText etFolderName = ViewBindings.findChildViewById(rootView, id);
      if (etFolderName == null) {
        break missingId;
      }

      id = R.id.etRootView;
      View etRootView = ViewBindings.findChildViewById(rootView, id);
      if (etRootView == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new DialogNewFolderBinding((RelativeLayout) rootView, close, etFolderName, etRootView,
          no, titleText, yes);
    }
    // The failing numeric id is resolved to its resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
