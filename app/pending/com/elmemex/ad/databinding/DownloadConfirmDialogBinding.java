/*
 * Holds typed references to the views of the download_confirm_dialog layout: a close image, a
 * confirm button, a content area, a holder frame, a progress bar and a reload button, all under a
 * LinearLayout root. inflate creates the tree and delegates to bind. bind finds six children by ID
 * and fails on the first one absent. The seventh reference, downloadConfirmRoot, is the root
 * itself rather than a looked-up child, so getRoot() and that field return the same object. Every
 * field is final and set once by the private constructor.
 */
package com.elmemex.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmemex.ad.R;

public final class DownloadConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadConfirmClose;

  @NonNull
  public final Button downloadConfirmConfirm;

  @NonNull
  public final LinearLayout downloadConfirmContent;

  @NonNull
  public final FrameLayout downloadConfirmHolder;

  @NonNull
  public final ProgressBar downloadConfirmProgressBar;

  @NonNull
  public final Button downloadConfirmReloadButton;

  /**
   * The same object as rootView. It is exposed under its own name alongside getRoot().
   */
  @NonNull
  public final LinearLayout downloadConfirmRoot;

  /**
   * Private; bind supplies every argument after verifying it, and passes the root twice, as
   * rootView and as downloadConfirmRoot.
   */
  private DownloadConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downloadConfirmClose, @NonNull Button downloadConfirmConfirm,
      @NonNull LinearLayout downloadConfirmContent, @NonNull FrameLayout downloadConfirmHolder,
      @NonNull ProgressBar downloadConfirmProgressBar, @NonNull Button downloadConfirmReloadButton,
      @NonNull LinearLayout downloadConfirmRoot) {
    this.rootView = rootView;
    this.downloadConfirmClose = downloadConfirmClose;
    this.downloadConfirmConfirm = downloadConfirmConfirm;
    this.downloadConfirmContent = downloadConfirmContent;
    this.downloadConfirmHolder = downloadConfirmHolder;
    this.downloadConfirmProgressBar = downloadConfirmProgressBar;
    this.downloadConfirmReloadButton = downloadConfirmReloadButton;
    this.downloadConfirmRoot = downloadConfirmRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned LinearLayout to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the dialog's own root. When attaching, the
    // parent still provides layout params, and addView below does the attach.
    View root = inflater.inflate(R.layout.download_confirm_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadConfirmDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Six children are searched in a fixed order, and id is updated before each search, so the
    // first missing one decides the message. Example: if the progress bar is missing, id equals
    // R.id.download_confirm_progress_bar at the break, and the reload button is never looked up.
    missingId: {
      id = R.id.download_confirm_close;
      ImageView downloadConfirmClose = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmClose == null) {
        break missingId;
      }

      id = R.id.download_confirm_confirm;
      Button downloadConfirmConfirm = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmConfirm == null) {
        break missingId;
      }

      id = R.id.download_confirm_content;
      LinearLayout downloadConfirmContent = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmContent == null) {
        break missingId;
      }

      id = R.id.download_confirm_holder;
      FrameLayout downloadConfirmHolder = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmHolder == null) {
        break missingId;
      }

      id = R.id.download_confirm_progress_bar;
      ProgressBar downloadConfirmProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmProgressBar == null) {
        break missingId;
      }

      id = R.id.download_confirm_reload_button;
      Button downloadConfirmReloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadConfirmReloadButton == null) {
        break missingId;
      }

      // Not searched for: the root is taken by casting, so this can never trigger the missing-view
      // path. It does throw ClassCastException if the root is not a LinearLayout.
      LinearLayout downloadConfirmRoot = (LinearLayout) rootView;

      // Both the first and last arguments are the same root view.
      return new DownloadConfirmDialogBinding((LinearLayout) rootView, downloadConfirmClose,
          downloadConfirmConfirm, downloadConfirmContent, downloadConfirmHolder,
          downloadConfirmProgressBar, downloadConfirmReloadButton, downloadConfirmRoot);
    }
    // Only reachable through a break. The resource name identifies which of the six children the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
