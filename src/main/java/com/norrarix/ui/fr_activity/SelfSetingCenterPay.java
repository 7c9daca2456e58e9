/*
 * Lets the user set a new payment password after confirming an SMS code sent to the phone number
 * stored in preferences. Tapping the code row validates that number and, unless the cooldown flag
 * is set, requests a code. Tapping confirm checks each field and that both password entries match
 * before posting the code and new password. An SMS receiver is rebuilt on every onStart and passes
 * incoming messages to a callback that holds this activity.
 */
package com.norrarix.ui.fr_activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.DeviceUtils;
import com.norrarix.R;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.PhoneUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.SMSBroadcastReceiver;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;

// 修改支付密码

public class SelfSetingCenterPay extends BaseActivity implements View.OnClickListener {

	private RelativeLayout backLayout;

	private EditText confirmPassEdit;

	private EditText newPassEdit;

	private RelativeLayout codeLayout;

	private String verifyCode;
	private String phone;
	private String newPass;
	private String confirmPass;
	/**
	 * Any nonzero value makes requestVerifyCode refuse with the two-minute toast; the field is
	 * package-visible, so other classes here can change it.
	 */
	int codeCooldownActive = 0;
	/**
	 * 120000 ms in 1000 ms steps is two minutes, the same limit the cooldown toast names.
	 */
	SelfSettingPayCountDown codeTimer = new SelfSettingPayCountDown(this, 120000, 1000);

	private SMSBroadcastReceiver smsReceiver;

	private TextView phoneText;

	private TextView confirmText;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			DeviceUtils.hideSoftInput(this);
			finish();
			break;
		case R.id.rl_code:
			phone = phoneText.getText().toString().trim();
			if (PhoneUtils.isValidPhone(phone))
				requestVerifyCode();
			else
				ToastUtils.showToast("请输入有效的手机号码");
			break;
		case R.id.confirm:
			// The checks run in the order phone, code, new password, confirmation, so only the
			// first empty item is reported.
			verifyCode = codeEdit.getText().toString().trim();
			newPass = newPassEdit.getText().toString().trim();
			confirmPass = confirmPassEdit.getText().toString().trim();

			phone = phoneText.getText().toString().trim();
			if (TextUtils.isEmpty(phone))
				ToastUtils.showToast("电话号码不能为空");
			else if (TextUtils.isEmpty(verifyCode))
				ToastUtils.showToast("验证码不能为空");
			else if (TextUtils.isEmpty(newPass))
				ToastUtils.showToast("请输入支付密码");
			else if (TextUtils.isEmpty(confirmPass))
				ToastUtils.showToast("请确认支付密码");
			else if (confirmPass.equals(newPass)) {
				// The request carries only code and paypwd; the phone number must be present for
				// the request to be sent, but it is not part of the request.
				mShowDialog();
				IParams params = new IParams();
				params.put("code", verifyCode);
				params.put("paypwd", newPass);
				HttpUtils.sendRequest("/user/updateinfo/",
						params,
						new SelfSettingPayResponseHandler(this, new SelfSettingPayCallback(this)));
			} else {
				ToastUtils.showToast("密码输入不一致，请重新输入");
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initViews must follow setContentView, because its findViewById calls search this layout.
		setContentView(R.layout.fr_my3_paypass);
		initViews();
		super.onCreate(savedInstanceState);
	}

	TextView codeText2;

	EditText codeEdit;

	private void initViews() {
		backLayout = (RelativeLayout) findViewById(R.id.back);
		codeLayout = (RelativeLayout) findViewById(R.id.rl_code);
		codeText2 = (TextView) findViewById(R.id.code);
		confirmText = (TextView) findViewById(R.id.confirm);
		phoneText = (TextView) findViewById(R.id.phone);
		codeEdit = (EditText) findViewById(R.id.edcode);
		String mobile = PrefsUtils.getString2(this, "mobile", "");
		phoneText.setText(mobile);
		newPassEdit = (EditText) findViewById(R.id.newPassWord);
		confirmPassEdit = (EditText) findViewById(R.id.conPassWord);
		backLayout.setOnClickListener(this);
		codeLayout.setOnClickListener(this);
		confirmText.setOnClickListener(this);
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, SelfSetingCenterPay.class);
		context.startActivity(intent);
	}

	private void requestVerifyCode() {
		// The cooldown is checked before emptiness, so while it is active even an empty number
		// gets only the two-minute toast.
		if (codeCooldownActive == 0) {
			if (!phoneText.getText().toString().trim().isEmpty()) {
				IParams params = new IParams();
				params.put("phone_no", phoneText.getText().toString().trim());
				// Type "2" with the trimmed number is the same code request that the register and
				// forgotten-password screens make.
				params.put("type", "2");
				HttpUtils.sendRequest("/user/getverifycode",
						params,
						new SelfSettingPayCodeHandler(this, new SelfSettingPayCodeCallback(this)));
			} else
				ToastUtils.showToast("请输入手机号");
		} else {
			ToastUtils.showToast("两分钟之内不能重复获取验证码");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onStart; a second onStart without onDestroy unregisters
		// the old receiver before registering a new one.
		unregisterReceiver(smsReceiver);
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (smsReceiver != null)
			unregisterReceiver(smsReceiver);
		smsReceiver = new SMSBroadcastReceiver();
		IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
		// Integer.MAX_VALUE priority places this receiver ahead of lower-priority ones for the
		// ordered SMS_RECEIVED broadcast.
		filter.setPriority(Integer.MAX_VALUE);
		this.registerReceiver(smsReceiver, filter);
		smsReceiver.setCodeListener(new SelfSettingPayTextCallback(this));
	}
}
