/*
 * Parser for the picid update. A Success status in the JSON body sets result.code to 1, which is
 * the value SelfSetingCenterUploadResultCallback checks. Other statuses and unparsable JSON leave
 * code unchanged, and the base JsonRequest parse runs in every case.
 */
package com.norrarix.ui.fragment;

import org.json.JSONObject;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfSetingCenterUploadParser extends JsonRequest {

    final SelfSetingCenterUploadCallback uploader;

    SelfSetingCenterUploadParser(SelfSetingCenterUploadCallback uploader, ResultListener listener) {
        super(listener);
        this.uploader = uploader;
    }

    @Override
    public HttpResult parseJson(String content, HttpResult result) {
        try {
            JSONObject object = new JSONObject(content);
            String status = JsonUtils.getString(object, "status");
            if ("Success".equals(status)) {
                result.code = 1;
            }
        } catch (Exception e) {
        }
        return super.parseJson(content, result);
    }
}
