package com.elmemex.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /** Now, as a stamp that fits a file name: yyyyMMddHHmmss. */
    public static String getStringDate() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }

    public static String timeToMMddHHmm(long millis) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** A length in milliseconds as HH:mm:ss (every caller gives milliseconds). */
    public static String secondToHHmmss(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String secondToHHmmss(long millis) {
        return secondToHHmmss((int) millis);
    }

    /** "yyyy-MM-dd HH:mm:ss" (or just the date) to milliseconds; 0 when it can't be read. */
    public static long StringToDate(String time) {
        String pattern = time.trim().contains(" ") ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
