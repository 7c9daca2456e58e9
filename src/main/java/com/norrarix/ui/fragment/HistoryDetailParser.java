/*
 * Parses the history-detail JSON into a SelfSettingHistoryDetailBean with JsonUtils and stores it
 * as result.data, where HistoryDetailCallback casts it back. The base JsonRequest parsing then
 * returns the result.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SelfSettingHistoryDetailBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class HistoryDetailParser extends JsonRequest {
    final SelfSettingHistoryDetail detailFragment;

    @Override
    public HttpResult parseJson(String pJson, HttpResult pResult) {
        SelfSettingHistoryDetailBean historyBean = JsonUtils.fromJson(SelfSettingHistoryDetailBean.class, pJson);
        pResult.data=historyBean;
        return super.parseJson(pJson, pResult);
    }

    HistoryDetailParser(SelfSettingHistoryDetail pDetail, ResultListener pListener) {
        super(pListener);
        detailFragment = pDetail;
    }
}
