/*
 * Wraps the item_vip layout, whose root is a LinearLayout, in a binding. inflate builds the view
 * tree and attaches it only when asked, then bind looks up the name, both price views and the tip
 * by ID, failing on the first one absent. The root is exposed twice, through getRoot and through
 * the public rootView field.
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

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nowPrice;

  @NonNull
  public final TextView oldPrice;

  /**
   * Holds the same LinearLayout as root, because bind passes the cast root view for both
   * parameters; it is never a separate child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tip;

  private ItemVipBinding(@NonNull LinearLayout root, @NonNull TextView name,
      @NonNull TextView nowPrice, @NonNull TextView oldPrice, @NonNull LinearLayout rootView,
      @NonNull TextView tip) {
    this.root = root;
    this.name = name;
    this.nowPrice = nowPrice;
    this.oldPrice = oldPrice;
    this.rootView = rootView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later gives the root the parent's layout params, yet the call
    // returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nowPrice;
      TextView nowPrice = ViewBindings.findChildViewById(rootView, id);
      if (nowPrice == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      // No lookup or null check is needed because this view is the root itself, so the cast can
      // only fail if the layout's root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ItemVipBinding((LinearLayout) rootView, name, nowPrice, oldPrice, rootView_, tip);
    }
    // id still holds the ID of the lookup that failed, for example R.id.tip when only tip is
    // absent, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
