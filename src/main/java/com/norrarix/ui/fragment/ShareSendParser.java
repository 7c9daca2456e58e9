/*
 * Parses a share submit response body into a PayResultBean stored in httpResult.data, then runs
 * the base JsonRequest parse. Any exception from JsonUtils.fromJson propagates out of parseJson.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.PayResultBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class ShareSendParser extends JsonRequest {
    final AmuseShare share;

    ShareSendParser(AmuseShare share, ResultListener listener) {
        super(listener);
        this.share = share;
    }

    @Override
    public HttpResult parseJson(String data, HttpResult httpResult) {
        httpResult.data = JsonUtils.fromJson(PayResultBean.class, data);
        return super.parseJson(data, httpResult);
    }
}
