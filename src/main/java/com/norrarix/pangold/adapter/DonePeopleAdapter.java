/*
 * Lists DonePeople entries with name, head image, clock time and amount, grouping them under a
 * date header. getView compares each entry's formatted time with the previous entry's and shows
 * the header only where it changes. This assumes the list is already ordered so that equal dates
 * sit together. Row views are reused through a DonePeopleHolder kept as the tag.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.engine.DonePeople;
import com.norrarix.utils.ApiUrls;
import com.nostra13.universalimageloader.b.ImageLoaderUtils;

import java.util.List;

public class DonePeopleAdapter extends BaseAdapter {
	
	/**
	 * May be null; getCount then reports zero rows.
	 */
	private List<DonePeople> people;
	private Context context;
	public DonePeopleAdapter(List<DonePeople> people, Context context) {
		super();
		this.context = context;
		this.people = people;
	}

	@Override
	public int getCount() {
		return people==null?0:people.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DonePeopleHolder holder=null;
		if(convertView==null){
			holder=new DonePeopleHolder(this);
			convertView=View.inflate(GoldApplication.getInstance(), R.layout.tao_bo_item_boer_detail, null);
			holder.topLayout=(RelativeLayout) convertView.findViewById(R.id.rl_top);
			holder.monthText=(TextView) convertView.findViewById(R.id.tv_month);
			holder.nameText=(TextView) convertView.findViewById(R.id.tv_name);
			holder.moneyText=(TextView) convertView.findViewById(R.id.tv_money);
			holder.timeText=(TextView) convertView.findViewById(R.id.tv_time);
			holder.headImage=(ImageView) convertView.findViewById(R.id.iv_head);
			convertView.setTag(holder);
		}
		else{
			holder=(DonePeopleHolder) convertView.getTag();
		}
		DonePeople donePeople=people.get(position);
		String str1=CommonUtils.formatMonthDay(donePeople.getTime()+"");
		// Index of the previous entry, clamped to 0 for the first row, where the entry is compared
		// with itself.
		int index=position-1<0?0:position-1;
		String str2=CommonUtils.formatMonthDay(people.get(index).getTime()+"");
		// the header is shown on the first row and wherever the value differs from the previous row
		if(position==0){
			holder.topLayout.setVisibility(View.VISIBLE);
			holder.monthText.setText(str1);
		}
		else if(!str1.equals(str2)){
			holder.topLayout.setVisibility(View.VISIBLE);
			holder.monthText.setText(str1);
		}
		else{
			// Hidden explicitly, so a recycled row that showed a header loses it.
			holder.topLayout.setVisibility(View.GONE);
		}
		holder.nameText.setText(donePeople.getName());
		// Entries without a head path get the bundled default drawable; otherwise the path is
		// appended to ApiUrls.picDownloadUrl before loading.
		if(TextUtils.isEmpty(donePeople.getHead())){
			holder.headImage.setImageResource(R.drawable.touxiang);
		}
		else{
			ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl+donePeople.getHead(), holder.headImage, context);
		}
		holder.timeText.setText(CommonUtils.formatClock(donePeople.getTime()+""));
		// The expression is evaluated left to right, so the two gold values are combined first and
		// then turned into a String, which setText shows as text.
		holder.moneyText.setText(donePeople.getDongGold()+donePeople.getDoneGoldTz()+"");
		return convertView;
	}
}
