/*
 * Wraps the view tree of R.layout.activity_import under a LinearLayout root and exposes
 * twenty-four descendants as typed final fields. Several come in groups that share an ID prefix:
 * other, qq, system and wechat are each a LinearLayout, matched by an ImageView under the _icon ID
 * and a TextView under the _text ID. The rest include a ViewPager, an EditText and a
 * RelativeLayout tipView. inflate creates the tree and passes its root to bind, which resolves all
 * twenty-four IDs in declaration order. bind returns a binding only when every ID is found, so
 * each field is non-null once the object exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galvania.tecordtotext.R;

public final class ActivityImportBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a LinearLayout so callers can use it directly as
   * a content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allFiles;

  @NonNull
  public final ImageView barBack;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView hide;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View line;

  /**
   * The matching otherIcon and otherText are found by searching the whole root, not this
   * container, so they are held as separate fields whatever their place in the hierarchy.
   */
  @NonNull
  public final LinearLayout other;

  @NonNull
  public final ImageView otherIcon;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final ImageView qqIcon;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final LinearLayout system;

  @NonNull
  public final ImageView systemIcon;

  @NonNull
  public final TextView systemText;

  /**
   * Typed as a plain LinearLayout, so only LinearLayout and ViewGroup methods are available on it
   * without a cast.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RelativeLayout tipView;

  @NonNull
  public final TextView titleText;

  /**
   * Bound as a ViewPager reference only; this class sets no adapter or listener on it.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final TextView wechatText;

  /**
   * Private, so instances come only from bind, which supplies twenty-four views already checked
   * for null.
   */
  private ActivityImportBinding(@NonNull LinearLayout rootView, @NonNull ImageView allFiles,
      @NonNull ImageView barBack, @NonNull ImageView close, @NonNull EditText editText,
      @NonNull ImageView hide, @NonNull ImageView ivSearch, @NonNull View line,
      @NonNull LinearLayout other, @NonNull ImageView otherIcon, @NonNull TextView otherText,
      @NonNull LinearLayout qq, @NonNull ImageView qqIcon, @NonNull TextView qqText,
      @NonNull LinearLayout system, @NonNull ImageView systemIcon, @NonNull TextView systemText,
      @NonNull LinearLayout tabLayout, @NonNull TextView tip, @NonNull RelativeLayout tipView,
      @NonNull TextView titleText, @NonNull ViewPager viewpager, @NonNull LinearLayout wechat,
      @NonNull ImageView wechatIcon, @NonNull TextView wechatText) {
    this.rootView = rootView;
    this.allFiles = allFiles;
    this.barBack = barBack;
    this.close = close;
    this.editText = editText;
    this.hide = hide;
    this.ivSearch = ivSearch;
    this.line = line;
    this.other = other;
    this.otherIcon = otherIcon;
    this.otherText = otherText;
    this.qq = qq;
    this.qqIcon = qqIcon;
    this.qqText = qqText;
    this.system = system;
    this.systemIcon = systemIcon;
    this.systemText = systemText;
    this.tabLayout = tabLayout;
    this.tip = tip;
    this.tipView = tipView;
    this.titleText = titleText;
    this.viewpager = viewpager;
    this.wechat = wechat;
    this.wechatIcon = wechatIcon;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller decides where the root
    // goes, typically through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root; a non-null parent still provides
    // its layout params.
    View root = inflater.inflate(R.layout.activity_import, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty-four lookups run in the order below, each storing its ID in id first. For example, if
    // only wechat_text is missing, the first twenty-three succeed, the last one breaks out, and id
    // names wechat_text.
    missingId: {
      id = R.id.allFiles;
      ImageView allFiles = ViewBindings.findChildViewById(rootView, id);
      if (allFiles == null) {
        break missingId;
      }

      id = R.id.barBack;
      ImageView barBack = ViewBindings.findChildViewById(rootView, id);
      if (barBack == null) {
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

      id = R.id.hide;
      ImageView hide = ViewBindings.findChildViewById(rootView, id);
      if (hide == null) {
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

      id = R.id.other;
      LinearLayout other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_icon;
      ImageView otherIcon = ViewBindings.findChildViewById(rootView, id);
      if (otherIcon == null) {
        break missingId;
      }

      id = R.id.other_text;
      TextView otherText = ViewBindings.findChildViewById(rootView, id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.qq;
      LinearLayout qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qq_icon;
      ImageView qqIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqIcon == null) {
        break missingId;
      }

      id = R.id.qq_text;
      TextView qqText = ViewBindings.findChildViewById(rootView, id);
      if (qqText == null) {
        break missingId;
      }

      id = R.id.system;
      LinearLayout system = ViewBindings.findChildViewById(rootView, id);
      if (system == null) {
        break missingId;
      }

      id = R.id.system_icon;
      ImageView systemIcon = ViewBindings.findChildViewById(rootView, id);
      if (systemIcon == null) {
        break missingId;
      }

      id = R.id.system_text;
      TextView systemText = ViewBindings.findChildViewById(rootView, id);
      if (systemText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tipView;
      RelativeLayout tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // If the view with ID viewpager is not a ViewPager, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.wechat;
      LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_icon;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.wechat_text;
      TextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // children were found.
      return new ActivityImportBinding((LinearLayout) rootView, allFiles, barBack, close, editText,
          hide, ivSearch, line, other, otherIcon, otherText, qq, qqIcon, qqText, system, systemIcon,
          systemText, tabLayout, tip, tipView, titleText, viewpager, wechat, wechatIcon, wechatText
          );
    }
    // Converts the failed ID to its package-qualified resource name, so the exception identifies
    // the missing view by name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
