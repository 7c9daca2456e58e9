/*
 * Lists DoneListEntity records as rows showing time, player name, formatted gold amount, gold type
 * and player avatar. Rows are recycled through a GrabDetailHolder kept in each view's tag. The tab
 * type fixed at construction decides whether anything shows: only tab 0 reports the records'
 * count.
 */
package com.norrarix.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.bean.AmuseLVGrabDetailBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.TimeUtils;
import com.norrarix.view.RoundImageView;

import java.util.List;

public class GrabDetailAdapter extends BaseAdapter {
	private List<AmuseLVGrabDetailBean.RedbagEntity.DoneListEntity> details ;
	private Context context ;
	private int tabType ;
	public GrabDetailAdapter(List<AmuseLVGrabDetailBean.RedbagEntity.DoneListEntity> details,Context context,int tabType) {
		this.details = details ;
		this.context = context ;
		this.tabType = tabType ;
	}
	
	@Override
	public int getCount() {
		// Any tab other than 0 reports zero rows, so getView is never called for it; for example,
		// tabType 1 with five records shows an empty list.
		if(tabType == 0) {
			return details == null ? 0 :details.size() ;
		}else {
			return 0 ;
		}
		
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
		GrabDetailHolder holder  ;
		if(convertView == null) {
			convertView = View.inflate(GoldApplication.getInstance(),R.layout.fr_amuse_lv_grab_lvdetail,null);
			holder = new GrabDetailHolder(this);
			holder.friendName = (TextView) convertView.findViewById(R.id.friend);
			holder.note = (TextView) convertView.findViewById(R.id.note);
			holder.gold = (TextView) convertView.findViewById(R.id.gold);
			holder.avatar = (RoundImageView) convertView.findViewById(R.id.photo);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.goldType = (TextView) convertView.findViewById(R.id.goldType);
			convertView.setTag(holder);
		}else {
			holder = (GrabDetailHolder) convertView.getTag();
		}
		holder.time.setText(TimeUtils.formatDoneTime(details.get(position).getDoneTime()));
		holder.friendName.setText(details.get(position).getPlayerUname());
		// The amount is turned into a string and passed through formatMoney before the unit suffix
		// is appended.
		String gold = details.get(position).getDoneGold() + "";
		holder.gold.setText(NumberFormatUtils.formatMoney(gold)+"豪");
		int type = details.get(position).getGoldType() ;
		// Type 1 gets one label; every other value, including 0, gets the other label.
		if(type == 1) {
			holder.goldType.setText("金钻");
		}else {
			holder.goldType.setText("淘钻");
		}
		
		// With a face URL, the URL is appended to the picture download base and the default
		// drawable goes to the loader; with none, the default is set directly, so a recycled row
		// never keeps the previous player's avatar.
		if(details.get(position).getPlayerFaceUrl() != null) {
			ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + details.get(position).getPlayerFaceUrl(),context, holder.avatar,R.drawable.touxiang);
		}else {
			holder.avatar.setImageResource(R.drawable.touxiang);
		}
		return convertView;
	}

}
