/*
 * Keeps typed references to the 27 required child views of the activity_merge_select layout under
 * a LinearLayout root. Fifteen of them form five groups, each a LinearLayout, an ImageView and a
 * TextView sharing one prefix, such as folder, folder_icon and folder_text. The rest include an
 * EditText, a ViewPager, a plain View and several ImageViews and TextViews. inflate builds the
 * tree and passes its root to bind, which checks every id in alphabetical order and throws, naming
 * the first absent one, so an instance exists only when all 27 were found.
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

public final class ActivityMergeSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView barBack;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView confirm;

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

    /**
     * Typed as a plain View, so a view of any class that carries the line id satisfies the lookup.
     */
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
     * A LinearLayout here, while ActivityMainBinding declares a field with the same name and id as
     * a TabLayout; each binding casts to its own field's type.
     */
    @NonNull
    public final LinearLayout tabLayout;

    /**
     * tip is a TextView here, unlike the RelativeLayout tip in ActivityMergeBinding; the
     * RelativeLayout in this layout uses the separate id tipView.
     */
    @NonNull
    public final TextView tip;

    @NonNull
    public final RelativeLayout tipView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager viewpager;

    @NonNull
    public final LinearLayout wechat;

    @NonNull
    public final ImageView wechatIcon;

    @NonNull
    public final TextView wechatText;

    /**
     * Takes the root plus 27 views positionally, in the same order bind passes them; many share a
     * type, so a swapped pair of ImageViews or TextViews would still compile.
     */
    private ActivityMergeSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView barBack,
            @NonNull ImageView close, @NonNull TextView confirm, @NonNull EditText editText,
            @NonNull LinearLayout folder, @NonNull ImageView folderIcon, @NonNull TextView folderText,
            @NonNull ImageView hide, @NonNull ImageView ivSearch, @NonNull View line, @NonNull LinearLayout other,
            @NonNull ImageView otherIcon, @NonNull TextView otherText, @NonNull LinearLayout qq,
            @NonNull ImageView qqIcon, @NonNull TextView qqText, @NonNull LinearLayout system,
            @NonNull ImageView systemIcon, @NonNull TextView systemText, @NonNull LinearLayout tabLayout,
            @NonNull TextView tip, @NonNull RelativeLayout tipView, @NonNull TextView titleText,
            @NonNull ViewPager viewpager, @NonNull LinearLayout wechat, @NonNull ImageView wechatIcon,
            @NonNull TextView wechatText) {
        // Each field is final and assigned once, so an instance never changes after bind returns
        // it.
        this.rootView = rootView;
        this.barBack = barBack;
        this.close = close;
        this.confirm = confirm;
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

    /**
     * Returns the LinearLayout given to the constructor, narrowing ViewBinding's View return type
     * so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMergeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams from a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMergeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because inflate would otherwise return the
        // parent, not the new root that bind has to search.
        View root = inflater.inflate(R.layout.activity_merge_select, parent, false);
        if (attachToParent) {
            // A non-null parent is needed whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMergeSelectBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Ids are checked in alphabetical order, and the first absent one ends the block. For
        // example, if both hide and line were missing, hide is met first, id still holds R.id.hide
        // at the break, and the message names hide.
        missingId: {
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

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.editText;
            // The target type comes from the assignment, so a view with the editText id that is
            // not an EditText throws ClassCastException here rather than reaching the null check.
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.folder;
            // folder, folder_icon and folder_text are three separate lookups; finding the
            // container does not imply its icon and text exist, so each one is checked.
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
            // The field name drops the underscore of the id iv_search and camel-cases it, the same
            // mapping used for every id in this file.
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

            // title_text is looked up after tipView only because the ids sort that way; the views
            // do not depend on each other.
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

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

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            // The lookups above run on the root first, so a root of another ViewGroup type that
            // holds all 27 ids fails only here.
            return new ActivityMergeSelectBinding((LinearLayout) rootView, barBack, close, confirm,
                    editText, folder, folderIcon, folderText, hide, ivSearch, line, other, otherIcon,
                    otherText, qq, qqIcon, qqText, system, systemIcon, systemText, tabLayout, tip,
                    tipView, titleText, viewpager, wechat, wechatIcon, wechatText);
        }
        // getResourceName turns the integer id into its full package:type/entry name for the
        // message, for example the form package:id/line when the line lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
