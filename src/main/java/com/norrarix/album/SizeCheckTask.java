/*
 * Runs after the size fetch: a positive fileSize starts the download, and otherwise a long toast
 * reports that the file could not be fetched.
 */
package com.norrarix.album;

import android.widget.Toast;

class SizeCheckTask implements Runnable {
    final SizeFetchThread fetchThread;
    SizeCheckTask(SizeFetchThread thread){
        this.fetchThread = thread;
    }

    public void run() {
        if(fetchThread.downloader.fileSize > 0){
            fetchThread.downloader.startDownload();
        }else{
            Toast.makeText(fetchThread.downloader.context, "文件获取失败!", Toast.LENGTH_LONG).show();
        }
    }
}
