/*
 * Exposes the cancel, confirm and content TextViews of the dialog_confirm_payment layout under a
 * ConstraintLayout root. bind does the work for every entry point: it finds each view by its
 * underscored layout id (cancel_btn, confirm_btn, dialog_content), which the camelCase fields
 * mirror, and throws with the missing id's name as soon as one lookup fails.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class DialogConfirmPaymentBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView dialogContent;

  private DialogConfirmPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn, @NonNull TextView dialogContent) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.dialogContent = dialogContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ConstraintLayout root; when attachToParent is
    // true a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_confirm_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // Runs only after all three views are found; the cast fails with ClassCastException if the
      // root is another layout type.
      return new DialogConfirmPaymentBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          dialogContent);
    }
    // Example: with cancel_btn present and confirm_btn absent, id is R.id.confirm_btn and
    // dialog_content is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
