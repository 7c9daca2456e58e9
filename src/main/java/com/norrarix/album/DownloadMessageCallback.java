/*
 * Maps messages posted to the download handler onto FileDownloader's start, progress, error and
 * finish methods; other codes are ignored.
 */
package com.norrarix.album;

import android.os.Handler;
import android.os.Message;

class DownloadMessageCallback implements Handler.Callback {
    final FileDownloader downloader;

    DownloadMessageCallback(FileDownloader downloader){
        this.downloader = downloader;
    }

    @Override
    public boolean handleMessage(Message message) {
        // 0: 开始, 1: 进度, 2: 失败, 3: 完成
        switch (message.what) {
        case 0:
            downloader.handleStart();
            break;
        case 1:
            downloader.handleProgress();
            break;
        case 2:
            downloader.handleError();
            break;
        case 3:
            downloader.handleFinish();
            break;
        default:
            break;
        }
        // Returning false lets the Handler's own handleMessage run as well after this callback.
        return false;
    }
}
