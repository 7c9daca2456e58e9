/*
 * Lists groups with name, remark, face image, a join or joined marker, and a countdown to each
 * group's start time. The countdown moves because start runs TickRunnable, which reposts itself
 * every second on this adapter's handler while running is true and calls notifyDataSetChanged, so
 * getView recomputes the remaining time against the clock. Only the running flag stops the tick
 * loop, and the loop keeps going until it is set false.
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
import com.norrarix.bean.AmuseMainGoldRaiseBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.ui.fragment.AmuseMainGold;
import com.norrarix.utils.ApiUrls;
import com.norrarix.view.RoundImageView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class GroupRaiseAdapter extends BaseAdapter {
	private List<AmuseMainGoldRaiseBean.GroupsEntity> groups;
	private Context context;
	private SimpleDateFormat timeFormat ;
	/**
	 * The constructor casts the given fragment to AmuseMainGold, so any other BaseFragment
	 * subclass fails there with a ClassCastException.
	 */
	private AmuseMainGold fragment ;
	public GroupRaiseAdapter(List<AmuseMainGoldRaiseBean.GroupsEntity> groups, Context context,BaseFragment fragment) {
		this.groups  =groups  ;
		this.context = context ;
		this.fragment = (AmuseMainGold)fragment ;
		// The hour field is a fixed "00": a group starts at most 20 minutes after it is published
		// (AmuseAward). Formatted in UTC, so the device time zone does not shift the minutes.
		timeFormat = new SimpleDateFormat("00:mm:ss");
		timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	}
	
	@Override
	public int getCount() {
		// The group list must be non-null here.
		return groups.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RaiseHolder holder ;
		if(convertView == null) {
			convertView = View.inflate(GoldApplication.getInstance(),R.layout.fr_amuse_main_gold,null);
			holder = new RaiseHolder(this) ;
			holder.name = (TextView) convertView.findViewById(R.id.name);
			holder.desc = (TextView) convertView.findViewById(R.id.des);
			holder.apply = (TextView) convertView.findViewById(R.id.apply);
			holder.already = (TextView) convertView.findViewById(R.id.already);
			holder.photo = (RoundImageView) convertView.findViewById(R.id.photo);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			
			convertView.setTag(holder);
		}else {
			holder = (RaiseHolder) convertView.getTag();
		}
		
		AmuseMainGoldRaiseBean.GroupsEntity group = groups.get(position);
		// Exactly one of the apply and already views is visible: already when the current user is
		// in the group, apply otherwise.
		if(group.isMyInGroup()) {
			holder.apply.setVisibility(View.GONE);
			holder.already.setVisibility(View.VISIBLE);
		}else {
			holder.apply.setVisibility(View.VISIBLE);
			holder.already.setVisibility(View.GONE);
		}
		holder.name.setText(group.getGname());
		holder.desc.setText(group.getGRemark());
		// A face id of null, "null" or "0" falls back to the default group image.
		if(group.getGFaceUrl() != null && !"null".equals(group.getGFaceUrl()) && !"0".equals(group.getGFaceUrl())) {
			ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl+group.getGFaceUrl(),holder.photo);
		}else {
			holder.photo.setImageResource(R.drawable.quntouxiang);
		}
		long currentTime = System.currentTimeMillis() ;
		// startTime is compared with System.currentTimeMillis, so it is in epoch milliseconds; for
		// example, 125000 ms remaining formats as 00:02:05, and once the start time has passed the
		// row shows a fixed started label.
		if(group.getStartTime() > currentTime) {
			long restMills = group.getStartTime() - currentTime ;
			holder.time.setText(timeFormat.format(restMills));
		}else {
			holder.time.setText("已开抢");
		}
		
		return convertView;
	}
	public void start() {
		running = true ;
		// Calling run directly performs the first tick at once, and that tick posts the next one a
		// second later.
		tickTask.run();
	}
	private Runnable tickTask = new TickRunnable(this);
	/**
	 * A Handler built with no Looper argument binds to the creating thread's looper, so the
	 * adapter must be created on a thread that has one, normally the main thread.
	 */
	Handler handler = new Handler() ;
	 boolean running ;
}
