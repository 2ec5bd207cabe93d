/*
 * Static helper for the window's status bar, and an instance method for a brief press animation on
 * a view.
 */
package com.albelio.wallofline.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Small view helpers shared by the screens.
 */
public class Methods {

    public Methods(Context context) {
    }

    /** Makes the status bar transparent and lets the layout draw behind it. */
    public static void transparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // LAYOUT_FULLSCREEN lets content draw under the status bar; LAYOUT_STABLE keeps insets
        // fixed when bars show or hide.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** A quick scale down and back on the tapped control; it runs beside the click's action. */
    public void animateHeartButton(View view) {
        // Shrinks to 80% in 100 ms, then the end action returns it to full size in another 100 ms.
        view.animate().scaleX(0.8f).scaleY(0.8f).setDuration(100)
                .withEndAction(() -> view.animate().scaleX(1f).scaleY(1f).setDuration(100));
    }
}
