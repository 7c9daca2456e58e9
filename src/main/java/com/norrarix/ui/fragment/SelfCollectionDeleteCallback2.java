/*
 * Parses the reply to a collection delete. It maps the raw JSON body onto a
 * SelfCollectionDeleteBean in result.data, then defers to the base JsonRequest parsing, which was
 * built with the listener passed in.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfCollectionDeleteBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfCollectionDeleteCallback2 extends JsonRequest {

    final SelfCollectionActivity activity;

    SelfCollectionDeleteCallback2(SelfCollectionActivity activity, ResultListener listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public HttpResult parseJson(String content, HttpResult result) {
        result.data = (SelfCollectionDeleteBean) JsonUtils.fromJson(SelfCollectionDeleteBean.class, content);
        return super.parseJson(content, result);
    }
}
