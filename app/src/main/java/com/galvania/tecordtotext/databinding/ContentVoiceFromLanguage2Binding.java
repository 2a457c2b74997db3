/*
 * Wraps the inflated content_voice_from_language_2 layout, a GridLayout root with two required
 * LinearLayout children. Inflate passes the root to bind, which builds the binding only when both
 * children are found by id and otherwise throws naming the first missing one.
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

public final class ContentVoiceFromLanguage2Binding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final LinearLayout chineseLanguage;

  @NonNull
  public final LinearLayout englishLanguage;

  /**
   * Only bind calls this, after both lookups returned non-null.
   */
  private ContentVoiceFromLanguage2Binding(@NonNull GridLayout rootView,
      @NonNull LinearLayout chineseLanguage, @NonNull LinearLayout englishLanguage) {
    this.rootView = rootView;
    this.chineseLanguage = chineseLanguage;
    this.englishLanguage = englishLanguage;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVoiceFromLanguage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVoiceFromLanguage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_voice_from_language_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVoiceFromLanguage2Binding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      // The id is set before each lookup, so a break leaves the missing one in id. If
      // chineseLanguage is absent, englishLanguage is never checked.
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

      // Throws ClassCastException if the root is not a GridLayout.
      return new ContentVoiceFromLanguage2Binding((GridLayout) rootView, chineseLanguage,
          englishLanguage);
    }
    // Turns the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
