/*
 * Parses the raise detail response into an AmuseLVRaiseBean stored in the result's data, then runs
 * the base parseJson. If JsonUtils throws, the exception is dropped and data keeps whatever it
 * held, so listeners such as RaiseDetailCallback check it for null.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.bean.AmuseLVRaiseBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class RaiseJsonHandler extends JsonRequest
{
    final AmuseLvRaiseYcy activity;

    RaiseJsonHandler(final AmuseLvRaiseYcy activity, final ResultListener resultListener) {
        super(resultListener);
        this.activity = activity;
    }

    @Override
    public HttpResult parseJson(final String s, final HttpResult httpResult) {
        try {
            LogUtils.debug(s);
            httpResult.data = JsonUtils.fromJson(AmuseLVRaiseBean.class, s);
        }
        catch (Exception ex) {}
        return super.parseJson(s, httpResult);
    }
}
