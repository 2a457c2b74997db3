/*
 * Binds the text template screen, a LinearLayout root with a back image, a TabLayout and a
 * ViewPager2, to an object that exposes those three views. inflate inflates activity_text_template
 * and passes the root to bind. bind checks barBack, tabLayout and viewpager in that order and
 * throws on the first one missing, so every field of a returned instance is set.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galvania.tecordtotext.R;

public final class ActivityTextTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barBack;

  /**
   * Only located here; nothing in this class links the tabs to the pager's pages, so the caller
   * has to make that link.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityTextTemplateBinding(@NonNull LinearLayout rootView, @NonNull ImageView barBack,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, the next step adds the
    // root to a parent that must not be null.
    View root = inflater.inflate(R.layout.activity_text_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If barBack and tabLayout are found but viewpager is not, the break leaves id as
    // R.id.viewpager for the error message.
    missingId: {
      id = R.id.barBack;
      ImageView barBack = ViewBindings.findChildViewById(rootView, id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Assigned as ViewPager2, the androidx widget, so a layout that used a different pager class
      // under this ID would fail at this assignment.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all three views exist.
      return new ActivityTextTemplateBinding((LinearLayout) rootView, barBack, tabLayout, viewpager);
    }
    // Resolves the numeric ID to its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
