/*
 * Handles the server reply to posting a comment from the detail screen. On a "Success" status it
 * clears the input, builds a local DynamicBean of type 3 from commentText, the stored nickname and
 * the current user's picture, puts it first in currentList and copies the returned count into both
 * comment counters. replyMode, set before sending (DetailItemClickListener sets 1 and replyIndex),
 * decides whether the entry is top-level or a reply. The list is redrawn and the input hidden once
 * the status check passes.
 */
package com.norrarix.ui.fr_activity;

import static android.view.View.GONE;

import com.norrarix.bean.DyanmicDetailPriseBean;
import com.norrarix.bean.DynamicBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.TimeUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class CommentResultCallback implements ResultListener
{
    final AmuseMainPlayDetailActivity activity;

    CommentResultCallback(final AmuseMainPlayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final HttpResult result) {
        this.activity.mDismissDialog();
        this.activity.commentBean = (DyanmicDetailPriseBean) result.data;
        // A null or failed reply returns early, leaving the dialog dismissed but the input open
        // with its text.
        if (this.activity.commentBean == null || !"Success".equals(this.activity.commentBean.getStatus())) {
            return;
        }
        this.activity.commentInput.setText("");
        // replyMode 0 is a top-level comment. Its reply name is the literal "null" string, which
        // marks it as having no target.
        if (this.activity.replyMode == 0) {
            final DynamicBean dynamicBean = new DynamicBean();
            dynamicBean.setReplyuname("null");
            dynamicBean.setTime(TimeUtils.toMillis(TimeUtils.getCurrentTime()));
            dynamicBean.setName(PrefsUtils.getString2(this.activity, "nickename", ""));
            dynamicBean.setNote(this.activity.commentText);
            dynamicBean.setPic(GoldApplication.getCurrentUser().getUser().getPicid());
            dynamicBean.setType(3);

            // Both counters take the server's count, not a local increment.
            this.activity.commentCountText.setText(""+this.activity.commentBean.getCount());
            this.activity.commentDetailSumText.setText(""+this.activity.commentBean.getCount());
            this.activity.currentList.add(0, dynamicBean);
        }
        else if (this.activity.replyMode == 1) {
            // replyIndex counts the list header, so position 3 reads currentList index 2 and
            // position 0 falls back to index 0.
            final int n = this.activity.replyIndex - 1;
            DynamicBean dynamicBean;
            if (n < 0) {
                dynamicBean = (DynamicBean) this.activity.currentList.get(0);
            }
            else {
                dynamicBean = (DynamicBean)this.activity.currentList.get(n);
            }
            final DynamicBean dynamicBean2 = new DynamicBean();
            LogUtils.debug("********************\u56de\u590d\u4eba\u59d3\u540d:" + dynamicBean.getName());
            // The reply name is the tapped entry's name, in place of the literal "null" used for
            // top-level comments.
            dynamicBean2.setReplyuname(dynamicBean.getName());
            dynamicBean2.setTime(TimeUtils.toMillis(TimeUtils.getCurrentTime()));
            dynamicBean2.setName(PrefsUtils.getString2(this.activity, "nickename", ""));
            dynamicBean2.setNote(this.activity.commentText);
            dynamicBean2.setPic(GoldApplication.getCurrentUser().getUser().getPicid());
            dynamicBean2.setType(3);
            this.activity.commentCountText.setText(""+this.activity.commentBean.getCount());
            this.activity.commentDetailSumText.setText(""+this.activity.commentBean.getCount());

            // Replies also go first in the list, not next to the entry they answer.
            this.activity.currentList.add(0, dynamicBean2);

        }
        // Runs for every replyMode, even ones that added nothing.
        this.activity.adapter.notifyDataSetChanged();
        this.activity.commentInputLayout.setVisibility(GONE);
    }
}
