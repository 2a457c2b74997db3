/*
 * Holds typed references to the item_home_bottom_tab layout: a LinearLayout root with an ImageView
 * and a TextView. inflate creates the views and passes the root to bind, which finds both children
 * by ID and returns them together, or throws if either is absent.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ItemHomeBottomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  private ItemHomeBottomTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIcon,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while parent still supplies its layout
    // params. addView below runs only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_home_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomTabBinding bind(@NonNull View rootView) {
    int id;
    // break leaves the labeled block as soon as a lookup returns null. id then still holds that
    // lookup's ID, which becomes the exception text.
    missingId: {
      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new ItemHomeBottomTabBinding((LinearLayout) rootView, tabIcon, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
