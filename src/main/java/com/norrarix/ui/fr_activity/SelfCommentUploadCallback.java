package com.norrarix.ui.fr_activity;

import com.norrarix.pangold.engine.UpLoad;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * Uploads pictures in sequence and chains to the next index on success.
 */
class SelfCommentUploadCallback implements ResultListener {

    final SelfCommentActivity activity;
    final int position;

    SelfCommentUploadCallback(SelfCommentActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(HttpResult result) {
        UpLoad upload = (UpLoad) result.data;
        if (upload != null && "Success".equals(upload.getStatus())) {
            // Ids are added with a trailing comma, so two uploads give "12,34,".
            activity.picIds += upload.getPic().getId();
            activity.picIds += ",";
            // After the last path the comment is submitted; on a failed upload the chain stops, the
            // dialog is dismissed and the failure is told.
            if (position < activity.picPaths.size() - 1) {
                activity.uploadPic(position + 1);
            } else {
                activity.mDismissDialog();
                activity.submitComment();
            }
        } else {
            activity.mDismissDialog();
            ToastUtils.showToast("图片上传失败");
        }
    }
}
