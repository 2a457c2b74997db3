/*
 * Wraps the play layout, a ConstraintLayout holding five ImageViews and five TextViews whose names
 * match in pairs, in a binding. inflate creates the tree from the layout and optionally attaches
 * it. bind resolves all ten children by ID, images first and text views after, and only then
 * builds the binding. Holders of a PlayBinding can therefore use every field without null checks.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class PlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are final and set once in the constructor, so a binding stays tied to the one view
   * tree it was bound from; inflating again needs a new binding.
   */
  @NonNull
  public final ImageView outputWay;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playBack;

  @NonNull
  public final ImageView playForward;

  @NonNull
  public final ImageView playSpeed;

  @NonNull
  public final TextView tvOutputWay;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPlayBack;

  @NonNull
  public final TextView tvPlayForward;

  @NonNull
  public final TextView tvPlaySpeed;

  private PlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView outputWay,
      @NonNull ImageView play, @NonNull ImageView playBack, @NonNull ImageView playForward,
      @NonNull ImageView playSpeed, @NonNull TextView tvOutputWay, @NonNull TextView tvPlay,
      @NonNull TextView tvPlayBack, @NonNull TextView tvPlayForward,
      @NonNull TextView tvPlaySpeed) {
    this.rootView = rootView;
    this.outputWay = outputWay;
    this.play = play;
    this.playBack = playBack;
    this.playForward = playForward;
    this.playSpeed = playSpeed;
    this.tvOutputWay = tvOutputWay;
    this.tvPlay = tvPlay;
    this.tvPlayBack = tvPlayBack;
    this.tvPlayForward = tvPlayForward;
    this.tvPlaySpeed = tvPlaySpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not handed to the inflater, so inflate returns the layout's own root,
    // which bind requires; the manual addView then does the attaching.
    View root = inflater.inflate(R.layout.play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // Lookups run in field order, and id is overwritten before each one so it always names the
    // view currently being searched for.
    missingId: {
      id = R.id.outputWay;
      ImageView outputWay = ViewBindings.findChildViewById(rootView, id);
      if (outputWay == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playBack;
      ImageView playBack = ViewBindings.findChildViewById(rootView, id);
      if (playBack == null) {
        break missingId;
      }

      id = R.id.playForward;
      ImageView playForward = ViewBindings.findChildViewById(rootView, id);
      if (playForward == null) {
        break missingId;
      }

      id = R.id.playSpeed;
      ImageView playSpeed = ViewBindings.findChildViewById(rootView, id);
      if (playSpeed == null) {
        break missingId;
      }

      id = R.id.tv_outputWay;
      TextView tvOutputWay = ViewBindings.findChildViewById(rootView, id);
      if (tvOutputWay == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_playBack;
      TextView tvPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayBack == null) {
        break missingId;
      }

      id = R.id.tv_playForward;
      TextView tvPlayForward = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayForward == null) {
        break missingId;
      }

      id = R.id.tv_playSpeed;
      TextView tvPlaySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout; any other root type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new PlayBinding((ConstraintLayout) rootView, outputWay, play, playBack, playForward,
          playSpeed, tvOutputWay, tvPlay, tvPlayBack, tvPlayForward, tvPlaySpeed);
    }
    // Only the first absent view is reported: if playSpeed and tv_play are both missing, the break
    // happens at playSpeed and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
