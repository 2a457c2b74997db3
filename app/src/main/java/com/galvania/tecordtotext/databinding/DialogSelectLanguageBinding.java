/*
 * Keeps typed references to the twenty-three required child views of the dialog_select_language
 * layout, under an outer LinearLayout, so callers can reach them without repeated lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind resolves every id in a
 * fixed order and builds the binding only when all of them are found; otherwise it throws and
 * names the first id that was absent. The references are final and set once in the private
 * constructor, so a binding stays tied to the single tree it was built from, and getRoot hands
 * back that tree's root.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still ask for the root view
 * through getRoot.
 */
public final class DialogSelectLanguageBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its LinearLayout type matches the cast in bind, so a
   * root of any other class cannot reach this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine1;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final TextView changjiang;

  @NonNull
  public final TextView changjing1;

  @NonNull
  public final TextView changjing2;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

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
   * Typed as a ConstraintLayout Guideline, so the view under R.id.line must really be a Guideline
   * or bind fails with a ClassCastException.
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
  public final TextView tip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private DialogSelectLanguageBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine1,
      @NonNull View bottomLine2, @NonNull TextView changjiang, @NonNull TextView changjing1,
      @NonNull TextView changjing2, @NonNull TextView confirm, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull TextView language, @NonNull TextView language1, @NonNull TextView language2,
      @NonNull TextView language3, @NonNull TextView language4, @NonNull View leftView,
      @NonNull Guideline line, @NonNull RelativeLayout llLanguage1,
      @NonNull RelativeLayout llLanguage2, @NonNull RelativeLayout llLanguage3,
      @NonNull RelativeLayout llLanguage4, @NonNull View rightView, @NonNull TextView tip) {
    this.rootView = rootView;
    this.bottomLine1 = bottomLine1;
    this.bottomLine2 = bottomLine2;
    this.changjiang = changjiang;
    this.changjing1 = changjing1;
    this.changjing2 = changjing2;
    this.confirm = confirm;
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
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root's XML layout params are not resolved
   * against any parent and the returned root is left detached for the caller to place.
   */
  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView below
   * throws a NullPointerException.
   */
  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here because with true the inflater returns the parent rather than the inflated
    // root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.dialog_select_language, parent, false);
    if (attachToParent) {
      // Attaching by hand appends the root as the parent's last child.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding all the ids below, including one
   * inflated elsewhere.
   */
  @NonNull
  public static DialogSelectLanguageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the lookup that
    // failed.
    int id;
    // A break jumps past the return to the throw below; the block cannot finish normally because
    // it ends in a return.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both iv_2 and tip were
      // absent, only iv_2 would be reported.
      id = R.id.bottom_line_1;
      // findChildViewById searches the descendants of rootView; assigning the result to a typed
      // local casts it, so a view of the wrong class under an id raises a ClassCastException, not
      // this method's NullPointerException.
      View bottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine1 == null) {
        break missingId;
      }

      id = R.id.bottom_line_2;
      View bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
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

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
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

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // fails here with a ClassCastException.
      return new DialogSelectLanguageBinding((LinearLayout) rootView, bottomLine1, bottomLine2,
          changjiang, changjing1, changjing2, confirm, iv1, iv2, iv3, iv4, language, language1,
          language2, language3, language4, leftView, line, llLanguage1, llLanguage2, llLanguage3,
          llLanguage4, rightView, tip);
    }
    // Reached only after a break. getResourceName turns the numeric id into a readable name for
    // the message, such as "com.galvania.tecordtotext:id/tip".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore get either a binding with every field set or an exception, never a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
