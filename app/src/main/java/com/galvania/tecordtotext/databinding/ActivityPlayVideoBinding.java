/*
 * Gives typed access to the single VideoView of the activity_play_video layout, together with its
 * RelativeLayout root. inflate creates the layout and delegates to bind, which throws a
 * NullPointerException naming videoView when that child is not found.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView videoView;

  private ActivityPlayVideoBinding(@NonNull RelativeLayout rootView, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for that
    // parent; the addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing videoView is reported before
      // a wrong root type would be.
      return new ActivityPlayVideoBinding((RelativeLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
