/*
 * Wraps the dialog_yindao_to_text layout: a ConstraintLayout root and 24 named descendants,
 * exposed as public final fields. These are a body ConstraintLayout, four RelativeLayouts, four
 * ImageViews, ten TextViews, four plain Views and a Guideline. The two inflate overloads build the
 * tree and pass it to bind, which checks all 24 ids in sequence. bind calls the private
 * constructor only when every one is found; a missing id ends in a NullPointerException that names
 * it.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class DialogYindaoToTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * body is itself a ConstraintLayout nested inside the root ConstraintLayout and is fetched by id
   * like the others.
   */
  @NonNull
  public final ConstraintLayout body;

  /**
   * bottomLine1, bottomLine2, leftView and rightView are typed as plain View, so any view class at
   * those ids satisfies bind without a cast failure.
   */
  @NonNull
  public final View bottomLine1;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView changjiang;

  @NonNull
  public final TextView changjing1;

  @NonNull
  public final TextView changjing2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  /**
   * language has no digit and is checked before language1 to language4, so all five are distinct
   * ids, and each must exist for bind to succeed.
   */
  @NonNull
  public final TextView language;

  @NonNull
  public final TextView language1;

  @NonNull
  public final TextView language2;

  @NonNull
  public final TextView language3;

  @NonNull
  public final TextView language4;

  @NonNull
  public final View leftView;

  /**
   * A Guideline is a ConstraintLayout helper used to position other children. It is still looked
   * up like any other view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline line;

  @NonNull
  public final RelativeLayout llLanguage1;

  @NonNull
  public final RelativeLayout llLanguage2;

  @NonNull
  public final RelativeLayout llLanguage3;

  @NonNull
  public final RelativeLayout llLanguage4;

  @NonNull
  public final View rightView;

  @NonNull
  public final TextView top;

  /**
   * Takes 25 positional arguments, many of the same type. The order here must match the call at
   * the end of bind, or views would land in the wrong fields without any compile error.
   */
  private DialogYindaoToTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull View bottomLine1, @NonNull View bottomLine2,
      @NonNull TextView cancel, @NonNull TextView changjiang, @NonNull TextView changjing1,
      @NonNull TextView changjing2, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull TextView language,
      @NonNull TextView language1, @NonNull TextView language2, @NonNull TextView language3,
      @NonNull TextView language4, @NonNull View leftView, @NonNull Guideline line,
      @NonNull RelativeLayout llLanguage1, @NonNull RelativeLayout llLanguage2,
      @NonNull RelativeLayout llLanguage3, @NonNull RelativeLayout llLanguage4,
      @NonNull View rightView, @NonNull TextView top) {
    this.rootView = rootView;
    this.body = body;
    this.bottomLine1 = bottomLine1;
    this.bottomLine2 = bottomLine2;
    this.cancel = cancel;
    this.changjiang = changjiang;
    this.changjing1 = changjing1;
    this.changjing2 = changjing2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.language = language;
    this.language1 = language1;
    this.language2 = language2;
    this.language3 = language3;
    this.language4 = language4;
    this.leftView = leftView;
    this.line = line;
    this.llLanguage1 = llLanguage1;
    this.llLanguage2 = llLanguage2;
    this.llLanguage3 = llLanguage3;
    this.llLanguage4 = llLanguage4;
    this.rightView = rightView;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYindaoToTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYindaoToTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params of the parent's type for the
    // ConstraintLayout root. Passing false defers the add to the explicit addView that follows,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_yindao_to_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYindaoToTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The 24 lookups run in the alphabetical order of the id names, from body to top, and the
    // first null breaks out with id still pointing at that view. For example, if both llLanguage3
    // and rightView are missing, ll_language3 comes first, so the exception reports only
    // ll_language3 and rightView is never searched.
    missingId: {
      id = R.id.body;
      // Each lookup searches beneath rootView, so one view's absence fails the whole bind rather
      // than leaving a field null.
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottom_line_1;
      View bottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine1 == null) {
        break missingId;
      }

      id = R.id.bottom_line_2;
      View bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.changjiang;
      TextView changjiang = ViewBindings.findChildViewById(rootView, id);
      if (changjiang == null) {
        break missingId;
      }

      id = R.id.changjing1;
      TextView changjing1 = ViewBindings.findChildViewById(rootView, id);
      if (changjing1 == null) {
        break missingId;
      }

      id = R.id.changjing2;
      TextView changjing2 = ViewBindings.findChildViewById(rootView, id);
      if (changjing2 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language1;
      TextView language1 = ViewBindings.findChildViewById(rootView, id);
      if (language1 == null) {
        break missingId;
      }

      id = R.id.language2;
      TextView language2 = ViewBindings.findChildViewById(rootView, id);
      if (language2 == null) {
        break missingId;
      }

      id = R.id.language3;
      TextView language3 = ViewBindings.findChildViewById(rootView, id);
      if (language3 == null) {
        break missingId;
      }

      id = R.id.language4;
      TextView language4 = ViewBindings.findChildViewById(rootView, id);
      if (language4 == null) {
        break missingId;
      }

      id = R.id.leftView;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_language1;
      RelativeLayout llLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage1 == null) {
        break missingId;
      }

      id = R.id.ll_language2;
      RelativeLayout llLanguage2 = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage2 == null) {
        break missingId;
      }

      id = R.id.ll_language3;
      RelativeLayout llLanguage3 = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage3 == null) {
        break missingId;
      }

      id = R.id.ll_language4;
      RelativeLayout llLanguage4 = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage4 == null) {
        break missingId;
      }

      id = R.id.rightView;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a root of another
      // type, for instance a view from a different layout that happens to contain all 24 ids.
      return new DialogYindaoToTextBinding((ConstraintLayout) rootView, body, bottomLine1,
          bottomLine2, cancel, changjiang, changjing1, changjing2, iv1, iv2, iv3, iv4, language,
          language1, language2, language3, language4, leftView, line, llLanguage1, llLanguage2,
          llLanguage3, llLanguage4, rightView, top);
    }
    // getResourceName expands the int id back into its package:id/name form, so the message reads,
    // for example, Missing required view with ID: package:id/ll_language3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
