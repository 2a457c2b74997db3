package com.elmemex.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/** The application: holds the context and a main-thread handler for the code that has no context at hand. */
public class BaseApplication extends Application {
    public static Application application;
    public static Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        handler = new Handler(Looper.getMainLooper());
    }
}
