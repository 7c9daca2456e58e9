/*
 * Signs a user in with a phone number and password, and links to registration and password
 * recovery. A login tap checks both fields, shows a loading dialog and posts the credentials. The
 * parser and callback receive the dialog, the activity and both fields so the result can be
 * handled there. loginChat and loadGoldAssets wrap the chat-service login and a gold-assets
 * request for callers outside this class, and two of the launch helpers pass a "code" extra that
 * is read back into requestCode.
 */
package com.norrarix.ui.fr_activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.nostra13.universalimageloader.b.DeviceUtils;
import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;

public class UserLogonAcitivity extends BaseActivity implements View.OnClickListener, View.OnLayoutChangeListener {

	public EditText userNameEdit;

	public EditText passwordEdit;

	public TextView registerText;

	public TextView loginText;

	private ImageView backButton;

	public TextView changePassText;

	private ScrollView rootScrollView;

	private int scrollThreshold;

	private LinearLayout rootLayout;

	/**
	 * Holds the "code" extra, or -1 when the screen is started through start(), which sets no
	 * extra.
	 */
	private int requestCode;

	/**
	 * The same value goes into the extra and is used as the request code, so the caller's
	 * onActivityResult sees it as the requestCode.
	 */
	public static void startForResult(Activity activity, int code) {
		Intent intent = new Intent(activity, UserLogonAcitivity.class);
		intent.putExtra("code", code);
		activity.startActivityForResult(intent, code);
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, UserLogonAcitivity.class);
		context.startActivity(intent);
	}

	/**
	 * Results go to the fragment's onActivityResult, because the fragment, not the activity,
	 * starts the intent.
	 */
	public static void startForResultFromFragment(Context context, Fragment fragment, int code) {
		Intent intent = new Intent(context, UserLogonAcitivity.class);
		intent.putExtra("code", code);
		fragment.startActivityForResult(intent, code);
	}

	/**
	 * The parameters shadow the same-named fields; onClick passes those fields and this activity.
	 */
	private void login2(final EditText passwordEdit, final EditText userNameEdit, final Activity activity) {
		if (!TextUtils.isEmpty(passwordEdit.getText()) && !TextUtils.isEmpty(userNameEdit.getText())) {
			// The dialog is created here and handed to UserLogonCallback2; nothing in this method
			// dismisses it.
			final Dialog logonDialog = CommonUtils.createLoadingDialog(activity, "");
			logonDialog.show();
			IParams params = new IParams();
			params.put("phoneNo", userNameEdit.getText().toString().trim());
			params.put("passwd", passwordEdit.getText().toString().trim());
			HttpUtils.sendRequestLoose("/user/login", params,
					new UserLogonResponseParser(this,
							new UserLogonCallback2(this, logonDialog, activity, userNameEdit, passwordEdit)));
		} else {
			ToastUtils.showToast("账户密码不能为空");
		}
	}

	void loginChat(String uName, String pwd) {
		// Runs the Easemob chat login with the given name and password; ImLoginCallback receives
		// the outcome on this activity.
		EMChatManager.getInstance().login(uName, pwd, new ImLoginCallback(this));
	}

	private void initViews() {
		requestCode = getIntent().getIntExtra("code", -1);
		backButton = (ImageView) findViewById(R.id.back);
		loginText = (TextView) findViewById(R.id.login_logon);
		CommonUtils.setSafeImageResource((ImageView) findViewById(R.id.iv_logo), R.drawable.logo_login);
		userNameEdit = (EditText) findViewById(R.id.userNameText);
		registerText = (TextView) findViewById(R.id.userRegister_logon);
		passwordEdit = (EditText) findViewById(R.id.passwdText);
		changePassText = (TextView) findViewById(R.id.changePass_logon);
		rootScrollView = (ScrollView) findViewById(R.id.sv_root);
		rootScrollView.setVerticalScrollBarEnabled(false);
		rootLayout = (LinearLayout) findViewById(R.id.ll_white);
		backButton.setOnClickListener(this);
		rootLayout.setOnClickListener(this);
		loginText.setOnClickListener(this);
		registerText.setOnClickListener(this);
		changePassText.setOnClickListener(this);
		// A height change larger than this is treated as the keyboard; it is one third of the
		// display height, so a 1920-pixel display gives 640.
		scrollThreshold = getWindowManager().getDefaultDisplay().getHeight() / 3;
	}

	public void loadGoldAssets() {
		// Skipped entirely when no user is logged in; otherwise it posts empty params.
		if (GoldApplication.isLoggedIn()) {
			HttpUtils.sendRequest("/makegold/getgoldassets/", new IParams(),
					new UserLogonResponseHandler(this, new UserLogonCallback(this)));
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.login_logon:
			login2(passwordEdit, userNameEdit, this);
			break;
		case R.id.back:
			DeviceUtils.hideSoftInput(this);
			this.finish();
			break;
		case R.id.userRegister_logon:
			DeviceUtils.hideSoftInput(this);
			// This screen stays open underneath, unlike the register screen's login link, which
			// finishes itself first.
			UserRegisterActivity.start(this);
			break;
		case R.id.changePass_logon:
			DeviceUtils.hideSoftInput(this);
			UserForGetPassActivity.start(this);
			break;
		case R.id.ll_white:
			DeviceUtils.hideSoftInput(this);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.logon_gold);
		super.onCreate(savedInstanceState);
		initViews();

	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
			int oldBottom) {
		// 键盘弹出时滚到底部，收起时滚回顶部
		if ((oldBottom != 0) && (bottom != 0) && ((oldBottom - bottom) > scrollThreshold)) {
			// With a 640 threshold, a bottom edge that drops from 1920 to 1100 (820) scrolls down,
			// and growth back past the threshold scrolls up. A zero edge on either side is
			// skipped.
			rootScrollView.fullScroll(ScrollView.FOCUS_DOWN);
		} else if ((oldBottom != 0) && (bottom != 0) && ((bottom - oldBottom) > scrollThreshold)) {
			rootScrollView.fullScroll(ScrollView.FOCUS_UP);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		rootScrollView.addOnLayoutChangeListener(this);
	}
}
