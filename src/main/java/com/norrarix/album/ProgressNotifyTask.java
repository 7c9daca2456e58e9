/*
 * Runnable that reports download progress to the listener as a whole percent.
 */
package com.norrarix.album;

class ProgressNotifyTask implements Runnable {
    final FileDownloader downloader;

    ProgressNotifyTask(FileDownloader downloader){
        this.downloader = downloader;
    }

    public void run() {
        // Multiplying before dividing keeps precision: 512 of 2048 bytes gives 25.
        int progress = (int) (downloader.downloadedSize*100/downloader.fileSize);
        downloader.listener.onProgress(progress);
    }
}
