/*
 * Binds the activity_video_to_audio layout, whose root is a RelativeLayout, to five typed
 * references: bar with its back icon barBack, the TextView btn, the noData container and a
 * RecyclerView. The inflate overloads build the hierarchy and end in bind, or bind can be called
 * on an existing hierarchy. Either way, bind throws rather than return a binding with a null
 * field.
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

import com.galvania.tecordtotext.R;

public final class ActivityVideoToAudioBinding implements ViewBinding {
  /**
   * Cast from the View given to bind. A root that is not a RelativeLayout makes bind throw a
   * ClassCastException, even after all five lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bar;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final TextView btn;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityVideoToAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bar, @NonNull ImageView barBack, @NonNull TextView btn,
      @NonNull LinearLayout noData, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bar = bar;
    this.barBack = barBack;
    this.btn = btn;
    this.noData = noData;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoToAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoToAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root, not the parent, comes back. attachToParent then
    // adds the root by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_to_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoToAudioBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookup order is bar, barBack, btn, noData, recyclerView. The first one that comes back
    // null fixes id and skips the rest.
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

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.noData;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityVideoToAudioBinding((RelativeLayout) rootView, bar, barBack, btn, noData,
          recyclerView);
    }
    // Resolves the failing id to its full resource name for the message. For example, when only
    // noData is absent, the name ends in :id/noData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
