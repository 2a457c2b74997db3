/*
 * Maps the dialog_copy layout, a RelativeLayout root with four TextViews (cancel, copy1, copy2,
 * copyAll), onto final fields. Construction happens only inside bind after each view is found, so
 * a holder obtained from inflate or bind always has all four references set; any missing view
 * stops the lookup and raises a NullPointerException naming it.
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

public final class DialogCopyBinding implements ViewBinding {
  /**
   * Private so the root is read only through getRoot, which returns it as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView copy1;

  @NonNull
  public final TextView copy2;

  @NonNull
  public final TextView copyAll;

  private DialogCopyBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView copy1, @NonNull TextView copy2, @NonNull TextView copyAll) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.copy1 = copy1;
    this.copy2 = copy2;
    this.copyAll = copyAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attachment; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind expects; parent only
    // supplies layout parameters unless attachToParent adds it, and then it must be non-null.
    View root = inflater.inflate(R.layout.dialog_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, copy1, copy2, copyAll; id tracks the current one so the error path can
    // name it.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.copy1;
      TextView copy1 = ViewBindings.findChildViewById(rootView, id);
      if (copy1 == null) {
        break missingId;
      }

      id = R.id.copy2;
      TextView copy2 = ViewBindings.findChildViewById(rootView, id);
      if (copy2 == null) {
        break missingId;
      }

      id = R.id.copyAll;
      TextView copyAll = ViewBindings.findChildViewById(rootView, id);
      if (copyAll == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new DialogCopyBinding((RelativeLayout) rootView, cancel, copy1, copy2, copyAll);
    }
    // Example: if copy1 exists but copy2 is missing, id is R.id.copy2 and copyAll is never
    // checked, even if it is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
