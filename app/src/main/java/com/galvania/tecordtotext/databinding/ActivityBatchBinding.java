/*
 * Gives typed field access to the nine child views of the activity_batch layout plus its
 * LinearLayout root. The inflate overloads create the layout and pass its root to bind. bind
 * resolves the ids in a fixed order and either builds the instance or throws a
 * NullPointerException naming the first absent id. The fields are final, so a binding keeps
 * pointing at the same views for its whole life.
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

public final class ActivityBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allSelect;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final LinearLayout move;

  @NonNull
  public final ImageView moveIcon;

  @NonNull
  public final TextView moveText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private: bind is the only caller, and only after all nine views were found.
   */
  private ActivityBatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView allSelect,
      @NonNull TextView cancel, @NonNull LinearLayout delete, @NonNull ImageView deleteIcon,
      @NonNull TextView deleteText, @NonNull LinearLayout move, @NonNull ImageView moveIcon,
      @NonNull TextView moveText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.cancel = cancel;
    this.delete = delete;
    this.deleteIcon = deleteIcon;
    this.deleteText = deleteText;
    this.move = move;
    this.moveIcon = moveIcon;
    this.moveText = moveText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here so that inflate returns the new root rather than the parent.
    // attachToParent set to true with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null result control jumps past the return, with id still naming that view.
    // Example: if delete is present but delete_icon is missing, id is R.id.delete_icon at the
    // throw, and move and every later id are never searched.
    missingId: {
      id = R.id.allSelect;
      ImageView allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.move;
      LinearLayout move = ViewBindings.findChildViewById(rootView, id);
      if (move == null) {
        break missingId;
      }

      id = R.id.move_icon;
      ImageView moveIcon = ViewBindings.findChildViewById(rootView, id);
      if (moveIcon == null) {
        break missingId;
      }

      id = R.id.move_text;
      TextView moveText = ViewBindings.findChildViewById(rootView, id);
      if (moveText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException here after all
      // lookups passed.
      return new ActivityBatchBinding((LinearLayout) rootView, allSelect, cancel, delete, deleteIcon,
          deleteText, move, moveIcon, moveText, recyclerView);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
