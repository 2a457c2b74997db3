/*
 * Shows long, short or centred toasts through the application context. They are shown from any
 * thread by re-posting to the main thread.
 */
package com.elmemex.base.util;

import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.elmemex.base.BaseApplication;

/** Toasts from any thread: shown on the main thread. */
public class ToastUtil {
    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_LONG, false);
    }

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showCenterToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    private static void show(final String msg, final int duration, final boolean center) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The posted call runs on the main thread, passes this check and shows the toast.
            BaseApplication.handler.post(() -> show(msg, duration, center));
            return;
        }
        // The application context means no Activity is needed, so callers without one can use
        // this.
        Toast toast = Toast.makeText(BaseApplication.application, msg, duration);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
