/*
 * Holds typed references to the native_item_group_image layout: three images, a description, a
 * dislike image, the ksad_logo_icon and ksad_logo_text views, and a nested
 * NativeItemAppDownloadBinding for the action bar section, all under a LinearLayout root. inflate
 * builds the tree and delegates to bind. bind finds the action bar view first and binds it through
 * NativeItemAppDownloadBinding.bind, then finds the remaining seven children. Any missing view, at
 * either level, stops binding with a NullPointerException naming that view's ID. The resulting
 * fields are final.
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

public final class NativeItemGroupImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested holder for the ad_actionBar_container subtree. Its own fields give the icon, title,
   * description and button inside that section.
   */
  @NonNull
  public final NativeItemAppDownloadBinding adActionBarContainer;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView adDislike;

  @NonNull
  public final ImageView adImageLeft;

  @NonNull
  public final ImageView adImageMid;

  @NonNull
  public final ImageView adImageRight;

  @NonNull
  public final ImageView ksadLogoIcon;

  @NonNull
  public final TextView ksadLogoText;

  /**
   * Private; bind provides every argument, including the already-bound nested holder.
   */
  private NativeItemGroupImageBinding(@NonNull LinearLayout rootView,
      @NonNull NativeItemAppDownloadBinding adActionBarContainer, @NonNull TextView adDesc,
      @NonNull ImageView adDislike, @NonNull ImageView adImageLeft, @NonNull ImageView adImageMid,
      @NonNull ImageView adImageRight, @NonNull ImageView ksadLogoIcon,
      @NonNull TextView ksadLogoText) {
    this.rootView = rootView;
    this.adActionBarContainer = adActionBarContainer;
    this.adDesc = adDesc;
    this.adDislike = adDislike;
    this.adImageLeft = adImageLeft;
    this.adImageMid = adImageMid;
    this.adImageRight = adImageRight;
    this.ksadLogoIcon = ksadLogoIcon;
    this.ksadLogoText = ksadLogoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeItemGroupImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeItemGroupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. The parent, if any,
    // still supplies layout params before the addView below.
    View root = inflater.inflate(R.layout.native_item_group_image, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeItemGroupImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup assigns id first, so a break reports the view being sought. The nested binding
    // is the exception: it throws on its own with its own child's ID.
    missingId: {
      id = R.id.ad_actionBar_container;
      // Found as a plain View, because its children are resolved by the nested holder rather than
      // here.
      View adActionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (adActionBarContainer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a gap inside the action bar section is reported
      // ahead of any missing view at this level. Example: if both app_title and ad_desc are
      // absent, the exception names app_title. It also throws if this view is not a LinearLayout.
      NativeItemAppDownloadBinding binding_adActionBarContainer = NativeItemAppDownloadBinding.bind(adActionBarContainer);

      id = R.id.ad_desc;
      TextView adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_dislike;
      ImageView adDislike = ViewBindings.findChildViewById(rootView, id);
      if (adDislike == null) {
        break missingId;
      }

      id = R.id.ad_image_left;
      ImageView adImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (adImageLeft == null) {
        break missingId;
      }

      id = R.id.ad_image_mid;
      ImageView adImageMid = ViewBindings.findChildViewById(rootView, id);
      if (adImageMid == null) {
        break missingId;
      }

      id = R.id.ad_image_right;
      ImageView adImageRight = ViewBindings.findChildViewById(rootView, id);
      if (adImageRight == null) {
        break missingId;
      }

      id = R.id.ksad_logo_icon;
      ImageView ksadLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ksadLogoIcon == null) {
        break missingId;
      }

      id = R.id.ksad_logo_text;
      TextView ksadLogoText = ViewBindings.findChildViewById(rootView, id);
      if (ksadLogoText == null) {
        break missingId;
      }

      // The cast throws if rootView is not a LinearLayout, even after every lookup has succeeded.
      return new NativeItemGroupImageBinding((LinearLayout) rootView, binding_adActionBarContainer,
          adDesc, adDislike, adImageLeft, adImageMid, adImageRight, ksadLogoIcon, ksadLogoText);
    }
    // Reached only through a break at this level. Failures inside the nested bind have already
    // thrown before getting here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
