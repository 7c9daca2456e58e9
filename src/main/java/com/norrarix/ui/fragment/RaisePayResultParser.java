/*
 * Parses a raise payment response body into a PayResultBean for httpResult.data, then runs the
 * base JsonRequest parse.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.PayResultBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class RaisePayResultParser extends JsonRequest {
    final AmuseRaise raise;

    RaisePayResultParser(AmuseRaise raise, ResultListener mListener) {
        super(mListener);
        this.raise = raise;
    }

    @Override
    public HttpResult parseJson(String data, HttpResult httpResult) {
        try {
            // If fromJson throws, data keeps its previous value and the base parse still runs.
            httpResult.data = JsonUtils.fromJson(PayResultBean.class, data);
        } catch (Exception e) {}
        return super.parseJson(data, httpResult);
    }
}
