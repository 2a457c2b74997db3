/*
 * Holds typed references to the native_item_single_image layout: one image, a description, a
 * dislike image, the ksad_logo_icon and ksad_logo_text views, and a nested
 * NativeItemAppDownloadBinding for the action bar section, all under a LinearLayout root. inflate
 * creates the tree and hands it to bind. bind resolves the action bar section first through the
 * nested holder's bind, then the remaining five children in order, and throws as soon as a view is
 * missing at either level. The fields are final once built.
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

public final class NativeItemSingleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested holder over ad_actionBar_container, giving typed access to the icon, title, description
   * and button inside that section.
   */
  @NonNull
  public final NativeItemAppDownloadBinding adActionBarContainer;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView adDislike;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView ksadLogoIcon;

  @NonNull
  public final TextView ksadLogoText;

  /**
   * Private; bind supplies all arguments, the nested holder included, after checking each one.
   */
  private NativeItemSingleImageBinding(@NonNull LinearLayout rootView,
      @NonNull NativeItemAppDownloadBinding adActionBarContainer, @NonNull TextView adDesc,
      @NonNull ImageView adDislike, @NonNull ImageView adImage, @NonNull ImageView ksadLogoIcon,
      @NonNull TextView ksadLogoText) {
    this.rootView = rootView;
    this.adActionBarContainer = adActionBarContainer;
    this.adDesc = adDesc;
    this.adDislike = adDislike;
    this.adImage = adImage;
    this.ksadLogoIcon = ksadLogoIcon;
    this.ksadLogoText = ksadLogoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeItemSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeItemSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root. The parent, when present, only
    // provides layout params, and the attach happens in addView below.
    View root = inflater.inflate(R.layout.native_item_single_image, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeItemSingleImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id is set before each lookup at this level, so a break names the view being sought. A
    // failure inside the nested bind throws its own message instead.
    missingId: {
      id = R.id.ad_actionBar_container;
      // Taken as a plain View, because the nested holder resolves its children.
      View adActionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (adActionBarContainer == null) {
        break missingId;
      }
      // The nested bind runs before ad_desc and the later lookups, so a missing child inside the
      // action bar section surfaces first. Example: with app_icon and ad_image both absent, the
      // message names app_icon. The nested bind also throws if this view is not a LinearLayout.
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

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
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

      // rootView must be a LinearLayout, or this cast throws even though every child was found.
      return new NativeItemSingleImageBinding((LinearLayout) rootView, binding_adActionBarContainer,
          adDesc, adDislike, adImage, ksadLogoIcon, ksadLogoText);
    }
    // Only a break at this level reaches here. Nested failures have already thrown with their own
    // IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
