/*
 * Shows the details of one purchase. The buyId passed to the constructor is kept in the arguments;
 * initData reads it back and requests the purchase detail, and a ProductDetailBuyCallback built on
 * this page handles the reply. bindEntity writes the entity's fields into the views and then
 * chooses between the expired image and the description block. The back tap closes
 * attachedFragment.
 */
package com.norrarix.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.ProIncomeDeatilBean;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.TimeUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.ProIncomeDetailParser;

/*
 * 购买详情
 */
public class ProductDetail extends BaseFragment implements View.OnClickListener {
	private RelativeLayout backLayout;
	private TextView nameView;
	private TextView rateView;
	private TextView numberView;
	private TextView startTimeView;
	private TextView endTimeView;
	private TextView incomeView;
	private TextView purGoldView;
	private TextView daysView;
	private TextView endDateView;
	private ImageView expiredImage;
	private LinearLayout descLayout;
	private TextView limitDaysView;
	private String buyId ;
	
	/**
	 * For the system, which recreates the page from its arguments.
	 */
	public ProductDetail(){
	}

	/**
	 * The buyId goes into the arguments rather than a field, so a page recreated through the
	 * no-argument constructor can still read it in initData.
	 */
	public ProductDetail(String buyId){
		Bundle args = new Bundle();
		args.putString("buyId", buyId);
		setArguments(args);
	}
	
	/**
	 * Needs the views from createContentView. Each value is written as the server sent it, numbers
	 * are turned into text by concatenation, and the two timestamps are formatted through
	 * TimeUtils.
	 */
	final void bindEntity(ProIncomeDeatilBean.BuyEntity entity){
		nameView.setText(entity.getName());	//产品名
		rateView.setText(entity.getRate()+""); //预计收益率
		numberView.setText(entity.getId() +"");	//订单编号
		incomeView.setText(entity.getPreincome()+"");	 //预计收益
		purGoldView.setText(entity.getAmount()+"");	//资产
		limitDaysView.setText(entity.getExpires()+"天");	//投资期限
		startTimeView.setText(TimeUtils.formatTime(entity.getC_time()));  //开始时间
		endTimeView.setText(TimeUtils.formatTime(entity.getU_time()));
		endDateView.setText(entity.getEnddate());	//到期日期
		long endDateMillis = TimeUtils.parseTime(entity.getEnddate());
		long nowMillis = System.currentTimeMillis();
		long spaceMillis = (endDateMillis - nowMillis)/1000/60/60/24;			
		daysView.setText(entity.getLeftdays()+"");	//剩余天数
		// Only the exact string "False" is a running investment, as in ProductInComeDetailActivity.
		if (!"False".equals(entity.getExpired())) {
			showExpiredState();
		} else {
			expiredImage.setVisibility(View.GONE);
			descLayout.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Sets the opposite visibility of the same two views from bindEntity's else branch.
	 */
	private void showExpiredState(){
		expiredImage.setVisibility(View.VISIBLE);
		descLayout.setVisibility(View.GONE);
	}
	@Override
	protected void initData() {
		buyId = getArguments().getString("buyId");
		IParams params = new IParams();
		// The request key is "buyid" in lower case, while the argument key is "buyId".
		params.put("buyid", buyId);
		HttpUtils.sendRequest("/makegold/buydetail/",params, new ProIncomeDetailParser(new ProductDetailBuyCallback(this)));
		
	}
	@Override
	protected View createContentView() {
		View view = View.inflate(getContext(), R.layout.product_income_detail_detail, null);
		backLayout = (RelativeLayout) view.findViewById(R.id.back);
		nameView = (TextView) view.findViewById(R.id.name);
		rateView = (TextView) view.findViewById(R.id.rate);
		numberView = (TextView) view.findViewById(R.id.number);
		startTimeView = (TextView) view.findViewById(R.id.startTime);	
		endTimeView = (TextView) view.findViewById(R.id.endTime);	
		incomeView = (TextView) view.findViewById(R.id.income);	
		purGoldView = (TextView) view.findViewById(R.id.purGold);
		daysView = (TextView) view.findViewById(R.id.days);
		endDateView = (TextView) view.findViewById(R.id.endData);
		expiredImage = (ImageView) view.findViewById(R.id.yidaoqi);
		descLayout = (LinearLayout) view.findViewById(R.id.des);
		limitDaysView = (TextView) view.findViewById(R.id.limitDays);
		backLayout.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				FragmentUtils.closeFragment(attachedFragment);
				break;
			}

		}
}
