/*
 * Wraps the dialog_text_to_voice_progress layout, a LinearLayout root holding one ScanProgressBar,
 * in an object that exposes the bar as a field and the root through getRoot. Both inflate
 * overloads end in bind. bind either finds the bar and builds the wrapper or throws, so a wrapper
 * never holds a null view.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;
import com.galvania.tecordtotext.view.ScanProgressBar;

public final class DialogTextToVoiceProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScanProgressBar scanProgressBar;

  private DialogTextToVoiceProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ScanProgressBar scanProgressBar) {
    this.rootView = rootView;
    this.scanProgressBar = scanProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextToVoiceProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextToVoiceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params of the parent's
    // type. Attaching is done separately below, and attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_text_to_voice_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextToVoiceProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.scanProgressBar;
      ScanProgressBar scanProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (scanProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new DialogTextToVoiceProgressBinding((LinearLayout) rootView, scanProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
