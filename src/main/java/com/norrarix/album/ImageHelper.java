/*
 * Builds Image descriptors and starts saving remote images to a cache directory. createImage
 * checks the file system: an existing file keeps its path as both image and thumbnail and is typed
 * by its header bytes. Any other path is prefixed with the download base URL and typed by its
 * extension. downloadImage rejects empty and local paths, then hands the resolved URL to a
 * FileDownloader that reports by toasts.
 */
package com.norrarix.album;

import android.content.Context;
import android.text.TextUtils;

import com.nostra13.universalimageloader.utils.StorageUtils;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.ToastUtils;

import java.io.File;

public class ImageHelper {

    public static Image createImage(final String originalUri) {
        Image image = new Image();
        File file = new File(originalUri);
        if (file.exists()) {
            image.setImageUri(originalUri);
            image.setThumbUri(originalUri);
            Image.ImageType type = BitmapUtils.getImageType(new File(originalUri));
            image.setImageType(type);
        } else {
            try {
                image.setImageUri(ApiUrls.picDownloadUrl + originalUri);
                image.setThumbUri(ApiUrls.picDownloadUrl + originalUri);

                // Only a trailing gif or GIF counts as GIF; any other ending, such as png, is
                // typed JPG.
                if (image.getImageUri().endsWith("gif") || image.getImageUri().endsWith("GIF")) {
                    image.setImageType(Image.ImageType.GIF);
                } else {
                    image.setImageType(Image.ImageType.JPG);
                }


            } catch (Exception e) {
                e.printStackTrace();
                // If building the remote URL fails, the raw path is used unchanged for both URIs.
                image.setImageUri(originalUri);
                image.setThumbUri(originalUri);
            }

        }
        return image;
    }

    public static void downloadImage(Context context, String originalUri) {
        if (TextUtils.isEmpty(originalUri)) {
            ToastUtils.showToast("地址无效...");
            return;
        }
        File file = new File(originalUri);
        if (file.exists()) {//当前是本地路径
            ToastUtils.showToast("您选择的是本地图片 ");
            return;
        }
        Image image = createImage(originalUri);
        // The remote URL with the base prefix replaces the raw path before downloading.
        originalUri = image.getImageUri();
        FileDownloader fileDownloader = new FileDownloader(context);
        fileDownloader.setUseCache(false);
        // Downloads go into the "images" directory returned by StorageUtils.getOwnCacheDirectory,
        // with caching turned off.
        File file1 = StorageUtils.getOwnCacheDirectory(context, "images", false);
        fileDownloader.setCacheDir(file1);
        fileDownloader.setListener(new ToastDownloadListener(context));
        fileDownloader.download(originalUri);
    }

}
