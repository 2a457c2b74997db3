package com.galvania.tecordtotext.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galvania.tecordtotext.AppTest;
import com.galvania.tecordtotext.ui.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Reaches a screen as a user does: HomeActivity, the home tab's entry, the screen it starts for a result. */
final class Entry {
    static HomeActivity home;
    static ShadowActivity.IntentForResult started;

    static <T extends Activity> ActivityController<T> open(int entry, Class<T> screen, int request) {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(entry).performClick();
        AppTest.idle();
        started = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), started.intent.getComponent().getClassName());
        assertEquals(request, started.requestCode);
        return Robolectric.buildActivity(screen, started.intent).setup();
    }

    /** Hands the screen's result back to HomeActivity, which shows the files tab with the new row. */
    static void done(Activity screen) {
        shadowOf(home).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppTest.assertFilesTab(home);
    }
}
