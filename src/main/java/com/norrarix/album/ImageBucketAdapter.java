/*
 * List adapter that renders each ImageBucket as a row showing its name, its count and a cover
 * image taken from its last image. Each row is inflated once and reused through a ViewHolder kept
 * as the view tag, and the image loader fills the cover at 100x100.
 */
package com.norrarix.album;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;

import java.util.List;

/**
 * 文件夹适配器
 */
public class ImageBucketAdapter extends BaseAdapter {

    final String tag = getClass().getSimpleName();

    Activity activity;
    List<ImageBucket> buckets;

    public ImageBucketAdapter(Activity activity, List<ImageBucket> buckets) {
        this.activity = activity;
        this.buckets = buckets;
    }

    public int getCount() {
        // A null bucket list shows as an empty list instead of failing.
        return buckets != null ? buckets.size() : 0;
    }

    /**
     * No item object is exposed, so callers must read buckets by position themselves.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder item = null;
        if (convertView == null) {
            item = new ViewHolder(this);
            convertView = View.inflate(activity, R.layout.item_image_bucket, null);
            item.thumbnail = (ImageView) convertView.findViewById(R.id.image);
            item.selectedIcon = (ImageView) convertView.findViewById(R.id.isselected);
            item.nameView = (TextView) convertView.findViewById(R.id.name);
            item.countView = (TextView) convertView.findViewById(R.id.count);
            convertView.setTag(item);
        } else {
            item = (ViewHolder) convertView.getTag();
        }
        ImageBucket bucket = buckets.get(position);
        item.countView.setText("" + bucket.count);
        item.nameView.setText(bucket.name);
        // This adapter always hides the selected marker.
        item.selectedIcon.setVisibility(View.GONE);

        if (bucket.images != null && bucket.images.size() > 0) {
            // The last image in the folder's list serves as the cover.
            String thumbnailPath = bucket.images.get(bucket.images.size() - 1).thumbnailPath, imagePath = bucket.images
                    .get(bucket.images.size() - 1).imagePath;
            // The tag keeps the full image path even when the thumbnail path is the one displayed.
            item.thumbnail.setTag(imagePath);

            // The thumbnail path wins when present; otherwise the image path is used, and a null
            // image path is passed as an empty string.
            if (!TextUtils.isEmpty(thumbnailPath)) {
                imagePath = thumbnailPath;
            } else if (TextUtils.isEmpty(imagePath)) {
                imagePath = "";
            }
            ImageLoaderUtils.displayImage(
                    imagePath,
                    activity,
                    item.thumbnail,
                    R.drawable.image_unloder,
                    100,
                    100,
                    1,
                    null);
        } else {
            // Clearing the bitmap stops a reused row from showing another folder's cover.
            item.thumbnail.setImageBitmap(null);
        }
        return convertView;
    }
}
