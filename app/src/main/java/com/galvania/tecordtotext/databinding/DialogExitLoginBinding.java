/*
 * Holds the no and yes TextViews of the dialog_exit_login layout, which has a LinearLayout root.
 * bind resolves both ids in that order and creates the holder only if both views exist; otherwise
 * it throws a NullPointerException naming the first missing one.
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

public final class DialogExitLoginBinding implements ViewBinding {
  /**
   * Read through getRoot, which returns it as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogExitLoginNo;

  @NonNull
  public final TextView tvDialogExitLoginYes;

  private DialogExitLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogExitLoginNo, @NonNull TextView tvDialogExitLoginYes) {
    this.rootView = rootView;
    this.tvDialogExitLoginNo = tvDialogExitLoginNo;
    this.tvDialogExitLoginYes = tvDialogExitLoginYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_exit_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so a break leaves it naming the missing view.
    missingId: {
      id = R.id.tv_dialog_exit_login_no;
      TextView tvDialogExitLoginNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogExitLoginNo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_exit_login_yes;
      TextView tvDialogExitLoginYes = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogExitLoginYes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogExitLoginBinding((LinearLayout) rootView, tvDialogExitLoginNo,
          tvDialogExitLoginYes);
    }
    // Example: if tv_dialog_exit_login_no is missing, id is its resource id and the yes view is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
