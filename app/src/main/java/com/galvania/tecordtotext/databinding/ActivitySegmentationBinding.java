/*
 * Wraps the segmentation screen's inflated layout in one object with a typed, non-null field for
 * each required child view, so callers use fields instead of repeated lookups. A caller either
 * passes a LayoutInflater to inflate, which inflates activity_segmentation and then calls bind, or
 * calls bind directly on a root that already exists. bind looks up fifteen IDs in a fixed order
 * and throws on the first one that is absent. Only after every lookup succeeds does it call the
 * private constructor, so any instance that is returned has every field set. The root must be a
 * RelativeLayout and the edit view an AudioEditView2.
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
import com.galvania.tecordtotext.view.AudioEditView2;

public final class ActivitySegmentationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AudioEditView2 audioEditView;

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
   * Holds a nested binding built from the view found under the play_container ID, not the view
   * itself, so that view's children are reached through this object.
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
   * Private, so instances come only from bind after all lookups succeed; the arguments are stored
   * as given, with no further checks.
   */
  private ActivitySegmentationBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioEditView2 audioEditView, @NonNull RelativeLayout bar,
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
  public static ActivitySegmentationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySegmentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent only shapes the root's layout
    // parameters and attaching is done separately below; a caller asking to attach must therefore
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_segmentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child view throws while the root is
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySegmentationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before it searches, so a null result breaks out with id naming that
    // view. For example, if audioEditView and bar are found but barBack is not, the block ends at
    // the third check with id equal to R.id.barBack, and the later IDs are never searched.
    missingId: {
      id = R.id.audioEditView;
      // findChildViewById searches below the root, and its result is assigned to the declared
      // type, so a view of another class under this ID fails at this assignment instead of giving
      // null.
      AudioEditView2 audioEditView = ViewBindings.findChildViewById(rootView, id);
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
      // Only the container itself is checked here; the lookups for its own children are left to
      // PlayBinding.bind.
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

      // The root is cast only after all fifteen views are found, so a root that is not a
      // RelativeLayout shows up only once every child is present.
      return new ActivitySegmentationBinding((RelativeLayout) rootView, audioEditView, bar, barBack,
          btnRoot, cancel, confirm, fileName, binding_playContainer, playRootView, playTime,
          tailorRootView, timeTipRootView, titleText, tvEndTime, tvStartTime);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message, and the failure is a NullPointerException, so callers that catch it must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
