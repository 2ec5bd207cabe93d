/*
 * Decodes one asset image in onCreate, lets the user pan it at a fixed cover scale, and cuts the
 * region in view out of the full bitmap. coverView runs after each layout, once the view has a
 * size, and sets scale and centred offsets. Touch moves go to moveBy, which clamps the offsets and
 * applies them as a matrix. setWallpaper inverts the same scale and offsets, so all three share
 * that state and need coverView to have run first.
 */
package com.albelio.wallofline;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the asset image named by the extra image_url scaled to cover the screen, as a wallpaper
 * would be. Dragging picks the part in view; the button sets exactly that part as the home and
 * lock screen wallpaper.
 */
public class ActivityCropWallpaper extends AppCompatActivity {

    private ImageView imageView;
    private Bitmap bitmap;
    /**
     * Factor from bitmap pixels to view pixels; it stays 0 until coverView runs.
     */
    private float scale;
    /**
     * Where the bitmap's top-left corner lands in the view. After moveBy it lies between the view
     * size minus the scaled image size and 0.
     */
    private float offsetX;
    private float offsetY;
    private float lastX;
    private float lastY;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_wallpaper);
        imageView = findViewById(R.id.crop_image);

        try (InputStream in = getAssets().open(getIntent().getStringExtra("image_url"))) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            ViewPagerActivity.showToastCenter(this, R.string.set_failed);
            finish();
            // Returning here keeps the listeners below from being set up without a bitmap.
            return;
        }
        imageView.setImageBitmap(bitmap);
        // This runs on every layout change, so a new view size recomputes the scale and recentres
        // the image, dropping any earlier drag.
        imageView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> coverView());
        imageView.setOnTouchListener((v, event) -> {
            // DOWN and UP only record the position, so the first MOVE measures from the DOWN
            // point. For example, DOWN at x=10 and MOVE at 2000 give dx=1990.
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                moveBy(event.getX() - lastX, event.getY() - lastY);
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        });
        findViewById(R.id.crop_set_button).setOnClickListener(v -> setWallpaper());
    }

    /** Scales the image to cover the view and centres it. */
    private void coverView() {
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // The larger ratio makes both sides cover the view. For a 1080x1920 view and a 1200x1200
        // bitmap, max(0.9, 1.6)=1.6 gives 1920x1920, so offsetX=-420 and offsetY=0.
        scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        offsetX = (width - bitmap.getWidth() * scale) / 2;
        offsetY = (height - bitmap.getHeight() * scale) / 2;
        moveBy(0, 0);
    }

    /** Moves the image by dx, dy, keeping the view covered. */
    private void moveBy(float dx, float dy) {
        // Keeps the view covered: with the numbers above, offsetX stays within [-840, 0]. A drag
        // of +1990 from -420 clamps to 0, the left edge.
        offsetX = Math.min(0, Math.max(imageView.getWidth() - bitmap.getWidth() * scale, offsetX + dx));
        offsetY = Math.min(0, Math.max(imageView.getHeight() - bitmap.getHeight() * scale, offsetY + dy));
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(offsetX, offsetY);
        imageView.setImageMatrix(matrix);
    }

    private void setWallpaper() {
        // Maps view x=0 back to bitmap pixels: -(-420)/1.6=262.5, which rounds to 263. Offsets of
        // 0 or less keep x and y at 0 or more.
        int x = Math.round(-offsetX / scale);
        int y = Math.round(-offsetY / scale);
        // 1080/1.6=675 bitmap pixels are in view. The min with 1200-263=937 keeps rounding from
        // reaching past the bitmap edge, where createBitmap would throw.
        int width = Math.min(bitmap.getWidth() - x, Math.round(imageView.getWidth() / scale));
        int height = Math.min(bitmap.getHeight() - y, Math.round(imageView.getHeight() / scale));
        Bitmap part = Bitmap.createBitmap(bitmap, x, y, width, height);
        try {
            // A null crop hint means the whole of part is used, and both flags set it on the home
            // and lock screens in one call.
            WallpaperManager.getInstance(this).setBitmap(part, null, true,
                    WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
            ViewPagerActivity.showToastCenter(this, R.string.set_success);
        } catch (IOException e) {
            e.printStackTrace();
            ViewPagerActivity.showToastCenter(this, R.string.set_failed);
        }
        // Finishes on failure as well as on success.
        finish();
    }
}
