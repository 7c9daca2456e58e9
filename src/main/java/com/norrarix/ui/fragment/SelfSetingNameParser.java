/*
 * Parser for the nickname update. CommonUtils.parseStatus fills result from the body, and the
 * update callback later compares result.detail with Success. The base JsonRequest parse runs next,
 * and any exception from parseStatus is not caught here.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class SelfSetingNameParser extends JsonRequest {
    final SelfSetingNameSaveClickListener saver;

    SelfSetingNameParser(SelfSetingNameSaveClickListener saver, ResultListener listener) {
        super(listener);
        this.saver = saver;
    }

    @Override
    public HttpResult parseJson(String content, HttpResult result) {
        CommonUtils.parseStatus(content, result);
        return super.parseJson(content, result);
    }

}
