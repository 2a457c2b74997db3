/*
 * Collects the eighteen required views of the activity_record layout, plus its RelativeLayout
 * root, into one object of final public fields. Instances come from inflate, which inflates the
 * layout and forwards its root, or from bind called on an existing view. Because the constructor
 * is private, bind is the only place that checks the views. bind resolves ids one after another
 * and stops at the first absent one with a NullPointerException naming it, so a returned binding
 * never holds null fields. The round field is typed as RoundAnimationView, so the view under that
 * id must be of that class.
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
import com.galvania.tecordtotext.view.RoundAnimationView;

public final class ActivityRecordBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; bind fills it by casting the view it was given.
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
  public final ImageView ivRecordingTip;

  @NonNull
  public final LinearLayout reRecording;

  @NonNull
  public final ImageView recordBtn;

  @NonNull
  public final RoundAnimationView round;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final LinearLayout showRootView;

  @NonNull
  public final LinearLayout startBtn;

  @NonNull
  public final LinearLayout stopBtn;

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
   * Declared as plain View, so a widget of any type under this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Argument order follows field order, and bind passes the lookups by position. Adding a view
   * therefore means changing the field, this signature and the call in bind together.
   */
  private ActivityRecordBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bar,
      @NonNull ImageView barBack, @NonNull ConstraintLayout before, @NonNull RelativeLayout btn,
      @NonNull ImageView ivRecordingTip, @NonNull LinearLayout reRecording,
      @NonNull ImageView recordBtn, @NonNull RoundAnimationView round, @NonNull LinearLayout save,
      @NonNull LinearLayout showRootView, @NonNull LinearLayout startBtn,
      @NonNull LinearLayout stopBtn, @NonNull TextView time, @NonNull TextView tvBeginStart,
      @NonNull TextView tvTopTip1, @NonNull TextView tvTopTip2, @NonNull TextView tvTopTip3,
      @NonNull View view) {
    this.rootView = rootView;
    this.bar = bar;
    this.barBack = barBack;
    this.before = before;
    this.btn = btn;
    this.ivRecordingTip = ivRecordingTip;
    this.reRecording = reRecording;
    this.recordBtn = recordBtn;
    this.round = round;
    this.save = save;
    this.showRootView = showRootView;
    this.startBtn = startBtn;
    this.stopBtn = stopBtn;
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
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, which leaves the root without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off even when attaching is requested, so addView happens before
    // bind. If bind then fails, the new view is already inside parent.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_recording_tip;
      ImageView ivRecordingTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingTip == null) {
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
      // The found view is cast to RoundAnimationView at this assignment, so a view of a different
      // class under R.id.round throws ClassCastException here rather than leaving null.
      RoundAnimationView round = ViewBindings.findChildViewById(rootView, id);
      if (round == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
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
      // This is the last lookup; getting past it means every required child exists.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes last, so missing children are reported before a root that is not a
      // RelativeLayout would raise ClassCastException.
      return new ActivityRecordBinding((RelativeLayout) rootView, bar, barBack, before, btn,
          ivRecordingTip, reRecording, recordBtn, round, save, showRootView, startBtn, stopBtn,
          time, tvBeginStart, tvTopTip1, tvTopTip2, tvTopTip3, view);
    }
    // Builds the message from the resource name of the first absent view, e.g.
    // "com.galvania.tecordtotext:id/tv_top_tip_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
