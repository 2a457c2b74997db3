/*
 * Binds the dialog_scan_anim layout, a LinearLayout root that must contain an ImageView with id
 * iv_anim. inflate produces the tree and forwards it to bind, which throws when that view cannot
 * be found.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class DialogScanAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  private DialogScanAnimBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAnim) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent is passed, so the root's layout_ attributes are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; with attachToParent true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_scan_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanAnimBinding bind(@NonNull View rootView) {
    // The view is required; if missing, it is reported by its resource name.
    int id;
    missingId: {
      // With one lookup, a failure always reports iv_anim.
      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new DialogScanAnimBinding((LinearLayout) rootView, ivAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
