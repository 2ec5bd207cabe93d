package com.albelio.wallofline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void sharesTheCurrentImageThroughItsContentUri() throws IOException {
        ViewPagerActivity activity = AppStart.startApp().get();
        activity.findViewById(R.id.next_image).performClick();
        activity.findViewById(R.id.share_image).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals("Download here: \n\n https://play.google.com/store/apps/details?id=com.albelio.wallofline",
                send.getStringExtra(Intent.EXTRA_TEXT));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The slash is encoded, so folder and file make one path segment, which AssetProvider
        // reads as the asset path.
        assertEquals("content://com.albelio.wallofline/wallpapers%2Fwall_2.png", uri.toString());

        ContentResolver resolver = activity.getContentResolver();
        // The type comes from AssetProvider.getType, which guesses it from the .png name.
        assertEquals("image/png", resolver.getType(uri));
        try (InputStream shared = resolver.openInputStream(uri);
             InputStream asset = activity.getAssets().open("wallpapers/wall_2.png")) {
            // The provider's stream must match the asset byte for byte.
            assertArrayEquals(asset.readAllBytes(), shared.readAllBytes());
        }
    }

    @Test
    public void aFileNotInTheFolderIsNotFound() {
        ViewPagerActivity activity = AppStart.startApp().get();
        // appendPath encodes the slash, building the same URI form the share uses.
        Uri uri = Uri.parse("content://com.albelio.wallofline").buildUpon().appendPath("wallpapers/none.png").build();
        // openFd fails for the missing asset, and AssetProvider turns that into
        // FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> activity.getContentResolver().openInputStream(uri));
    }
}
