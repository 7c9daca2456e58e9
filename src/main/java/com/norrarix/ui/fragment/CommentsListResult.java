/*
 * Applies a parsed comments list to the comment screen. When the bean's status is "Success", its
 * comments go through HttpUtils.applyStatusWithPtr together with the screen's list, adapter, page,
 * refresh layout and list view.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.CommentsListBean;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class CommentsListResult implements ResultListener {
    final CreateCommentShow show;

    CommentsListResult(CreateCommentShow show) {
        this.show = show;
    }

    @Override
    public void onResult(HttpResult result) {
        // A null bean leaves the list untouched, like any status other than "Success".
        CommentsListBean listBean = (CommentsListBean) result.data;
        if (listBean != null && "Success".equals(listBean.getStatus())) {
            HttpUtils.applyStatusWithPtr(listBean.getStatus(), show.comments,
                    show.adapter, show.page, show.refreshLayout, show.listView,
                    listBean.getComments());
        }
    }
}
