/*
 * Wraps the inflated activity_voice_translation layout in an object that holds its LinearLayout
 * root and a typed reference to each required child, among them a RecyclerView. Either inflate
 * overload inflates the layout and passes the root to bind. Bind looks up each child by id, in a
 * fixed order, and builds the instance only when all of them are present. On the first id it
 * cannot find, bind throws with that id's resource name instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ActivityVoiceTranslationBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout, so the layout's top view has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cleanAll;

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

  @NonNull
  public final LinearLayout leftVoice;

  @NonNull
  public final TextView leftVoiceText;

  @NonNull
  public final LinearLayout rightVoice;

  @NonNull
  public final TextView rightVoiceText;

  @NonNull
  public final ImageView swopLanguage;

  @NonNull
  public final LinearLayout toLanguage;

  @NonNull
  public final RecyclerView voiceRecyclerView;

  /**
   * Reached only from bind, after every lookup succeeded, so no field is ever null.
   */
  private ActivityVoiceTranslationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cleanAll, @NonNull ImageView currentFromCountryIcon,
      @NonNull TextView currentFromCountryLabel, @NonNull ImageView currentToCountryIcon,
      @NonNull TextView currentToCountryLabel, @NonNull LinearLayout fromLanguage,
      @NonNull ImageView goBack, @NonNull LinearLayout leftVoice,
      @NonNull TextView leftVoiceText, @NonNull LinearLayout rightVoice,
      @NonNull TextView rightVoiceText, @NonNull ImageView swopLanguage,
      @NonNull LinearLayout toLanguage, @NonNull RecyclerView voiceRecyclerView) {
    this.rootView = rootView;
    this.cleanAll = cleanAll;
    this.currentFromCountryIcon = currentFromCountryIcon;
    this.currentFromCountryLabel = currentFromCountryLabel;
    this.currentToCountryIcon = currentToCountryIcon;
    this.currentToCountryLabel = currentToCountryLabel;
    this.fromLanguage = fromLanguage;
    this.goBack = goBack;
    this.leftVoice = leftVoice;
    this.leftVoiceText = leftVoiceText;
    this.rightVoice = rightVoice;
    this.rightVoiceText = rightVoiceText;
    this.swopLanguage = swopLanguage;
    this.toLanguage = toLanguage;
    this.voiceRecyclerView = voiceRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_translation, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceTranslationBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.cleanAll;
      ImageView cleanAll = ViewBindings.findChildViewById(rootView, id);
      if (cleanAll == null) {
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

      id = R.id.leftVoice;
      LinearLayout leftVoice = ViewBindings.findChildViewById(rootView, id);
      if (leftVoice == null) {
        break missingId;
      }

      id = R.id.leftVoiceText;
      TextView leftVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (leftVoiceText == null) {
        break missingId;
      }

      id = R.id.rightVoice;
      LinearLayout rightVoice = ViewBindings.findChildViewById(rootView, id);
      if (rightVoice == null) {
        break missingId;
      }

      id = R.id.rightVoiceText;
      TextView rightVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (rightVoiceText == null) {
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

      id = R.id.voiceRecyclerView;
      // Must be a RecyclerView or subclass. Any other class here throws ClassCastException on
      // assignment, not the missing-view error.
      RecyclerView voiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityVoiceTranslationBinding((LinearLayout) rootView, cleanAll,
          currentFromCountryIcon, currentFromCountryLabel, currentToCountryIcon,
          currentToCountryLabel, fromLanguage, goBack, leftVoice, leftVoiceText, rightVoice,
          rightVoiceText, swopLanguage, toLanguage, voiceRecyclerView);
    }
    // Reached only after a break. If leftVoiceText is absent, the name ends in id/leftVoiceText
    // and is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
