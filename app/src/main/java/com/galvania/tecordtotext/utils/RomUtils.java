/*
 * Tells the phone maker by matching lowercase names against the device's manufacturer and brand
 * joined by a space; each isX passes its own list of names, and any one match is enough.
 */
package com.galvania.tecordtotext.utils;

import android.os.Build;

import java.util.Locale;

/** Which phone maker's system this is, from the build's manufacturer and brand. */
public class RomUtils {
    public static boolean isHuawei() {
        return is("huawei", "honor");
    }

    public static boolean isXiaomi() {
        return is("xiaomi", "redmi");
    }

    public static boolean isMeizu() {
        return is("meizu");
    }

    public static boolean isOppo() {
        return is("oppo", "realme", "oneplus");
    }

    public static boolean isVivo() {
        return is("vivo", "iqoo");
    }

    public static boolean isSamsung() {
        return is("samsung");
    }

    private static boolean is(String... names) {
        // Locale.ROOT keeps the lowercasing the same in every user language; matching is by
        // substring, so "HONOR" in either field makes isHuawei true.
        String maker = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase(Locale.ROOT);
        for (String name : names) {
            if (maker.contains(name)) {
                return true;
            }
        }
        return false;
    }
}
