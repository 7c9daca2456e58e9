/*
 * Parses the chooser's group-list response into an AmuseFriendGroup, stores it in HttpResult.data
 * and then runs the base JsonRequest parse; AmuseChooserLoadCallback reads data as that type. An
 * exception from JsonUtils is not caught here and passes to the caller.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AmuseFriendGroup;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

/**
 * FriendGroupParser
 * 群组列表 返回解析
 *
 */
class AmuseFriendGroupParser extends JsonRequest {

    final AmuseChooser chooser;

    AmuseFriendGroupParser(AmuseChooser chooser, ResultListener listener) {
        super(listener);
        this.chooser = chooser;
    }

    @Override
    public HttpResult parseJson(String rawData, HttpResult retHttpResult) {
        AmuseFriendGroup data = JsonUtils.fromJson(AmuseFriendGroup.class, rawData);
        retHttpResult.data = data;
        return super.parseJson(rawData, retHttpResult);
    }

}
