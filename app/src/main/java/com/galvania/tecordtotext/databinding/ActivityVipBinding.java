/*
 * Binds the activity_vip layout, rooted in a RelativeLayout, to eighteen typed view references.
 * Among them are two parallel groups, aliPay and wxPay, each made of a LinearLayout with icon,
 * select and text views, plus two RecyclerViews, a SmoothCheckBox next to agreeText, payBtn, and
 * containers such as bar, bottomView and web. inflate builds the hierarchy and hands it to bind.
 * bind looks up all eighteen ids and calls the private constructor only once every one is found,
 * so each public field stays non-null for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmemex.base.widget.SmoothCheckBox;
import com.galvania.tecordtotext.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming View to RelativeLayout, so a layout
   * whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreeText;

  /**
   * aliPay and wxPay are matching groups. Each is a LinearLayout with icon, select and text views,
   * bound from the ali_pay* and wx_pay* ids.
   */
  @NonNull
  public final LinearLayout aliPay;

  @NonNull
  public final ImageView aliPayIcon;

  @NonNull
  public final ImageView aliPaySelect;

  @NonNull
  public final TextView aliPayText;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A custom view class rather than a platform widget. The lookup in bind is generic, so the view
   * with id smooth_check_box must be a SmoothCheckBox or the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final SmoothCheckBox smoothCheckBox;

  @NonNull
  public final TextView vipPowerTitle;

  @NonNull
  public final LinearLayout web;

  @NonNull
  public final LinearLayout wxPay;

  @NonNull
  public final ImageView wxPayIcon;

  @NonNull
  public final ImageView wxPaySelect;

  @NonNull
  public final TextView wxPayText;

  /**
   * Private, so instances exist only after bind has found all eighteen views.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreeText,
      @NonNull LinearLayout aliPay, @NonNull ImageView aliPayIcon, @NonNull ImageView aliPaySelect,
      @NonNull TextView aliPayText, @NonNull RelativeLayout bar, @NonNull ImageView barBack,
      @NonNull LinearLayout bottomView, @NonNull RecyclerView commentRecycler,
      @NonNull TextView payBtn, @NonNull RecyclerView recyclerView,
      @NonNull SmoothCheckBox smoothCheckBox, @NonNull TextView vipPowerTitle,
      @NonNull LinearLayout web, @NonNull LinearLayout wxPay, @NonNull ImageView wxPayIcon,
      @NonNull ImageView wxPaySelect, @NonNull TextView wxPayText) {
    this.rootView = rootView;
    this.agreeText = agreeText;
    this.aliPay = aliPay;
    this.aliPayIcon = aliPayIcon;
    this.aliPaySelect = aliPaySelect;
    this.aliPayText = aliPayText;
    this.bar = bar;
    this.barBack = barBack;
    this.bottomView = bottomView;
    this.commentRecycler = commentRecycler;
    this.payBtn = payBtn;
    this.recyclerView = recyclerView;
    this.smoothCheckBox = smoothCheckBox;
    this.vipPowerTitle = vipPowerTitle;
    this.web = web;
    this.wxPay = wxPay;
    this.wxPayIcon = wxPayIcon;
    this.wxPaySelect = wxPaySelect;
    this.wxPayText = wxPayText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned unattached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the returned view is the layout root. With attach
    // true, LayoutInflater would return the parent, and bind could not find the layout's root.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Views are checked in declaration order, and the first missing one ends the block. For
    // example, if ali_pay_icon and web are both absent, id holds R.id.ali_pay_icon and the message
    // names that view.
    missingId: {
      id = R.id.agree_text;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.ali_pay;
      LinearLayout aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_icon;
      ImageView aliPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (aliPayIcon == null) {
        break missingId;
      }

      id = R.id.ali_pay_select;
      ImageView aliPaySelect = ViewBindings.findChildViewById(rootView, id);
      if (aliPaySelect == null) {
        break missingId;
      }

      id = R.id.ali_pay_text;
      TextView aliPayText = ViewBindings.findChildViewById(rootView, id);
      if (aliPayText == null) {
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

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.commentRecycler;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.payBtn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      // The lookup matches by id only, so commentRecycler and recyclerView each need their own id
      // and must both be RecyclerViews.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smooth_check_box;
      SmoothCheckBox smoothCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (smoothCheckBox == null) {
        break missingId;
      }

      id = R.id.vip_power_title;
      TextView vipPowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipPowerTitle == null) {
        break missingId;
      }

      id = R.id.web;
      LinearLayout web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      LinearLayout wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_icon;
      ImageView wxPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxPayIcon == null) {
        break missingId;
      }

      id = R.id.wx_pay_select;
      ImageView wxPaySelect = ViewBindings.findChildViewById(rootView, id);
      if (wxPaySelect == null) {
        break missingId;
      }

      id = R.id.wx_pay_text;
      TextView wxPayText = ViewBindings.findChildViewById(rootView, id);
      if (wxPayText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views.
      return new ActivityVipBinding((RelativeLayout) rootView, agreeText, aliPay, aliPayIcon,
          aliPaySelect, aliPayText, bar, barBack, bottomView, commentRecycler, payBtn, recyclerView,
          smoothCheckBox, vipPowerTitle, web, wxPay, wxPayIcon, wxPaySelect, wxPayText);
    }
    // Turns the numeric id into its package:id/entry name so the exception names the missing view,
    // e.g. one ending in :id/wx_pay_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
