/*
 * Wraps the activity_registered_or_forget layout: inflate builds the view tree, and bind finds
 * twelve required children and returns them with the root in final public fields. The public
 * rootView field is not looked up by id. bind fills it with the root view itself, so it holds the
 * same object that getRoot returns. As in the other bindings, the first absent child stops bind
 * with a NullPointerException that names it.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ActivityRegisteredOrForgetBinding implements ViewBinding {
  /**
   * Backs getRoot. It carries a trailing underscore because the public field rootView below
   * already uses the plain name, and Java does not allow two fields with the same name.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final EditText etUserCode;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPwd;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final TextView registerBtn;

  /**
   * Holds the same object as rootView_, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView xieyi;

  @NonNull
  public final TextView yinsi;

  private ActivityRegisteredOrForgetBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout bar, @NonNull ImageView barBack, @NonNull LinearLayout bottomView,
      @NonNull TextView codeBtn, @NonNull EditText etUserCode, @NonNull EditText etUserName,
      @NonNull EditText etUserPwd, @NonNull ImageView ivAgree, @NonNull TextView registerBtn,
      @NonNull RelativeLayout rootView, @NonNull TextView titleText, @NonNull TextView xieyi,
      @NonNull TextView yinsi) {
    this.rootView_ = rootView_;
    this.bar = bar;
    this.barBack = barBack;
    this.bottomView = bottomView;
    this.codeBtn = codeBtn;
    this.etUserCode = etUserCode;
    this.etUserName = etUserName;
    this.etUserPwd = etUserPwd;
    this.ivAgree = ivAgree;
    this.registerBtn = registerBtn;
    this.rootView = rootView;
    this.titleText = titleText;
    this.xieyi = xieyi;
    this.yinsi = yinsi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRegisteredOrForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisteredOrForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches only on request; a true attachToParent with a null parent
    // fails at addView, before bind runs.
    View root = inflater.inflate(R.layout.activity_registered_or_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisteredOrForgetBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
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

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.codeBtn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.etUserCode;
      EditText etUserCode = ViewBindings.findChildViewById(rootView, id);
      if (etUserCode == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etUserPwd;
      EditText etUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.registerBtn;
      TextView registerBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      // The cast comes midway, before title_text is looked up. A root that is not a RelativeLayout
      // therefore raises ClassCastException even when title_text, xieyi or yinsi is also missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.xieyi;
      TextView xieyi = ViewBindings.findChildViewById(rootView, id);
      if (xieyi == null) {
        break missingId;
      }

      id = R.id.yinsi;
      TextView yinsi = ViewBindings.findChildViewById(rootView, id);
      if (yinsi == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and the public rootView field.
      return new ActivityRegisteredOrForgetBinding(rootView_, bar, barBack, bottomView, codeBtn,
          etUserCode, etUserName, etUserPwd, ivAgree, registerBtn, rootView_, titleText, xieyi,
          yinsi);
    }
    // Names only the first missing view in lookup order, e.g. "com.galvania.tecordtotext:id/codeBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since full success returns from inside the labelled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
