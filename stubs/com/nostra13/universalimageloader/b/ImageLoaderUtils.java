/*
 * Stand-in for the app's image-loading helper that the build placed under UIL's obfuscated
 * package (com.nostra13.universalimageloader.b, not part of Universal Image Loader 1.9.5).
 * Every call hands on to the real UIL ImageLoader, which it sets up on first use. A picture value
 * that is neither a URI nor a file path is taken as a picture id of the app's backend.
 */
package com.nostra13.universalimageloader.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.norrarix.utils.ApiUrls;

public class ImageLoaderUtils {

    /**
     * The shared loader, initialised with the default configuration on first use.
     */
    public static ImageLoader getLoader(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
        }
        return loader;
    }

    /**
     * Default options: memory and disk cache, RGB_565 bitmaps.
     */
    public static DisplayImageOptions defaultOptions() {
        return builder(true).build();
    }

    public static void displayImage(String picture, ImageView view) {
        getLoader(view.getContext()).displayImage(uri(picture), view, defaultOptions());
    }

    public static void displayImage(String picture, ImageView view, Context context) {
        getLoader(context).displayImage(uri(picture), view, defaultOptions());
    }

    public static void displayImage(String picture, ImageView view, ImageLoadingListener listener) {
        getLoader(view.getContext()).displayImage(uri(picture), view, defaultOptions(), listener);
    }

    /**
     * defaultRes is shown while loading, for an empty value and when loading fails.
     */
    public static void displayImage(String picture, Context context, ImageView view, int defaultRes) {
        DisplayImageOptions options = builder(true)
                .showImageOnLoading(defaultRes)
                .showImageForEmptyUri(defaultRes)
                .showImageOnFail(defaultRes)
                .build();
        getLoader(context).displayImage(uri(picture), view, options);
    }

    /**
     * errorRes is shown for an empty value and when loading fails; cache turns the memory and disk
     * caches on or off.
     */
    public static void displayImage(String picture, Context context, ImageView view, int errorRes, boolean cache,
                         ImageLoadingListener listener) {
        DisplayImageOptions options = builder(cache)
                .showImageForEmptyUri(errorRes)
                .showImageOnFail(errorRes)
                .build();
        getLoader(context).displayImage(uri(picture), view, options, listener);
    }

    /**
     * Decodes to about width x height pixels, further divided by sampleSize.
     */
    public static void displayImage(String picture, Context context, ImageView view, int defaultRes, int width, int height,
                         int sampleSize, ImageLoadingListener listener) {
        BitmapFactory.Options decoding = new BitmapFactory.Options();
        decoding.inSampleSize = sampleSize;
        DisplayImageOptions options = builder(true)
                .showImageOnLoading(defaultRes)
                .showImageForEmptyUri(defaultRes)
                .showImageOnFail(defaultRes)
                .decodingOptions(decoding)
                .build();
        getLoader(context).displayImage(uri(picture), new ImageViewAware(view), options, new ImageSize(width, height),
                listener, null);
    }

    /**
     * Frees the memory cache, after an OutOfMemoryError.
     */
    public static void clearMemoryCache(Context context) {
        getLoader(context).clearMemoryCache();
    }

    private static DisplayImageOptions.Builder builder(boolean cache) {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(cache)
                .cacheOnDisk(cache)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565);
    }

    /**
     * A URI is kept, an absolute file path becomes a file URI, and any other value is a picture id
     * appended to ApiUrls.picDownloadUrl. Null, "" and "null" (from "" + null) become "", which UIL
     * shows as an empty URI.
     */
    private static String uri(String picture) {
        if (TextUtils.isEmpty(picture) || "null".equals(picture)) {
            return "";
        }
        if (picture.contains("://")) {
            return picture;
        }
        if (picture.startsWith("/")) {
            return "file://" + picture;
        }
        return ApiUrls.picDownloadUrl + picture;
    }
}
