/*
 * Lists party posts with release time, content text and at most one picture, reusing rows through
 * a PartyHolder kept in each view's tag.
 */
package com.norrarix.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.bean.AmuseMainPlayBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.TimeUtils;

import java.util.List;

public class PartyAdapter extends BaseAdapter {
	private List<AmuseMainPlayBean.PartiesEntity> parties;
	private Context context;
	
	public PartyAdapter(List<AmuseMainPlayBean.PartiesEntity> parties, Context context) {
		this.parties =parties ;
		this.context =context ;
	}
	
	@Override
	public int getCount() {
		return parties == null ? 0 :parties.size();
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
		PartyHolder holder ;
		if(convertView == null) {
			convertView = View.inflate(GoldApplication.getInstance(),R.layout.amuse_mystate_detail,null);
			holder =  new PartyHolder(this);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.desc = (TextView) convertView.findViewById(R.id.des);
			holder.photo = (ImageView) convertView.findViewById(R.id.photo);
			convertView.setTag(holder);
		}else {
			holder = (PartyHolder) convertView.getTag();
		}
		
		AmuseMainPlayBean.PartiesEntity party = parties.get(position);
		
		holder.time.setText(TimeUtils.formatReleaseTime(party.getReleaseTime()));
		// Type 2 posts get a bracketed prefix before their content; every other type shows the
		// content as it is.
		if(party.getPartyType() == 2) {
			holder.desc.setText("[赐金钻] "+party.getPartyContent());
		}else {
			holder.desc.setText(party.getPartyContent());
		}
		// The picture list must be non-null; an empty list hides the photo view, and otherwise
		// only the first picture is shown.
		List<AmuseMainPlayBean.PartiesEntity.PicListEntity> picIds = party.getPicList();
		if(picIds.size() > 0) {
			holder.photo.setVisibility(View.VISIBLE);
			// The loop runs once, with i equal to 0, and loads the first entry.
			for (int i = 0; i < 1; i++) {
				// The picture id is turned into a string and passed to the loader as it is, with
				// no base URL in front.
				ImageLoaderUtils.displayImage("" + picIds.get(0).getId(), holder.photo);
			}
		}else {
			holder.photo.setVisibility(View.GONE);
		}
		
		return convertView;
	}

}
