/*
 * JsonRequest for the service submission that runs CommonUtils.parseStatus on the raw JSON to fill
 * the HttpResult before handing off to the base parseJson. The listener goes straight to the
 * superclass.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfServiceResponseHandler extends JsonRequest {

    final SelfServiceActivity activity;

    SelfServiceResponseHandler(SelfServiceActivity activity, ResultListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
        try {
            // Any exception from parseStatus is swallowed, so a malformed body still reaches
            // super.parseJson with whatever result already held.
            CommonUtils.parseStatus(json, result);
        } catch (Exception ignored) {
        }
        return super.parseJson(json, result);
    }
}
