/*
 * Shows picture thumbnails in a grid and lets the user tick and untick them, up to a cap. getView
 * works out each cell's tick from two shared sources: imageMap, the picks made in this grid, and
 * selectedPaths, the paths chosen earlier. A tap goes to toggle, which changes one of those
 * sources, redraws only the tapped icon and reports the new count. selectedPaths is the caller's
 * own list, so removals made here show up in the caller's list.
 */
package com.norrarix.album;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片网格适配器：点选一张图片选中，再点取消。imageMap 按点选顺序保存本次选中的图片（imageId → 路径）；
 * 之前已选的路径（selectedPaths）显示为选中，点它就从 selectedPaths 里去掉。
 * 已选总数到 maxCount 时不再选中，而是给 handler 发消息 0。
 */
public class ImageGridAdapter extends BaseAdapter {

    final Activity activity;
    final List<ImageItem> items;
    final Handler handler;
    final GridView gridView;
    final ArrayList<String> selectedPaths;
    final int maxCount;
    /**
     * Keyed by imageId, so a second tap on the same picture finds its entry and removes it;
     * LinkedHashMap keeps pick order when the map is iterated.
     */
    Map<String, String> imageMap = new LinkedHashMap<String, String>();
    private ProgressListener progressListener;

    public ImageGridAdapter(Activity activity, List<ImageItem> items, Handler handler, GridView gridView,
                            ArrayList<String> selectedPaths, int maxCount) {
        this.activity = activity;
        this.items = items;
        this.handler = handler;
        this.gridView = gridView;
        this.selectedPaths = selectedPaths;
        this.maxCount = maxCount;
    }

    /**
     * The listener hears the number of pictures picked here after every change.
     */
    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public int getCount() {
        return items != null ? items.size() : 0;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        GridHolder holder;
        if (convertView == null) {
            holder = new GridHolder();
            convertView = View.inflate(activity, R.layout.item_image_grid, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.selectedIcon = (ImageView) convertView.findViewById(R.id.isselected);
            convertView.setTag(holder);
        } else {
            holder = (GridHolder) convertView.getTag();
        }
        final ImageItem item = items.get(position);
        // Worked out again on every bind instead of read from the item, so a recycled cell never
        // keeps the tick of the picture it showed before.
        item.isSelected = imageMap.containsKey(item.imageId) || selectedPaths.contains(item.imagePath);
        holder.selectedIcon.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
        // Uses the thumbnail path when there is one; a null or empty thumbnail falls back to the
        // full image path.
        ImageLoaderUtils.displayImage(TextUtils.isEmpty(item.thumbnailPath) ? item.imagePath : item.thumbnailPath, activity, holder.image,
                R.drawable.image_unloder, 100, 100, 1, null);
        final ImageView selectedIcon = holder.selectedIcon;
        // A new listener is set on each bind, so a recycled cell acts on the item it now shows.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(item, selectedIcon);
            }
        });
        return convertView;
    }

    /**
     * The checks run in this order: a pick from this grid is dropped first, then an earlier path,
     * and only an unticked picture can be added. The cap counts both sources. With maxCount 9,
     * three earlier paths and six new picks give 9 >= 9, so message 0 is sent and nothing changes,
     * not even the icon.
     */
    private void toggle(ImageItem item, ImageView selectedIcon) {
        if (imageMap.containsKey(item.imageId)) {
            imageMap.remove(item.imageId);
            item.isSelected = false;
        } else if (selectedPaths.contains(item.imagePath)) {
            selectedPaths.remove(item.imagePath);
            item.isSelected = false;
        } else if (selectedPaths.size() + imageMap.size() >= maxCount) {
            handler.sendEmptyMessage(0);
            return;
        } else {
            imageMap.put(item.imageId, item.imagePath);
            item.isSelected = true;
        }
        selectedIcon.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
        if (progressListener != null) {
            // Reports the size of imageMap only, so unticking an earlier path redraws the icon but
            // reports the same number as before.
            progressListener.onProgress(imageMap.size());
        }
    }

    static class GridHolder {
        ImageView image;
        ImageView selectedIcon;
    }
}
