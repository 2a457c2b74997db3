/*
 * Reads the application's manifest meta-data and its display label.
 */
package com.elmemex.base.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class PackageUtils {
    /** A manifest meta-data value of the application; "" when there is none. */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all.
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // Meta-data keeps its type, so a numeric value comes back as an Integer and is
            // returned as its decimal text.
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        // This is the label resolved from its resource, as the launcher shows it.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
