/*
 * Registers a new account: the user enters a phone number, requests an SMS code, then submits the
 * number, a password and the code. Code requests check the number and a cooldown flag. Submission
 * checks that all three fields are filled, then checks the number, stops the countdown and posts
 * the form through a parser to a result callback. The login link closes this screen and opens the
 * login screen, one SMS receiver per instance lives from onStart to onDestroy, and a layout
 * listener scrolls the form as the keyboard opens or closes.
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
import com.norrarix.utils.http.callback.UserRegisterParser;

public class UserRegisterActivity extends BaseActivity implements View.OnClickListener, View.OnLayoutChangeListener {

	public EditText phoneEdit;

	public EditText passwordEdit;

	public TextView registerText;

	public TextView loginText;

	public TextView checkPhoneText;

	public ImageView backButton;

	public EditText verifyCodeEdit;

	private ScrollView scrollView;

	private int scrollThreshold;

	/**
	 * This class never changes it, so any nonzero value is set elsewhere in the package and makes
	 * requestVerifyCode refuse with the two-minute toast.
	 */
	int codeCooldownActive = 0;
	/**
	 * 120000 and 1000, read as milliseconds, are two minutes in one-second steps, the span the
	 * cooldown toast names.
	 */
	RegisterCountDownTimer codeTimer = new RegisterCountDownTimer(this, 120000, 1000);

	private SMSBroadcastReceiver smsReceiver;

	private LinearLayout rootLayout;

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.back);
		registerText = (TextView) findViewById(R.id.register_logon);
		loginText = (TextView) findViewById(R.id.logon_logon);
		passwordEdit = (EditText) findViewById(R.id.passwdText);
		phoneEdit = (EditText) findViewById(R.id.userNameText);
		checkPhoneText = (TextView) findViewById(R.id.checkPhone);
		rootLayout = (LinearLayout) findViewById(R.id.ll_white);
		scrollView = (ScrollView) findViewById(R.id.scroll);
		verifyCodeEdit = (EditText) findViewById(R.id.phonedText);
		rootLayout.setOnClickListener(this);
		checkPhoneText.setOnClickListener(this);
		backButton.setOnClickListener(this);
		registerText.setOnClickListener(this);
		loginText.setOnClickListener(this);
		// The threshold is one third of the display height; for example, 1920 pixels gives 640.
		scrollThreshold = getWindowManager().getDefaultDisplay().getHeight() / 3;
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, UserRegisterActivity.class);
		context.startActivity(intent);
	}

	private void requestVerifyCode() {
		if (codeCooldownActive == 0) {
			IParams params = new IParams();
			params.put("phone_no", phoneEdit.getText().toString().trim());
			// This is the same phone_no and type "2" request the other screens make; onClick
			// validates the number before calling here.
			params.put("type", "2");
			HttpUtils.sendRequest("/user/getverifycode", params,
					new RegisterCodeResponseParser(this, new RegisterCodeCallback(this)));
		} else
			ToastUtils.showToast("两分钟之内不能重复获取验证码");
	}

	private void submitRegistration() {
		// The phone is validated up front but only consulted after the emptiness checks, so an
		// empty form reports empty fields rather than an invalid number.
		boolean isValidPhone = PhoneUtils.isValidPhone(phoneEdit.getText().toString().trim());
		if (!TextUtils.isEmpty(passwordEdit.getText()) && !TextUtils.isEmpty(verifyCodeEdit.getText())
				&& !TextUtils.isEmpty(phoneEdit.getText())) {
			if (isValidPhone) {
				// Stops the countdown, by running its finish step and then cancelling it, before
				// the request goes out.
				cancelCodeTimer();
				mShowDialog();
				IParams params = new IParams();
				params.put("phoneNo", phoneEdit.getText().toString().trim());
				params.put("passwd", passwordEdit.getText().toString().trim());
				params.put("code", verifyCodeEdit.getText().toString().trim());
				HttpUtils.sendRequestLoose("/user/register", params, new UserRegisterParser(new RegisterResultCallback(this)));
			} else {
				ToastUtils.showToast("请输入有效的手机号码");
			}
		} else {
			ToastUtils.showToast("账户密码不能为空");
		}
	}

	private void cancelCodeTimer() {
		codeTimer.onFinish();
		codeTimer.cancel();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.register_logon:
			submitRegistration();
			break;
		case R.id.back:
			DeviceUtils.hideSoftInput(this);
			this.finish();
			break;
		case R.id.logon_logon:
			// finish only marks the activity to close, so the start call below still runs from
			// this context.
			this.finish();
			UserLogonAcitivity.start(this);
			break;
		case R.id.checkPhone:
			if (PhoneUtils.isValidPhone(phoneEdit.getText().toString().trim()))
				requestVerifyCode();
			else
				ToastUtils.showToast("请输入有效的手机号码");
			break;
		case R.id.ll_white:
			DeviceUtils.hideSoftInput(this);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.register_gold);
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
			// With a 640 threshold, a bottom edge falling from 1920 to 1100 (a drop of 820)
			// scrolls down. A zero edge from the first layout pass is skipped.
			scrollView.fullScroll(ScrollView.FOCUS_DOWN);
		} else if ((oldBottom != 0) && (bottom != 0) && ((bottom - oldBottom) > scrollThreshold)) {
			// Growth of more than the threshold, for example from 1100 back to 1920, scrolls up.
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
		// The null check limits registration to once per instance, which matches the single
		// unregister in onDestroy.
		if (smsReceiver == null) {
			smsReceiver = new SMSBroadcastReceiver();
			IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
			filter.setPriority(Integer.MAX_VALUE);
			this.registerReceiver(smsReceiver, filter);
			smsReceiver.setCodeListener(new RegisterTextSetter(this));
		}
	}

}
