/*
 * Parses the response text into a Design with JsonUtils.fromJson and puts it in result.data before
 * JsonRequest.parseJson completes the result. A listener such as DesignResultCallback reads that
 * data as a Design.
 */
package com.norrarix.pangold.ui;

import com.norrarix.pangold.engine.Design;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class DesignResponseParser extends JsonRequest {

    final DesignDetail detail;

    DesignResponseParser(DesignDetail detail, ResultListener listener) {
        super(listener);
        this.detail = detail;
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
        result.data = JsonUtils.fromJson(Design.class, json);
        return super.parseJson(json, result);
    }


}
