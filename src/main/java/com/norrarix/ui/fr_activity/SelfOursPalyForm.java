/*
 * Shows a static official-platform page in a scroll view with its scrollbar hidden; back is the
 * only click handled, and it closes the screen.
 */
package com.norrarix.ui.fr_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.norrarix.R;
import com.norrarix.ui.controlview.BaseActivity;

/**
 * 官方平台
 */
public class SelfOursPalyForm extends BaseActivity implements View.OnClickListener {

	private LinearLayout backLayout;
	private ScrollView rootScroll;

	/**
	 * Opens the page from any Context with no extras.
	 */
	public static void start(Context context) {
		Intent intent = new Intent(context, SelfOursPalyForm.class);
		context.startActivity(intent);
	}

	private void initViews() {
		backLayout = (LinearLayout) this.findViewById(R.id.back);
		rootScroll = ((ScrollView) this.findViewById(R.id.sv_root));
		// Only the scrollbar indicator is hidden, and scrolling still works.
		rootScroll.setVerticalScrollBarEnabled(false);
		setClickListeners();
	}

	private void setClickListeners() {
		backLayout.setOnClickListener(this);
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
		// The layout is set first so initViews can find the back row and the scroll view.
		setContentView(R.layout.self_ours_wc);
		initViews();
		super.onCreate(savedInstanceState);
	}

}
