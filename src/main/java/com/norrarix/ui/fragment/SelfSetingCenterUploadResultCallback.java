/*
 * Final step of the head image update. It always closes the dialog. When result.code is 1, it
 * stores picId as the head preference, passes it to selfCenter if one is set and shows a success
 * toast. Any other code gives no feedback.
 */
package com.norrarix.ui.fragment;

import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSetingCenterUploadResultCallback implements ResultListener {

    final SelfSetingCenterUploadCallback uploader;
    /**
     * This is the same string that was sent as picid, so the stored head matches what the server
     * received.
     */
    final String picId;

    SelfSetingCenterUploadResultCallback(SelfSetingCenterUploadCallback uploader, String picId) {
        this.uploader = uploader;
        this.picId = picId;
    }

    @Override
    public void onResult(HttpResult result) {
        uploader.center.dismissDialog();
        if (result.code == 1) {
            String content = (String) result.data;
            PrefsUtils.saveString(uploader.center.getActivity(), "head", picId);
            if (uploader.center.selfCenter != null){
            	uploader.center.selfCenter.updateUserInfo(picId);
            }
            ToastUtils.showToast("上传头像成功");
        }
    }
}
