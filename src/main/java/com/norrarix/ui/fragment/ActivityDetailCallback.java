/*
 * Parses the raise page's response body into an AmuseLVRaiseBean, stores it in HttpResult.data and
 * then runs the base JsonRequest parse on the same result.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AmuseLVRaiseBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class ActivityDetailCallback extends JsonRequest {

    final AmuseLVRaise raise;

    ActivityDetailCallback(AmuseLVRaise raise, ResultListener listener) {
        super(listener);
        this.raise = raise;
    }

    @Override
    public HttpResult parseJson(String rawData, HttpResult retHttpResult) {
        try {
            LogUtils.debug(rawData);
            final AmuseLVRaiseBean data = JsonUtils
                    .fromJson(AmuseLVRaiseBean.class, rawData);
            // If logging or JSON parsing throws, data is not set here and the base parse still
            // runs, so readers of data must handle null.
            retHttpResult.data = data;
        } catch (Exception e) {
        }

        return super.parseJson(rawData, retHttpResult);
    }

}
