/*
 * Robolectric tests that drive the wallpaper activity through its buttons and check which
 * wallpaper is shown. Each wallpaper is identified by the colour of its top-left pixel, read from
 * the bitmap in the image view. JUnit makes a new instance for every test method, so the field
 * initialiser gives each test a freshly set-up activity on the first wallpaper. The save tests use
 * the real folder /sdcard/deeksha and clean up what they create.
 */
package com.bravenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class deekshasethwallpapersActivityTest {
    /**
     * These are the top-left pixel colours of the three wallpapers, in the order the tests expect
     * them to appear.
     */
    static final int RED = Color.rgb(200, 30, 30), GREEN = Color.rgb(30, 160, 40), BLUE = Color.rgb(30, 60, 200);

    deekshasethwallpapersActivity activity = Robolectric.buildActivity(deekshasethwallpapersActivity.class).setup().get();

    int shown() {
        ImageView image = activity.findViewById(R.id.imageView1);
        // The cast requires the image view to hold a BitmapDrawable; any other drawable fails the
        // test with a ClassCastException.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
    }

    void click(int id) {
        activity.findViewById(id).performClick();
    }

    String text(int id) {
        return ((Button) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsFirstWallpaperButtonsAndAd() {
        assertEquals(RED, shown());
        assertEquals("Previous", text(R.id.prevButton));
        assertEquals("Save", text(R.id.saveButton));
        assertEquals("Next", text(R.id.button1));
        LinearLayout bottom = activity.findViewById(R.id.bottomlayout);
        // The activity is expected to add its ad view as the first child of the bottom layout.
        assertTrue(bottom.getChildAt(0) instanceof AdView);
    }

    @Test
    public void nextStepsForwardAndWrapsToFirst() {
        click(R.id.button1);
        assertEquals(GREEN, shown());
        click(R.id.button1);
        assertEquals(BLUE, shown());
        // The third click moves past the last of the three wallpapers, so it wraps back to the
        // first.
        click(R.id.button1);
        assertEquals(RED, shown());
    }

    @Test
    public void previousWrapsToLastThenStepsBack() {
        // Going back from the first wallpaper wraps to the last one.
        click(R.id.prevButton);
        assertEquals(BLUE, shown());
        click(R.id.prevButton);
        assertEquals(GREEN, shown());
    }

    @Test
    public void saveWritesShownImageAndToasts() {
        File dir = new File("/sdcard/deeksha");
        // dir.list() returns null when the folder is missing, hence the guard. The names taken
        // before the save let the set difference find the single new file.
        Set<String> before = new HashSet<>(Arrays.asList(dir.exists() ? dir.list() : new String[0]));
        click(R.id.saveButton);
        // If the save never created the folder, list() returns null and Arrays.asList throws,
        // which fails the test.
        Set<String> made = new HashSet<>(Arrays.asList(dir.list()));
        made.removeAll(before);
        assertEquals(1, made.size());
        File saved = new File(dir, made.iterator().next());
        assertTrue(saved.getName().endsWith(".png") && saved.length() > 0);
        assertTrue(saved.delete());
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveToastsNotSavedWhenFolderCannotBeMade() throws Exception {
        File dir = new File("/sdcard/deeksha");
        // A plain file placed where the folder should be makes the folder impossible to create.
        // delete only removes an empty folder, so a non-empty one makes createNewFile return false
        // and the assert fail.
        dir.getParentFile().mkdirs();
        dir.delete();
        assertTrue(dir.createNewFile());
        click(R.id.saveButton);
        assertTrue(dir.delete());
        assertEquals("Not saved", ShadowToast.getTextOfLatestToast());
    }
}
