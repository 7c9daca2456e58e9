/*
 * Parses the delete reply into a SelfCollectionDeleteBean on result.data before the base parseJson
 * runs.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfCollectionDeleteBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

/**
 * 删除我的收藏
 * 
 */
class SelfCollectionDeleteRequest extends JsonRequest {

    SelfCollectionDeleteRequest(SelfCollectionActivity activity, ResultListener listener) {
        super(listener);
        this.activity = activity;
    }

    private final SelfCollectionActivity activity;

    @Override
    public HttpResult parseJson(String str, HttpResult result) {
        // There is no try block here, so any exception from fromJson leaves parseJson and the base
        // parseJson is skipped.
        result.data = JsonUtils.fromJson(SelfCollectionDeleteBean.class, str);
        return super.parseJson(str, result);
    }

}
