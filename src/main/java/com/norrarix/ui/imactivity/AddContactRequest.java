/*
 * Parses the add-contact response body into an AddFriendBean and passes it on through the shared
 * JSON request path.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.bean.AddFriendBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;
import com.norrarix.utils.JsonUtils;

class AddContactRequest extends JsonRequest {
    final AddContactActivity gba;

    AddContactRequest(AddContactActivity addContactActivity, ResultListener resultListener) {
        super(resultListener);
        this.gba = addContactActivity;
    }

    @Override
    public HttpResult parseJson(String str, HttpResult httpResult) {
        // The bean is set on the result before the base parser runs, so the listener finds it in
        // result.data.
        httpResult.data = (AddFriendBean) JsonUtils.fromJson(AddFriendBean.class, str);
        return super.parseJson(str, httpResult);
    }
}
