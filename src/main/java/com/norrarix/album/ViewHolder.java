/*
 * Caches the four views of a bucket row, so reused rows skip findViewById lookups.
 */
package com.norrarix.album;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    final ImageBucketAdapter adapter;
    ViewHolder(ImageBucketAdapter adapter){
        this.adapter = adapter;
    }
    ImageView thumbnail;
    ImageView selectedIcon;
    TextView nameView;
    TextView countView;
}
