/*
 * Converts dip to pixels using the system display density.
 */
package com.elmemex.base.util;

import android.content.res.Resources;

public class DensityUtil {
    public static float dipTopx(float dip) {
        return dip * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dipTopxAsInt(float dip) {
        // Adding 0.5 before truncating rounds up from .5, so 10dp at density 2.75 gives 28.
        return (int) (dipTopx(dip) + 0.5f);
    }
}
