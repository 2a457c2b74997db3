/*
 * Binds the dialog_display_launch_tip layout: a LinearLayout root with four text views for the
 * title, the body and the yes and no choices. Callers build it through inflate or bind. bind
 * searches the IDs in the order body, no, title, yes, and any absent one stops binding with an
 * exception naming it. This class sets no listeners or text on these views.
 */
package com.elmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmemex.base.R;

public final class DialogDisplayLaunchTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogLaunchBody;

  @NonNull
  public final TextView tvDialogLaunchNo;

  @NonNull
  public final TextView tvDialogLaunchTitle;

  /**
   * Only a reference is held; any click handling or text for this view must be set on the field
   * after binding.
   */
  @NonNull
  public final TextView tvDialogLaunchYes;

  private DialogDisplayLaunchTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogLaunchBody, @NonNull TextView tvDialogLaunchNo,
      @NonNull TextView tvDialogLaunchTitle, @NonNull TextView tvDialogLaunchYes) {
    this.rootView = rootView;
    this.tvDialogLaunchBody = tvDialogLaunchBody;
    this.tvDialogLaunchNo = tvDialogLaunchNo;
    this.tvDialogLaunchTitle = tvDialogLaunchTitle;
    this.tvDialogLaunchYes = tvDialogLaunchYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisplayLaunchTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater does not apply the root's layout parameters against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisplayLaunchTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_display_launch_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisplayLaunchTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only the first missing ID in this order is reported; for example, with tv_dialog_launch_no
    // and tv_dialog_launch_yes both absent, the message names tv_dialog_launch_no.
    missingId: {
      id = R.id.tv_dialog_launch_body;
      TextView tvDialogLaunchBody = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLaunchBody == null) {
        break missingId;
      }

      id = R.id.tv_dialog_launch_no;
      TextView tvDialogLaunchNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLaunchNo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_launch_title;
      TextView tvDialogLaunchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLaunchTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_launch_yes;
      TextView tvDialogLaunchYes = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLaunchYes == null) {
        break missingId;
      }

      return new DialogDisplayLaunchTipBinding((LinearLayout) rootView, tvDialogLaunchBody,
          tvDialogLaunchNo, tvDialogLaunchTitle, tvDialogLaunchYes);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
