/*
 * Shows the about-us page. After the layout is set, initViews finds the rows, fills the version
 * label and registers this activity as the listener for each row. onClick sends each row to its
 * own action: the group screen, the official platform screen, a version check, closing the page,
 * or a bottom dialog offering the service phone. The dialog is given a SelfOursDialogCallback, and
 * the package-visible callPhone dials the number shown in phoneText.
 */
package com.norrarix.ui.fr_activity;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.dailog.ChoiceDialog;

/**
 * 我的--关于我们页面
 */
public class SelfOursActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout backLayout;
    private TextView officialPlatform;
    private TextView lastVersion;
    private RelativeLayout groupLayout;
    private RelativeLayout phoneLayout;
    private TextView phoneText;

    public static void start(Context context) {
        Intent intent = new Intent(context, SelfOursActivity.class);
        context.startActivity(intent);
    }

    private void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.back);
        officialPlatform = ((TextView) findViewById(R.id.officialPlatform));
        lastVersion = (TextView) findViewById(R.id.lastVesron);
        phoneLayout = (RelativeLayout) findViewById(R.id.rl_phone);
        phoneText = (TextView) findViewById(R.id.phone);
        groupLayout = (RelativeLayout) findViewById(R.id.group);

        TextView ver = (TextView) findViewById(R.id.tv_ver);
        // The label is a fixed prefix followed by the app version name read at runtime.
        ver.setText("示例应用v" + com.nostra13.universalimageloader.b.DeviceUtils.getVersionName(this));

        setClickListeners();
    }

    /**
     * 点击事件
     */
    private void setClickListeners() {
        backLayout.setOnClickListener(this);
        officialPlatform.setOnClickListener(this);
        lastVersion.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        groupLayout.setOnClickListener(this);
    }

    /**
     * 显示拨打电话的dialog
     */
    private void showCallDialog() {
        // The dialog is anchored to the bottom of the screen and shows the phone string resource;
        // its callback holds this activity.
        ChoiceDialog.showChoiceDialog(this, Gravity.BOTTOM, 0, getResources()
                .getString(R.string.phone), new SelfOursDialogCallback(this), false);
    }


    /**
     * 进行拨打电话动作
     */
    final void callPhone() {
        // The number comes from the on-screen text, not from the string resource the dialog shows.
        String phone = phoneText.getText().toString().trim();
        Intent intent = new Intent(Intent.ACTION_CALL,
                Uri.parse("tel:" + phone));
        // ACTION_CALL needs the CALL_PHONE permission; when it is not granted the intent is
        // dropped and nothing happens.
        if (android.support.v4.app.ActivityCompat.checkSelfPermission(this, permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.group:
                SelfOursPalyGroup.start(this);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.lastVesron:
                CommonUtils.checkVersion(SelfOursActivity.this);
                break;
            case R.id.officialPlatform:// 官方平台
                SelfOursPalyForm.start(SelfOursActivity.this);
                break;
            case R.id.rl_phone:
                showCallDialog();
                break;

            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews so that its lookups find the views; here
        // initViews also runs before super.onCreate.
        setContentView(R.layout.self_ours);
        initViews();
        super.onCreate(savedInstanceState);
    }

}
