/*
 * Streams the downloader's open connection into its target file on a worker thread in 10240-byte
 * reads. It adds each read to the shared downloadedSize and signals progress, finish or error
 * through the downloader.
 */
package com.norrarix.album;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class DownloadThread extends Thread {
    final FileDownloader downloader;

    DownloadThread(FileDownloader downloader){
        this.downloader = downloader;
    }

    public void run(){
        try {
            InputStream in = downloader.connection.getInputStream();
            FileOutputStream output = new FileOutputStream(downloader.targetFile);
            byte[] buffer = new byte[10240];
            int len = 0;
            int incCount = 0;
            
            while((len=in.read(buffer))!=-1){
                output.write(buffer, 0, len);
                downloader.downloadedSize += len;
                incCount += len;
                // With threshold 20000 and full reads, progress fires on every second read,
                // because 20480 is the first running sum above it.
                if(incCount > downloader.threshold){
                    incCount = 0;
                    downloader.sendProgress();
                }
                // Finish is signalled from inside the loop as soon as the byte count reaches the
                // expected fileSize.
                if(downloader.downloadedSize>=downloader.fileSize){
                    downloader.sendFinish();
                }
            }
            in.close();
            output.close();
            // The temp file is removed only when the byte count matches fileSize exactly.
            if(downloader.downloadedSize == downloader.fileSize){
                downloader.tempFile.delete();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Any I/O or other exception during streaming is reported to the listener through the
            // error message path.
            downloader.sendError();
        }catch(Exception e){
            e.printStackTrace();
            downloader.sendError();
        }
    }
}
