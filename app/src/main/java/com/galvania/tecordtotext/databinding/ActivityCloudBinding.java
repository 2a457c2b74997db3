/*
 * Wraps the activity_cloud layout: a LinearLayout root and thirteen required child views,
 * including an EditText and two RecyclerViews, exposed as final fields. The inflate overloads
 * build the tree and pass its root to bind. bind searches for each id in declaration order and
 * stops at the first one absent, reporting it by resource name in a NullPointerException. When
 * every lookup succeeds, bind passes the views to the private constructor, so a returned instance
 * never holds a null reference.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ActivityCloudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ConstraintLayout centerView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout deleteView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; the other fields
   * demand a specific class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Private, so instances come only from bind, which calls it after all thirteen lookups returned
   * non-null.
   */
  private ActivityCloudBinding(@NonNull LinearLayout rootView, @NonNull ImageView barBack,
      @NonNull TextView cancel, @NonNull ConstraintLayout centerView, @NonNull ImageView close,
      @NonNull TextView confirm, @NonNull LinearLayout deleteView, @NonNull TextView edit,
      @NonNull EditText editText, @NonNull ImageView ivSearch, @NonNull View line,
      @NonNull LinearLayout noData, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.cancel = cancel;
    this.centerView = centerView;
    this.close = close;
    this.confirm = confirm;
    this.deleteView = deleteView;
    this.edit = edit;
    this.editText = editText;
    this.ivSearch = ivSearch;
    this.line = line;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the new root itself. Attaching, when asked for,
    // is done by addView below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup leave with a single break while id keeps the value
    // that failed. Example: if editText is found but iv_search is not, the exception names
    // iv_search, and line, noData and both RecyclerViews are not searched.
    missingId: {
      id = R.id.barBack;
      // The assignment fixes the expected class; a view with this id but of another class throws
      // ClassCastException rather than counting as missing.
      ImageView barBack = ViewBindings.findChildViewById(rootView, id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.centerView;
      ConstraintLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.deleteView;
      LinearLayout deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.noData;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast throws ClassCastException if the root
      // passed to bind is not a LinearLayout.
      return new ActivityCloudBinding((LinearLayout) rootView, barBack, cancel, centerView, close,
          confirm, deleteView, edit, editText, ivSearch, line, noData, recyclerView, recyclerView2);
    }
    // Only ids that were actually missing reach this point, and the numeric id becomes its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
