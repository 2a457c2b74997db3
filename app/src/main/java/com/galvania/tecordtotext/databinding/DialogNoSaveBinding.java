/*
 * Binds the dialog_no_save layout, a RelativeLayout root holding three TextViews found by id.
 * Instances come from inflate, which inflates and then binds, or from bind on an existing tree.
 * Construction happens only when all three lookups succeed.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class DialogNoSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView titleText;

  private DialogNoSaveBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_no_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoSaveBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Lookups go cancel, confirm, title_text; the first one that returns null ends the block, and
    // its id is the one reported.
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

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new DialogNoSaveBinding((RelativeLayout) rootView, cancel, confirm, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
