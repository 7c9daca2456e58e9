/*
 * Binds a list of Aword records to rows of one layout, reusing child views through an AwordHolder
 * kept as the row's tag. Each row shows the title and gold-master text with fixed Chinese
 * prefixes, a picture, a formatted draw time, and icons whose visibility follows the record's win
 * and join flags. Each view whose visibility this adapter changes is set on every bind, so
 * recycled rows carry nothing over from earlier records.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.engine.Aword;
import com.nostra13.universalimageloader.b.ImageLoaderUtils;

import java.util.List;

public class AwordAdapter extends BaseAdapter {
	
	/**
	 * May be null; getCount then reports zero rows.
	 */
	private List<Aword> awords;
	private Context context;
	public AwordAdapter(List<Aword> awords, Context context) {
		super();
		this.awords = awords;
		this.context = context;
	}

	@Override
	public int getCount() {
		return awords==null?0:awords.size();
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
		AwordHolder holder=null;
		if(convertView==null){
			holder=new AwordHolder(this);
			// Inflates with the application instance rather than the adapter's context; the stored
			// context is only used for image loading.
			convertView=View.inflate(GoldApplication.getInstance(), R.layout.tao_main_award_detail, null);
			holder.typeText=(TextView) convertView.findViewById(R.id.tv_type);
			holder.titleText=(TextView) convertView.findViewById(R.id.tv_title);
			holder.authorText=(TextView) convertView.findViewById(R.id.tv_autor);
			holder.awordText=(TextView) convertView.findViewById(R.id.tv_aword);
			holder.kaiTimeText=(TextView) convertView.findViewById(R.id.tv_kai_time);
			holder.picImage=(ImageView) convertView.findViewById(R.id.ivPic);
			holder.zImage=(ImageView) convertView.findViewById(R.id.iv_z);
			holder.xunImage=(ImageView) convertView.findViewById(R.id.iv_xun);
			holder.finishImage=(ImageView) convertView.findViewById(R.id.iv_finish);
			holder.bottomDivider=convertView.findViewById(R.id.div_bom);
			convertView.setTag(holder);
		}
		else{
			holder=(AwordHolder) convertView.getTag();
		}
		Aword aword=awords.get(position);
		holder.titleText.setText("活动主题:"+aword.getTitle());
		holder.authorText.setText("金主:"+aword.getGoldMaster());
		holder.awordText.setText(aword.getGoldMaster());
		ImageLoaderUtils.displayImage(aword.getUrl(), holder.picImage, context);
		// Both win icons, xunImage and zImage, follow the win flag together.
		if (!aword.getMyWinState()) {
				holder.xunImage.setVisibility(View.GONE);
				holder.zImage.setVisibility(View.GONE);
			}
			else {
				holder.xunImage.setVisibility(View.VISIBLE);
				holder.zImage.setVisibility(View.VISIBLE);
		}
		// Only the last row shows the bottom divider, and the else branch hides it again on
		// recycled views.
		if(position==awords.size()-1){
			holder.bottomDivider.setVisibility(View.VISIBLE);
		}
		else{
			holder.bottomDivider.setVisibility(View.GONE);
		}
		if (!aword.getMyJoinState()) {
			holder.finishImage.setVisibility(View.GONE);
		}
		else {
			holder.finishImage.setVisibility(View.VISIBLE);
		}
		// The type label is hidden on every row.
		holder.typeText.setVisibility(View.GONE);
		// The draw time is turned into a string before CommonUtils.formatMinuteTime formats it.
		holder.kaiTimeText.setText(CommonUtils.formatMinuteTime(""+aword.getDrawTime()));
		return convertView;
	}

}
