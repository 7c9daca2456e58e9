/*
 * Requests the group details. Its parser adds nothing and hands the body straight to the base JSON
 * parser, so result.data is whatever that parser yields.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class GroupDetailsRequest extends JsonRequest {
    final GroupDetailsActivity gda;

    GroupDetailsRequest(GroupDetailsActivity activity, ResultListener resultListener) {
        super(resultListener);
        this.gda = activity;
    }

    @Override
    public HttpResult parseJson(String str, HttpResult httpResult) {
        return super.parseJson(str, httpResult);
    }
}
