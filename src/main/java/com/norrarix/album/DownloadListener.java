/*
 * Callbacks reporting one download's start, percent progress, finished file and failure.
 */
package com.norrarix.album;

import java.io.File;

public interface DownloadListener {
    public void onStart();
    public void onProgress(int progress);
    public void onFinish(File targetFile);
    public void onError();
}
