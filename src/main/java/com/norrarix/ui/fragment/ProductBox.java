/*
 * Shows one investment product and leads to its purchase. initData requests the product by
 * wealthId, a ProductBoxCallback built on this page handles the parsed reply, and bindData writes
 * the held wealth entity into the text views. A confirm tap records an analytics event and checks
 * login; if that passes, this page is replaced by ProductBoxBuyout for the same wealthId.
 */
package com.norrarix.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.ProductBoxBean;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.ProductBoxParser;
import com.umeng.analytics.MobclickAgent;

/*
 * 投资产品详情（点击确定进入购买界面）
 */
public class ProductBox extends BaseFragment implements View.OnClickListener {
	private RelativeLayout incomeLayout;
	private LinearLayout backLayout;
	private TextView confirmButton;
	private TextView nameView;
	private TextView daysView;
	private TextView yearRateView;
	private TextView rateView;
	private TextView riskView;
	private TextView expiresView;
	
	/**
	 * Must be set before bindData runs, since every getter on it is called without a null check.
	 */
	ProductBoxBean.WealthEntity wealth;
	private String wealthId;
	/**
	 * Read from the arguments under "from"; the value 1 selects the planned-buy event name at
	 * confirm, and any other value selects the invest-buy one.
	 */
	private int from;
	
	ProductBox(String wealthId){
		this.wealthId =wealthId;
	}
	
	final void bindData(){
		riskView.setText(wealth.getRisk());	//产品风险
		// The term is shown twice: here as the bare number, and in daysView with the day suffix
		// appended.
		expiresView.setText(wealth.getExpires()+"");	//产品期限（天）
		rateView.setText(NumberFormatUtils.formatMoney(wealth.getFeerate())+"");	//手续费率
		nameView.setText(wealth.getName());
		yearRateView.setText(NumberFormatUtils.formatMoney(wealth.getRate())+"%");	//产品的利率
		daysView.setText(wealth.getExpires()+"天");
	}

	@Override
	protected void initData() {
		// With no wealthId nothing is requested, no dialog is shown and the views keep their
		// layout text.
		if (wealthId != null){
			showDialog();
			IParams params = new IParams();
			params.put("wealthId", wealthId);
			HttpUtils.sendRequest("/makegold/wealth/",params, new ProductBoxParser(new ProductBoxCallback(this)));
		}
	}

	@Override
	protected View createContentView() {
		View view = View.inflate(getContext(), R.layout.product_itme_detail, null);
		confirmButton = (TextView) view.findViewById(R.id.confirm);
		incomeLayout = (RelativeLayout) view.findViewById(R.id.income);
		backLayout = (LinearLayout) view.findViewById(R.id.back);	
		nameView = (TextView) view.findViewById(R.id.name);
		daysView = (TextView) view.findViewById(R.id.days);
		yearRateView = (TextView) view.findViewById(R.id.yearRate);
		riskView = (TextView) view.findViewById(R.id.risk);
		rateView = (TextView) view.findViewById(R.id.rate);
		expiresView = (TextView) view.findViewById(R.id.expires);

		confirmButton.setOnClickListener(this);
		incomeLayout.setOnClickListener(this);		
		backLayout.setOnClickListener(this);
		Bundle arguments = getArguments();
		from = arguments.getInt("from");	
		return view;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				FragmentUtils.closeFragment(attachedFragment);
				break;
			case R.id.confirm:
				if (from == 1){
					MobclickAgent.onEvent(getActivity(), "jihuamairu");	//友盟 - 计划买入
				}else {
					MobclickAgent.onEvent(getActivity(), "touzimairu");	//投资买入
				}
				boolean isLogin = CommonUtils.checkLogin(getActivity());		
				if (isLogin){
					// This page is closed before the purchase page is added in fr_main; when
					// checkLogin returns false both steps are skipped.
					FragmentUtils.closeFragment(this);					
					FragmentUtils.addFragment(R.id.fr_main,new ProductBoxBuyout(wealthId));
				}
				break;	
			}
		}
}
