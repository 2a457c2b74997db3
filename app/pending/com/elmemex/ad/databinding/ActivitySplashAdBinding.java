/*
 * Holds typed references to the five child views of the activity_splash_ad layout, whose root must
 * be a RelativeLayout. A caller either inflates the layout, which passes the new tree to bind, or
 * hands an existing tree straight to bind. bind looks up each child by ID and builds the holder
 * only once all five are found; otherwise it throws. The fields are final, so an instance always
 * points at the same views.
 */
package com.elmemex.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmemex.ad.R;

public final class ActivitySplashAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ImageView splashHolder;

  /**
   * Private, so each instance comes from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySplashAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull TextView appName, @NonNull TextView skipView, @NonNull FrameLayout splashContainer,
      @NonNull ImageView splashHolder) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.skipView = skipView;
    this.splashContainer = splashContainer;
    this.splashHolder = splashHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container to size its layout params against, and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. That way the returned view is the layout's own
    // root and not the parent, which bind needs. The parent still supplies layout params, and the
    // attach happens in addView below.
    View root = inflater.inflate(R.layout.activity_splash_ad, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Children are tried in a fixed order, and id always holds the last one tried, so the first
    // absent child is the one reported. Example: if skip_view is absent, the break leaves id at
    // R.id.skip_view, and the message ends with that ID's resource name.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_holder;
      ImageView splashHolder = ViewBindings.findChildViewById(rootView, id);
      if (splashHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new ActivitySplashAdBinding((RelativeLayout) rootView, appLogo, appName, skipView,
          splashContainer, splashHolder);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
