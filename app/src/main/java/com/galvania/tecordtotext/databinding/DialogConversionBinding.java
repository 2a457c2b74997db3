/*
 * Gives typed access to the four TextViews acc, cancel, mp3 and wav in the dialog_conversion
 * layout, whose root is a RelativeLayout. Every entry point funnels into bind, which searches the
 * ids in that order and either builds the holder with all four views or throws naming the first
 * missing id.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class DialogConversionBinding implements ViewBinding {
  /**
   * Exposed through getRoot as RelativeLayout, so callers can use layout-specific methods without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acc;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView mp3;

  @NonNull
  public final TextView wav;

  private DialogConversionBinding(@NonNull RelativeLayout rootView, @NonNull TextView acc,
      @NonNull TextView cancel, @NonNull TextView mp3, @NonNull TextView wav) {
    this.rootView = rootView;
    this.acc = acc;
    this.cancel = cancel;
    this.mp3 = mp3;
    this.wav = wav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConversionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout root, not parent; parent
    // must be non-null if attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConversionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the constructor and goes straight to the error path
    // with id still set.
    missingId: {
      id = R.id.acc;
      TextView acc = ViewBindings.findChildViewById(rootView, id);
      if (acc == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.mp3;
      TextView mp3 = ViewBindings.findChildViewById(rootView, id);
      if (mp3 == null) {
        break missingId;
      }

      id = R.id.wav;
      TextView wav = ViewBindings.findChildViewById(rootView, id);
      if (wav == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DialogConversionBinding((RelativeLayout) rootView, acc, cancel, mp3, wav);
    }
    // Example: if acc and cancel are found but mp3 is missing, id is R.id.mp3 and wav is not
    // searched; the message names mp3's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
