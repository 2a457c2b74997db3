/*
 * Holds typed references to the five child views of the activity_splash layout, under a
 * RelativeLayout root. It has the same fields as the splash-ad holder but reads a different layout
 * resource. inflate builds the view tree and delegates to bind. bind either returns a fully
 * populated holder or throws, naming the first child it could not find. Nothing is mutable after
 * construction.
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

public final class ActivitySplashBinding implements ViewBinding {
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

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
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
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller is responsible for placing the returned
    // root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the result as the inflated root, not the parent. The parent, when
    // given, still shapes the root's layout params before the manual addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers that attach must supply a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup sets id before searching, so on a break id names the missing view. Example: if
    // app_logo and splash_holder are both absent, only app_logo is reported, because the first
    // break ends the block.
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

      // rootView must be a RelativeLayout, or this cast throws after all five lookups succeed.
      return new ActivitySplashBinding((RelativeLayout) rootView, appLogo, appName, skipView,
          splashContainer, splashHolder);
    }
    // Only a break reaches here. The ID's resource name makes the exception point at the exact
    // child missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
