/*
 * A static page launched through start(context): onCreate inflates self_ours_group and routes
 * clicks on the back layout to this activity's onClick. That onClick finishes the activity for
 * R.id.back, and clicks on any other view do nothing.
 */
package com.norrarix.ui.fr_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.norrarix.R;
import com.norrarix.ui.controlview.BaseActivity;

/**
 * 官方群：关于我们里的静态页面，只有返回按钮可点。
 */
public class SelfOursPalyGroup extends BaseActivity implements View.OnClickListener {

	public static void start(Context context) {
		Intent intent = new Intent(context, SelfOursPalyGroup.class);
		context.startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.self_ours_group);
		// The cast assumes that R.id.back is a LinearLayout in self_ours_group.
		LinearLayout backLayout = (LinearLayout) findViewById(R.id.back);
		backLayout.setOnClickListener(this);
	}

}
