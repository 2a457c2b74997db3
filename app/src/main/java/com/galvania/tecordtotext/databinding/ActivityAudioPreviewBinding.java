/*
 * Binds the activity_audio_preview layout: a LinearLayout root with eleven required children,
 * among them a SeekBar, two time TextViews and several ImageViews and LinearLayouts. Callers get
 * an instance through inflate() or bind(). bind() resolves each child by id in alphabetical field
 * order and returns a binding only when all eleven are found; otherwise it throws
 * NullPointerException with the missing view's resource name. Fields are public and final, so
 * callers read views straight from the binding.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ActivityAudioPreviewBinding implements ViewBinding {
  /**
   * This is the same object bind() received, cast to LinearLayout; getRoot() hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView anim;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final LinearLayout playerBtn;

  @NonNull
  public final LinearLayout save;

  /**
   * Typed as SeekBar, so a view with id seekBar of another class makes bind() throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tvPlayer;

  /**
   * Argument order must match the call at the end of bind(). Most parameters share a type, so a
   * swap would still compile and bind the wrong view.
   */
  private ActivityAudioPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView anim,
      @NonNull ImageView barBack, @NonNull TextView barTitle, @NonNull TextView endTime,
      @NonNull LinearLayout info, @NonNull ImageView ivPlayer, @NonNull LinearLayout playerBtn,
      @NonNull LinearLayout save, @NonNull SeekBar seekBar, @NonNull TextView startTime,
      @NonNull TextView tvPlayer) {
    this.rootView = rootView;
    this.anim = anim;
    this.barBack = barBack;
    this.barTitle = barTitle;
    this.endTime = endTime;
    this.info = info;
    this.ivPlayer = ivPlayer;
    this.playerBtn = playerBtn;
    this.save = save;
    this.seekBar = seekBar;
    this.startTime = startTime;
    this.tvPlayer = tvPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the new LinearLayout root itself, which bind()
    // expects, rather than parent.
    View root = inflater.inflate(R.layout.activity_audio_preview, parent, false);
    // A true flag with a null parent fails at addView; the one-argument inflate avoids this by
    // passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPreviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    missingId: {
      // The first absent view ends the search and later ids are never checked, so a layout missing
      // several views reports only the earliest in this order.
      id = R.id.anim;
      ImageView anim = ViewBindings.findChildViewById(rootView, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.barBack;
      ImageView barBack = ViewBindings.findChildViewById(rootView, id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.barTitle;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_player;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.playerBtn;
      LinearLayout playerBtn = ViewBindings.findChildViewById(rootView, id);
      if (playerBtn == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tv_player;
      TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded, which is what makes the @NonNull fields
      // hold.
      return new ActivityAudioPreviewBinding((LinearLayout) rootView, anim, barBack, barTitle,
          endTime, info, ivPlayer, playerBtn, save, seekBar, startTime, tvPlayer);
    }
    // Example: if seekBar is missing, id holds R.id.seekBar and the message ends with a name of
    // the form package:id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
