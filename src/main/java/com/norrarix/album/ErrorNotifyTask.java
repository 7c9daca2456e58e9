/*
 * Runnable that forwards a download failure to the downloader's listener through onError.
 */
package com.norrarix.album;

class ErrorNotifyTask implements Runnable {
    final FileDownloader downloader;
    ErrorNotifyTask(FileDownloader downloader){
        this.downloader = downloader;
    }
    
    public void run() {
        downloader.listener.onError();
    }
}
