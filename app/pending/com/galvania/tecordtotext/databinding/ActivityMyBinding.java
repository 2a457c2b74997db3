/*
 * Holds direct references to the views of the activity_my layout, so callers can reach them
 * without repeated lookups. An instance comes from inflate, which inflates the layout and passes
 * its root to bind, or from bind called on a view that is already inflated. bind resolves the
 * sixteen child ids in a fixed order and builds the object only once all of them are present. The
 * first absent id ends the lookup with a NullPointerException that names it. All fields are final
 * references set once, so they keep pointing at the views found during bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ActivityMyBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot; bind casts the
   * passed view to RelativeLayout, so the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled once by the constructor with a view that bind has already checked
   * to be non-null, so callers can use it without null checks.
   */
  @NonNull
  public final RelativeLayout about;

  @NonNull
  public final RelativeLayout deleteUser;

  @NonNull
  public final LinearLayout email;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipArrow;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final TextView tvMeTip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ConstraintLayout userInfo;

  @NonNull
  public final LinearLayout userRootView;

  @NonNull
  public final ConstraintLayout vipRootView;

  @NonNull
  public final LinearLayout yhxy;

  @NonNull
  public final LinearLayout yszc;

  /**
   * Private so that instances come only from bind, which guarantees that none of these arguments
   * is null.
   */
  private ActivityMyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout about,
      @NonNull RelativeLayout deleteUser, @NonNull LinearLayout email,
      @NonNull LinearLayout feedback, @NonNull ImageView ivUserAvatar, @NonNull ImageView ivVip,
      @NonNull ImageView ivVipArrow, @NonNull LinearLayout ll2, @NonNull TextView loginOut,
      @NonNull TextView tvMeTip, @NonNull TextView tvUserName, @NonNull ConstraintLayout userInfo,
      @NonNull LinearLayout userRootView, @NonNull ConstraintLayout vipRootView,
      @NonNull LinearLayout yhxy, @NonNull LinearLayout yszc) {
    this.rootView = rootView;
    this.about = about;
    this.deleteUser = deleteUser;
    this.email = email;
    this.feedback = feedback;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVip = ivVip;
    this.ivVipArrow = ivVipArrow;
    this.ll2 = ll2;
    this.loginOut = loginOut;
    this.tvMeTip = tvMeTip;
    this.tvUserName = tvUserName;
    this.userInfo = userInfo;
    this.userRootView = userRootView;
    this.vipRootView = vipRootView;
    this.yhxy = yhxy;
    this.yszc = yszc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but false for attaching, so the inflater can build layout parameters for
    // the parent's type while this method decides separately whether to attach.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if bind throws, the view has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    // A break is the only way to reach the throw below; when every lookup succeeds, the method
    // returns from inside this block.
    missingId: {
      id = R.id.about;
      RelativeLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.delete_user;
      RelativeLayout deleteUser = ViewBindings.findChildViewById(rootView, id);
      if (deleteUser == null) {
        break missingId;
      }

      id = R.id.email;
      LinearLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_arrow;
      ImageView ivVipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivVipArrow == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.loginOut;
      TextView loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.tv_me_tip;
      TextView tvMeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userInfo;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userRootView;
      LinearLayout userRootView = ViewBindings.findChildViewById(rootView, id);
      if (userRootView == null) {
        break missingId;
      }

      id = R.id.vipRootView;
      ConstraintLayout vipRootView = ViewBindings.findChildViewById(rootView, id);
      if (vipRootView == null) {
        break missingId;
      }

      id = R.id.yhxy;
      LinearLayout yhxy = ViewBindings.findChildViewById(rootView, id);
      if (yhxy == null) {
        break missingId;
      }

      id = R.id.yszc;
      LinearLayout yszc = ViewBindings.findChildViewById(rootView, id);
      if (yszc == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, and it throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ActivityMyBinding((RelativeLayout) rootView, about, deleteUser, email, feedback,
          ivUserAvatar, ivVip, ivVipArrow, ll2, loginOut, tvMeTip, tvUserName, userInfo,
          userRootView, vipRootView, yhxy, yszc);
    }
    // Turns the failed id into its full resource name for the message, e.g.
    // "com.galvania.tecordtotext:id/yszc" when only yszc is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
