/*
 * Opens the tapped picture in ImageShowActivity with the adapter's paths and this cell's index and
 * request code 145, launching from the adapter's fragment when set and from its activity
 * otherwise.
 */
package com.norrarix.pangold.adapter;

import android.view.View;

import com.norrarix.album.ImageShowActivity;

class PicItemClickListener implements View.OnClickListener {
    final PicGridAdapter adapter;
    final int position;

    PicItemClickListener(PicGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.fragment != null) {
            ImageShowActivity.startFromFragment(adapter.fragment, 145, adapter.activity, adapter.paths, position, false, true);
        } else {
            ImageShowActivity.startForResult(145, adapter.activity, adapter.paths, position, false, true);
        }
    }
}
