/*
 * Wraps the feed_list_item_ad_container layout, whose FrameLayout root holds one FrameLayout child
 * named feed_container. inflate builds the tree and passes it to bind. bind returns a holder only
 * if that child is found, and otherwise throws naming its ID.
 */
package com.elmemex.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmemex.ad.R;

public final class FeedListItemAdContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout feedContainer;

  /**
   * Private; bind is the only path in, and it passes a child it has already checked for null.
   */
  private FeedListItemAdContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout feedContainer) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedListItemAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedListItemAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this item's own FrameLayout. When attaching,
    // the parent still sets its layout params, and the attach is done by addView below.
    View root = inflater.inflate(R.layout.feed_list_item_ad_container, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedListItemAdContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // With a single lookup, any failure reports feed_container.
    missingId: {
      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws.
      return new FeedListItemAdContainerBinding((FrameLayout) rootView, feedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
