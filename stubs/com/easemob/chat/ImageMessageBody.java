package com.easemob.chat;

import java.io.File;

/**
 * Stand-in for the Easemob IM SDK's ImageMessageBody: an image message points at a local file.
 * The in-memory service hands the same path to the receiver (one device, one file system).
 */
public class ImageMessageBody extends MessageBody {

    private final String localUrl;

    ImageMessageBody(File imageFile) {
        this.localUrl = imageFile.getAbsolutePath();
    }

    public String getLocalUrl() {
        return localUrl;
    }
}
