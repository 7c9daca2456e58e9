/*
 * First step of a two-request head image update. When the upload reply has a Success status, it
 * takes the uploaded picture's id and sends it as picid to /user/updateinfo/. The parser and
 * result callback for that second request both hold this object. A null or failed reply only
 * closes the dialog.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.engine.UpLoad;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.ResultListener;

class SelfSetingCenterUploadCallback implements ResultListener {

    final SelfSetingCenter center;

    SelfSetingCenterUploadCallback(SelfSetingCenter center) {
        this.center = center;
    }

    @Override
    public void onResult(HttpResult result) {
        center.dismissDialog();
        UpLoad upLoad = (UpLoad) result.data;
        if (upLoad != null && "Success".equals(upLoad.getStatus())) {
            IParams params = new IParams();
            // Concatenating with an empty string gives the text form of the id, and the same
            // string goes to both the request and the result callback.
            String picId = upLoad.getPic().getId() + "";
            params.put("picid", picId);
            // The dialog was closed above, so it is shown again for the second request.
            center.showDialog();
            HttpUtils.sendRequest("/user/updateinfo/", params,
                    new SelfSetingCenterUploadParser(this, new SelfSetingCenterUploadResultCallback(this, picId)));
        }
    }
}
