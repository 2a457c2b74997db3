package com.galvania.tecordtotext.utils;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {
    /** Sets the view's margins (px) when its layout params have margins. */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}
