/*
 * Checks that each binding class inflates its layout and that its fields are the matching views in
 * that tree, using parent checks to show how they nest. bind on a layout missing a required id
 * throws NullPointerException, and the message names the id.
 */
package com.albelio.wallofline.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import com.albelio.wallofline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat));

    @Test
    public void eachBindingInflatesItsLayoutAndHandsBackItsViews() {
        ActivityViewPagerBinding pager = ActivityViewPagerBinding.inflate(inflater);
        assertSame(pager.viewPager, pager.getRoot().findViewById(R.id.view_pager));
        // The parent checks show the ad progress view sits in the ad container and the set-as
        // button sits in the bottom bar.
        assertSame(pager.adViewContainer, pager.pbDisplayAds.getParent());
        assertSame(pager.lytBottom, pager.setasImage.getParent());

        ExitdialogBinding exit = ExitdialogBinding.inflate(inflater);
        // The root view is itself the linearLayoutRate field.
        assertSame(exit.getRoot(), exit.linearLayoutRate);
        assertSame(exit.center, exit.more.getParent());

        ListGridBinding grid = ListGridBinding.inflate(inflater);
        assertSame(grid.cardView, grid.iconFile.getParent());

        ListItemBinding item = ListItemBinding.inflate(inflater);
        assertSame(item.cardView, item.tvTitle.getParent());

        NavHeaderMainBinding header = NavHeaderMainBinding.inflate(inflater);
        assertSame(header.getRoot(), header.navHeader);
    }

    @Test
    public void bindFailsOnALayoutWithoutARequiredView() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> ListItemBinding.bind(ListGridBinding.inflate(inflater).getRoot()));
        assertEquals("Missing required view with ID: com.albelio.wallofline:id/tv_title", e.getMessage());
    }
}
