/*
 * Holds typed references to the item_select_anchor layout: a RelativeLayout root with an ImageView
 * ivSelect and a TextView tvName. inflate creates the tree and delegates to bind, which looks up
 * both children by ID and throws naming the first one missing.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ItemSelectAnchorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  private ItemSelectAnchorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets layout params from parent when one is given.
    // addView below attaches only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAnchorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Reached only if ivSelect was found, so a failure from here on reports R.id.tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectAnchorBinding((RelativeLayout) rootView, ivSelect, tvName);
    }
    // id still holds the failing lookup's ID, and getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
