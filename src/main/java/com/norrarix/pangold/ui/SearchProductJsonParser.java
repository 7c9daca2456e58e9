/*
 * Parses a product search response into a SuoLunGoldBean on result.data, then defers to the base
 * parseJson. An exception while parsing is swallowed, so data keeps its prior value for the
 * listener.
 */
package com.norrarix.pangold.ui;

import com.norrarix.bean.SuoLunGoldBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SearchProductJsonParser extends JsonRequest {
    final CreateShowCounterAct activity;

    SearchProductJsonParser(CreateShowCounterAct act, ResultListener listener) {
        super(listener);
        activity = act;
    }

    @Override
    public HttpResult parseJson(String str, HttpResult result) {
        try {
            result.data = (SuoLunGoldBean) JsonUtils.fromJson(SuoLunGoldBean.class, str);
        } catch (Exception e) {
        }
        return super.parseJson(str, result);
    }
}
