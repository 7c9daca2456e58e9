/*
 * Shows the service agreement, a page bundled in the app's assets, in a progress web view under a
 * titled header.
 */
package com.norrarix.ui.fr_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norrarix.R;
import com.norrarix.pangold.view.ProgressWebView;
import com.norrarix.ui.controlview.BaseActivity;

public class ServiceActivity extends BaseActivity implements View.OnClickListener{

	public static void start(Context context) {
		Intent intent = new Intent(context, ServiceActivity.class);
		context.startActivity(intent);
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Only the iv_back id closes the screen; clicks from any other view are ignored.
		case R.id.iv_back:finish();
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.service);
		super.onCreate(savedInstanceState);
		initHeader("服务协议", this, this,"");
		ProgressWebView pwv_vipinfo=(ProgressWebView)findViewById(R.id.pwv);
		pwv_vipinfo.getWebView().loadUrl("file:///android_asset/mairuxieyi.html");
	}
}
