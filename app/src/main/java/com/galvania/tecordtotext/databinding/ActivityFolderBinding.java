/*
 * Wraps the view tree of R.layout.activity_folder under a RelativeLayout root and exposes fourteen
 * descendants as typed final fields. These include a RecyclerView, an EditText and nested layouts:
 * centerView as a ConstraintLayout, menuView and topView as RelativeLayouts, and noData as a
 * LinearLayout. inflate creates the tree and passes its root to bind. bind resolves each ID in
 * turn and constructs the binding only when all fourteen exist; otherwise it throws an exception
 * naming the first missing ID. The fields are final and set once, so the binding keeps the same
 * view references for its whole life.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ActivityFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barBack;

  /**
   * If the view with ID centerView is not a ConstraintLayout, the assignment in bind throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout centerView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView fileSort;

  @NonNull
  public final TextView folderName;

  @NonNull
  public final TextView importFile;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View line;

  @NonNull
  public final TextView manage;

  @NonNull
  public final RelativeLayout menuView;

  @NonNull
  public final LinearLayout noData;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topView;

  /**
   * Private, so bind is the one path that creates instances, and it calls this only after all
   * fourteen lookups succeed.
   */
  private ActivityFolderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barBack,
      @NonNull ConstraintLayout centerView, @NonNull ImageView close, @NonNull EditText editText,
      @NonNull TextView fileSort, @NonNull TextView folderName, @NonNull TextView importFile,
      @NonNull ImageView ivSearch, @NonNull View line, @NonNull TextView manage,
      @NonNull RelativeLayout menuView, @NonNull LinearLayout noData,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.centerView = centerView;
    this.close = close;
    this.editText = editText;
    this.fileSort = fileSort;
    this.folderName = folderName;
    this.importFile = importFile;
    this.ivSearch = ivSearch;
    this.line = line;
    this.manage = manage;
    this.menuView = menuView;
    this.noData = noData;
    this.recyclerView = recyclerView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root itself, which bind
    // needs, rather than parent.
    View root = inflater.inflate(R.layout.activity_folder, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in the order the fields are declared. For example, if both barBack and
    // topView are missing, the message names barBack because it is checked first and the break
    // skips the rest.
    missingId: {
      id = R.id.barBack;
      ImageView barBack = ViewBindings.findChildViewById(rootView, id);
      if (barBack == null) {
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

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fileSort;
      TextView fileSort = ViewBindings.findChildViewById(rootView, id);
      if (fileSort == null) {
        break missingId;
      }

      id = R.id.folderName;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.importFile;
      TextView importFile = ViewBindings.findChildViewById(rootView, id);
      if (importFile == null) {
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

      id = R.id.manage;
      TextView manage = ViewBindings.findChildViewById(rootView, id);
      if (manage == null) {
        break missingId;
      }

      id = R.id.menuView;
      RelativeLayout menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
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

      id = R.id.topView;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityFolderBinding((RelativeLayout) rootView, barBack, centerView, close,
          editText, fileSort, folderName, importFile, ivSearch, line, manage, menuView, noData,
          recyclerView, topView);
    }
    // id still holds the ID that failed, so getResourceName turns it into a readable
    // package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
