/*
 * Stand-in for the app's image helper under UIL's package name
 * (com.nostra13.universalimageloader.helper, not part of Universal Image Loader 1.9.5): hands the
 * picture on to the real UIL loader through b.ImageLoaderUtils.
 */
package com.nostra13.universalimageloader.helper;

import android.widget.ImageView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;

public class ImageLoaderHelper {

    /**
     * Shows a URL, a local file path or a backend picture id in view.
     */
    public static void displayImage(String picture, ImageView view) {
        ImageLoaderUtils.displayImage(picture, view);
    }
}
