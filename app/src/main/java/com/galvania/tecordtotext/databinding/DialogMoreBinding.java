/*
 * Holds typed references to the views of the dialog_more layout so callers can reach them without
 * repeated lookups. Callers get an instance from one of the inflate methods, which build the view
 * tree and hand it to bind, or they call bind directly on a tree they already have. bind looks up
 * twenty-two child views by id and constructs the object only once all are found; otherwise it
 * throws, naming the first absent id. Every field is final and set once in the constructor, so an
 * instance always refers to the tree it was bound from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class DialogMoreBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; its RelativeLayout type is
   * enforced by the cast at the end of bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout delete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final ImageView ivTailor;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final ImageView ivYun;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ConstraintLayout move;

  @NonNull
  public final ConstraintLayout rename;

  @NonNull
  public final ConstraintLayout tailor;

  @NonNull
  public final TextView textVipTip;

  @NonNull
  public final ConstraintLayout toText;

  @NonNull
  public final ConstraintLayout toYun;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMove;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvTailor;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvYun;

  @NonNull
  public final TextView yunVipTip;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null; it only stores the references.
   */
  private DialogMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ConstraintLayout delete, @NonNull ImageView ivDelete, @NonNull ImageView ivMove,
      @NonNull ImageView ivRename, @NonNull ImageView ivTailor, @NonNull ImageView ivText,
      @NonNull ImageView ivYun, @NonNull LinearLayout ll1, @NonNull ConstraintLayout move,
      @NonNull ConstraintLayout rename, @NonNull ConstraintLayout tailor,
      @NonNull TextView textVipTip, @NonNull ConstraintLayout toText,
      @NonNull ConstraintLayout toYun, @NonNull TextView tvDelete, @NonNull TextView tvMove,
      @NonNull TextView tvRename, @NonNull TextView tvTailor, @NonNull TextView tvText,
      @NonNull TextView tvYun, @NonNull TextView yunVipTip) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.ivDelete = ivDelete;
    this.ivMove = ivMove;
    this.ivRename = ivRename;
    this.ivTailor = ivTailor;
    this.ivText = ivText;
    this.ivYun = ivYun;
    this.ll1 = ll1;
    this.move = move;
    this.rename = rename;
    this.tailor = tailor;
    this.textVipTip = textVipTip;
    this.toText = toText;
    this.toYun = toYun;
    this.tvDelete = tvDelete;
    this.tvMove = tvMove;
    this.tvRename = tvRename;
    this.tvTailor = tvTailor;
    this.tvText = tvText;
    this.tvYun = tvYun;
    this.yunVipTip = yunVipTip;
  }

  /**
   * Returns the exact root passed to bind, and narrows the ViewBinding return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: with no parent, the root's own layout_ attributes are not turned into layout
   * params and nothing is attached.
   */
  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root itself, so the parent only supplies
   * fitting layout params during inflation; attachToParent true requires a non-null parent, since
   * addView is then called on it.
   */
  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that was not created by inflate, as long as it was inflated from
   * dialog_more.
   */
  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found; if all 22 lookups succeed, the return inside the block runs
    // and the throw is never reached.
    missingId: {
      // Lookups run in this fixed order, so if both cancel and delete were absent, the error would
      // name cancel.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      ConstraintLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_move;
      ImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.iv_rename;
      ImageView ivRename = ViewBindings.findChildViewById(rootView, id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.iv_tailor;
      ImageView ivTailor = ViewBindings.findChildViewById(rootView, id);
      if (ivTailor == null) {
        break missingId;
      }

      id = R.id.iv_text;
      ImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.iv_yun;
      ImageView ivYun = ViewBindings.findChildViewById(rootView, id);
      if (ivYun == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.move;
      ConstraintLayout move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.rename;
      ConstraintLayout rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      id = R.id.tailor;
      ConstraintLayout tailor = ViewBindings.findChildViewById(rootView, id);
      if (tailor == null) {
        break missingId;
      }

      id = R.id.textVipTip;
      TextView textVipTip = ViewBindings.findChildViewById(rootView, id);
      if (textVipTip == null) {
        break missingId;
      }

      id = R.id.toText;
      ConstraintLayout toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.toYun;
      ConstraintLayout toYun = ViewBindings.findChildViewById(rootView, id);
      if (toYun == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_move;
      TextView tvMove = ViewBindings.findChildViewById(rootView, id);
      if (tvMove == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.tv_tailor;
      TextView tvTailor = ViewBindings.findChildViewById(rootView, id);
      if (tvTailor == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_yun;
      TextView tvYun = ViewBindings.findChildViewById(rootView, id);
      if (tvYun == null) {
        break missingId;
      }

      id = R.id.yunVipTip;
      TextView yunVipTip = ViewBindings.findChildViewById(rootView, id);
      if (yunVipTip == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout; a different root type throws
      // ClassCastException here even when every child was found.
      return new DialogMoreBinding((RelativeLayout) rootView, cancel, delete, ivDelete, ivMove,
          ivRename, ivTailor, ivText, ivYun, ll1, move, rename, tailor, textVipTip, toText, toYun,
          tvDelete, tvMove, tvRename, tvTailor, tvText, tvYun, yunVipTip);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the absent view, ending in id/tv_yun when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
