/*
 * Runnable that hands the downloader's target file to its listener's onFinish callback when run.
 */
package com.norrarix.album;

class FinishNotifyTask  implements Runnable {
    final FileDownloader downloader;

    FinishNotifyTask(FileDownloader downloader){
        this.downloader = downloader;
    }

    public void run() {
        downloader.listener.onFinish(downloader.targetFile);
    }
}
