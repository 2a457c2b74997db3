/*
 * Binds the activity_agreement_base layout: a RelativeLayout root holding a top LinearLayout,
 * three numbered icons, three numbered title and tip text views, and text views named open, tip
 * and titleText. Callers either inflate, which creates the view tree and can add it to a parent,
 * or call bind on an existing tree. bind looks up all thirteen child IDs in order and fails on the
 * first absent one. The layout must therefore keep every ID for the binding to be built at all.
 */
package com.elmemex.base.databinding;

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

import com.elmemex.base.R;

public final class ActivityAgreementBaseBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout, so getRoot returns the narrow type and callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The numbered fields are independent references; nothing in this class ties icon1 to tvTitle1
   * or tvTip1.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private ActivityAgreementBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull LinearLayout llTop,
      @NonNull TextView open, @NonNull TextView tip, @NonNull TextView titleText,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.llTop = llTop;
    this.open = open;
    this.tip = tip;
    this.titleText = titleText;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below keeps one path for both cases, so the
    // returned binding always wraps the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_agreement_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so any break leaves the shared code after the block
    // with the right resource to report; when all thirteen are found, the return inside the block
    // skips that code entirely.
    missingId: {
      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      return new ActivityAgreementBaseBinding((RelativeLayout) rootView, icon1, icon2, icon3,
          llTop, open, tip, titleText, tvTip1, tvTip2, tvTip3, tvTitle1, tvTitle2, tvTitle3);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so a missing
    // tv_tip_2 is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
