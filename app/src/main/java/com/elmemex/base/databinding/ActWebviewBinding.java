/*
 * Binds the act_webview layout, whose root is itself a WebView, so the webView field and getRoot
 * return the same object. bind does no child lookup; it only null-checks and casts the given view.
 */
package com.elmemex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elmemex.base.R;

/**
 * webview界面
 */
public final class ActWebviewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private ActWebviewBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebviewBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time, so this explicit check fails early
    // with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than WebView fails this cast with ClassCastException.
    WebView webView = (WebView) rootView;

    return new ActWebviewBinding((WebView) rootView, webView);
  }
}
