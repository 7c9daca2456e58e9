/*
 * Runnable that tells the downloader's listener a download has started through onStart.
 */
package com.norrarix.album;

class StartNotifyTask implements Runnable {
    final FileDownloader downloader;

    StartNotifyTask(FileDownloader downloader){
        this.downloader = downloader;
    }
    
    public void run() {
        downloader.listener.onStart();
    }
}
