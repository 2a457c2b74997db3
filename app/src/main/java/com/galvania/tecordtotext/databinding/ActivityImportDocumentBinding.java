/*
 * Keeps typed references to the views of the activity_import_document layout, so callers need no
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up five required children by id and either returns a filled instance or throws, naming the
 * first id it could not find. Every field is final, so an instance never changes after bind
 * creates it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvania.tecordtotext.R;

public final class ActivityImportDocumentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView barBack;

    @NonNull
    public final TextView btn;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    /**
     * Private, so instances come only through bind, which has already rejected any null view
     * before calling it.
     */
    private ActivityImportDocumentBinding(@NonNull LinearLayout rootView, @NonNull ImageView barBack,
            @NonNull TextView btn, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3) {
        this.rootView = rootView;
        this.barBack = barBack;
        this.btn = btn;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImportDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImportDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
        // parent rather than the new root when it attaches, and bind must receive the new root.
        View root = inflater.inflate(R.layout.activity_import_document, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImportDocumentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order and the first absent id ends the block, so only one missing
        // view is reported even if several are absent.
        missingId: {
            id = R.id.barBack;
            ImageView barBack = ViewBindings.findChildViewById(rootView, id);
            if (barBack == null) {
                break missingId;
            }

            id = R.id.btn;
            TextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new ActivityImportDocumentBinding((LinearLayout) rootView, barBack, btn, iv1, iv2,
                    iv3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
