/*
 * Shows chosen picture paths as a grid followed by one add cell, sharing the caller's paths list,
 * which the delete flow edits in place. Tapping the add cell starts ChangePictureActivity with the
 * request code, paths and limit; tapping a picture goes through PicItemClickListener, its delete
 * icon through PicDeleteClickListener. A Fragment, when given, is passed to both launchers.
 */
package com.norrarix.pangold.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.norrarix.R;
import com.norrarix.album.ChangePictureActivity;

import java.util.ArrayList;

public class PicGridAdapter extends BaseAdapter implements View.OnClickListener {
    ArrayList<String> paths;
    Activity activity;
    Fragment fragment;
    private int requestCode;
    /**
     * Picture limit, 9 unless the five-argument constructor sets another value; passed on to
     * ChangePictureActivity.
     */
    private int maxCount = 9;

    public PicGridAdapter(Activity activity, ArrayList<String> paths, int requestCode) {
        this.activity = activity;
        this.paths = paths;
        this.requestCode = requestCode;
    }

    public PicGridAdapter(Fragment fragment, Activity activity, ArrayList<String> paths, int requestCode) {//Fragment中调用时需要传入Fragment
        this.fragment = fragment;
        this.activity = activity;
        this.paths = paths;
        this.requestCode = requestCode;
    }

    public PicGridAdapter(Fragment fragment, Activity activity, ArrayList<String> paths, int requestCode, int maxCount) {//Fragment中调用时需要传入Fragment
        this.fragment = fragment;
        this.activity = activity;
        this.paths = paths;
        this.requestCode = requestCode;
        this.maxCount = maxCount;
    }

    @Override
    public int getCount() {
        // One extra cell for the add button: 3 paths give 4 cells, and a null list gives none.
        return paths == null ? 0 : paths.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is ignored, so no visibility or
        // listener carries over between positions.
        convertView = View.inflate(activity, R.layout.adapter_dynamic_publish_image_item, null);
        ImageView picView = (ImageView) convertView.findViewById(R.id.iv_dynamic_publish_image_item);
        ImageView deleteView = (ImageView) convertView.findViewById(R.id.delete);

        // The limit follows maxCount: with maxCount paths, the add cell at index maxCount is
        // hidden.
        if (paths.size() == maxCount) {
            if (position == maxCount) {
                picView.setVisibility(View.INVISIBLE);
            } else {
                picView.setVisibility(View.VISIBLE);
            }
        }
        // The cell just past the last path is the add cell; its delete icon is hidden and a tap
        // calls this adapter's onClick.
        if (position == paths.size()) {
            picView.setImageDrawable(activity.getResources().getDrawable(R.drawable.tianjia));
            deleteView.setVisibility(View.INVISIBLE);
            picView.setImageResource(R.drawable.tianjia);
            picView.setOnClickListener(this);

        } else {
            // Picture cells get listeners bound to their own index, used later to show or delete
            // that path.
            picView.setOnClickListener(new PicItemClickListener(this, position));
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(paths.get(position), picView, activity);
            deleteView.setOnClickListener(new PicDeleteClickListener(this, position));
        }
        // Index maxCount is hidden whatever the list size, so no cell beyond maxCount is shown.
        if (position == maxCount) {
            picView.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Launches from the fragment when one was supplied, else from the activity; both receive
        // the current paths and maxCount.
        if (fragment != null) {
            ChangePictureActivity.startFromFragment(fragment, activity, requestCode, paths, maxCount);
        } else {
            ChangePictureActivity.startForResult(activity, requestCode, paths, maxCount);
        }
    }

}
