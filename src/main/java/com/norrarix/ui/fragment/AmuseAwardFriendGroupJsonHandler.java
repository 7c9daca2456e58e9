/*
 * Turns a JSON response body into an AmuseFriendGroup bean for a request whose result goes to the
 * given ResultListener; the chooser is only held as a field.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AmuseFriendGroup;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class AmuseAwardFriendGroupJsonHandler extends JsonRequest {
    final AmuseAwardChooser chooser;

    AmuseAwardFriendGroupJsonHandler(AmuseAwardChooser towerGameChooser, ResultListener resultListener) {
        super(resultListener);
        chooser = towerGameChooser;
    }

    @Override public HttpResult parseJson(String dataString, HttpResult result) {
        // The bean is set on result.data before the base parseJson runs, and that call gets the
        // same result object.
        result.data = JsonUtils.fromJson(AmuseFriendGroup.class, dataString);
        return super.parseJson(dataString, result);
    }
}
