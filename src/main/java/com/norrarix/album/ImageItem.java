/*
 * Serializable grid entry holding an image id, thumbnail and full paths, and a selection flag.
 */
package com.norrarix.album;

import java.io.Serializable;

/**
 * 图片Item
 *
 */
public class ImageItem implements Serializable {
    private static final long serialVersionUID = -2167024685021269527L;
    public String imageId;
    public String thumbnailPath;
    public String imagePath;
    public boolean isSelected = false;

}
