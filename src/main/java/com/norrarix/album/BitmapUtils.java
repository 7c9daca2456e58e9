/*
 * Static helpers that decode image files and resources into bitmaps, rotate them, read EXIF
 * rotation and header type, and save bitmaps into the app cache directory. The two file decoders
 * work in two passes: they first read only the bounds, then reopen the file and decode at a
 * power-of-two sample size in RGB_565. The file, header and EXIF helpers catch I/O failures and
 * return null, 0 or an empty string instead of throwing. resultPending is a static flag that the
 * album's confirm handler reads and clears.
 */
package com.norrarix.album;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.AppLogger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * Returns a new bitmap rotated clockwise by the given degrees, such as 90 from
     * readBitmapDegree, with filtering to smooth the resampled pixels; a null bitmap gives null.
     */
    public static Bitmap rotateBitmap(int orientation, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            System.out.println("angle2=" + orientation);
            Bitmap imgRotated = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            return imgRotated;
        } catch (OutOfMemoryError e) {
            // 内存不足时返回未旋转的原图
            return bitmap;
        }
    }

    /**
     * Decodes a raw resource in RGB_565, two bytes per pixel, with the purgeable and
     * input-shareable options set and no sampling.
     */
    public static Bitmap decodeResource(Context ctx, int resourceId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        InputStream is = ctx.getResources().openRawResource(resourceId);
        return BitmapFactory.decodeStream(is, null, opt);
    }

    /**
     * Decodes at most 1024 pixels per side through decodeFileSampled; returns null when that
     * decode fails, including for images more than four times wider than tall or the reverse.
     */
    public static Bitmap loadBitmap(String str) {
        try {
            return decodeFileSampled(str, 1024);
        } catch (OutOfMemoryError e) {
            ImageLoaderUtils.clearMemoryCache(GoldApplication.appContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int counter = 0;

    /**
     * Unlike decodeFileSampled, the scale search starts at 1, so every image is at least halved:
     * 800x600 with maxSize 1024 gets inSampleSize 2.
     */
    public static Bitmap decodeScaledFile(String path, int maxSize) {
        try {
            File f = new File(path);
            BufferedInputStream in = new BufferedInputStream(
                    new FileInputStream(f));

            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true; // 获取原图片的宽高信息
            BitmapFactory.decodeStream(in, null, opts);
            // The bounds pass consumes the stream, so the file is opened again before the real
            // decode.
            in.close();

            int width = opts.outWidth;
            int height = opts.outHeight;
            if (maxSize <= 0) {
                maxSize = 1024;
            }
            int scale = 1;

            // Each step halves both sides: 4000x3000 with maxSize 1024 fails at scale 1
            // (2000x1500) and stops at scale 2 (1000x750), giving inSampleSize 4.
            while (true) {
                if ((width >> scale) <= maxSize
                        && (height >> scale) <= maxSize) {
                    break;
                }
                scale += 1;
            }

            int num = (int) Math.pow(2, scale);
            opts.inSampleSize = num;
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            opts.inJustDecodeBounds = false;
            in = new BufferedInputStream(new FileInputStream(new File(path)));

            Bitmap bitmap = BitmapFactory.decodeStream(in, null, opts);
            in.close();

            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the first 20 bytes and checks the signatures in the order GIF, PNG, JPEG; returns null
     * when none match, when the file is too short to fill the checked bytes, or when it cannot be
     * read.
     */
    public static Image.ImageType getImageType(File file) {
        Image.ImageType type = null;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            byte[] bytes = new byte[20];
            inputStream.read(bytes, 0, bytes.length);
            byte byte2;
            byte byte3;
            byte byte6;
            byte byte7;
            // 文件头: GIF 以 "GIF" 开头, PNG 第 1 字节起为 "PNG", JPEG 第 6 字节起为 "JFIF"
            detect:
            {
                byte byte0 = bytes[0];
                byte byte1 = bytes[1];
                byte2 = bytes[2];
                byte3 = bytes[3];
                byte6 = bytes[6];
                byte7 = bytes[7];
                byte byte8 = bytes[8];
                byte byte9 = bytes[9];
                // The labeled block lets the first matching signature skip the remaining checks.
                if (byte0 == 71 && byte1 == 73 && byte2 == 70) {
                    type = Image.ImageType.GIF;
                    break detect;
                }
                if (byte1 == 80 && byte2 == 78 && byte3 == 71) {
                    type = Image.ImageType.PNG;
                    break detect;
                }
                // Only the JFIF marker starting at byte 6 sets JPG; a file whose header carries
                // none of these signatures gets null.
                if (byte6 == 74 && byte7 == 70 && byte8 == 73 && byte9 == 70) {
                    type = Image.ImageType.JPG;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return type;
    }

    /**
     * Starts true; the album's confirm handler clears it once it has set a result with selected
     * paths.
     */
    public static boolean resultPending = true;

    /**
     * 将图片保存到缓存目录, 返回文件路径, 失败时返回空字符串
     *
     * @param bitmap 要保存的图片, 保存后会被回收
     */
    public static String saveBitmap(Bitmap bitmap) {
        try {
            if (bitmap == null) {
                return "";
            }
            // The name comes from the current milliseconds; if a file with that name already
            // exists it is deleted and recreated.
            File file = new File(GoldApplication.cacheDirPath, System
                    .currentTimeMillis()
                    + ".png");

            if (!file.exists()) {
                file.createNewFile();
            } else {
                file.delete();
                file.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(file);

            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

            // Compresses as JPEG at quality 90.
            bitmap.compress(format, 90, fos);
            fos.flush();
            fos.close();

            // After recycling, callers must not draw or reuse the passed bitmap.
            bitmap.recycle();

            AppLogger.logError("", "已经保存");
            return file.getAbsolutePath();
        } catch (Exception e) {
        }
        // Any exception, such as a missing cache directory that makes createNewFile throw, ends
        // here with the empty string.
        return "";

    }

    /**
     * Converts the EXIF orientation tag into clockwise degrees for rotateBitmap; normal, mirrored
     * or missing orientations and unreadable files give 0.
     */
    public static int readBitmapDegree(String filePath) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Decodes at the smallest power-of-two sample size that fits both sides within maxSize,
     * starting from full size: 4000x3000 with maxSize 1024 decodes at 1000x750, while 800x600
     * decodes unscaled.
     */
    public static Bitmap decodeFileSampled(String path, int maxSize) {
        try {
            File f = new File(path);
            BufferedInputStream in = new BufferedInputStream(
                    new FileInputStream(f));

            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, opts);
            in.close();

            int width = opts.outWidth;
            int height = opts.outHeight;
            // Integer division makes the aspect limit coarse: 4999x1000 gives 4 and is decoded,
            // while 5000x1000 gives 5 and returns null.
            if (width / height <= 4 && height / width <= 4) {
                int scale = 0;
                while (true) {
                    if ((width >> scale) <= maxSize
                            && (height >> scale) <= maxSize) {
                        break;
                    }
                    scale++;
                }
                in = new BufferedInputStream(new FileInputStream(new File(path)));
                int num = (int) Math.pow(2, scale);
                opts.inSampleSize = num;
                opts.inPreferredConfig = Bitmap.Config.RGB_565;
                opts.inJustDecodeBounds = false;
                Bitmap mBitmap = BitmapFactory.decodeStream(in, null, opts);
                in.close();

                return mBitmap;
            } else {
                return null;
            }

        } catch (OutOfMemoryError e) {
            // 解码时内存不足, 返回 null
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies every character except backslashes, so a\b becomes ab; each append builds a new
     * string, so cost grows with the square of the length.
     */
    public static String removeBackslashes(String str) {
        char[] ch = str.toCharArray();
        String s = "";
        for (char c : ch) {
            if (c != '\\')
                s = s + c;
        }
        return s;
    }
}
