/*
 * Keeps typed references to the views of the activity_login layout: two EditTexts, several
 * TextViews, an ImageView and two LinearLayout containers under a LinearLayout root. inflate
 * builds the tree and passes its root to bind. bind checks twelve child ids in alphabetical order
 * and throws on the first one absent. The root view is stored twice, once in the private rootView_
 * returned by getRoot and once in the public rootView field, so both refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The trailing underscore keeps it distinct from the public rootView field, which holds the
     * same view.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final EditText etUserPwd;

    @NonNull
    public final TextView forgetBtn;

    @NonNull
    public final ImageView ivAgree;

    @NonNull
    public final TextView loginBtn;

    @NonNull
    public final LinearLayout otherLogin;

    @NonNull
    public final TextView qqLoginBtn;

    @NonNull
    public final TextView registeredBtn;

    /**
     * Unlike the other fields, this one is not found by id: bind assigns it the root view itself,
     * so it equals getRoot().
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView weChatLoginBtn;

    @NonNull
    public final TextView xieyi;

    @NonNull
    public final TextView yinsi;

    /**
     * Arguments are positional and several share a type, so swapping two TextViews here or at the
     * call in bind would still compile but bind the wrong views.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout bottomView,
            @NonNull EditText etUserName, @NonNull EditText etUserPwd, @NonNull TextView forgetBtn,
            @NonNull ImageView ivAgree, @NonNull TextView loginBtn, @NonNull LinearLayout otherLogin,
            @NonNull TextView qqLoginBtn, @NonNull TextView registeredBtn, @NonNull LinearLayout rootView,
            @NonNull TextView weChatLoginBtn, @NonNull TextView xieyi, @NonNull TextView yinsi) {
        this.rootView_ = rootView_;
        this.bottomView = bottomView;
        this.etUserName = etUserName;
        this.etUserPwd = etUserPwd;
        this.forgetBtn = forgetBtn;
        this.ivAgree = ivAgree;
        this.loginBtn = loginBtn;
        this.otherLogin = otherLogin;
        this.qqLoginBtn = qqLoginBtn;
        this.registeredBtn = registeredBtn;
        this.rootView = rootView;
        this.weChatLoginBtn = weChatLoginBtn;
        this.xieyi = xieyi;
        this.yinsi = yinsi;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching so that the root's layout_ attributes
        // become LayoutParams for that parent; attachment itself is done below with addView.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bottomView;
            LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.etUserName;
            // findChildViewById infers its return type from this assignment, so a view with this
            // id but of another class fails here with ClassCastException instead of reaching the
            // null check.
            EditText etUserName = ViewBindings.findChildViewById(rootView, id);
            if (etUserName == null) {
                break missingId;
            }

            id = R.id.etUserPwd;
            EditText etUserPwd = ViewBindings.findChildViewById(rootView, id);
            if (etUserPwd == null) {
                break missingId;
            }

            id = R.id.forgetBtn;
            TextView forgetBtn = ViewBindings.findChildViewById(rootView, id);
            if (forgetBtn == null) {
                break missingId;
            }

            id = R.id.iv_agree;
            ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
            if (ivAgree == null) {
                break missingId;
            }

            id = R.id.loginBtn;
            TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.otherLogin;
            LinearLayout otherLogin = ViewBindings.findChildViewById(rootView, id);
            if (otherLogin == null) {
                break missingId;
            }

            id = R.id.qqLoginBtn;
            TextView qqLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (qqLoginBtn == null) {
                break missingId;
            }

            id = R.id.registeredBtn;
            TextView registeredBtn = ViewBindings.findChildViewById(rootView, id);
            if (registeredBtn == null) {
                break missingId;
            }

            // The root is cast partway through the lookups, at the point where rootView sorts
            // among the ids. A root that is not a LinearLayout therefore fails with
            // ClassCastException before weChatLoginBtn, xieyi and yinsi are searched.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.weChatLoginBtn;
            TextView weChatLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (weChatLoginBtn == null) {
                break missingId;
            }

            id = R.id.xieyi;
            TextView xieyi = ViewBindings.findChildViewById(rootView, id);
            if (xieyi == null) {
                break missingId;
            }

            id = R.id.yinsi;
            TextView yinsi = ViewBindings.findChildViewById(rootView, id);
            if (yinsi == null) {
                break missingId;
            }

            // The first argument and rootView_ are one object, which is how getRoot() and the
            // public rootView field end up equal.
            return new ActivityLoginBinding((LinearLayout) rootView, bottomView, etUserName, etUserPwd,
                    forgetBtn, ivAgree, loginBtn, otherLogin, qqLoginBtn, registeredBtn, rootView_,
                    weChatLoginBtn, xieyi, yinsi);
        }
        // getResourceName gives the full package:type/entry name, so the message carries the
        // readable name of the first missing view, not just its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
