/*
 * Parses the friend reply body into an AmuseFriend bean on result.data for AmuseFriendCallback.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AmuseFriend;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

/**
 * 获取好友
 * 
 */
class AmuseFriendRequest extends JsonRequest {

    AmuseFriendRequest(AmuseAwardChooser fragment, ResultListener listener) {
        super(listener);
        this.fragment = fragment;
    }

    private final AmuseAwardChooser fragment;

    @Override
    public HttpResult parseJson(String str, HttpResult result) {
        // A parse failure is swallowed and leaves result.data as it was, which the callback treats
        // as failure when it is null; the base parseJson is still called.
        try {
            result.data = JsonUtils.fromJson(AmuseFriend.class, str);
        } catch (Exception e) {
        }
        return super.parseJson(str, result);
    }

}
