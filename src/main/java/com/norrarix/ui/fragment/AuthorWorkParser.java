/*
 * Turns the raw JSON reply into an AuthorWorkBean and stores it in result.data, where
 * AuthorWorkCallback reads it. The base request then finishes parsing.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AuthorWorkBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class AuthorWorkParser extends JsonRequest {
    AuthorWorkParser(CreateFamousWorks famousWorks, ResultListener callback) {
        super(callback);
        works = famousWorks;
    }

    final CreateFamousWorks works;

    @Override
    public HttpResult parseJson(String jsonString, HttpResult result) {
        // No null check is made here, because AuthorWorkCallback handles a null data value.
        AuthorWorkBean authorWork = JsonUtils.fromJson(AuthorWorkBean.class, jsonString);
        result.data = authorWork;
        return super.parseJson(jsonString, result);
    }
}
