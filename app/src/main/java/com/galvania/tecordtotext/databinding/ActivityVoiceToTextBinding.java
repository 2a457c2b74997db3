/*
 * Wraps the inflated activity_voice_to_text layout in an object that holds its RelativeLayout root
 * and a typed reference to each required child view. Control runs one way: either inflate overload
 * inflates the layout and hands the root to bind. Bind looks up every child by id and calls the
 * private constructor only after all of them are found, so a built instance never holds a null
 * field. A layout that lacks one of these ids, or puts a different view class at one, makes bind
 * throw instead of returning a partial object. The instance keeps no other state once built.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.view.RoundAnimationView;

public final class ActivityVoiceToTextBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the view passed to bind, cast to RelativeLayout, so bind only
   * works on a layout whose top view is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final ConstraintLayout before;

  @NonNull
  public final RelativeLayout btn;

  @NonNull
  public final LinearLayout buyVipTip;

  @NonNull
  public final TextView buyVipTipTitle1;

  @NonNull
  public final LinearLayout buyVipTipTitle2;

  @NonNull
  public final TextView freeTimeTip;

  @NonNull
  public final ImageView ivRecordingTip;

  @NonNull
  public final ImageView ivTipArrow;

  @NonNull
  public final ImageView ivTipArrow2;

  @NonNull
  public final LinearLayout reRecording;

  @NonNull
  public final ImageView recordBtn;

  /**
   * Custom view class from this app. The assignment in bind casts the found view to it, so any
   * other class under this id throws ClassCastException there.
   */
  @NonNull
  public final RoundAnimationView round;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectLanguage1;

  @NonNull
  public final TextView selectLanguage2;

  @NonNull
  public final LinearLayout showRootView;

  @NonNull
  public final LinearLayout startBtn;

  @NonNull
  public final LinearLayout stopBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBeginStart;

  @NonNull
  public final TextView tvTopTip1;

  @NonNull
  public final TextView tvTopTip2;

  @NonNull
  public final TextView tvTopTip3;

  /**
   * Declared as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View view;

  private ActivityVoiceToTextBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bar,
      @NonNull ImageView barBack, @NonNull ConstraintLayout before, @NonNull RelativeLayout btn,
      @NonNull LinearLayout buyVipTip, @NonNull TextView buyVipTipTitle1,
      @NonNull LinearLayout buyVipTipTitle2, @NonNull TextView freeTimeTip,
      @NonNull ImageView ivRecordingTip, @NonNull ImageView ivTipArrow,
      @NonNull ImageView ivTipArrow2, @NonNull LinearLayout reRecording,
      @NonNull ImageView recordBtn, @NonNull RoundAnimationView round, @NonNull LinearLayout save,
      @NonNull NestedScrollView scrollView, @NonNull TextView selectLanguage1,
      @NonNull TextView selectLanguage2, @NonNull LinearLayout showRootView,
      @NonNull LinearLayout startBtn, @NonNull LinearLayout stopBtn, @NonNull TextView text,
      @NonNull TextView textCount, @NonNull TextView time, @NonNull TextView tvBeginStart,
      @NonNull TextView tvTopTip1, @NonNull TextView tvTopTip2, @NonNull TextView tvTopTip3,
      @NonNull View view) {
    this.rootView = rootView;
    this.bar = bar;
    this.barBack = barBack;
    this.before = before;
    this.btn = btn;
    this.buyVipTip = buyVipTip;
    this.buyVipTipTitle1 = buyVipTipTitle1;
    this.buyVipTipTitle2 = buyVipTipTitle2;
    this.freeTimeTip = freeTimeTip;
    this.ivRecordingTip = ivRecordingTip;
    this.ivTipArrow = ivTipArrow;
    this.ivTipArrow2 = ivTipArrow2;
    this.reRecording = reRecording;
    this.recordBtn = recordBtn;
    this.round = round;
    this.save = save;
    this.scrollView = scrollView;
    this.selectLanguage1 = selectLanguage1;
    this.selectLanguage2 = selectLanguage2;
    this.showRootView = showRootView;
    this.startBtn = startBtn;
    this.stopBtn = stopBtn;
    this.text = text;
    this.textCount = textCount;
    this.time = time;
    this.tvBeginStart = tvBeginStart;
    this.tvTopTip1 = tvTopTip1;
    this.tvTopTip2 = tvTopTip2;
    this.tvTopTip3 = tvTopTip3;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceToTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_to_text, parent, false);
    // Attaches by hand after inflating, so root still refers to the inflated layout. Passing true
    // with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or mistyped child makes bind throw. When attachToParent was true, root is
    // already added to parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceToTextBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a break leaves the block, id still names the
      // view that was not found.
      id = R.id.bar;
      // findChildViewById returns null when no matching view exists, which leads to the break
      // below.
      RelativeLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.barBack;
      ImageView barBack = ViewBindings.findChildViewById(rootView, id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.before;
      ConstraintLayout before = ViewBindings.findChildViewById(rootView, id);
      if (before == null) {
        break missingId;
      }

      id = R.id.btn;
      RelativeLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.buyVipTip;
      LinearLayout buyVipTip = ViewBindings.findChildViewById(rootView, id);
      if (buyVipTip == null) {
        break missingId;
      }

      id = R.id.buyVipTipTitle1;
      TextView buyVipTipTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (buyVipTipTitle1 == null) {
        break missingId;
      }

      id = R.id.buyVipTipTitle2;
      LinearLayout buyVipTipTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (buyVipTipTitle2 == null) {
        break missingId;
      }

      id = R.id.free_time_tip;
      TextView freeTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (freeTimeTip == null) {
        break missingId;
      }

      id = R.id.iv_recording_tip;
      ImageView ivRecordingTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingTip == null) {
        break missingId;
      }

      id = R.id.iv_tip_arrow;
      ImageView ivTipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTipArrow == null) {
        break missingId;
      }

      id = R.id.iv_tip_arrow2;
      ImageView ivTipArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTipArrow2 == null) {
        break missingId;
      }

      id = R.id.re_recording;
      LinearLayout reRecording = ViewBindings.findChildViewById(rootView, id);
      if (reRecording == null) {
        break missingId;
      }

      id = R.id.recordBtn;
      ImageView recordBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordBtn == null) {
        break missingId;
      }

      id = R.id.round;
      // If this lookup fails, none of the views after it are looked up. Only the first missing id
      // in this fixed order is ever reported.
      RoundAnimationView round = ViewBindings.findChildViewById(rootView, id);
      if (round == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectLanguage1;
      TextView selectLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage1 == null) {
        break missingId;
      }

      id = R.id.selectLanguage2;
      TextView selectLanguage2 = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage2 == null) {
        break missingId;
      }

      id = R.id.showRootView;
      LinearLayout showRootView = ViewBindings.findChildViewById(rootView, id);
      if (showRootView == null) {
        break missingId;
      }

      id = R.id.startBtn;
      LinearLayout startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.stopBtn;
      LinearLayout stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_begin_start;
      TextView tvBeginStart = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginStart == null) {
        break missingId;
      }

      id = R.id.tv_top_tip_1;
      TextView tvTopTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip1 == null) {
        break missingId;
      }

      id = R.id.tv_top_tip_2;
      TextView tvTopTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip2 == null) {
        break missingId;
      }

      id = R.id.tv_top_tip_3;
      TextView tvTopTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the top view of the layout is not a
      // RelativeLayout, even after every child was found.
      return new ActivityVoiceToTextBinding((RelativeLayout) rootView, bar, barBack, before, btn,
          buyVipTip, buyVipTipTitle1, buyVipTipTitle2, freeTimeTip, ivRecordingTip, ivTipArrow,
          ivTipArrow2, reRecording, recordBtn, round, save, scrollView, selectLanguage1,
          selectLanguage2, showRootView, startBtn, stopBtn, text, textCount, time, tvBeginStart,
          tvTopTip1, tvTopTip2, tvTopTip3, view);
    }
    // Reached only through a break. getResourceName turns the stored id into its full name: if the
    // time view is missing, the name ends in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended, so the message identifies which id
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
