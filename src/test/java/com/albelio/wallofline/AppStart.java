/*
 * Starts the app under Robolectric the way the launcher would, then prints the pager's title and
 * renders its window to a PNG. startApp is shared by the other tests as their starting point.
 */
package com.albelio.wallofline;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The app's start under Robolectric (not a test; see README): the launcher intent, then the pager
 * that the launcher opens. It prints the pager's title and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** Starts the launcher activity as Android would, then the activity it starts. */
    public static ActivityController<ViewPagerActivity> startApp() {
        Context context = RuntimeEnvironment.getApplication();
        // Takes the manifest's launcher intent, so this fails if no launcher activity is declared.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Robolectric does not start other activities, so the intent MainActivity sent is taken
        // from its shadow and built by hand.
        Intent pager = shadowOf(main).getNextStartedActivity();
        // setup() takes the activity through create, start, resume and visible, so layout has run.
        return Robolectric.buildActivity(ViewPagerActivity.class, pager).setup();
    }

    @Test
    public void start() throws IOException {
        ViewPagerActivity activity = startApp().get();
        TextView title = activity.findViewById(R.id.txtAppName);
        System.out.println(title.getText());

        View root = activity.getWindow().getDecorView();
        // Uses the decor view's size after setup, and draws it in native graphics mode.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The path is relative to the working directory, so the target folder must already exist.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
