/*
 * Holds typed references to the item_text_template layout: a LinearLayout root with two TextViews,
 * btn and text. inflate builds the views from the layout and delegates to bind, which resolves
 * both by ID and throws a NullPointerException naming the first ID it cannot find.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ItemTextTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView text;

  private ItemTextTemplateBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.btn = btn;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below, which runs only when attachToParent is true and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_text_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextTemplateBinding bind(@NonNull View rootView) {
    int id;
    // break leaves the block with id set to the lookup that failed. If btn is missing, text is
    // never looked up and the message names R.id.btn.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemTextTemplateBinding((LinearLayout) rootView, btn, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
