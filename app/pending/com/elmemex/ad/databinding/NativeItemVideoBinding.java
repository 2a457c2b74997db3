/*
 * Wraps an inflated native_item_video layout in a binding that holds typed references to its
 * views. Both inflate overloads lead into bind. bind looks up each required child by ID in a fixed
 * order, then either builds the binding or throws naming the first ID it could not find. The
 * action-bar child is itself wrapped by NativeItemAppDownloadBinding.bind, so this binding holds a
 * second binding inside it. A layout change must keep the IDs that both classes look up.
 */
package com.elmemex.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmemex.ad.R;

/**
 * Ksad广告视频模板
 */
public final class NativeItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding built from the ad_actionBar_container child rather than the raw view,
   * so callers reach that child's inner views through it.
   */
  @NonNull
  public final NativeItemAppDownloadBinding adActionBarContainer;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ImageView adDislike;

  @NonNull
  public final ImageView ksadLogoIcon;

  @NonNull
  public final TextView ksadLogoText;

  @NonNull
  public final FrameLayout videoContainer;

  private NativeItemVideoBinding(@NonNull LinearLayout rootView,
      @NonNull NativeItemAppDownloadBinding adActionBarContainer, @NonNull TextView adDesc,
      @NonNull ImageView adDislike, @NonNull ImageView ksadLogoIcon,
      @NonNull TextView ksadLogoText, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.adActionBarContainer = adActionBarContainer;
    this.adDesc = adDesc;
    this.adDislike = adDislike;
    this.ksadLogoIcon = ksadLogoIcon;
    this.ksadLogoText = ksadLogoText;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout parameters here
    // and the explicit addView below does the attaching; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.native_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeItemVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the ID that failed; for example, if ad_desc is absent, id equals R.id.ad_desc when
    // the block is left and the message names that resource.
    missingId: {
      id = R.id.ad_actionBar_container;
      View adActionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (adActionBarContainer == null) {
        break missingId;
      }
      // The nested binding is built right after its null check, before the remaining lookups run;
      // if a later view is missing, the exception discards it.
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

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed, so a root of another type
      // throws ClassCastException at this point.
      return new NativeItemVideoBinding((LinearLayout) rootView, binding_adActionBarContainer,
          adDesc, adDislike, ksadLogoIcon, ksadLogoText, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
