/*
 * Wraps the dialog_transfer layout: a LinearLayout root with three TextViews, cancel, fileName and
 * title_text, exposed as public final fields. Callers inflate through either overload or call bind
 * on an existing tree. bind is the only route to the private constructor and checks each id before
 * building, so every field is non-null once an instance exists.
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

public final class DialogTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView titleText;

  private DialogTransferBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView fileName, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fileName = fileName;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only shapes the root's layout params. The
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order cancel, fileName, title_text, and the first one missing stops
    // the search. For example, with fileName and title_text both absent, id holds R.id.fileName
    // and only that name appears in the message.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogTransferBinding((LinearLayout) rootView, cancel, fileName, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
