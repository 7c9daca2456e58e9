/*
 * Resets a forgotten login password: the user enters a phone number, requests an SMS code, then
 * submits the number, the code and a new password. Requesting a code checks the number and a
 * cooldown flag. Submitting checks again, stops the countdown and posts the form. One SMS receiver
 * per instance is registered in onStart and released in onDestroy, and a layout listener scrolls
 * the form when the keyboard opens or closes.
 */
package com.norrarix.ui.fr_activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.DeviceUtils;
import com.norrarix.R;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.PhoneUtils;
import com.norrarix.utils.SMSBroadcastReceiver;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.SelfGetPassParser;

public class UserForGetPassActivity extends BaseActivity implements View.OnClickListener, View.OnLayoutChangeListener {
	private ImageView backButton;

	public TextView checkPhoneText;

	public TextView changePassText;

	public EditText userNameEdit;

	public EditText passwordEdit;

	public EditText verifyCodeEdit;

	private ScrollView scrollView;

	private int scrollThreshold;

	/**
	 * This class never changes it, so any nonzero value is set from elsewhere in the package and
	 * makes requestVerifyCode refuse with the two-minute toast.
	 */
	int codeCooldownActive = 0;
	UserGetPassCountDown codeTimer = new UserGetPassCountDown(this, 120000, 1000);

	private SMSBroadcastReceiver smsReceiver;

	private LinearLayout rootLayout;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.checkPhone:
			if (PhoneUtils.isValidPhone(userNameEdit.getText().toString().trim()))
				requestVerifyCode();
			else
				ToastUtils.showToast("请输入有效的手机号码");
			break;
		case R.id.back:
			DeviceUtils.hideSoftInput(this);
			this.finish();
			break;
		case R.id.changePass:
			submitNewPassword();
			break;
		case R.id.ll_white:
			DeviceUtils.hideSoftInput(this);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.dg_findpass);
		super.onCreate(savedInstanceState);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(smsReceiver);

	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
			int oldBottom) {
		// 键盘弹出时滚到底部，收起时滚回顶部
		if ((oldBottom != 0) && (bottom != 0) && ((oldBottom - bottom) > scrollThreshold)) {
			// On a 1920-pixel-tall display the threshold is 640, so a bottom edge that shrinks
			// from 1920 to 1100 (a drop of 820) counts as the keyboard opening. A zero edge on
			// either side, as on the first layout pass, is skipped.
			scrollView.fullScroll(ScrollView.FOCUS_DOWN);
		} else if ((oldBottom != 0) && (bottom != 0) && ((bottom - oldBottom) > scrollThreshold)) {
			// This is the mirror case: the bottom growing by more than the threshold, for example
			// from 1100 back to 1920, scrolls to the top.
			scrollView.fullScroll(ScrollView.FOCUS_UP);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		scrollView.addOnLayoutChangeListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The null check keeps registration to once per activity instance, which the single
		// unregister in onDestroy relies on.
		if (smsReceiver == null) {
			smsReceiver = new SMSBroadcastReceiver();
			IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
			filter.setPriority(Integer.MAX_VALUE);
			this.registerReceiver(smsReceiver, filter);
			smsReceiver.setCodeListener(new UserGetPassTextCallback(this));
		}
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.back);
		changePassText = (TextView) findViewById(R.id.changePass);
		userNameEdit = (EditText) findViewById(R.id.userNameText);
		checkPhoneText = (TextView) findViewById(R.id.checkPhone);
		passwordEdit = (EditText) findViewById(R.id.passwdText);
		verifyCodeEdit = (EditText) findViewById(R.id.phonedText);
		scrollView = (ScrollView) findViewById(R.id.sv);
		scrollView.setVerticalScrollBarEnabled(false);
		rootLayout = (LinearLayout) findViewById(R.id.ll_white);
		rootLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		changePassText.setOnClickListener(this);
		checkPhoneText.setOnClickListener(this);
		// The threshold is one third of the display height in pixels, taken once during setup.
		scrollThreshold = getWindowManager().getDefaultDisplay().getHeight() / 3;
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, UserForGetPassActivity.class);
		context.startActivity(intent);
	}

	private void requestVerifyCode() {
		if (codeCooldownActive == 0) {
			IParams params = new IParams();
			params.put("phone_no", userNameEdit.getText().toString().trim());
			// Sends the trimmed number as phone_no with type "2"; the caller in onClick has
			// already checked it with isValidPhone.
			params.put("type", "2");
			HttpUtils.sendRequest("/user/getverifycode", params,
					new UserGetPassCodeHandler(this, new UserGetPassCodeCallback(this)));
		} else
			ToastUtils.showToast("两分钟之内不能重复获取验证码");

	}

	private void submitNewPassword() {
		// Emptiness is tested on the raw text, while the values sent are trimmed, and the phone is
		// validated only after all three fields are filled.
		if (!TextUtils.isEmpty(passwordEdit.getText()) && !TextUtils.isEmpty(verifyCodeEdit.getText())
				&& !TextUtils.isEmpty(userNameEdit.getText())) {
			if (PhoneUtils.isValidPhone(userNameEdit.getText().toString().trim())) {
				cancelCodeTimer();
				mShowDialog();
				IParams params = new IParams();
				params.put("passwd", passwordEdit.getText().toString().trim());
				params.put("phoneNo", userNameEdit.getText().toString().trim());
				params.put("code", verifyCodeEdit.getText().toString().trim());
				HttpUtils.sendRequestLoose("/user/forget/", params, new SelfGetPassParser(new UserGetPassCallback(this)));
			} else {
				ToastUtils.showToast("请输入有效的手机号码");
			}
		} else {
			ToastUtils.showToast("账户密码不能为空");
		}
	}

	private void cancelCodeTimer() {
		// onFinish runs directly before cancel, so the timer's end-of-countdown handling happens
		// at submit time rather than later.
		codeTimer.onFinish();
		codeTimer.cancel();
	}

}
