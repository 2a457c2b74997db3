/*
 * Gives typed access to the dialog_rename layout, a RelativeLayout root with six views found by
 * id. These are the same ids and types that DialogNewFolderBinding uses, but they are resolved
 * against a different layout. Callers either inflate or bind, and bind returns an instance only
 * when every view is present.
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

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etFolderName;

  /**
   * Typed as a plain View, unlike etFolderName, which is an EditText.
   */
  @NonNull
  public final View etRootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yes;

  private DialogRenameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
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
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent is used only for layout params; the addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Checks run close, etFolderName, etRootView, no, title_text, yes; if etRootView and yes are
    // both absent, etRootView is the one reported.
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

      // The root cast assumes a RelativeLayout root and throws ClassCastException otherwise.
      return new DialogRenameBinding((RelativeLayout) rootView, close, etFolderName, etRootView, no,
          titleText, yes);
    }
    // Converts the failing numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
