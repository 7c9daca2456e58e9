/*
 * Holds one folder's display name, image count and its image items.
 */
package com.norrarix.album;

import java.util.List;

/**
 * 文件夹里面的图片
 */
public class ImageBucket {
    public int count = 0;
    public String name;
    public List<ImageItem> images;

}
