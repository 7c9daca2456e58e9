/*
 * Shows the old-gold recycling entry screen. onCreate sets a layout that holds a ViewStub,
 * inflates the stub and wires three click targets to onClick. Back closes the screen. The recycle
 * and my-order buttons open WithDrawalAcitivity or RecycleSuccessAcitivity, but each opens only
 * after CommonUtils.checkLogin returns true.
 */
package com.norrarix.ui.fr_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 旧金回收
 */
public class RecycleGoldAcitivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Launches this screen from any Context with no extras.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, RecycleGoldAcitivity.class);
		context.startActivity(intent);
	}

	private void initViews() {
		ViewStub viewStub = (ViewStub) findViewById(R.id.viewStub);
		// Inflating first puts the stub's layout into the view tree, so the lookups below can find
		// back, recycle and myOrder.
		viewStub.inflate();
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.back);
		ImageView recycle = (ImageView) this.findViewById(R.id.recycle);
		ImageView myOrder = (ImageView) this.findViewById(R.id.myOrder);
		backLayout.setOnClickListener(this);
		recycle.setOnClickListener(this);
		myOrder.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.recycle:// 旧金回收
			// When the login check fails nothing opens, and the analytics event is logged only
			// after the check passes.
			if (CommonUtils.checkLogin(RecycleGoldAcitivity.this)) {
				MobclickAgent.onEvent(this, "jiujinhuanxian");
				WithDrawalAcitivity.start(RecycleGoldAcitivity.this);
			}
			break;
		case R.id.myOrder:// 我的订单
			if (CommonUtils.checkLogin(RecycleGoldAcitivity.this)) {
				RecycleSuccessAcitivity.start(RecycleGoldAcitivity.this);
			}
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.recyele_layout_viewstub);
		super.onCreate(savedInstanceState);
		initViews();
	}
}
