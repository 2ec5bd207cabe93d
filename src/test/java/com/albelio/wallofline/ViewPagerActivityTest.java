/*
 * Tests the pager screen opened by the launcher. The title reads "Image n of 3"; prev is hidden on
 * the first image and next on the last; prev and next move the pager by one page. The ad container
 * holds one AdView, and back finishes the activity. A position extra opens the pager at that
 * image.
 */
package com.albelio.wallofline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {

    @Test
    public void pagesThroughTheFolderFromTheLauncher() {
        ViewPagerActivity activity = AppStart.startApp().get();
        TextView title = activity.findViewById(R.id.txtAppName);
        View prev = activity.findViewById(R.id.prev_image);
        View next = activity.findViewById(R.id.next_image);
        ViewPager pager = activity.findViewById(R.id.view_pager);

        assertEquals("Image 1 of 3", title.getText().toString());
        assertEquals(View.INVISIBLE, prev.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());
        // At position 0 the pager's first child is the ImageView that PagerAdapters made for page
        // 0.
        ImageView firstPage = (ImageView) pager.getChildAt(0);
        // The page holds a decoded bitmap, not an empty view.
        assertEquals(1200, ((BitmapDrawable) firstPage.getDrawable()).getBitmap().getWidth());

        next.performClick();
        assertEquals("Image 2 of 3", title.getText().toString());
        assertEquals(View.VISIBLE, prev.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());

        next.performClick();
        assertEquals("Image 3 of 3", title.getText().toString());
        assertEquals(View.INVISIBLE, next.getVisibility());

        prev.performClick();
        assertEquals("Image 2 of 3", title.getText().toString());
        // The title counts from 1, while pager items count from 0.
        assertEquals(1, pager.getCurrentItem());

        ViewGroup adContainer = activity.findViewById(R.id.ad_view_container);
        // Exactly one child, so the banner is added once.
        assertEquals(1, adContainer.getChildCount());
        assertTrue(adContainer.getChildAt(0) instanceof AdView);

        activity.findViewById(R.id.back_button).performClick();
        // Lets the back click's queued work run before checking that the activity finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensAtTheGivenPosition() {
        // Copies the launcher's pager intent so the folder extra stays, and only the position
        // changes.
        Intent intent = new Intent(AppStart.startApp().get().getIntent()).putExtra("position", 2);
        ViewPagerActivity activity = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();

        assertEquals("Image 3 of 3", ((TextView) activity.findViewById(R.id.txtAppName)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.prev_image).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.next_image).getVisibility());
    }
}
