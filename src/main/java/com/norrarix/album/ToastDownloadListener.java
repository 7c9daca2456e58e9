/*
 * DownloadListener that reports start, finish and failure with toasts, shows the saved path on
 * finish, and ignores progress.
 */
package com.norrarix.album;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norrarix.utils.ToastUtils;

import java.io.File;

final class ToastDownloadListener implements DownloadListener {
    final Context context;
    ToastDownloadListener(Context context){
        this.context = context;

    }
    
    @Override
    public void onStart() {
        ToastUtils.showToast("开始下载...");
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onFinish(File targetFile) {
        ToastUtils.showToast("保存路径: "+targetFile.getAbsolutePath());
        // Broadcasting the media-scanner intent for the saved file lets the system media store
        // index it, so gallery apps can list it.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(targetFile));
        context.sendBroadcast(intent);
    }

    @Override
    public void onError() {
        ToastUtils.showToast("保存失败!");
    }
}
