/*
 * Request parser that turns the response body into an AmuseFriend object and stores it in
 * result.data. It then hands the same json and result to the JsonRequest parent and returns
 * whatever the parent returns.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AmuseFriend;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class FriendsJsonParser extends JsonRequest {

	final AmuseChooser chooser;
	
	FriendsJsonParser(AmuseChooser chooser, ResultListener rl) {
		super(rl);
		this.chooser = chooser;
	}
	
	@Override
    public HttpResult parseJson(String json,
            HttpResult result)
    {
        result.data = JsonUtils.fromJson(
                AmuseFriend.class, json);
        return super.parseJson(json, result);
    }
}
