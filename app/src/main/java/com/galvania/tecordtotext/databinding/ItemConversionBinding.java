/*
 * Binds the item_conversion layout, whose root is a single TextView, so the text field and getRoot
 * return the same view.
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

public final class ItemConversionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemConversionBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversionBinding bind(@NonNull View rootView) {
    // This check runs even though the parameter is @NonNull, because the annotation does not stop
    // a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child search, because the root is the text view itself. A root of any other type
    // fails here with ClassCastException.
    TextView text = (TextView) rootView;

    return new ItemConversionBinding((TextView) rootView, text);
  }
}
