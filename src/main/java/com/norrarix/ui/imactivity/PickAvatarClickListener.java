package com.norrarix.ui.imactivity;

import android.view.View;

import com.norrarix.album.ChangePictureActivity;

import java.util.ArrayList;

/**
 * Launches avatar picker when header image is clicked.
 */
class PickAvatarClickListener implements View.OnClickListener {
    final NewGroupActivity activity;

    PickAvatarClickListener(NewGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChangePictureActivity.startForResult(activity, 123, new ArrayList<String>(), 1);
    }
}
