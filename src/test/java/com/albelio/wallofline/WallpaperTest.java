/*
 * Drives the set-as dialog and checks what reaches the WallpaperManager shadow. The home, lock and
 * both options set the current image's full bitmap on those screens, and cancel sets nothing. The
 * crop option opens ActivityCropWallpaper on the asset path, and a drag there decides which part
 * is set. openAssets counts live asset streams so tests can check that each one was closed;
 * SaveTest uses it too.
 */
package com.albelio.wallofline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.res.android.Registries;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    /**
     * Positions of the options in the set-as dialog's list.
     */
    private static final int HOME = 0;
    private static final int LOCK = 1;
    private static final int BOTH = 2;
    private static final int CROP = 3;

    /**
     * Set by each test before choose and wallpapers use it.
     */
    private ViewPagerActivity activity;

    /** Opens the set-as dialog on the current page, picks an option and presses the button. */
    private void choose(int option, int button) {
        activity.findViewById(R.id.setas_image).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView options = dialog.getListView();
        // Clicking the list item selects that option; the dialog acts only on the button press
        // after it.
        options.performItemClick(options.getChildAt(option), option, option);
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowWallpaperManager wallpapers() {
        // The shadow keeps the bitmap last set for each flag, or null if none was set.
        return shadowOf(WallpaperManager.getInstance(activity));
    }

    /**
     * Decodes a fresh copy of the asset, so sameAs compares pixels with what was set.
     */
    private Bitmap asset(String path) throws IOException {
        try (InputStream in = activity.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** How many asset streams are open now. */
    static int openAssets() {
        // Counts entries in Robolectric's internal registry of native asset objects; this depends
        // on that private field's name.
        return ((Map<?, ?>) ReflectionHelpers.getField(Registries.NATIVE_ASSET_REGISTRY, "nativeObjToIdMap")).size();
    }

    @Test
    public void setsTheChosenScreensOrNothingOnCancel() throws IOException {
        activity = AppStart.startApp().get();
        // Baseline taken after startup, so only the streams opened by the dialog taps are counted.
        int openBefore = openAssets();
        View next = activity.findViewById(R.id.next_image);
        choose(HOME, DialogInterface.BUTTON_NEGATIVE);
        assertNull(wallpapers().getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(wallpapers().getBitmap(WallpaperManager.FLAG_LOCK));

        choose(HOME, DialogInterface.BUTTON_POSITIVE);
        assertTrue(asset("wallpapers/wall_1.png").sameAs(wallpapers().getBitmap(WallpaperManager.FLAG_SYSTEM)));
        assertNull(wallpapers().getBitmap(WallpaperManager.FLAG_LOCK));
        assertEquals(activity.getString(R.string.set_success), ShadowToast.getTextOfLatestToast());

        next.performClick();
        // LOCK sets only the lock screen, leaving the home wallpaper from the earlier choice.
        choose(LOCK, DialogInterface.BUTTON_POSITIVE);
        assertTrue(asset("wallpapers/wall_2.png").sameAs(wallpapers().getBitmap(WallpaperManager.FLAG_LOCK)));
        assertTrue(asset("wallpapers/wall_1.png").sameAs(wallpapers().getBitmap(WallpaperManager.FLAG_SYSTEM)));

        next.performClick();
        choose(BOTH, DialogInterface.BUTTON_POSITIVE);
        Bitmap third = asset("wallpapers/wall_3.png");
        assertTrue(third.sameAs(wallpapers().getBitmap(WallpaperManager.FLAG_SYSTEM)));
        assertTrue(third.sameAs(wallpapers().getBitmap(WallpaperManager.FLAG_LOCK)));
        assertEquals("every tap's asset stream is closed", openBefore, openAssets());
    }

    @Test
    public void cropSetsThePartDraggedIntoView() throws IOException {
        activity = AppStart.startApp().get();
        activity.findViewById(R.id.next_image).performClick();
        choose(CROP, DialogInterface.BUTTON_POSITIVE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The crop screen gets the full asset path, folder included.
        assertEquals("wallpapers/wall_2.png", intent.getStringExtra("image_url"));

        // Robolectric does not start the crop activity itself, so it is built from the recorded
        // intent.
        ActivityCropWallpaper crop = Robolectric.buildActivity(ActivityCropWallpaper.class, intent).setup().get();
        View image = crop.findViewById(R.id.crop_image);
        long now = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        // A 1990-pixel move to the right is more than any overflow, so moveBy clamps offsetX to 0
        // and the left edge is in view.
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 2000, 100, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 2000, 100, 0));
        crop.findViewById(R.id.crop_set_button).performClick();

        Bitmap home = wallpapers().getBitmap(WallpaperManager.FLAG_SYSTEM);
        Bitmap source = asset("wallpapers/wall_2.png");
        // The full height means the view's height set the cover scale, so offsetY is 0.
        assertEquals(source.getHeight(), home.getHeight());
        // Width over height matches the view up to rounding in setWallpaper.
        assertEquals((float) image.getWidth() / image.getHeight(), (float) home.getWidth() / home.getHeight(), 0.01);
        // The offsets are 0, so the part starts at the bitmap's top-left corner.
        assertTrue(Bitmap.createBitmap(source, 0, 0, home.getWidth(), home.getHeight()).sameAs(home));
        assertTrue(home.sameAs(wallpapers().getBitmap(WallpaperManager.FLAG_LOCK)));
        assertEquals(crop.getString(R.string.set_success), ShadowToast.getTextOfLatestToast());
        assertTrue(crop.isFinishing());
    }
}
