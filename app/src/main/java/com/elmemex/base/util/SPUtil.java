/*
 * Wraps the private "sp_data" preferences in a lazily built single instance tied to
 * BaseApplication.application. Getters fall back to false, null or 0 unless a default is given.
 * Each put makes and applies its own edit and returns the store, so calls can be chained.
 */
package com.elmemex.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.elmemex.base.BaseApplication;

/** The app's settings store: one SharedPreferences file. */
public class SPUtil {
    /**
     * It is rebuilt by getInstance whenever the application object it was made with is no longer
     * the current one.
     */
    private static SPUtil instance;
    private final Context context;
    private final SharedPreferences sp;

    private SPUtil(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the file readable only by this app.
        sp = context.getSharedPreferences("sp_data", Context.MODE_PRIVATE);
    }

    /** The store of the running application (made anew when the application is). */
    public static synchronized SPUtil getInstance() {
        // The check compares identity, so a different Application object gives a fresh store. It
        // uses BaseApplication.application, so call it only after BaseApplication.onCreate has set
        // that field.
        if (instance == null || instance.context != BaseApplication.application) {
            instance = new SPUtil(BaseApplication.application);
        }
        return instance;
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public String getString(String key) {
        // Here a missing key gives null, not an empty string.
        return sp.getString(key, null);
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public SPUtil putInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        sp.edit().putInt(key, value).apply();
        return this;
    }

    public SPUtil putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
        return this;
    }

    public SPUtil putString(String key, String value) {
        sp.edit().putString(key, value).apply();
        return this;
    }
}
