/*
 * Wraps the inflated content_voice_from_language layout, a GridLayout root with three required
 * LinearLayout children. Inflate hands the root to bind. Bind finds each child by id in a fixed
 * order and creates the binding only if all three exist; otherwise it throws, naming the first id
 * it could not find.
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

public final class ContentVoiceFromLanguageBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final LinearLayout chineseLanguage;

  @NonNull
  public final LinearLayout englishLanguage;

  @NonNull
  public final LinearLayout yueLanguage;

  /**
   * Private and called only by bind once every child is found, so the fields are never null.
   */
  private ContentVoiceFromLanguageBinding(@NonNull GridLayout rootView,
      @NonNull LinearLayout chineseLanguage, @NonNull LinearLayout englishLanguage,
      @NonNull LinearLayout yueLanguage) {
    this.rootView = rootView;
    this.chineseLanguage = chineseLanguage;
    this.englishLanguage = englishLanguage;
    this.yueLanguage = yueLanguage;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVoiceFromLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVoiceFromLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_voice_from_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVoiceFromLanguageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so the break leaves the failing one in id.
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

      // Checked last. If both earlier children are missing, only chineseLanguage is reported.
      id = R.id.yueLanguage;
      LinearLayout yueLanguage = ViewBindings.findChildViewById(rootView, id);
      if (yueLanguage == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a GridLayout, or it throws
      // ClassCastException.
      return new ContentVoiceFromLanguageBinding((GridLayout) rootView, chineseLanguage,
          englishLanguage, yueLanguage);
    }
    // For a missing yueLanguage, the name ends in id/yueLanguage and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
