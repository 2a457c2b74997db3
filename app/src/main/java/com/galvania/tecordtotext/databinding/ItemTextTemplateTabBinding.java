/*
 * Holds a typed reference to the item_text_template_tab layout: a RelativeLayout root with a
 * single TextView. inflate creates the views and hands the root to bind, which finds the TextView
 * by ID or throws a NullPointerException naming that ID.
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

public final class ItemTextTemplateTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView text;

  private ItemTextTemplateTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextTemplateTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextTemplateTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches only when asked and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.item_text_template_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextTemplateTabBinding bind(@NonNull View rootView) {
    // With a single child to find, the check throws directly instead of breaking out of a labeled
    // block.
    int id = R.id.text;
    TextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's top view is a RelativeLayout.
    return new ItemTextTemplateTabBinding((RelativeLayout) rootView, text);
  }
}
