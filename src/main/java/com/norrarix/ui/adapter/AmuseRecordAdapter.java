/*
 * Renders gift records as rows with author avatar, name, gift title, time since release and a live
 * countdown to the grab start. RefreshRunnable drives the countdown: startCountdown sets running
 * and runs it once, and from then on it reposts itself on this adapter's Handler every second and
 * calls notifyDataSetChanged. Because of that refresh, getView recomputes both time texts against
 * the current clock on each tick. Rows are recycled through an AmuseRecordHolder2 stored as the
 * view tag.
 */
package com.norrarix.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.bean.AmuseRecordBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.imactivity.GroupRecordActivity;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.TimeUtils;
import com.norrarix.utils.TimeUtils2;
import com.norrarix.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 逗利记录
 */
public class AmuseRecordAdapter extends BaseAdapter {


    private Context context;
    private List<AmuseRecordBean.RecordsEntity> records;
    /**
     * The constructor casts the given activity to GroupRecordActivity, so passing any other
     * BaseActivity subclass fails with ClassCastException at construction.
     */
    private GroupRecordActivity recordActivity;

    public AmuseRecordAdapter(List<AmuseRecordBean.RecordsEntity> records, Context context, BaseActivity activity) {
        this.records = records;
        this.context = context;
        this.recordActivity = (GroupRecordActivity) activity;
        // The hour is printed as the fixed text 00, so the countdown reads right only for gaps
        // under an hour, e.g. 90 000 ms shows "00:01:30". Formatted in UTC, so the device time
        // zone does not shift the minutes.
        this.countdownFormat = new java.text.SimpleDateFormat("00:mm:ss");
        this.countdownFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
    }

    @Override
    public int getCount() {
        return this.records == null ? 0 : this.records.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    /**
     * RefreshRunnable reads this flag on every tick and stops reposting itself once it is false.
     * It is package-private so the runnable can reach it.
     */
    boolean running;

    private Runnable refresher = new RefreshRunnable(this);

    /**
     * Each call runs the refresher directly, and each run posts a further tick. Calling this again
     * while a chain is already running therefore starts a second chain of ticks.
     */
    public void startCountdown() {
        this.running = true;
        this.refresher.run();
    }

    private SimpleDateFormat countdownFormat;

    /**
     * The no-argument constructor binds this Handler to the Looper of the thread that builds the
     * adapter, and that thread must have one. Building the adapter on the main thread puts the
     * refresh ticks on the UI thread.
     */
    Handler handler = new Handler();


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AmuseRecordHolder2 holder = null;
        if (convertView == null) {
            convertView = View.inflate(GoldApplication.getInstance(), R.layout.amuse_record_item_detail, null);
            holder = new AmuseRecordHolder2(this);
            holder.content = (TextView) convertView.findViewById(R.id.content);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.detail = (TextView) convertView.findViewById(R.id.detail);
            holder.authorName = (TextView) convertView.findViewById(R.id.authorName);
            holder.photo = (RoundImageView) convertView.findViewById(R.id.photo);
            holder.grabTimer = (TextView) convertView.findViewById(R.id.grabTimerView);
            convertView.setTag(holder);
        } else {
            holder = (AmuseRecordHolder2) convertView.getTag();
        }

        // 图像
        if (records.get(position).getAuthorFaceUrl() != null && !"0".equals(records.get(position).getAuthorFaceUrl()) && !"null".equals(records.get(position).getAuthorFaceUrl())) {
            // Reached only when the face id is not null, "0" or "null". This overload also passes
            // the adapter's context to the loader.
            ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + records.get(position).getAuthorFaceUrl(), holder.photo, context);
        } else {
            holder.photo.setImageResource(R.drawable.touxiang);
        }
        holder.authorName.setText(records.get(position).getAuthorUname());

        // A null or empty gift title falls back to the fixed greeting text.
        if (records.get(position).getGiftTitle() != null && !"".equals(records.get(position).getGiftTitle())) {
            holder.content.setText(records.get(position).getGiftTitle());
        } else {
            holder.content.setText("金钻传情，恭贺新禧");
        }
        long releaseTime = records.get(position).getReleaseTime();
        // The current time is read afresh on each bind, so every refresh tick advances both the
        // release age and the countdown.
        long nowTime = TimeUtils.toMillis(TimeUtils.getCurrentTime());
        // Elapsed time since release in milliseconds, formatted by formatRelativeTime.
        long diffTime = nowTime - releaseTime;
        holder.time.setText(TimeUtils2.formatRelativeTime(diffTime));

        long startTime = records.get(position).getStartTime();
        // This is the number of milliseconds until grabbing opens. A start 10 000 ms after now
        // gives 10 000 and shows 00:00:10, while a start at or before now gives zero or less and
        // shows 已开抢.
        long diffGrabTime = startTime - TimeUtils.toMillis(TimeUtils.getCurrentTime());

        if(diffGrabTime>0){
            holder.grabTimer.setText(this.countdownFormat.format(diffGrabTime));
        }else{
            holder.grabTimer.setText("已开抢");
        }
        return convertView;
    }

}
