package com.elmemex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/** The tick box the user checks to accept the member agreement: isChecked() / setChecked(boolean). */
public class SmoothCheckBox extends CheckBox {
    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
