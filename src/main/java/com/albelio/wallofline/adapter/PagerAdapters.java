/*
 * Serves a ViewPager one page per asset file. Each page is a new ImageView filled with the image,
 * added to the container, and also used as the key object that ViewPager hands back.
 */
package com.albelio.wallofline.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.IOException;
import java.io.InputStream;

/**
 * One page per file of an asset folder; each page is an image view filled with that image.
 */
public class PagerAdapters extends PagerAdapter {

    private final Context context;
    private final String[] files;
    private final String folder;

    public PagerAdapters(Context context, String[] files, String folder) {
        this.context = context;
        // These are names relative to folder; position indexes this array directly.
        this.files = files;
        this.folder = folder;
    }

    @Override
    public int getCount() {
        return files.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key object returned by instantiateItem is the page view itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // Fills the page and crops whatever overflows, keeping the image's aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        try (InputStream in = context.getAssets().open(folder + "/" + files[position])) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // On a read error the page is still added, with no image.
            e.printStackTrace();
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView from instantiateItem.
        container.removeView((View) object);
    }
}
