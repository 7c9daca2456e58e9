package com.norrarix.album;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file (a picture URL) into the cache folder. The size is fetched first on a
 * SizeFetchThread, then a DownloadThread copies the stream into targetFile. Start, progress, error
 * and finish reach the listener on the main thread, through the handler (DownloadMessageCallback,
 * then the *NotifyTask runnables).
 */
public class FileDownloader {

    final Context context;
    final Handler handler;
    String url;
    DownloadListener listener;
    /** Open connection left by fetchFileSize; DownloadThread reads its stream. */
    HttpURLConnection connection;
    File targetFile;
    /** Marker that exists while targetFile is incomplete; removed once all bytes arrived. */
    File tempFile;
    long downloadedSize;
    long fileSize;
    /** Bytes between two progress reports: one percent of the file. */
    long threshold;
    private File cacheDir;
    private boolean useCache = true;

    public FileDownloader(Context context) {
        this.context = context;
        // Bound to the main looper, so listener calls land on the main thread whichever thread
        // sends the message.
        this.handler = new Handler(Looper.getMainLooper(), new DownloadMessageCallback(this));
    }

    /**
     * With the cache on (the default), a file already downloaded completely is reported finished
     * at once instead of being fetched again.
     */
    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public void setCacheDir(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * The file is named after the URL's last part, e.g. ".../downloadpic?pid=12" is saved as
     * "downloadpic_pid_12.jpg".
     */
    public void download(String url) {
        this.url = url;
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        cacheDir.mkdirs();
        // Only the text after the last '/' is kept, so URLs differing only in replaced characters
        // share a file: "a?b" and "a&b" both become "a_b".
        String name = url.substring(url.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        if (name.indexOf('.') < 0) {
            name = name + ".jpg";
        }
        targetFile = new File(cacheDir, name);
        tempFile = new File(cacheDir, name + ".tmp");
        // A leftover .tmp marks a download that never completed, so the file is fetched again even
        // with the cache on.
        if (useCache && targetFile.exists() && !tempFile.exists()) {
            // Still goes through the handler, so the listener hears finish later, never from
            // inside download().
            sendFinish();
            return;
        }
        new SizeFetchThread(this).start();
    }

    /**
     * Opens the connection and returns the length the server announces, or -1 when the request
     * fails or gives no length. Runs off the main thread.
     */
    static long fetchFileSize(FileDownloader downloader, String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // 15 s applies to connecting and to each single read, not to the whole transfer.
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                conn.disconnect();
                return -1;
            }
            // Kept open only on HTTP 200; DownloadThread reads the stream from this connection.
            downloader.connection = conn;
            // -1 also when the length exceeds Integer.MAX_VALUE.
            return conn.getContentLength();
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Called on the main thread once the size is known.
     */
    void startDownload() {
        downloadedSize = 0;
        // Example: 250000 bytes gives 2500 per report; a size below 100, or -1, gives 0.
        threshold = fileSize / 100;
        try {
            // The marker must exist before any bytes are written, so an interrupted download is
            // not taken as a cached file.
            tempFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Queued before the thread starts, so start reaches the handler ahead of any progress
        // message.
        sendStart();
        new DownloadThread(this).start();
    }

    void sendStart() {
        // Message codes: 0 start, 1 progress, 2 error, 3 finish.
        handler.sendEmptyMessage(0);
    }

    void sendProgress() {
        handler.sendEmptyMessage(1);
    }

    void sendError() {
        handler.sendEmptyMessage(2);
    }

    void sendFinish() {
        handler.sendEmptyMessage(3);
    }

    void handleStart() {
        if (listener != null) {
            // The listener is checked when the message is handled, so one cleared meanwhile drops
            // the event.
            handler.post(new StartNotifyTask(this));
        }
    }

    void handleProgress() {
        // No progress is reported when the size is unknown (-1) or zero.
        if (listener != null && fileSize > 0) {
            handler.post(new ProgressNotifyTask(this));
        }
    }

    void handleError() {
        if (listener != null) {
            handler.post(new ErrorNotifyTask(this));
        }
    }

    void handleFinish() {
        if (listener != null) {
            handler.post(new FinishNotifyTask(this));
        }
    }
}
