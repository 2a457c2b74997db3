/*
 * Holds typed references to an icon, a title, a description and a download-button text under a
 * LinearLayout root, read from the native_item_app_download layout. Besides standing alone through
 * inflate, its bind is called by the group-image and single-image holders on their
 * ad_actionBar_container child. That makes it a nested section whose own checks run inside theirs.
 * bind returns a complete holder or throws, naming the first missing child.
 */
package com.elmemex.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmemex.ad.R;

public final class NativeItemAppDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appDesc;

  @NonNull
  public final TextView appDownloadBtn;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appTitle;

  /**
   * Private; reached only from bind, after all four children have been found.
   */
  private NativeItemAppDownloadBinding(@NonNull LinearLayout rootView, @NonNull TextView appDesc,
      @NonNull TextView appDownloadBtn, @NonNull ImageView appIcon, @NonNull TextView appTitle) {
    this.rootView = rootView;
    this.appDesc = appDesc;
    this.appDownloadBtn = appDownloadBtn;
    this.appIcon = appIcon;
    this.appTitle = appTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeItemAppDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeItemAppDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root even when a parent is given. The
    // parent only shapes layout params, and the attach happens in addView.
    View root = inflater.inflate(R.layout.native_item_app_download, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeItemAppDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in the order app_desc, app_download_btn, app_icon, app_title. id tracks the
    // current one, so the first absent child is reported. When called from an enclosing holder's
    // bind, this exception propagates out of that call with this layout's child ID.
    missingId: {
      id = R.id.app_desc;
      TextView appDesc = ViewBindings.findChildViewById(rootView, id);
      if (appDesc == null) {
        break missingId;
      }

      id = R.id.app_download_btn;
      TextView appDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (appDownloadBtn == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      // The root passed in, whether inflated here or supplied by an enclosing holder, must be a
      // LinearLayout or this cast throws.
      return new NativeItemAppDownloadBinding((LinearLayout) rootView, appDesc, appDownloadBtn,
          appIcon, appTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
