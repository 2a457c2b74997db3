/*
 * Binds the tailoring screen's inflated layout to an object that keeps a typed, non-null field for
 * each required child view. inflate inflates activity_tailoring and hands the root to bind, and
 * bind can also be called on an existing root. bind searches fifteen IDs in a fixed order and
 * throws as soon as one is missing. It constructs the object only when all fifteen are found, so
 * no field of a returned instance is null. The field set matches the segmentation binding, except
 * that the edit view is an AudioEditView and the root must be a RelativeLayout.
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
import com.galvania.tecordtotext.view.AudioEditView;

public final class ActivityTailoringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioEditView audioEditView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final LinearLayout btnRoot;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView fileName;

  /**
   * A nested binding made from the view under play_container, through which the play area's
   * children are reached, rather than the raw view.
   */
  @NonNull
  public final PlayBinding playContainer;

  @NonNull
  public final LinearLayout playRootView;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final LinearLayout tailorRootView;

  @NonNull
  public final RelativeLayout timeTipRootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Only bind calls this, after every required view has been found, so all stored references are
   * non-null.
   */
  private ActivityTailoringBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioEditView audioEditView, @NonNull RelativeLayout bar,
      @NonNull ImageView barBack, @NonNull LinearLayout btnRoot, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView fileName, @NonNull PlayBinding playContainer,
      @NonNull LinearLayout playRootView, @NonNull TextView playTime,
      @NonNull LinearLayout tailorRootView, @NonNull RelativeLayout timeTipRootView,
      @NonNull TextView titleText, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.audioEditView = audioEditView;
    this.bar = bar;
    this.barBack = barBack;
    this.btnRoot = btnRoot;
    this.cancel = cancel;
    this.confirm = confirm;
    this.fileName = fileName;
    this.playContainer = playContainer;
    this.playRootView = playRootView;
    this.playTime = playTime;
    this.tailorRootView = tailorRootView;
    this.timeTipRootView = timeTipRootView;
    this.titleText = titleText;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTailoringBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTailoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the parent is used for
    // addView, so it must not be null in that case.
    View root = inflater.inflate(R.layout.activity_tailoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure is thrown with the root already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTailoringBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Because id is set before each search, the break leaves it on the first view that is absent.
    // If the first six views exist but fileName does not, id ends as R.id.fileName, and
    // play_container and everything after it are skipped.
    missingId: {
      id = R.id.audioEditView;
      // The result is assigned to AudioEditView, so a view of an unrelated class under this ID
      // fails here rather than being reported as missing.
      AudioEditView audioEditView = ViewBindings.findChildViewById(rootView, id);
      if (audioEditView == null) {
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

      id = R.id.btnRoot;
      LinearLayout btnRoot = ViewBindings.findChildViewById(rootView, id);
      if (btnRoot == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.play_container;
      View playContainer = ViewBindings.findChildViewById(rootView, id);
      if (playContainer == null) {
        break missingId;
      }
      // This method checks only that the container exists; the container's own children are looked
      // up by PlayBinding.bind.
      PlayBinding binding_playContainer = PlayBinding.bind(playContainer);

      id = R.id.playRootView;
      LinearLayout playRootView = ViewBindings.findChildViewById(rootView, id);
      if (playRootView == null) {
        break missingId;
      }

      id = R.id.playTime;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.tailorRootView;
      LinearLayout tailorRootView = ViewBindings.findChildViewById(rootView, id);
      if (tailorRootView == null) {
        break missingId;
      }

      id = R.id.timeTipRootView;
      RelativeLayout timeTipRootView = ViewBindings.findChildViewById(rootView, id);
      if (timeTipRootView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, so a root of another type fails only when all
      // fifteen children are found.
      return new ActivityTailoringBinding((RelativeLayout) rootView, audioEditView, bar, barBack,
          btnRoot, cancel, confirm, fileName, binding_playContainer, playRootView, playTime,
          tailorRootView, timeTipRootView, titleText, tvEndTime, tvStartTime);
    }
    // Runs only after a break and names the missing view through its resource name; the error type
    // is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
