/*
 * Lets the user get a picture from the camera or from the in-app album picker, optionally crops
 * it, and returns the chosen file paths as a string list under "paths". onCreate reads the options
 * from the intent and fixes a timestamped crop output file in the app cache folder. The buttons
 * start the camera (request 6) or the picker (request 7), or finish the screen. onActivityResult
 * rotates and re-saves camera or picker images, then either starts the system crop (request 8) or
 * sets the result and finishes. A finished crop returns the crop file's path.
 */
package com.norrarix.album;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseActivity;

import java.io.File;
import java.util.ArrayList;

public class ChangePictureActivity extends BaseActivity implements
        View.OnClickListener {
    private Button albumButton;
    private Button cancelButton;
    private String cropFilePath = "";
    private Uri cropUri;
    private Button takePhotoButton;

    /**
     * Crop size in pixels, taken from the "point" extra; null means the default 256 square.
     */
    private Point cropPoint;
    /**
     * When true, a camera shot or the first picked image is cropped before returning; when false
     * the images are returned directly.
     */
    private boolean needCrop = true;
    private String takePhotoString;
    private ArrayList<String> selectedPaths;
    /**
     * Selection limit passed on to the picker; onCreate defaults it to 1.
     */
    private int maxCount;

    /**
     * Rotates the bitmap by its EXIF angle and saves it again; returns the path of the new file
     * that BitmapUtils.saveBitmap writes into the cache folder.
     */
    private String compressImage(String filePath) {
        File originFile = new File(filePath);
        Bitmap bitmap = BitmapUtils.loadBitmap(filePath);
        // The EXIF angle is read from the original file, since the decoded bitmap carries no
        // orientation.
        int digree = BitmapUtils.readBitmapDegree(originFile.getAbsolutePath());
        bitmap = BitmapUtils.rotateBitmap(digree, bitmap);
        filePath = BitmapUtils.saveBitmap(bitmap);
        return filePath;
    }

    // 打开相册选择图片
    private void openAlbum() {
        Intent intent = new Intent(this, PicsActivity.class);
        intent.putExtra("paths", selectedPaths);
        intent.putExtra("max", maxCount);
        // The picker's result comes back as request 7 in onActivityResult.
        startActivityForResult(intent, 7);
    }

    /**
     * Starts this screen with cropping turned off, so the caller gets paths back without a crop
     * step; maxKeyboard becomes the picker's "max".
     */
    public static void startForResult(Activity act, int requestCode,
                                      ArrayList<String> selectedPaths, int maxKeyboard) {
        Intent intent = new Intent(act, ChangePictureActivity.class);
        intent.putExtra("need_crop", false);
        intent.putExtra("paths", selectedPaths);
        intent.putExtra("max", maxKeyboard);
        act.startActivityForResult(intent, requestCode);
    }

    /**
     * Example: a point of (300, 200) asks for a 300 by 200 output with a 300:200 aspect; a null
     * point falls back to a 256 by 256 square.
     */
    private void cropWithPoint(Uri uri, Point cropPoint) {
        if (cropPoint != null) {
            cropImage(uri, cropPoint.x, cropPoint.y);
        } else {
            cropDefault(uri);
        }
    }

    /**
     * Takes the same extras as startForResult, but the fragment starts the activity, so the result
     * is delivered to that fragment.
     */
    public static void startFromFragment(Fragment fragment, Activity act,
                                         int requestCode, ArrayList<String> selectedPaths, int maxKeyboard) {
        Intent intent = new Intent(act, ChangePictureActivity.class);
        intent.putExtra("need_crop", false);
        intent.putExtra("paths", selectedPaths);
        intent.putExtra("max", maxKeyboard);
        fragment.startActivityForResult(intent, requestCode);
    }

    // 拍照获取图片
    private void takePhoto() {
        // Each shot gets a fresh timestamped name; onActivityResult reads this static field again
        // to find the file.
        photoFileName = CommonUtils.currentTimeMillisText() + ".png";
        // 执行拍照前，应该先判断SD卡是否存在
        String SDState = Environment.getExternalStorageState();
        // If external storage is not mounted, nothing is started and the screen stays open.
        if (SDState.equals(Environment.MEDIA_MOUNTED)) {

            try {

                File dir = new File(GoldApplication.cacheDirPath);
                if (!dir.exists()) {
                    // The camera app writes into this folder, so it is created first.
                    dir.mkdirs();
                }

                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

                // 把文件地址转换成Uri格式
                Uri uri = Uri.fromFile(new File(dir, photoFileName));

                // 设置系统相机拍摄结束后保存的路径
                intent.putExtra("orientation", 0);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

                // The camera saves to the file given in EXTRA_OUTPUT; the result arrives as
                // request 6.
                startActivityForResult(intent, 6);
            } catch (ActivityNotFoundException e) {
                // Without a camera app the exception is only printed.
                e.printStackTrace();
            }
        }

    }

    /**
     * Static, so the name set by takePhoto is shared by every instance of this activity.
     */
    private static String photoFileName = "head_photo.png";

    public void cropDefault(Uri uri) {
        // Request a default size crop window
        cropSquare(uri, 256);
    }

    // Request a square crop window
    public void cropSquare(Uri uri, int size) {
        cropImage(uri, size, size);
    }

    public void cropImage(Uri uri, int ox, int oy) {
        File output = new File(cropFilePath);
        // A leftover crop file is deleted first, so any file at cropFilePath afterwards comes from
        // this crop.
        if (output.exists()) {
            output.delete();
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", ox);
        intent.putExtra("aspectY", oy);
        intent.putExtra("outputX", ox);
        intent.putExtra("outputY", oy);
        // With return-data false the cropper writes the image to cropUri instead of putting a
        // bitmap in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());// 返回格式
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, 8);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent result) {
        // For all three requests, a result code other than RESULT_OK is ignored and this screen
        // stays open.
        if (requestCode == 6) {
            // 通过相机拍照获取
            if (resultCode == Activity.RESULT_OK) {

                ArrayList<String> selectedList = new ArrayList<String>();
                // Uses the same cache folder and name that takePhoto gave the camera.
                File temp = new File(GoldApplication.cacheDirPath, photoFileName);
                if (needCrop) {
                    // The rotated copy, not the raw shot, is what gets cropped.
                    cropWithPoint(
                            Uri.fromFile(new File(compressImage(temp
                                    .getAbsolutePath()))), cropPoint);
                } else {
                    selectedList
                            .add(compressImage(temp.getAbsolutePath()));
                    // Returns a one-element list holding the rotated copy's path.
                    Intent data = new Intent();
                    data.putExtra("paths", selectedList);
                    setResult(RESULT_OK, data);
                    finish();
                }

            }
        } else if (requestCode == 7) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> selectedList = result
                        .getStringArrayListExtra("paths");
                if (needCrop) {
                    // Only the first picked image is cropped; with an empty list nothing happens
                    // and the screen stays open.
                    if (selectedList.size() > 0) {
                        cropWithPoint(
                                Uri.fromFile(new File(
                                        compressImage(selectedList.get(0)))),
                                cropPoint);
                    }
                    // Returns before the super call at the end; the crop's outcome is handled
                    // later as request 8.
                    return;
                } else {
                    if (selectedList.size() > 0) {
                        // The picker's paths are passed through as the picker returned them,
                        // without rotation.
                        setResult(RESULT_OK, result);
                    } else {
                        // With an empty pick, the file at cropUri is run through compressImage and
                        // returned as the only path.
                        if (cropUri != null) {
                            Intent data = new Intent();
                            selectedList
                                    .add(compressImage(cropUri.getPath()));
                            data.putExtra("paths", selectedList);
                            setResult(RESULT_OK, data);
                        }
                    }
                    finish();
                }
            }
        } else if (requestCode == 8) {
            if (resultCode == Activity.RESULT_OK) {
                ArrayList<String> selectedList = new ArrayList<String>();
                if (cropUri != null) {
                    Intent data = new Intent();
                    // The crop output file is returned as it is; cropImage pointed the cropper at
                    // this path.
                    selectedList.add(cropUri.getPath());
                    data.putExtra("paths", selectedList);
                    setResult(RESULT_OK, data);
                }
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, result);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_change_photo_take:
                takePhoto();
                break;
            case R.id.ib_change_photo_fromalbum:
                openAlbum();
                break;
            case R.id.ib_change_photo_cancel:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_photo);
        // The crop file name is set once per activity instance from the current time; cropUri is
        // the same path as a file URI.
        File temp = new File(GoldApplication.cacheDirPath, CommonUtils.currentTimeMillisText() + ".png");
        cropFilePath = temp.getAbsolutePath();
        cropUri = Uri.parse("file://" + cropFilePath);
        if (getIntent() != null) {
            // Cropping is on unless the caller turns it off, as startForResult and
            // startFromFragment do.
            needCrop = getIntent().getBooleanExtra("need_crop", true);
            cropPoint = getIntent().getParcelableExtra("point");
            takePhotoString = getIntent().getStringExtra("takePhotoString");
            selectedPaths = getIntent().getStringArrayListExtra("paths");
            maxCount = getIntent().getIntExtra("max", 1);
        }
        albumButton = (Button) findViewById(R.id.ib_change_photo_fromalbum);
        takePhotoButton = (Button) findViewById(R.id.ib_change_photo_take);

        // A label supplied by the caller replaces the camera button's text.
        if (!TextUtils.isEmpty(takePhotoString)) {
            takePhotoButton.setText(takePhotoString);
        }
        cancelButton = (Button) findViewById(R.id.ib_change_photo_cancel);
        cancelButton.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);

    }
}
