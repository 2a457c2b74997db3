/*
 * Wraps the native_item_normal layout: a RelativeLayout root with one TextView named tv. inflate
 * builds the tree and delegates to bind. bind returns the holder when tv is present and throws
 * naming tv when it is not.
 */
package com.elmemex.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elmemex.ad.R;

public final class NativeItemNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  /**
   * Private; only bind constructs it, after confirming tv exists.
   */
  private NativeItemNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's own root. When attaching, the parent
    // still sets layout params, and addView does the attach.
    View root = inflater.inflate(R.layout.native_item_normal, parent, false);
    // attachToParent true needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeItemNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The block has only one lookup, so any break reports tv.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new NativeItemNormalBinding((RelativeLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
