/*
 * Wraps the inflated activity_text_translation layout in one object that holds a typed, final
 * reference to each of its thirteen required child views, so callers reach them without repeating
 * id lookups. A binding is obtained either from one of the inflate overloads, which build the
 * hierarchy and then call bind, or by passing an existing hierarchy straight to bind. bind looks
 * up every id under the given root and calls the private constructor only after all of them are
 * found. When any view is missing it throws instead, so every public field of a returned binding
 * is non-null.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ActivityTextTranslationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming View to LinearLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cleanAll;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final ImageView currentFromCountryIcon;

  @NonNull
  public final TextView currentFromCountryLabel;

  @NonNull
  public final ImageView currentToCountryIcon;

  @NonNull
  public final TextView currentToCountryLabel;

  @NonNull
  public final LinearLayout fromLanguage;

  @NonNull
  public final ImageView goBack;

  /**
   * Bound from the id original_body. Each field name is its id in camel case, so original_body
   * maps to originalBody and translation_body maps to translationBody.
   */
  @NonNull
  public final EditText originalBody;

  @NonNull
  public final ImageView swopLanguage;

  @NonNull
  public final LinearLayout toLanguage;

  @NonNull
  public final LinearLayout translation;

  @NonNull
  public final EditText translationBody;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityTextTranslationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cleanAll, @NonNull LinearLayout copy,
      @NonNull ImageView currentFromCountryIcon, @NonNull TextView currentFromCountryLabel,
      @NonNull ImageView currentToCountryIcon, @NonNull TextView currentToCountryLabel,
      @NonNull LinearLayout fromLanguage, @NonNull ImageView goBack,
      @NonNull EditText originalBody, @NonNull ImageView swopLanguage,
      @NonNull LinearLayout toLanguage, @NonNull LinearLayout translation,
      @NonNull EditText translationBody) {
    this.rootView = rootView;
    this.cleanAll = cleanAll;
    this.copy = copy;
    this.currentFromCountryIcon = currentFromCountryIcon;
    this.currentFromCountryLabel = currentFromCountryLabel;
    this.currentToCountryIcon = currentToCountryIcon;
    this.currentToCountryLabel = currentToCountryLabel;
    this.fromLanguage = fromLanguage;
    this.goBack = goBack;
    this.originalBody = originalBody;
    this.swopLanguage = swopLanguage;
    this.toLanguage = toLanguage;
    this.translation = translation;
    this.translationBody = translationBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent; the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. With attach
    // true, LayoutInflater returns the parent instead of the layout root, and bind needs the
    // layout root. The parent is still passed so the root's layout params are generated for that
    // parent.
    View root = inflater.inflate(R.layout.activity_text_translation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextTranslationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in declaration order, so the error names the earliest missing view. For example,
    // if both copy and goBack are absent, id is left at R.id.copy and the later lookups never run.
    missingId: {
      id = R.id.cleanAll;
      ImageView cleanAll = ViewBindings.findChildViewById(rootView, id);
      if (cleanAll == null) {
        break missingId;
      }

      id = R.id.copy;
      LinearLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.currentFromCountryIcon;
      ImageView currentFromCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentFromCountryIcon == null) {
        break missingId;
      }

      id = R.id.currentFromCountryLabel;
      TextView currentFromCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentFromCountryLabel == null) {
        break missingId;
      }

      id = R.id.currentToCountryIcon;
      ImageView currentToCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentToCountryIcon == null) {
        break missingId;
      }

      id = R.id.currentToCountryLabel;
      TextView currentToCountryLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentToCountryLabel == null) {
        break missingId;
      }

      id = R.id.fromLanguage;
      LinearLayout fromLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fromLanguage == null) {
        break missingId;
      }

      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.original_body;
      EditText originalBody = ViewBindings.findChildViewById(rootView, id);
      if (originalBody == null) {
        break missingId;
      }

      id = R.id.swopLanguage;
      ImageView swopLanguage = ViewBindings.findChildViewById(rootView, id);
      if (swopLanguage == null) {
        break missingId;
      }

      id = R.id.toLanguage;
      LinearLayout toLanguage = ViewBindings.findChildViewById(rootView, id);
      if (toLanguage == null) {
        break missingId;
      }

      id = R.id.translation;
      LinearLayout translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      id = R.id.translation_body;
      EditText translationBody = ViewBindings.findChildViewById(rootView, id);
      if (translationBody == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ActivityTextTranslationBinding((LinearLayout) rootView, cleanAll, copy,
          currentFromCountryIcon, currentFromCountryLabel, currentToCountryIcon,
          currentToCountryLabel, fromLanguage, goBack, originalBody, swopLanguage, toLanguage,
          translation, translationBody);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view, e.g. one ending in :id/copy. A NullPointerException is thrown
    // because otherwise a @NonNull field would have held null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
