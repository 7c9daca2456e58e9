/*
 * JsonRequest subclass for the AmuseLVRaiseMore request. parseJson converts the raw JSON into an
 * AmuseLVRMBean, puts it in result.data, then defers to the base parseJson. The listener passed to
 * the constructor reads data as that bean type.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.bean.AmuseLVRMBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

/**
 * 网络请求接口 并在其中解析json转成bean
 */
class AmuseLVRaiseMoreResponseParser extends JsonRequest {
    AmuseLVRaiseMoreResponseParser(AmuseLVRaiseMore aMore, ResultListener resultListener){
        super(resultListener);
        this.activity=aMore;
    }

    @Override
    public HttpResult parseJson(String jsonData, HttpResult result) {
        AmuseLVRMBean amuseLVRMBean = JsonUtils.fromJson(AmuseLVRMBean.class, jsonData);
        // Set before calling the base method, so the returned result already carries the bean.
        result.data = amuseLVRMBean;
        return super.parseJson(jsonData, result);
    }

    final AmuseLVRaiseMore activity;
}
