/*
 * Holds typed references to the item_move_page_file layout: a LinearLayout root with five
 * TextViews, fileName, formatTip, hasTextTip, tag and tip. inflate builds the tree and delegates
 * to bind, and bind can also wrap an existing root. bind finds each TextView by ID in declaration
 * order and throws a NullPointerException naming the first ID missing, so no field of a returned
 * instance is null.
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

public final class ItemMovePageFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView formatTip;

  @NonNull
  public final TextView hasTextTip;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tip;

  private ItemMovePageFileBinding(@NonNull LinearLayout rootView, @NonNull TextView fileName,
      @NonNull TextView formatTip, @NonNull TextView hasTextTip, @NonNull TextView tag,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.formatTip = formatTip;
    this.hasTextTip = hasTextTip;
    this.tag = tag;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovePageFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have nothing to be resolved against and
    // are dropped. Pass the container through the longer form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovePageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_move_page_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovePageFileBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so break leaves the failing ID behind. With formatTip missing,
    // the message names R.id.formatTip and the later three are never looked up.
    missingId: {
      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.formatTip;
      TextView formatTip = ViewBindings.findChildViewById(rootView, id);
      if (formatTip == null) {
        break missingId;
      }

      id = R.id.hasTextTip;
      TextView hasTextTip = ViewBindings.findChildViewById(rootView, id);
      if (hasTextTip == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ItemMovePageFileBinding((LinearLayout) rootView, fileName, formatTip, hasTextTip,
          tag, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
