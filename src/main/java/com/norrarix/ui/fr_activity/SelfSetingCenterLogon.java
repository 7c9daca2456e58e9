/*
 * Changes the login password using an SMS verification code. The phone comes from stored
 * preferences and is shown in a TextView. Tapping the code row validates that phone and calls
 * sendVerifyCode, which posts a code request unless cooldownFlag is non-zero. Confirm checks the
 * phone, the code and both password entries in order and stops at the first problem, then posts
 * the code and the new password. The SMS receiver registered in onStart is given a
 * SelfSettingLogonTextCallback as its code listener.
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

import com.norrarix.R;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.PhoneUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.SMSBroadcastReceiver;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;

/**
 * 修改登录密码
 */
public class SelfSetingCenterLogon extends BaseActivity implements
        View.OnClickListener {

    /**
     * Package-visible, as are codeText, cooldownFlag and countDownTimer, so other classes in this
     * package can reach them.
     */
    EditText codeEdit;
    private TextView phoneText;
    private EditText newPwdEdit;
    private EditText confirmPwdEdit;
    private RelativeLayout backLayout;
    private TextView confirmText;
    private RelativeLayout codeLayout;
    TextView codeText;

    private String code;
    private String newPassword;
    private String confirmPassword;
    private SMSBroadcastReceiver smsReceiver;
    private String pendingPhone = "";

    public static void start(Context context) {
        Intent intent = new Intent(context, SelfSetingCenterLogon.class);
        context.startActivity(intent);
    }

    private void initViews() {
        backLayout = (RelativeLayout) this.findViewById(R.id.back);
        codeLayout = (RelativeLayout) this.findViewById(R.id.rl_code);
        codeText = (TextView) this.findViewById(R.id.code);
        confirmText = (TextView) this.findViewById(R.id.confirm);
        phoneText = (TextView) this.findViewById(R.id.phone);
        codeEdit = (EditText) this.findViewById(R.id.edcode);
        newPwdEdit = (EditText) this.findViewById(R.id.newPassWord);
        confirmPwdEdit = (EditText) this.findViewById(R.id.conPassWord);

        // 获取用户信息
        String mobile = PrefsUtils.getString2(this, "mobile", "");
        // The preference is read with an empty default, so a missing entry gives an empty phone.
        phoneText.setText(mobile);

        backLayout.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        codeLayout.setOnClickListener(this);
    }

    /**
     * Reached only after PhoneUtils.isValidPhone accepts the number, so the empty-phone check
     * below is a second guard.
     */
    private void sendVerifyCode() {// 发送验证码
        // Any non-zero cooldownFlag blocks the request with the two-minute toast; this class never
        // changes the flag itself.
        if (cooldownFlag == 0) {
            // The text is read again and trimmed each time, rather than taken from the phone
            // field.
            if (!phoneText.getText().toString().trim().isEmpty()) {
                IParams params = new IParams();
                params.put("phone_no", phoneText.getText().toString().trim());
                params.put("type", "2");
                LogUtils.debug("*************************" + phoneText.getText().toString().trim());
                HttpUtils.sendRequest("/user/getverifycode", params, new SelfSettingLogonCodeHandler(this, new SelfSettingLogonCodeCallback(this)));
            } else {
                ToastUtils.showToast("请输入手机号");
            }
        } else {
            ToastUtils.showToast("两分钟之内不能重复获取验证码");
        }

    }

    int cooldownFlag = 0;
    /**
     * Built with 120000L and 1000L; nothing in this class starts it.
     */
    SelfSettingLogonCountDown countDownTimer = new SelfSettingLogonCountDown(this, 120000L, 1000L);

    private String phone;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.rl_code:
                com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(this);
                // phone is assigned only here, so confirm refuses to submit until the code row has
                // been tapped at least once.
                phone = phoneText.getText().toString().trim();
                if (PhoneUtils.isValidPhone(phone)) {
                    sendVerifyCode();
                } else {
                    ToastUtils.showToast("请输入有效的手机号码");
                }

                break;
            case R.id.confirm:
                // 检验输入是否合法
                code = codeEdit.getText().toString().trim();
                newPassword = newPwdEdit.getText().toString().trim();
                confirmPassword = confirmPwdEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("电话号码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showToast("验证码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(newPassword)) {
                    ToastUtils.showToast("请输入登录密码");
                    return;
                }
                if (TextUtils.isEmpty(confirmPassword)) {
                    ToastUtils.showToast("请确认登录密码");
                    return;
                }

                // Both entries were trimmed, so leading or trailing spaces do not cause a
                // mismatch.
                if (!confirmPassword.equals(newPassword)) {
                    ToastUtils.showToast("密码输入不一致，请重新输入");
                    return;
                }
                // 发起请求进行修改操作
                mShowDialog();
                IParams params = new IParams();
                params.put("code", code);
                params.put("passwd", newPassword);
                // The phone is checked but not sent; only the code and the new password go to the
                // server.
                HttpUtils.sendRequest("/user/updateinfo/", params, new SelfSettingLogonResponseHandler(this, new SelfSettingLogonCallback(this)));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.fr_my3_logonpass);
        super.onCreate(savedInstanceState);
        initViews();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver set up in onStart; smsReceiver is never reset to null, so each
        // instance registers it only once.
        unregisterReceiver(smsReceiver);
    }

    @Override
    protected void onStart() {
        super.onStart();
        /*
		 * 注册短信广播
		 */
        if (smsReceiver == null) {
            smsReceiver = new SMSBroadcastReceiver();
            IntentFilter mFilter = new IntentFilter(
                    "android.provider.Telephony.SMS_RECEIVED");
            // Sets the largest int as the filter's priority for the SMS broadcast.
            mFilter.setPriority(Integer.MAX_VALUE);
            registerReceiver(smsReceiver, mFilter);
            smsReceiver.setCodeListener(new SelfSettingLogonTextCallback(this));
        }
    }

}
