/*
 * Asks the media scanner to index one file as soon as the object is created; null MIME types let
 * the scanner infer the type, and no callback is given.
 */
package com.albelio.wallofline.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Has the media scanner scan one file, so that gallery apps show it at once.
 */
public class SingleMediaScanner {

    public SingleMediaScanner(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }
}
