/*
 * Wraps the view tree inflated from R.layout.activity_feed_back and exposes fifteen of its
 * descendants as final typed fields under a RelativeLayout root. Callers either call inflate,
 * which inflates the layout and passes the root to bind, or call bind directly on a tree they
 * already hold. bind looks up each required ID in a fixed order and builds the object only once
 * all of them are found, so every public field is non-null for the life of the binding.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View aaa;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final EditText body;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailTip;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final View line1;

  @NonNull
  public final EditText qq;

  @NonNull
  public final TextView qqTip;

  @NonNull
  public final TextView textNumTip;

  @NonNull
  public final TextView tip;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored without further checks.
   */
  private ActivityFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull View aaa,
      @NonNull RelativeLayout bar, @NonNull ImageView barBack, @NonNull EditText body,
      @NonNull TextView btn, @NonNull EditText email, @NonNull TextView emailTip,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull View line1, @NonNull EditText qq,
      @NonNull TextView qqTip, @NonNull TextView textNumTip, @NonNull TextView tip,
      @NonNull View view) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.bar = bar;
    this.barBack = barBack;
    this.body = body;
    this.btn = btn;
    this.email = email;
    this.emailTip = emailTip;
    this.image1 = image1;
    this.image2 = image2;
    this.line1 = line1;
    this.qq = qq;
    this.qqTip = qqTip;
    this.textNumTip = textNumTip;
    this.tip = tip;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent-supplied layout
    // params until it is added somewhere, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's own root rather than parent; a
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break out of this block leaves id
    // holding the first ID that was not found, and no later ID is looked up.
    missingId: {
      id = R.id.aaa;
      View aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.bar;
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.barBack;
      ImageView barBack = ViewBindings.findChildViewById(rootView, id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.body;
      EditText body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_tip;
      TextView emailTip = ViewBindings.findChildViewById(rootView, id);
      if (emailTip == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.qq;
      EditText qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qq_tip;
      TextView qqTip = ViewBindings.findChildViewById(rootView, id);
      if (qqTip == null) {
        break missingId;
      }

      id = R.id.text_num_tip;
      TextView textNumTip = ViewBindings.findChildViewById(rootView, id);
      if (textNumTip == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityFeedBackBinding((RelativeLayout) rootView, aaa, bar, barBack, body, btn,
          email, emailTip, image1, image2, line1, qq, qqTip, textNumTip, tip, view);
    }
    // For example, if email_tip is absent, id still equals R.id.email_tip, and the message ends
    // with its package-qualified resource name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
