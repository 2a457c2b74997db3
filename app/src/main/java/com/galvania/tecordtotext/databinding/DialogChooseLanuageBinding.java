/*
 * Binds the dialog_choose_lanuage layout, rooted in a RelativeLayout, to five named views: an
 * ImageView, three TextViews and a FrameLayout. Callers inflate through one of the two inflate
 * methods or pass an existing tree to bind; both paths end in one lookup pass that either yields a
 * fully populated holder or throws. The fields are public and final, so after construction the
 * references cannot be replaced.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class DialogChooseLanuageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chooserClose;

  @NonNull
  public final TextView countryList;

  @NonNull
  public final TextView currentCountry;

  @NonNull
  public final TextView currentCountryTitle;

  /**
   * Typed as FrameLayout: if the view with this id is some other type, the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout dialogContent;

  private DialogChooseLanuageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chooserClose, @NonNull TextView countryList,
      @NonNull TextView currentCountry, @NonNull TextView currentCountryTitle,
      @NonNull FrameLayout dialogContent) {
    this.rootView = rootView;
    this.chooserClose = chooserClose;
    this.countryList = countryList;
    this.currentCountry = currentCountry;
    this.currentCountryTitle = currentCountryTitle;
    this.dialogContent = dialogContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseLanuageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseLanuageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout itself; attachment, when asked
    // for, is done by addView so bind still receives that root. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_lanuage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseLanuageBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order; the first null skips the rest, so only one missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.chooserClose;
      ImageView chooserClose = ViewBindings.findChildViewById(rootView, id);
      if (chooserClose == null) {
        break missingId;
      }

      id = R.id.countryList;
      TextView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.currentCountry;
      TextView currentCountry = ViewBindings.findChildViewById(rootView, id);
      if (currentCountry == null) {
        break missingId;
      }

      id = R.id.currentCountryTitle;
      TextView currentCountryTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentCountryTitle == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      FrameLayout dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new DialogChooseLanuageBinding((RelativeLayout) rootView, chooserClose, countryList,
          currentCountry, currentCountryTitle, dialogContent);
    }
    // Example: if chooserClose and countryList exist but currentCountry does not, id is
    // R.id.currentCountry here, and currentCountryTitle and dialogContent are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
