/*
 * Binds the dialog_loading layout, with a RelativeLayout root, a LinearLayout container, a dismiss
 * image, a text view and a custom LVCircularRing view. Unlike the other children, dialogView is
 * not looked up: it is the root itself, so dialogView and getRoot refer to the same object. The
 * other four children are searched in order, and the first absent one stops binding with an
 * exception naming it.
 */
package com.elmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmemex.base.R;
import com.elmemex.base.widget.loaddialog.LVCircularRing;

/**
 * 加载界面
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView and exposes the root as a public field under this name.
   */
  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView loadingDismiss;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LVCircularRing lvcrLoading;

  private DialogLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogView, @NonNull LinearLayout llLoading,
      @NonNull ImageView loadingDismiss, @NonNull TextView loadingText,
      @NonNull LVCircularRing lvcrLoading) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.llLoading = llLoading;
    this.loadingDismiss = loadingDismiss;
    this.loadingText = loadingText;
    this.lvcrLoading = lvcrLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast comes before any lookup and needs no ID check, so a root that is not a
      // RelativeLayout throws ClassCastException before the missing-ID path can run.
      RelativeLayout dialogView = (RelativeLayout) rootView;

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.loading_dismiss;
      ImageView loadingDismiss = ViewBindings.findChildViewById(rootView, id);
      if (loadingDismiss == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.lvcr_loading;
      // LVCircularRing comes from the project's loaddialog widget package; the lookup result is
      // cast to it on assignment.
      LVCircularRing lvcrLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvcrLoading == null) {
        break missingId;
      }

      return new DialogLoadingBinding((RelativeLayout) rootView, dialogView, llLoading,
          loadingDismiss, loadingText, lvcrLoading);
    }
    // id still holds the last ID tried, and the dialogView cast sets none, so this is always one
    // of the four child IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
