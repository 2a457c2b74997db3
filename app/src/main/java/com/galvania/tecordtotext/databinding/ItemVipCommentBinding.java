/*
 * Wraps the item_vip_comment layout in a binding that gives direct access to an avatar image and
 * to title and body text views. inflate turns the layout into a view tree, adds it to a parent
 * only when asked, and passes it to bind. bind checks each child in the order avatar, body, title
 * and constructs the binding only once all three are found.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ItemVipCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private ItemVipCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflater has no parent from which to build the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_comment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the binding still wraps the root,
      // not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCommentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVipCommentBinding((ConstraintLayout) rootView, ivAvatar, tvBody, tvTitle);
    }
    // If both iv_avatar and tv_title are missing, only iv_avatar is reported, since the first
    // failed lookup breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
