/*
 * Request parser that opens the JSON body and reads its status field inside a try block that
 * swallows any error. It then defers to the base JsonRequest parse with result unchanged; unlike
 * its sibling parsers, it never sets result.code.
 */
package com.norrarix.ui.fragment;

import org.json.JSONObject;

import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfSetingCenterNameStatusParser extends JsonRequest {

    final SelfSetingCenter center;

    SelfSetingCenterNameStatusParser(SelfSetingCenter center, ResultListener listener) {
        super(listener);
        this.center = center;
    }

    @Override
    public HttpResult parseJson(String content, HttpResult result) {
        try {
            JSONObject object = new JSONObject(content);
            String status = object.getString("status");

        } catch (Exception e) {
        }
        return super.parseJson(content, result);
    }
}
