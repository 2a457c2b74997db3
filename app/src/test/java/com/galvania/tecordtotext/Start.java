/*
 * Launches the home activity through Robolectric, then for each tab selects it, lets the main
 * looper settle, draws the decor view into a bitmap saved as tabN.png, and walks the view tree
 * collecting the non-empty texts of visible TextViews. A tab passes only if it shows more texts
 * than there are tabs, because the tab titles are texts too. Native graphics mode makes the
 * drawing give real pixels.
 */
package com.galvania.tecordtotext;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvania.tecordtotext.ui.activity.HomeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): launches HomeActivity as the launcher does, shows each tab in turn, saves a picture of
 * it to target/screens/ and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {
    @Test
    public void start() throws Exception {
        // setup() runs the activity through create, start, resume and visible, so its layout has
        // run and the decor view has a size.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertTrue(tabs.getTabCount() > 0);
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            // Idling runs the posted tab switch and layout before drawing; without it the picture
            // could still show the tab before.
            idle();
            View root = home.getWindow().getDecorView();
            // The bitmap takes the laid-out size of the decor view; a width or height of 0 would
            // make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String title = ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_text)).getText().toString();
            try (FileOutputStream out = new FileOutputStream(new File(dir, "tab" + i + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            System.out.println("tab " + i + " " + title + ": " + texts);
            // The tab labels alone can give up to getTabCount texts, so at least one more text
            // must come from the page itself.
            assertTrue(title, texts.size() > tabs.getTabCount());
        }
    }

    private static void collect(View view, List<String> texts) {
        // Views that are hidden or have no part inside the window are skipped along with all their
        // children, so texts of pages out of sight are not collected.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
