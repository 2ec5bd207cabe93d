/*
 * Tests the download button on the second image. With storage permission it writes the asset's
 * bytes to Pictures/wall_2.png, replacing any file there, and passes the file to the media
 * scanner. Without permission a dialog asks for it, and cancelling writes nothing. A failed write
 * shows a failure toast and leaves no asset stream open.
 */
package com.albelio.wallofline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest.permission;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {

    /**
     * The public Pictures folder, where the saved file is expected.
     */
    private final File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

    private ViewPagerActivity saveSecondImage() {
        ViewPagerActivity activity = AppStart.startApp().get();
        activity.findViewById(R.id.next_image).performClick();
        activity.findViewById(R.id.download_image).performClick();
        // Runs main-thread work queued by the clicks, so dialogs, toasts and file writes have
        // happened.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void savesTheImageToPicturesOverAnEarlierCopyAndScansIt() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.WRITE_EXTERNAL_STORAGE);
        File saved = new File(pictures, "wall_2.png");
        // A file is already at the target name, so the later byte comparison shows it was
        // overwritten.
        Files.write(saved.toPath(), new byte[20000]);

        ViewPagerActivity activity = saveSecondImage();

        try (InputStream asset = activity.getAssets().open("wallpapers/wall_2.png")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        assertEquals(activity.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        // Exactly one path was scanned: the saved file.
        assertEquals(Collections.singleton(saved.getAbsolutePath()), ShadowMediaScannerConnection.getSavedPaths());
    }

    @Test
    public void withoutThePermissionTheDialogAsksForItOrCancels() {
        // No permission is granted here, so the click opens the permission dialog.
        ViewPagerActivity activity = saveSecondImage();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission Storage", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button requests write and read permission, in that order.
        assertArrayEquals(new String[]{permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // A second click opens the dialog again, since permission is still not granted.
        activity.findViewById(R.id.download_image).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Cancelling leaves no file behind.
        assertFalse(new File(pictures, "wall_2.png").exists());
    }

    @Test
    public void aFailedWriteToastsSaveFailed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.WRITE_EXTERNAL_STORAGE);
        // A folder with the target name makes writing the file fail.
        new File(pictures, "wall_2.png").mkdirs();
        int openBefore = WallpaperTest.openAssets();

        ViewPagerActivity activity = saveSecondImage();

        assertEquals(activity.getString(R.string.save_failed), ShadowToast.getTextOfLatestToast());
        // Compares the registry counts from before and after the failed save.
        assertEquals("the asset stream is closed", openBefore, WallpaperTest.openAssets());
    }
}
