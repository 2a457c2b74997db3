/*
 * Wraps the dialog_translation layout: a RelativeLayout root with cancel, iv_1, iv_2, tv_1 and
 * tv_2 TextViews and two ConstraintLayout containers, to_ch and to_en, exposed as public final
 * fields. Every path to an instance goes through bind, which finds all seven ids under the root
 * before calling the private constructor, so the fields are never null.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class DialogTranslationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * iv1 and iv2 are typed TextView here, so the views at iv_1 and iv_2 in this layout must be
   * TextViews or subclasses. A different view class there makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView iv1;

  @NonNull
  public final TextView iv2;

  @NonNull
  public final ConstraintLayout toCh;

  @NonNull
  public final ConstraintLayout toEn;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private DialogTranslationBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView iv1, @NonNull TextView iv2, @NonNull ConstraintLayout toCh,
      @NonNull ConstraintLayout toEn, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.toCh = toCh;
    this.toEn = toEn;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching happens below,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTranslationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go cancel, iv_1, iv_2, to_ch, to_en, tv_1, tv_2. The first missing id ends the
    // block, leaving id set to it for the message, so with to_en missing the exception names to_en
    // even if tv_2 is also absent.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.iv_1;
      TextView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      TextView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.to_ch;
      ConstraintLayout toCh = ViewBindings.findChildViewById(rootView, id);
      if (toCh == null) {
        break missingId;
      }

      id = R.id.to_en;
      ConstraintLayout toEn = ViewBindings.findChildViewById(rootView, id);
      if (toEn == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new DialogTranslationBinding((RelativeLayout) rootView, cancel, iv1, iv2, toCh, toEn,
          tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
