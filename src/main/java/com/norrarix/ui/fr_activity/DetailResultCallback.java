/*
 * Fills the detail header of AmuseMainPlayDetailActivity from the detail reply: author avatar and
 * name, content, and the praise, award and comment counters, each written to both its header view
 * and its tab-sum view. The party type is stored in pendingCount and handed to showPanel. Types 2
 * and 3 then get a countdown text and a note, with a fixed default note when the party has none.
 * The method ends by calling updatePics and updateReleaseTime.
 */
package com.norrarix.ui.fr_activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.text.TextUtils;

import com.norrarix.R;
import com.norrarix.bean.AmuseDynamicDetailBean;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.TimeUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class DetailResultCallback implements ResultListener
{
    final AmuseMainPlayDetailActivity activity;

    DetailResultCallback(final AmuseMainPlayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final HttpResult result) {
        this.activity.mDismissDialog();
        // The header is made visible before the null check, so an empty reply still shows it,
        // unfilled.
        this.activity.headerLayout.setVisibility(VISIBLE);
        this.activity.detailBean = (AmuseDynamicDetailBean) result.data;
        if (this.activity.detailBean == null) {
            this.activity.mDismissDialog();
            return;
        }
        this.activity.party = this.activity.detailBean.getParty();
        this.activity.authorUid = this.activity.party.getAuthorUid() + "";
        this.activity.pendingCount = this.activity.party.getPartyType();
        this.activity.showPanel(this.activity.pendingCount);
        // The avatar falls back to the default drawable when the URL is null, the literal "null"
        // or "0". Only other values are loaded from picDownloadUrl.
        if (this.activity.party.getAuthorFaceUrl() != null && !"null".equals(this.activity.party.getAuthorFaceUrl())) {
            if (!"0".equals(this.activity.party.getAuthorFaceUrl())) {
                com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + this.activity.party.getAuthorFaceUrl(), this.activity, this.activity.avatarView, R.drawable.touxiang);
            }
            else {
                this.activity.avatarView.setImageResource(R.drawable.touxiang);
            }
        }
        else{
            this.activity.avatarView.setImageResource(R.drawable.touxiang);
        }
        this.activity.nameText.setText(this.activity.party.getAuthorUname());
        LogUtils.debug(this.activity.party.getPartyContent() == null ? "0" : "1");
        // Empty or null content hides the description instead of showing blank text.
        if (TextUtils.isEmpty(this.activity.party.getPartyContent())) {
            this.activity.descText.setVisibility(GONE);
        }
        else{
            this.activity.descText.setText(this.activity.party.getPartyContent());
        }
        this.activity.priseCountText.setText("" + this.activity.detailBean.getPraizes());
        this.activity.praiseDetailSumText.setText(this.activity.detailBean.getPraizes()+"");
        this.activity.awardDetailSumText.setText(this.activity.detailBean.getDashang()+"");
        this.activity.awardCountText.setText(this.activity.detailBean.getDashang()+"");
        this.activity.commentCountText.setText(this.activity.detailBean.getComments()+"");
        this.activity.commentDetailSumText.setText(this.activity.detailBean.getComments()+"");
        // Milliseconds until start, measured against the device clock, where zero or less means
        // the start has passed. For example, a start 90000 ms ahead gives 90000, which timeFormat
        // turns into the shown text.
        final long l = this.activity.party.getStartTime() - TimeUtils.toMillis(TimeUtils.getCurrentTime());
        // The type 2 panel uses grabTimerText. Once the start has passed, it shows the same fixed
        // text that CountdownRunnable shows after the start.
        if (this.activity.pendingCount == 2) {
            if (l <= 0L) {
                this.activity.grabTimerText.setText(" \u5df2\u5f00\u62a2");
            }
            else {
                // refreshData is called only while the start still lies ahead.
                this.activity.refreshData();
                final String format = this.activity.timeFormat.format(l);
                this.activity.grabTimerText.setText(format);
            }
            if (this.activity.party.getReleaseNote() != null && !this.activity.party.getReleaseNote().equals("")) {
                this.activity.grabDescText.setText(this.activity.party.getReleaseNote());
            }
            else{
                this.activity.grabDescText.setText("\u91d1\u94bb\u4f20\u60c5,\u606d\u8d3a\u65b0\u79a7");
            }
        }
        else if (this.activity.pendingCount == 3) {
            // Type 3 mirrors type 2, using the raise views and its own fixed texts. Other types
            // leave both panels' texts untouched.
            if (l <= 0L) {
                this.activity.raiseTimerText.setText(" \u5df2\u5f00\u59cb");
            }
            else {
                this.activity.refreshData();
                final String format = this.activity.timeFormat.format(l);
                this.activity.raiseTimerText.setText(format);
            }
            if (this.activity.party.getReleaseNote() != null && !this.activity.party.getReleaseNote().equals("")) {
                this.activity.raiseDescText.setText(this.activity.party.getReleaseNote());
            }
            else{
                this.activity.raiseDescText.setText("\u6211\u4e0d\u662f\u4e5e\u4e10\uff0c\u6211\u662f\u201c\u8ba8\u91d1\u8005\u201d");
            }
        }
        this.activity.updatePics();
        this.activity.updateReleaseTime();
        this.activity.mDismissDialog();
    }
}
