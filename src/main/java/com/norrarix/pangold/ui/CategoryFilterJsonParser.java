/*
 * Turns a category filter response into a CreateTypeFiltBean on result.data, then defers to the
 * base parseJson with the same result. Any exception while parsing is swallowed, so data keeps its
 * prior value for the listener.
 */
package com.norrarix.pangold.ui;

import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class CategoryFilterJsonParser extends JsonRequest {
    final CreateShowCounterAct activity;

    CategoryFilterJsonParser(CreateShowCounterAct act, ResultListener listener) {
        super(listener);
        activity = act;
    }

    @Override
    public HttpResult parseJson(String str, HttpResult result) {
        try {
            result.data = (CreateTypeFiltBean) JsonUtils.fromJson(CreateTypeFiltBean.class, str);
        } catch (Exception e) {
        }
        return super.parseJson(str, result);
    }
}
