package com.galvania.tecordtotext.record;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** How the tests reach a screen. */
final class Entry {
    static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
    }
}
