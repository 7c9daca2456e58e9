/*
 * Parses the address list response into an AddressBean on result.data, then defers to the base
 * parseJson. An exception while parsing is swallowed, so the listener gets whatever data held
 * before.
 */
package com.norrarix.pangold.ui;

import com.norrarix.bean.AddressBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class ChooseAddJsonParser extends JsonRequest {
    final ChooseAddActivity activity;

    ChooseAddJsonParser(ChooseAddActivity act, ResultListener listener) {
        super(listener);
        activity = act;
    }

    @Override
    public HttpResult parseJson(String str, HttpResult result) {
        try {
            result.data = (AddressBean) JsonUtils.fromJson(AddressBean.class, str);
        } catch (Exception e) {
        }
        return super.parseJson(str, result);
    }
}
