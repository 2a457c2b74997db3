/*
 * Wraps the dialog_transfer_select layout: a RelativeLayout root holding cancel and confirm
 * TextViews, two RelativeLayout containers, language1 and language2, and the iv_1, iv_2, tv_1 and
 * tv_2 views, all exposed as public final fields. inflate creates the tree and passes it to bind.
 * bind looks up each of the eight ids beneath the root and only then calls the private
 * constructor, so no field of a built instance is null.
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

public final class DialogTransferSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout language1;

  @NonNull
  public final RelativeLayout language2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Arguments are positional and several share a type. Swapping two TextViews or two ImageViews
   * here or in the call in bind would compile but bind the wrong views.
   */
  private DialogTransferSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull RelativeLayout language1, @NonNull RelativeLayout language2, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.language1 = language1;
    this.language2 = language2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the add goes through parent.addView.
    View root = inflater.inflate(R.layout.dialog_transfer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in the alphabetical order of their id names, and the first failure
    // wins. If tv_1 and confirm are both missing, confirm is checked second and is the one
    // reported, and tv_1 is never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.language1;
      RelativeLayout language1 = ViewBindings.findChildViewById(rootView, id);
      if (language1 == null) {
        break missingId;
      }

      id = R.id.language2;
      RelativeLayout language2 = ViewBindings.findChildViewById(rootView, id);
      if (language2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new DialogTransferSelectBinding((RelativeLayout) rootView, cancel, confirm, iv1, iv2,
          language1, language2, tv1, tv2);
    }
    // getResourceName turns the int id back into its full resource name, for example
    // package:id/confirm, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
