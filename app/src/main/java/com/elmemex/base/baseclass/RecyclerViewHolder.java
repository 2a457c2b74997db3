package com.elmemex.base.baseclass;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/** A list row holder with shortcuts for the row's child views. */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public <T extends View> T getView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
    }

    public void setImage(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
    }

    /** Loads a local image, or a frame of a local video, from its file path. */
    public void setImage(int viewId, String path) {
        Glide.with(itemView).load(path).into((ImageView) getView(viewId));
    }
}
