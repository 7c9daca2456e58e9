/*
 * Converts the response into a CodeBean and stores it directly in result.data; with no try/catch,
 * a throwing fromJson stops the call before super.parseJson.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.CodeBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class CodeParser extends JsonRequest {
    public CodeParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
        result.data = JsonUtils.fromJson(CodeBean.class, json);
        return super.parseJson(json, result);
    }
}
