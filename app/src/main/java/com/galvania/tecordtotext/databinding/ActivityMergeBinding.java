/*
 * Keeps typed references to the views of the activity_merge layout: two ImageViews, two TextViews,
 * a RecyclerView and a RelativeLayout under a LinearLayout root. inflate builds the tree and
 * passes its root to bind, which searches six child ids in order and throws, naming the first
 * absent one. Field names are the ids in camel case, so title_text becomes titleText.
 */
package com.galvania.tecordtotext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ActivityMergeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView barBack;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView mergeBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout tip;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order must match the argument order in bind; barBack and close are both
     * ImageViews, so swapping them would compile without any error.
     */
    private ActivityMergeBinding(@NonNull LinearLayout rootView, @NonNull ImageView barBack,
            @NonNull ImageView close, @NonNull TextView mergeBtn, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout tip, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.barBack = barBack;
        this.close = close;
        this.mergeBtn = mergeBtn;
        this.recyclerView = recyclerView;
        this.tip = tip;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root that bind expects;
        // the parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_merge, parent, false);
        if (attachToParent) {
            // parent must be non-null here, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMergeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Six lookups run in a fixed order, and the block is left at the first failure, so later
        // views are never searched.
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

            id = R.id.mergeBtn;
            TextView mergeBtn = ViewBindings.findChildViewById(rootView, id);
            if (mergeBtn == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tip;
            // tip is a RelativeLayout in this layout, while ActivityMergeSelectBinding types its
            // own tip field as a TextView, since each binding casts to the type of its own field.
            RelativeLayout tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityMergeBinding((LinearLayout) rootView, barBack, close, mergeBtn,
                    recyclerView, tip, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
