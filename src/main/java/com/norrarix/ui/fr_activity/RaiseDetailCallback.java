/*
 * Fills the AmuseLvRaiseYcy screen from the raise detail reply: gold done and total as formatted
 * money and as seek bar progress and max, the stored name and description, the contributor count,
 * the author photo, an end countdown and a gallery of contributors' faces. Nothing is shown unless
 * the status is "Success". doneList is kept on the activity and is the same list given to the
 * gallery adapter created here.
 */
package com.norrarix.ui.fr_activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.text.TextUtils;

import com.norrarix.R;
import com.norrarix.bean.AmuseLVRaiseBean;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.TimeUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class RaiseDetailCallback implements ResultListener {
    final AmuseLvRaiseYcy activity;

    RaiseDetailCallback(final AmuseLvRaiseYcy activity){

        this.activity = activity;
    }

    @Override
    public void onResult(final HttpResult result) {
        this.activity.mDismissDialog();
        this.activity.bean = (AmuseLVRaiseBean) result.data;
        if (this.activity.bean == null || !this.activity.bean.getStatus().equals("Success")) {
            return;
        }
        this.activity.party = this.activity.bean.getParty();
        this.activity.doneList = this.activity.party.getDoneList();
        this.activity.alreadyView.setText("" + NumberFormatUtils.formatMoney(this.activity.bean.getParty().getGoldDone()));
        this.activity.goldView.setText("" + NumberFormatUtils.formatMoney(this.activity.bean.getParty().getGoldTotal()));
        // Gold amounts are cast to int for the seek bar, which then shows done over total. For
        // example, 300 of 1200 fills a quarter of the bar.
        this.activity.seekBar.setMax((int)this.activity.bean.getParty().getGoldTotal());
        this.activity.seekBar.setProgress((int)this.activity.bean.getParty().getGoldDone());
        this.activity.nameView.setText("" + this.activity.name);
        this.activity.ycyGoldView.setText(NumberFormatUtils.formatMoney(this.activity.bean.getMoney()) + "\u8c6a");
        // An empty or null description falls back to a fixed text, the same one
        // DetailResultCallback uses for type 3.
        if (this.activity.des != null && !TextUtils.isEmpty(this.activity.des)) {
            this.activity.desView.setText(this.activity.des);
        }
        else {
            this.activity.desView.setText("\u6211\u4e0d\u662f\u4e5e\u4e10\uff0c\u6211\u662f\u201c\u8ba8\u91d1\u8005\u201d");
        }
        this.activity.peopleView.setText("" + this.activity.party.getDoneAmount());
        this.activity.photoLayout.setVisibility(VISIBLE);
        // The photo URL is loaded only when it is not null, "0" or the literal "null". Otherwise
        // the default drawable shows.
        if (this.activity.party.getAuthorFaceUrl() != null && !"0".equals(this.activity.party.getAuthorFaceUrl()) && !"null".equals(this.activity.party.getAuthorFaceUrl())) {
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + this.activity.party.getAuthorFaceUrl(), this.activity, this.activity.photoView, R.drawable.touxiang);
        }
        else{
            this.activity.photoView.setImageResource(R.drawable.touxiang);
        }
        this.activity.mDismissDialog();
        final long now = TimeUtils.toMillis(TimeUtils.getCurrentTime());
        // Milliseconds to the end, measured against the device clock. The timer takes hours,
        // minutes and seconds, so days are folded into hours: 1 day 2 h 3 min 4 s gives
        // setTime(26, 3, 4).
        final long l = this.activity.party.getEndTime() - now;
        if (l > 0L) {
            TimeUtils.splitDuration(l);
            final long i = TimeUtils.getDays(l);
            final long j = TimeUtils.getHours(l);
            final long k = TimeUtils.getMinutes(l);
            final long l2 = TimeUtils.getSeconds(l);
            this.activity.timerView.setTime((int)i * 24 + (int)j, (int)k, (int)l2);
            this.activity.timerView.start();
        }
        else{
            // When the end has passed, the timer is hidden and overView is shown in its place.
            this.activity.timerView.setVisibility(GONE);
            this.activity.overView.setVisibility(VISIBLE);
        }
        // With no contributors, the gallery is hidden and no new adapter is set.
        if (this.activity.doneList.size() != 0) {
            this.activity.adapter = new RaiseGalleryAdapter(this.activity, this.activity.doneList);
            this.activity.gallery.setAdapter(this.activity.adapter);
            this.activity.gallery.setSpacing(10);
        }
        else{
            this.activity.gallery.setVisibility(GONE);
        }
        this.activity.gallery.setOnItemClickListener(new GalleryItemClickListener(this));
    }
}
