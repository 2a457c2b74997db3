/*
 * Binds the activity_audio_select layout: a LinearLayout root with twenty-seven required children.
 * They include an EditText, a ViewPager, a RelativeLayout tip area, and five LinearLayouts that
 * each have a matching _icon ImageView and _text TextView. inflate() creates the tree and passes
 * it to bind(), which resolves every child by id in a fixed order and builds the binding only when
 * all are present. Otherwise it throws NullPointerException naming the first missing id. No state
 * lives here besides the final view references set once in the private constructor.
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

public final class ActivityAudioSelectBinding implements ViewBinding {
  /**
   * Holds the view bind() was given; every child field below was found beneath it.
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
  public final LinearLayout folder;

  @NonNull
  public final ImageView folderIcon;

  @NonNull
  public final TextView folderText;

  @NonNull
  public final ImageView hide;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final View line;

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
   * Typed LinearLayout; if the layout uses another class for R.id.tabLayout, bind() throws
   * ClassCastException rather than the NullPointerException used for absent views.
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
   * A ViewPager from the androidx library; bind() only finds it, and no adapter is set here.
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
   * Twenty-eight parameters, many of the same type. The call at the end of bind() must pass them
   * in exactly this order, since a swapped ImageView or TextView would still compile and bind the
   * wrong view.
   */
  private ActivityAudioSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView allFiles,
      @NonNull ImageView barBack, @NonNull ImageView close, @NonNull EditText editText,
      @NonNull LinearLayout folder, @NonNull ImageView folderIcon, @NonNull TextView folderText,
      @NonNull ImageView hide, @NonNull ImageView ivSearch, @NonNull View line,
      @NonNull LinearLayout other, @NonNull ImageView otherIcon, @NonNull TextView otherText,
      @NonNull LinearLayout qq, @NonNull ImageView qqIcon, @NonNull TextView qqText,
      @NonNull LinearLayout system, @NonNull ImageView systemIcon, @NonNull TextView systemText,
      @NonNull LinearLayout tabLayout, @NonNull TextView tip, @NonNull RelativeLayout tipView,
      @NonNull TextView titleText, @NonNull ViewPager viewpager, @NonNull LinearLayout wechat,
      @NonNull ImageView wechatIcon, @NonNull TextView wechatText) {
    // Assignments only: no view is touched or configured, so building a binding has no visible
    // effect on the UI.
    this.rootView = rootView;
    this.allFiles = allFiles;
    this.barBack = barBack;
    this.close = close;
    this.editText = editText;
    this.folder = folder;
    this.folderIcon = folderIcon;
    this.folderText = folderText;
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
    // Returns the root as LinearLayout, a narrower type than the ViewBinding getRoot() contract
    // requires.
    return rootView;
  }

  @NonNull
  public static ActivityAudioSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root rather than parent; bind()
    // casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_audio_select, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioSelectBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it.
    int id;
    // Each step sets id before searching so that, on a break, id names the view just found
    // missing.
    missingId: {
      // Trace: if allFiles through close exist but editText is absent, the fourth lookup breaks
      // out with id equal to R.id.editText, and the remaining twenty-three ids are never looked
      // up.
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

      id = R.id.folder;
      LinearLayout folder = ViewBindings.findChildViewById(rootView, id);
      if (folder == null) {
        break missingId;
      }

      id = R.id.folder_icon;
      ImageView folderIcon = ViewBindings.findChildViewById(rootView, id);
      if (folderIcon == null) {
        break missingId;
      }

      id = R.id.folder_text;
      TextView folderText = ViewBindings.findChildViewById(rootView, id);
      if (folderText == null) {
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

      // Any View subclass satisfies this lookup because the variable is typed plain View, so only
      // absence, not the widget class, can fail it.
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

      // tipView is a RelativeLayout even though the root is a LinearLayout; each child's class is
      // set by the layout, independent of the root.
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

      // Found like any other view; the ViewPager's pages are not created or checked here.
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

      // Reached only when all twenty-seven lookups returned non-null; the arguments follow the
      // constructor's order exactly.
      return new ActivityAudioSelectBinding((LinearLayout) rootView, allFiles, barBack, close,
          editText, folder, folderIcon, folderText, hide, ivSearch, line, other, otherIcon,
          otherText, qq, qqIcon, qqText, system, systemIcon, systemText, tabLayout, tip, tipView,
          titleText, viewpager, wechat, wechatIcon, wechatText);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/wechat_text when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block; a layout missing any of these
    // views fails as soon as bind() runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
