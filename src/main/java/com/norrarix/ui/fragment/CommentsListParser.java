/*
 * Parses a comments-list response body into a CommentsListBean and stores it in httpResult.data
 * before calling the base JsonRequest parse, so that base call already sees the bean in place.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.CommentsListBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class CommentsListParser extends JsonRequest {
    final CreateCommentShow show;

    CommentsListParser(CreateCommentShow show, ResultListener mListener) {
        super(mListener);
        this.show = show;
    }

    @Override
    public HttpResult parseJson(String data, HttpResult httpResult) {
        httpResult.data = JsonUtils.fromJson(CommentsListBean.class, data);
        return super.parseJson(data, httpResult);
    }
}
