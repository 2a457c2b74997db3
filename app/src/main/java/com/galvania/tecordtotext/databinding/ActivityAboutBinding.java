/*
 * Binds the activity_about layout: a RelativeLayout root plus eight required child views (an
 * ImageView, three TextViews and four LinearLayouts). inflate() creates the view tree and hands it
 * to bind(), which looks up each child by id in a fixed order. It either builds the binding with
 * all eight or throws, naming the first one it could not find. The binding keeps no other state;
 * its fields are final and set once in the private constructor.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final TextView beian;

  @NonNull
  public final LinearLayout deleteUser;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout llSdkList;

  @NonNull
  public final LinearLayout llUserPrivate;

  @NonNull
  public final TextView version;

  /**
   * Private, so instances come only from bind() after every lookup has returned non-null.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barBack,
      @NonNull TextView beian, @NonNull LinearLayout deleteUser, @NonNull TextView email,
      @NonNull LinearLayout info, @NonNull LinearLayout llSdkList,
      @NonNull LinearLayout llUserPrivate, @NonNull TextView version) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.beian = beian;
    this.deleteUser = deleteUser;
    this.email = email;
    this.info = info;
    this.llSdkList = llSdkList;
    this.llUserPrivate = llUserPrivate;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the addView call below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. With barBack present but beian
      // absent, id ends as R.id.beian and only that view is reported.
      id = R.id.barBack;
      ImageView barBack = ViewBindings.findChildViewById(rootView, id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.beian;
      TextView beian = ViewBindings.findChildViewById(rootView, id);
      if (beian == null) {
        break missingId;
      }

      id = R.id.delete_user;
      LinearLayout deleteUser = ViewBindings.findChildViewById(rootView, id);
      if (deleteUser == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.ll_sdk_list;
      LinearLayout llSdkList = ViewBindings.findChildViewById(rootView, id);
      if (llSdkList == null) {
        break missingId;
      }

      id = R.id.ll_user_private;
      LinearLayout llUserPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llUserPrivate == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException if
      // the root of activity_about is not a RelativeLayout.
      return new ActivityAboutBinding((RelativeLayout) rootView, barBack, beian, deleteUser, email,
          info, llSdkList, llUserPrivate, version);
    }
    // Uses the id of the failed lookup, which is left in id when the break skipped the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
