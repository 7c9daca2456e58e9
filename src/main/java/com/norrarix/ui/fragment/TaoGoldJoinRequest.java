/*
 * Deserializes the response body into an MLint with a new JsonUtils instance and stores it as
 * result.data before the base class handles the result.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.MLint;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class TaoGoldJoinRequest extends JsonRequest {
    final TaoGoldDetail detail;

    TaoGoldJoinRequest(TaoGoldDetail detail, ResultListener listener) {
        super(listener);
        this.detail = detail;
    }

    @Override
    public HttpResult parseJson(String content, HttpResult result) {
        JsonUtils jsonUtil = new JsonUtils();
        // Readers such as TaoGoldLotteryCallback cast this value back to MLint.
        result.data = jsonUtil.fromJson(MLint.class, content);
        return super.parseJson(content, result);
    }

}
