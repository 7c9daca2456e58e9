package com.norrarix.album;

import android.content.Intent;
import android.view.View;

import com.norrarix.utils.ToastUtils;

import java.util.ArrayList;

class DoneClickListener implements View.OnClickListener {
    final ImageGridActivity activity;

    DoneClickListener(ImageGridActivity activity) {
        this.activity = activity;
    }

    /**
     * Adds grid selections until maxCount is reached; any beyond the limit are dropped silently.
     */
    public void onClick(View view) {
        ArrayList<String> pathList = new ArrayList<String>();
        for (String path : activity.gridAdapter.imageMap.values()) {
            pathList.add(path);
        }
        for (int i = 0; i < pathList.size(); ++i) {
            if (activity.selectedPaths.size() < activity.maxCount) {
                activity.selectedPaths.add(pathList.get(i));
            }
        }
        // Because the flag is static, only the first confirm with a selection sets the result
        // until the album opens again. Result code 5 is set only when something is selected.
        if (BitmapUtils.resultPending) {
            Intent data = new Intent();
            data.putExtra("paths", activity.selectedPaths);
            if (activity.selectedPaths.size() > 0) {
                activity.setResult(5, data);
                BitmapUtils.resultPending = false;
            }
        }
        // The screen stays open with a prompt when nothing is selected.
        if (activity.selectedPaths.size() > 0) {
            activity.finish();
        } else {
            ToastUtils.showToast("请选择图片");
        }
    }

}
