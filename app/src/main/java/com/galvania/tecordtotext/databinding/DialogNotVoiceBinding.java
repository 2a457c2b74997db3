/*
 * Binds the dialog_not_voice layout, whose LinearLayout root must contain a TextView with id
 * tipFail. inflate creates the tree and passes it to bind, which throws if that view is absent and
 * otherwise wraps the root and the view.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class DialogNotVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipFail;

  private DialogNotVoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView tipFail) {
    this.rootView = rootView;
    this.tipFail = tipFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; with attachToParent true the root is added manually, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_not_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotVoiceBinding bind(@NonNull View rootView) {
    // The view is required; if missing, it is reported by its resource name.
    int id;
    missingId: {
      // With a single lookup, any failure names tipFail.
      id = R.id.tipFail;
      TextView tipFail = ViewBindings.findChildViewById(rootView, id);
      if (tipFail == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException.
      return new DialogNotVoiceBinding((LinearLayout) rootView, tipFail);
    }
    // The id is converted to its resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
