/*
 * Binds PanBean records to rows that show one of two layouts, chosen by the bean's type. Type 0
 * shows an open item with prize, amount so far and a participation progress bar; any other type
 * shows a drawn item with draw time, winner and prize. Rows reuse views through a PanBeanHolder
 * kept as the view tag. A rate and the user id are read once from preferences in the constructor
 * and used on every bind: the rate formats gold amounts, and the id is compared with the bean's
 * wid to decide whether zImage shows. Every row also loads the bean's picture.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.engine.PanBean;
import com.norrarix.utils.PrefsUtils;
import com.nostra13.universalimageloader.b.ImageLoaderUtils;

import java.util.List;

public class PanBeanAdapter extends BaseAdapter {
	
	private List<PanBean> beans;
	private Context context;
	/**
	 * Read once in the constructor with a default of 0, so an existing adapter does not see a
	 * later change in preferences.
	 */
	private float mrate;
	/**
	 * Read once in the constructor with an empty-string default, then compared with each drawn
	 * bean's wid.
	 */
	private String uid;
	public PanBeanAdapter(List<PanBean> beans, Context context) {
		super();
		this.beans = beans;
		this.context = context;
		mrate=PrefsUtils.getFloat2(context, "mrate", 0);
		uid = PrefsUtils.getString2(context, "uid", "");
	}

	@Override
	public int getCount() {
		return beans==null?0:beans.size();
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
		PanBeanHolder holder=null;
		if(convertView==null){
			holder=new PanBeanHolder(this);
			convertView=View.inflate(context, R.layout.tao_bo_zuixin_detail, null);
			holder.picImage=(ImageView) convertView.findViewById(R.id.iv_pic);
			holder.shareImage1 = (ImageView) convertView.findViewById(R.id.iv_share1);
			holder.shareImage2 = (ImageView) convertView.findViewById(R.id.iv_share1);
			holder.shareImage3 = (ImageView) convertView.findViewById(R.id.iv_share3);
			holder.headImage = (ImageView) convertView.findViewById(R.id.iv_head);
			holder.duoImage = (ImageView) convertView.findViewById(R.id.iv_duo);
			holder.finishImage = (ImageView) convertView.findViewById(R.id.iv_finish);
			holder.kaiTitleText  = (TextView) convertView.findViewById(R.id.tv_kai_title);
			holder.countText = (TextView) convertView.findViewById(R.id.tv_count);
			holder.ouText = (TextView) convertView.findViewById(R.id.tv_ou);
			holder.touText = (TextView) convertView.findViewById(R.id.tv_tou);
			holder.titleText=(TextView) convertView.findViewById(R.id.tv_title);
			holder.feeText=(TextView) convertView.findViewById(R.id.tv_fee);
			holder.timeText=(TextView) convertView.findViewById(R.id.tv_time);
			holder.typeTitleText=(TextView) convertView.findViewById(R.id.tv_type_title);
			holder.typeMoreText=(TextView) convertView.findViewById(R.id.tv_type_more);
			holder.nameText=(TextView) convertView.findViewById(R.id.tv_name);
			holder.shareContentText=(TextView) convertView.findViewById(R.id.tv_share_content);
			holder.pubTimeText=(TextView) convertView.findViewById(R.id.tv_pub_time);
			holder.prizeText=(TextView) convertView.findViewById(R.id.tv_prize);
			holder.progressText=(TextView) convertView.findViewById(R.id.tv_progress);
			holder.progressBar=(ProgressBar) convertView.findViewById(R.id.my_progress);
			holder.kaiItemLayout=(RelativeLayout) convertView.findViewById(R.id.rl_kai_item);
			holder.taoItemLayout=(RelativeLayout) convertView.findViewById(R.id.rl_tao_item);
			holder.typeLayout=(RelativeLayout) convertView.findViewById(R.id.rl_type);
			holder.shareLayout=(RelativeLayout) convertView.findViewById(R.id.rl_share);
			holder.bottomView=convertView.findViewById(R.id.v_bottom);
			holder.dividerView=convertView.findViewById(R.id.v_divider);
			holder.topView=convertView.findViewById(R.id.v_top);
			holder.zImage = (ImageView) convertView.findViewById(R.id.iv_z);
			convertView.setTag(holder);
		}
		else{
			holder=(PanBeanHolder) convertView.getTag();
		}
		PanBean bean=beans.get(position);
		// Both sections are hidden on every row, whatever the type.
		holder.shareLayout.setVisibility(View.GONE);
		holder.typeLayout.setVisibility(View.GONE);
		// Each branch sets the visibility of both item layouts and of the three status icons, so a
		// recycled row that switches type shows no leftovers.
		if(bean.getType()==0){
			holder.typeMoreText.setVisibility(View.GONE);
			holder.taoItemLayout.setVisibility(View.VISIBLE);
			holder.kaiItemLayout.setVisibility(View.GONE);
			holder.duoImage.setVisibility(View.VISIBLE);
			holder.finishImage.setVisibility(View.GONE);
			holder.feeText.setText(CommonUtils.formatGoldAmount(bean.getPrizeMoney(), mrate));
			holder.titleText.setText(bean.getTitle());
			// touText is used by both branches: it shows done gold here and prize money in the
			// drawn branch.
			holder.touText.setText(CommonUtils.formatGoldAmount(bean.getDoneGold(),mrate));
			// Participation as a percentage of the maximum.
			double progres = bean.getDonePerson() / bean.getMaxPerson() * 100.0;
			double progres2=CommonUtils.roundDecimal(1, progres);
			// The text keeps the rounded decimal while the int cast truncates it for the bar, so a
			// rounded value of 37.5 shows 37.5% with the bar at 37.
			holder.progressText.setText(progres2+"%");
			holder.progressBar.setProgress((int)progres2);
			holder.progressBar.setMax(100);
			
			holder.zImage.setVisibility(View.GONE);
		}
		else{
			holder.taoItemLayout.setVisibility(View.GONE);
			holder.kaiItemLayout.setVisibility(View.VISIBLE);
			holder.duoImage.setVisibility(View.GONE);
			holder.finishImage.setVisibility(View.VISIBLE);
			// zImage shows only when the stored uid equals the bean's wid.
			if(uid.equals(bean.getWid())){
				holder.zImage.setVisibility(View.VISIBLE);
			}
			else{
				holder.zImage.setVisibility(View.GONE);
			}
			holder.timeText.setText(CommonUtils.formatMinuteTime(""+bean.getDrawTime()));
			holder.ouText.setText(bean.getWinner());
			holder.touText.setText(CommonUtils.formatGoldAmount(bean.getPrizeMoney(), mrate));
			holder.kaiTitleText.setText(bean.getTitle());
		}
		// Runs for both types, using the adapter's context.
		ImageLoaderUtils.displayImage(bean.getPics(),holder.picImage,context);
		return convertView;
	}

}
