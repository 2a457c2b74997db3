/*
 * Binds the activity_agreement_content_base layout: a LinearLayout root with a text view for
 * agreement content, two image views and a title text view named as bar items, and a WebView.
 * Lookups run in the order agreementContent, barBack, barSetting, barTitle, webView. The first
 * absent ID stops binding with an exception naming it.
 */
package com.elmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmemex.base.R;

public final class ActivityAgreementContentBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementContent;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final ImageView barSetting;

  @NonNull
  public final TextView barTitle;

  /**
   * This WebView is found by ID among the children, unlike the act_webview binding, where the
   * WebView is the root itself.
   */
  @NonNull
  public final WebView webView;

  private ActivityAgreementContentBaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementContent, @NonNull ImageView barBack,
      @NonNull ImageView barSetting, @NonNull TextView barTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.agreementContent = agreementContent;
    this.barBack = barBack;
    this.barSetting = barSetting;
    this.barTitle = barTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementContentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementContentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only provides layout parameters, because attachToParent is passed
    // to the inflater as false.
    View root = inflater.inflate(R.layout.activity_agreement_content_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementContentBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order matters only for the error: if both barBack and webView are missing, the
    // message names barBack, because it is checked first.
    missingId: {
      id = R.id.agreementContent;
      TextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.barBack;
      ImageView barBack = ViewBindings.findChildViewById(rootView, id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.barSetting;
      ImageView barSetting = ViewBindings.findChildViewById(rootView, id);
      if (barSetting == null) {
        break missingId;
      }

      id = R.id.barTitle;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-ID error.
      return new ActivityAgreementContentBaseBinding((LinearLayout) rootView, agreementContent,
          barBack, barSetting, barTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
