/*
 * Holds the two TextViews of the dialog_delete_user layout, the no and yes choices, under a
 * LinearLayout root. bind locates both by id and builds the holder only when both exist; otherwise
 * it throws a NullPointerException naming whichever was missing first.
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

public final class DialogDeleteUserBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogDeleteUserNo;

  @NonNull
  public final TextView tvDialogDeleteUserYes;

  private DialogDeleteUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogDeleteUserNo, @NonNull TextView tvDialogDeleteUserYes) {
    this.rootView = rootView;
    this.tvDialogDeleteUserNo = tvDialogDeleteUserNo;
    this.tvDialogDeleteUserYes = tvDialogDeleteUserYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the LinearLayout root as the result; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_delete_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteUserBinding bind(@NonNull View rootView) {
    int id;
    // The no view is searched before the yes view, so if both are absent only
    // tv_dialog_delete_user_no is reported.
    missingId: {
      id = R.id.tv_dialog_delete_user_no;
      TextView tvDialogDeleteUserNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDeleteUserNo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_delete_user_yes;
      TextView tvDialogDeleteUserYes = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDeleteUserYes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogDeleteUserBinding((LinearLayout) rootView, tvDialogDeleteUserNo,
          tvDialogDeleteUserYes);
    }
    // Example: yes missing, no present gives id R.id.tv_dialog_delete_user_yes and a message with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
