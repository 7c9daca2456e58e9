/*
 * Shows the page after a payment. The constructor puts a contact name, phone and address plus a
 * customized flag into the arguments; initData reads them back, picks one of two images, fills the
 * text views and attaches three click handlers. createContentView inflates the layout and looks up
 * the two images itself. The other views are annotated for ButterKnife and released in
 * onDestroyView.
 */
package com.norrarix.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseFragment;

/*
 * 支付成功后
 */
public class CreateSubmitStatus extends BaseFragment {
	/**
	 * Chooses which of the two images initData shows.
	 */
	private Boolean isCustomized=false;
	/**
	 * Assigned only in createContentView, not by the binder, so initData needs that method to have
	 * run first.
	 */
	ImageView zhifuImage;
	ImageView dingzhiImage;
	@Bind(R.id.ackHome) TextView ackHome;
	@Bind(R.id.tv_see)TextView see;
	@Bind(R.id.back) LinearLayout back;
	@Bind(R.id.userPhone)	TextView userPhone ;
	@Bind(R.id.userName) TextView userName ;
	@Bind(R.id.userAddress)	TextView userAddress ;

	private String contactName;
	private String contactPhone;
	private String contactAddress;

	/**
	 * For the system, which recreates the page from its arguments.
	 */
	public CreateSubmitStatus(){
	}

	/**
	 * The contact values are kept in the arguments until initData writes them into the bound views
	 * after the layout exists.
	 */
	public CreateSubmitStatus(String contactName,String contactPhone,String contactAddress,Boolean isCustomized){
		Bundle args = new Bundle();
		args.putBoolean("isCustomized", isCustomized);
		args.putString("contactName", contactName);
		args.putString("contactPhone", contactPhone);
		args.putString("contactAddress", contactAddress);
		setArguments(args);
	}

	@Override
	protected void initData() {
		// A missing key reads as false, which shows the payment image.
		isCustomized = getArguments().getBoolean("isCustomized");
		contactName = getArguments().getString("contactName");
		contactPhone = getArguments().getString("contactPhone");
		contactAddress = getArguments().getString("contactAddress");
		if (isCustomized){
			// INVISIBLE, not GONE, keeps the hidden image's space, so the layout does not shift
			// between the two cases.
			zhifuImage.setVisibility(View.INVISIBLE);
			dingzhiImage.setVisibility(View.VISIBLE);
		}else{
			zhifuImage.setVisibility(View.VISIBLE);
			dingzhiImage.setVisibility(View.INVISIBLE);
		}
		back.setOnClickListener(new BackClickListener2(this));
		userName.setText(contactName);
		userPhone.setText(contactPhone);
		userAddress.setText(contactAddress);
		ackHome.setOnClickListener(new ConfirmClickListener(this));
		see.setOnClickListener(new IndentClickListener(this));
	}


	@Override
	protected View createContentView() {
		View view = View.inflate(homeActivity, R.layout.create_submit_status, null);
		LinearLayout ll_p_s = (LinearLayout) view.findViewById(R.id.ll_p_s);
		zhifuImage=(ImageView)view.findViewById(R.id.zhifuHouzi);
		dingzhiImage=(ImageView)view.findViewById(R.id.dingzhiHouzi);
		CommonUtils.setSafeBackground(ll_p_s,R.drawable.di);
		CommonUtils.setSafeImageResource(zhifuImage,R.drawable.houzi);
		CommonUtils.setSafeImageResource(dingzhiImage,R.drawable.dingzhi_houzi);
		return view;
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the ButterKnife-bound fields once the views are destroyed, so the page does not
		// keep them past its view's life.
		ButterKnife.unbind(this);
	}
}
