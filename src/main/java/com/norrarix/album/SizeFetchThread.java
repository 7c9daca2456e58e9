/*
 * Fetches the remote file size off the main thread, then posts SizeCheckTask to the downloader's
 * handler to act on the result.
 */
package com.norrarix.album;

class SizeFetchThread extends Thread {
    final FileDownloader downloader;

    SizeFetchThread(FileDownloader downloader){
        this.downloader = downloader;
    }

    public void run() {
        downloader.fileSize = FileDownloader.fetchFileSize(downloader, downloader.url);
        downloader.handler.post(new SizeCheckTask(this));
    }
}
