/*
 * Request used by the group details screen. Its parser only defers to the base JSON parser,
 * leaving result.data as that parser sets it.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class GroupRequest extends JsonRequest {
    final GroupDetailsActivity gda;

    GroupRequest(GroupDetailsActivity activity, ResultListener resultListener) {
        super(resultListener);
        this.gda = activity;
    }

    @Override
    public HttpResult parseJson(String str, HttpResult httpResult) {
        return super.parseJson(str, httpResult);
    }
}
