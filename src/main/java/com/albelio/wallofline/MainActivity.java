/*
 * Starts ViewPagerActivity on the bundled asset folder at its first image, then finishes.
 */
package com.albelio.wallofline;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher: opens the pager on the shipped asset folder at its first image, then finishes.
 */
public class MainActivity extends AppCompatActivity {

    private static final String FOLDER = "wallpapers";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, ViewPagerActivity.class);
        intent.putExtra("Folder", FOLDER);
        // Index 0 is the first file the pager lists.
        intent.putExtra("position", 0);
        startActivity(intent);
        // Finishing here keeps the launcher out of the back stack, so back from the pager leaves
        // the app.
        finish();
    }
}
