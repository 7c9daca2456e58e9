/*
 * Parses the send-red-bag reply into a SendRedBagBean, stores it as result.data even when parsing
 * gives null, and sets the success code before JsonRequest's own parsing continues.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.bean.SendRedBagBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

/**
 * 解析发赐金的返回: the SendRedBagBean goes into data, and code is 1 when the status is "Success".
 */
class SendRedBagParser extends JsonRequest {

    final PacketActivity activity;

    SendRedBagParser(PacketActivity activity, ResultListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
        SendRedBagBean bean = JsonUtils.fromJson(SendRedBagBean.class, json);
        result.data = bean;
        // Code 1 needs a parsed bean, the status "Success" and a non-null record; otherwise code
        // keeps the value it already had.
        if (bean != null && "Success".equals(bean.getStatus()) && bean.getRecord() != null) {
            result.code = 1;
        }
        return super.parseJson(json, result);
    }
}
