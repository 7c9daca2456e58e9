/*
 * Activity laid out as an action sheet that asks the user to confirm leaving a group. Its public
 * cancel and logout methods take a View, as click handlers do, and both finish the activity. Only
 * logout sets RESULT_OK, so the caller can tell the two choices apart. A touch that reaches the
 * activity itself also finishes it.
 */
package com.norrarix.ui.dailog;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.ui.controlview.BaseActivity;

public class ExitGroupDialog extends BaseActivity {

	private TextView textView;
	private Button exitButton;

	public void cancel(View view) {
		finish();
	}

	public void logout(View view) {
		// Set before finish so the caller's onActivityResult sees RESULT_OK; cancel and outside
		// touches leave the default RESULT_CANCELED.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.em_logout_actionsheet);
		textView = (TextView) findViewById(R.id.tv_text);
		exitButton = (Button) findViewById(R.id.btn_exit);
		// Default hint text, replaced below when the starting Intent carries a deleteToast extra.
		textView.setText(R.string.exit_group_hint);
		//获取intent传递过来的数据，文本改变
		String text = getIntent().getStringExtra("deleteToast");
		if(text != null){
			textView.setText(text);
		}
		exitButton.setText(R.string.exit_group);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only touches not consumed by child views reach here, so tapping outside the buttons
		// closes the sheet without a result.
		finish();
		return true;
	}
}
