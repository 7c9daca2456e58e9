/*
 * Deserializes the response into a No through the static JsonUtils.fromJson and stores it as
 * result.data, the type that TaoGoldParticipationCallback casts to.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.engine.No;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class TaoGoldParticipationRequest extends JsonRequest {
    final TaoGoldDetail detail;

    TaoGoldParticipationRequest(TaoGoldDetail detail, ResultListener listener) {
        super(listener);
        this.detail = detail;
    }

    @Override
    public HttpResult parseJson(String content, HttpResult result) {
        result.data = JsonUtils.fromJson(No.class, content);
        return super.parseJson(content, result);
    }

}
