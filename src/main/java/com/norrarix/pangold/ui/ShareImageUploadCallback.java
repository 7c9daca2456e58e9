package com.norrarix.pangold.ui;

import com.norrarix.pangold.engine.UpLoad;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * Uploads pictures one at a time; each success records the picture id and starts the next upload.
 */
class ShareImageUploadCallback implements ResultListener {

    final int index;

    final ShareActivity activity;

    ShareImageUploadCallback(ShareActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onResult(HttpResult result) {
        UpLoad upLoad = (UpLoad) result.data;
        if (upLoad != null && "Success".equals(upLoad.getStatus())) {
            // The indexed key, e.g. "pics[2].id", places each id in the submitted form.
            activity.params.put("pics[" + index + "].id", upLoad.getPic().getId());

            // After the last picture (index size-1) the share itself is submitted; a failed upload
            // stops the chain, closes the dialog and says so.
            if (index < (activity.picPaths.size() - 1)) {
                activity.uploadPic(index + 1);
            } else {
                activity.mDismissDialog();
                activity.submitShare();
            }
        } else {
            activity.mDismissDialog();
            ToastUtils.showToast("图片上传失败");
        }
    }
}
