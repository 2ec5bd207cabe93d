/*
 * Shows the image files of one asset folder in a swipeable pager and lets the user step through
 * them, share, save or set the shown image as wallpaper. onCreate reads the folder name and start
 * position from the launching intent and lists the folder's assets once into files. Every later
 * action indexes that array with the pager's current item, so the array's order must match the
 * adapter's page order. A wallpaper action opens an asset stream that is closed either right after
 * use or when the choice dialog is dismissed. A banner ad is built after onCreate returns and
 * follows the activity's pause, resume and destroy callbacks.
 */
package com.albelio.wallofline;

import android.Manifest.permission;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.albelio.wallofline.adapter.PagerAdapters;
import com.albelio.wallofline.databinding.ActivityViewPagerBinding;
import com.albelio.wallofline.util.Methods;
import com.albelio.wallofline.util.SingleMediaScanner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

public class ViewPagerActivity extends AppCompatActivity {

    private ImageView imagenext;
    private ImageView imageprev;
    /**
     * Equals files.length - 1; for five files it is 4. It drives the page count in the title and
     * hiding the next arrow.
     */
    private int lastImageIndex;

    private ViewPager mViewPager;
    int currentItem;
    private String foldername;
    private String[] files;
    private Methods methods;

    /**
     * Label of the wallpaper option picked in the dialog; reset to the first entry each time the
     * dialog opens, matching the preselected index 0.
     */
    private String single_choice_selected;
    private ActivityViewPagerBinding binding;
    /**
     * Null until the posted loadBanner task runs, so each lifecycle callback checks it first.
     */
    private AdView adView;
    private static final String TAG = "ViewPagerActivity";

    /**
     * Looks up the string resource and shows it as a short toast centred on screen.
     */
    public static void showToastCenter(Context context, int stringId) {
        Toast toast = Toast.makeText(context, context.getResources().getString(stringId), Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 at end of stream, writing only the bytes
     * actually read in each pass. Neither stream is closed here; the caller owns both.
     */
    private static void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Methods.transparentStatusBar(this);

        binding = ActivityViewPagerBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        Log.d(TAG, "Google Mobile Ads SDK Version: " + MobileAds.getVersion());

        // The initialization result is ignored; nothing below waits for it.
        MobileAds.initialize(this, initializationStatus -> {});
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Collections.singletonList("ABCDEF012345"))
                        .build());
        // Queued on the container so it runs after onCreate returns, giving the container a chance
        // to be laid out before getAdSize reads its width.
        binding.adViewContainer.post(this::loadBanner);

        methods = new Methods(this);

        binding.backButton.setOnClickListener(v ->  {
            methods.animateHeartButton(v);
            onBackPressed();
        });

        mViewPager = findViewById(R.id.view_pager);

        imageprev = findViewById(R.id.prev_image);
        ImageView imageshare = findViewById(R.id.share_image);
        imagenext = findViewById(R.id.next_image);
        ImageView imagedown = findViewById(R.id.download_image);
        Button imageset = findViewById(R.id.setas_image);

        Intent intent = getIntent();
        // The start page defaults to 0 when the intent carries no position.
        int position = intent.getIntExtra("position", 0);
        foldername = getIntent().getStringExtra("Folder");
        // listAssetFiles returns null when the folder lists no entries or cannot be listed; the
        // lines below need a non-empty array.
        files = listAssetFiles(foldername);
        // No edge glow is drawn at the first or last page.
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setAdapter(new PagerAdapters(this, files, foldername));
        mViewPager.setCurrentItem(position);
        lastImageIndex = files.length - 1;

        AppCompatTextView txtAppName = findViewById(R.id.txtAppName);
        // The title is one-based: position 0 of five files reads Image 1 of 5.
        txtAppName.setText("Image " + (position + 1) + " of " + (lastImageIndex + 1));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int posi) {
                // Refreshes the title and hides prev on the first page and next on the last, the
                // same rules onCreate applies to the start page.
                int current = mViewPager.getCurrentItem();
                txtAppName.setText("Image " + (current + 1) + " of " + (lastImageIndex + 1));

                if (current < 1) {
                    imageprev.setVisibility(View.INVISIBLE);
                } else {
                    imageprev.setVisibility(View.VISIBLE);
                }

                if (current == lastImageIndex) {
                    imagenext.setVisibility(View.INVISIBLE);
                } else {
                    imagenext.setVisibility(View.VISIBLE);
                }
            }
        });

        // The listener is attached after setCurrentItem, so the arrow visibility for the start
        // page is set here by hand.
        if (position < 1) {
            imageprev.setVisibility(View.INVISIBLE);
        } else {
            imageprev.setVisibility(View.VISIBLE);
        }

        if (position == lastImageIndex) {
            imagenext.setVisibility(View.INVISIBLE);
        } else {
            imagenext.setVisibility(View.VISIBLE);
        }

        imageprev.setOnClickListener(v -> {
            methods.animateHeartButton(v);
            // The arrows are hidden at the ends, so in normal use the step stays within 0 to
            // lastImageIndex.
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
        });

        imagenext.setOnClickListener(v -> {
            methods.animateHeartButton(v);
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        });

        currentItem = mViewPager.getCurrentItem();

        imageshare.setOnClickListener(v -> {
            methods.animateHeartButton(v);
            // Passes the path relative to the assets root, folder then file name.
            shareImage(foldername + "/" + files[mViewPager.getCurrentItem()]);
        });

        imageset.setOnClickListener(v -> {
            methods.animateHeartButton(v);

            try {
                // Opened before the user picks an option. On N and later the dialog's dismiss
                // listener closes it; below N it is closed right after setWallpapers.
                InputStream imageStream = getAssets().open(foldername + "/" + files[mViewPager.getCurrentItem()]);
                // setStream with a target flag needs API 24, so older devices get the plain
                // setWallpapers call with no choice dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    dialogOptionSetWallpaper(imageStream);
                } else {
                    setWallpapers(imageStream);
                    imageStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        });

        imagedown.setOnClickListener(v -> {
            methods.animateHeartButton(v);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Without the grant this tap only shows the explanation dialog and does not save
                // the file.
                if (checkSelfPermission(permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    saveFile(files[mViewPager.getCurrentItem()]);
                } else {
                    showPerm();
                }
            } else {
                saveFile(files[mViewPager.getCurrentItem()]);
            }
        });
    }

    /**
     * Uses the setStream overload that takes no target flag, the same call the both-screens option
     * makes. Success and failure each end in a centred toast.
     */
    public void setWallpapers(InputStream imageStream) {
        try {
            WallpaperManager.getInstance(this).setStream(imageStream);
            showToastCenter(ViewPagerActivity.this, R.string.set_success);
        } catch (IOException e) {
            e.printStackTrace();
            showToastCenter(ViewPagerActivity.this, R.string.set_failed);
        }
    }

    /**
     * Offers home, lock, both or crop. Only the OK button acts on the choice; cancel just
     * dismisses.
     */
    private void dialogOptionSetWallpaper(InputStream imageStream) {
        final String[] choice_set_wallpaper = getResources().getStringArray(R.array.dialog_set_wallpaper);
        single_choice_selected = choice_set_wallpaper[0];
        new AlertDialog.Builder(ViewPagerActivity.this)
                .setTitle(R.string.dialog_set_title)
                .setSingleChoiceItems(choice_set_wallpaper, 0, (dialog, which) -> single_choice_selected = choice_set_wallpaper[which])
                .setPositiveButton(R.string.dialog_option_ok, (dialog, which) -> {
                    // Options are told apart by comparing the selected label with string
                    // resources, so the array entries must equal those strings exactly; an entry
                    // matching none of them does nothing.
                    if (single_choice_selected.equals(getResources().getString(R.string.set_home_screen))) {
                        try {
                            WallpaperManager.getInstance(ViewPagerActivity.this).setStream(imageStream, null, true, WallpaperManager.FLAG_SYSTEM);
                            showToastCenter(ViewPagerActivity.this, R.string.set_success);
                        } catch (IOException e) {
                            e.printStackTrace();
                            showToastCenter(ViewPagerActivity.this, R.string.set_failed);
                        }
                    } else if (single_choice_selected.equals(getResources().getString(R.string.set_lock_screen))) {
                        try {
                            WallpaperManager.getInstance(ViewPagerActivity.this).setStream(imageStream, null, true, WallpaperManager.FLAG_LOCK);
                            showToastCenter(ViewPagerActivity.this, R.string.set_success);
                        } catch (IOException e) {
                            e.printStackTrace();
                            showToastCenter(ViewPagerActivity.this, R.string.set_failed);
                        }
                    } else if (single_choice_selected.equals(getResources().getString(R.string.set_both))) {
                        try {
                            WallpaperManager.getInstance(ViewPagerActivity.this).setStream(imageStream);
                            showToastCenter(ViewPagerActivity.this, R.string.set_success);
                        } catch (IOException e) {
                            e.printStackTrace();
                            showToastCenter(ViewPagerActivity.this, R.string.set_failed);
                        }
                    } else if (single_choice_selected.equals(getResources().getString(R.string.set_crop))) {
                        // The crop screen gets the asset path rather than the open stream, and the
                        // stream is still closed on dismiss.
                        Intent intent = new Intent(getApplicationContext(), ActivityCropWallpaper.class);
                        intent.putExtra("image_url", foldername + "/" + files[mViewPager.getCurrentItem()]);
                        startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.dialog_option_cancel, null)
                // Runs after the OK handler, and on cancel too, so the stream is closed on every path.
                .setOnDismissListener(dialog -> {
                    try {
                        imageStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                })
                .show();
    }

    /**
     * The dialog cannot be cancelled by tapping outside. OK asks for both read and write storage
     * with request code 1, and No just closes the dialog.
     */
    private void showPerm() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setMessage("This app needs your storage permission to save your selected files.")
                .setCancelable(false)
                .setPositiveButton("Ok", (dialog, id) -> ActivityCompat.requestPermissions(
                        ViewPagerActivity.this, new String[]{permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE}, 1))
                .setNegativeButton("No", (dialog, id) -> dialog.cancel());

        android.app.AlertDialog perm = builder.create();
        perm.setTitle("Permission Storage");
        perm.show();
    }

    /**
     * Writes the asset under the public Pictures directory with its asset file name, so a file of
     * the same name there is replaced. An IOException from opening, copying or closing shows
     * save_failed instead of the success toast.
     */
    private void saveFile(String fileName) {
        AssetManager assetManager = getAssets();
        try (InputStream inStream = assetManager.open(foldername + "/" + fileName)) {

            String picturesDirectoryPath = Environment
                    .getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).toString();

            File outFile = new File(picturesDirectoryPath, fileName);
            // The output stream is closed here, before the toast and the media scan, so the file
            // on disk is complete when it is scanned.
            try (OutputStream outStream = new FileOutputStream(outFile)) {
                copyFile(inStream, outStream);

                outStream.flush();
            }
            showToastCenter(ViewPagerActivity.this, R.string.save_success);

            // Passes the finished file to SingleMediaScanner.
            new SingleMediaScanner(this, outFile);

        } catch (IOException e) {
            e.printStackTrace();
            showToastCenter(ViewPagerActivity.this, R.string.save_failed);
        }
    }

    /**
     * Sends the image through a content URI whose authority is the package name, plus a text line
     * naming the app's store page, and grants read access to the receiving app.
     */
    private void shareImage(String assetPath) {

        String shareText = "Download here: \n\n https://play.google.com/store/apps/details?id=" + getPackageName();
        Uri providerUri = Uri.parse("content://" + getPackageName());
        // appendPath encodes its argument as one segment, so a path of folder a and file b.jpg
        // becomes a%2Fb.jpg in the URI.
        Uri imageUri = providerUri.buildUpon().appendPath(assetPath).build();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Share Asset"));
    }

    /**
     * Returns the entry names under path, or null when there are none or listing throws.
     */
    private String[] listAssetFiles(String path) {
        try {
            String[] list = getAssets().list(path);
            if (list.length > 0) {
                System.out.println(list.length);
                return list;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPause() {
        // The ad is paused before the activity's own pause handling.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The ad is resumed only after the activity has resumed.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The ad view is released before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Method for loading banner ad from Google AdMob
     */
    private void loadBanner() {
        // Builds a fresh AdView on each call; removeAllViews drops any earlier one so the
        // container holds only one.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));

        binding.adViewContainer.removeAllViews();
        binding.adViewContainer.addView(adView);

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    /**
     * Method for calculating the adaptive width of the banner ad
     * according to the screen width.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // This is zero if the container has not been laid out yet.
        float adWidthPixels = binding.adViewContainer.getWidth();

        // Falls back to the full screen width in pixels when the container width is not yet known.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to density-independent units, truncating: 1080 px at density 2.75 gives
        // 392.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
