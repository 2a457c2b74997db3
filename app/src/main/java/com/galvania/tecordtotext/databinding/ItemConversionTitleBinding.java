/*
 * Gives typed access to the item_conversion_title layout, which is one TextView with no children,
 * so text and the root are the same object.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvania.tecordtotext.R;

public final class ItemConversionTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemConversionTitleBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no LayoutParams and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversion_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversionTitleBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException that names rootView, instead of failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    // Both constructor arguments are the same cast view. A root that is not a TextView has already
    // thrown ClassCastException at the cast above.
    return new ItemConversionTitleBinding((TextView) rootView, text);
  }
}
