/*
 * Wraps the content_voice_to_language layout, a GridLayout holding three LinearLayouts, in an
 * object whose final fields give typed access to those views. Both inflate overloads end in bind,
 * which looks up each required child by id and only then calls the private constructor, so every
 * instance has all three fields non-null.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ContentVoiceToLanguageBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final LinearLayout chineseLanguage;

  @NonNull
  public final LinearLayout englishLanguage;

  @NonNull
  public final LinearLayout yueLanguage;

  private ContentVoiceToLanguageBinding(@NonNull GridLayout rootView,
      @NonNull LinearLayout chineseLanguage, @NonNull LinearLayout englishLanguage,
      @NonNull LinearLayout yueLanguage) {
    this.rootView = rootView;
    this.chineseLanguage = chineseLanguage;
    this.englishLanguage = englishLanguage;
    this.yueLanguage = yueLanguage;
  }

  /**
   * Returns the root as GridLayout rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVoiceToLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout gets no parent layout parameters and is attached
    // nowhere; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVoiceToLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout's own root,
    // which bind needs, not the parent; parent still supplies layout parameters. If attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.content_voice_to_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVoiceToLanguageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break out of this labeled block, it still
    // names the first view not found; lookups run chineseLanguage, englishLanguage, yueLanguage.
    missingId: {
      id = R.id.chineseLanguage;
      LinearLayout chineseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (chineseLanguage == null) {
        break missingId;
      }

      id = R.id.englishLanguage;
      LinearLayout englishLanguage = ViewBindings.findChildViewById(rootView, id);
      if (englishLanguage == null) {
        break missingId;
      }

      id = R.id.yueLanguage;
      LinearLayout yueLanguage = ViewBindings.findChildViewById(rootView, id);
      if (yueLanguage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if
      // rootView is not a GridLayout.
      return new ContentVoiceToLanguageBinding((GridLayout) rootView, chineseLanguage,
          englishLanguage, yueLanguage);
    }
    // Example: if chineseLanguage is found but englishLanguage is not, id is R.id.englishLanguage
    // here, yueLanguage is never searched, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
