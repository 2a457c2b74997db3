/*
 * Binds the text-to-voice screen layout to an object with a typed, non-null field for each view it
 * needs. inflate inflates activity_text_to_voice and passes the root to bind, which finds fourteen
 * child views by ID in a fixed order and throws on the first one missing. Two fields are not found
 * by ID: rootLayout and the public rootView both receive the root passed to bind, cast to
 * LinearLayout. As a result getRoot() and rootView refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ActivityTextToVoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as the public rootView field, because bind casts
   * the one root it is given for both.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView anchor;

  @NonNull
  public final ImageView barBack;

  /**
   * The only field typed EditText, and so the only bound view whose text can be edited directly.
   */
  @NonNull
  public final EditText body;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout bottomView2;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView clean;

  @NonNull
  public final LinearLayout material;

  @NonNull
  public final TextView maxTextNum;

  /**
   * Typed as the androidx ConstraintLayout, so the view under numTipRootView must be that class.
   */
  @NonNull
  public final ConstraintLayout numTipRootView;

  @NonNull
  public final LinearLayout paste;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it is identical to what getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout sampleText;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final LinearLayout toggleAnchor;

  /**
   * The constructor takes the root twice, as rootLayout and as rootView; bind passes the same
   * object for both.
   */
  private ActivityTextToVoiceBinding(@NonNull LinearLayout rootLayout, @NonNull TextView anchor,
      @NonNull ImageView barBack, @NonNull EditText body, @NonNull LinearLayout bottomView,
      @NonNull LinearLayout bottomView2, @NonNull TextView btn, @NonNull ImageView clean,
      @NonNull LinearLayout material, @NonNull TextView maxTextNum,
      @NonNull ConstraintLayout numTipRootView, @NonNull LinearLayout paste,
      @NonNull LinearLayout rootView, @NonNull LinearLayout sampleText, @NonNull TextView textNum,
      @NonNull LinearLayout toggleAnchor) {
    this.rootLayout = rootLayout;
    this.anchor = anchor;
    this.barBack = barBack;
    this.body = body;
    this.bottomView = bottomView;
    this.bottomView2 = bottomView2;
    this.btn = btn;
    this.clean = clean;
    this.material = material;
    this.maxTextNum = maxTextNum;
    this.numTipRootView = numTipRootView;
    this.paste = paste;
    this.rootView = rootView;
    this.sampleText = sampleText;
    this.textNum = textNum;
    this.toggleAnchor = toggleAnchor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTextToVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextToVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; when attachToParent is true the next step adds it to the
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_text_to_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTextToVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The break leaves id on the first view not found. If anchor, barBack and body are present but
    // bottomView is not, id ends as R.id.bottomView, and the remaining ten IDs are not searched.
    missingId: {
      id = R.id.anchor;
      TextView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.barBack;
      ImageView barBack = ViewBindings.findChildViewById(rootView, id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.body;
      EditText body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bottomView2;
      LinearLayout bottomView2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomView2 == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.clean;
      ImageView clean = ViewBindings.findChildViewById(rootView, id);
      if (clean == null) {
        break missingId;
      }

      id = R.id.material;
      LinearLayout material = ViewBindings.findChildViewById(rootView, id);
      if (material == null) {
        break missingId;
      }

      id = R.id.maxTextNum;
      TextView maxTextNum = ViewBindings.findChildViewById(rootView, id);
      if (maxTextNum == null) {
        break missingId;
      }

      id = R.id.numTipRootView;
      // The result is assigned to ConstraintLayout, so a view of another class under this ID fails
      // here instead of being reported as missing.
      ConstraintLayout numTipRootView = ViewBindings.findChildViewById(rootView, id);
      if (numTipRootView == null) {
        break missingId;
      }

      id = R.id.paste;
      LinearLayout paste = ViewBindings.findChildViewById(rootView, id);
      if (paste == null) {
        break missingId;
      }

      // Casting here, midway through the lookups, means a root that is not a LinearLayout throws
      // ClassCastException even when sample_text, textNum or toggle_anchor are also missing.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.sample_text;
      LinearLayout sampleText = ViewBindings.findChildViewById(rootView, id);
      if (sampleText == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.toggle_anchor;
      LinearLayout toggleAnchor = ViewBindings.findChildViewById(rootView, id);
      if (toggleAnchor == null) {
        break missingId;
      }

      // The root is cast again for rootLayout, so rootLayout and rootView1 hold the same object.
      return new ActivityTextToVoiceBinding((LinearLayout) rootView, anchor, barBack, body,
          bottomView, bottomView2, btn, clean, material, maxTextNum, numTipRootView, paste, rootView1,
          sampleText, textNum, toggleAnchor);
    }
    // Reached only after a break; the resource name of the missing ID goes into a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
