/*
 * Serializable holder for an image's address, type and pixel size, plus a separate thumbnail
 * address and size; it does no checks or conversions.
 */
package com.norrarix.album;

import java.io.Serializable;

/**
 * 图片model
 */
public class Image implements Serializable {

    /**
     * Kept fixed so the serialized form stays readable across builds, as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    private String imageUri;
    private ImageType imageType;
    private int width;
    private int height;
    private String thumbUri;
    private int thumbWidth;
    private int thumbHeight;

    public int getHeight() {
        return height;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public String getImageUri() {
        return imageUri;
    }

    public int getThumbHeight() {
        return thumbHeight;
    }

    public String getThumbUri() {
        return thumbUri;
    }

    public int getThumbWidth() {
        return thumbWidth;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setThumbHeight(int thumbHeight) {
        this.thumbHeight = thumbHeight;
    }

    public void setThumbUri(String thumbUri) {
        this.thumbUri = thumbUri;
    }

    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Each constant carries its lowercase file extension, which getImageType returns; for example
     * PNG gives "png".
     */
    public enum ImageType {
        JPG("jpg"), GIF("gif"), PNG("png");

        private String imageType;

        private ImageType(String imageType) {
            this.imageType = imageType;
        }

        public String getImageType() {
            return this.imageType;
        }
    }
}
