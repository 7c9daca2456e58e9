/*
 * Shows the offered version's name and description in a dialog. The update button opens the
 * download URL with an ACTION_VIEW intent started from the kept Activity, and both buttons dismiss
 * the dialog.
 */
package com.norrarix.version;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.utils.ToastUtils;

/**
 * 新版本提示：显示版本号和更新说明；"立即更新"用浏览器打开下载地址，"以后再说"关闭。
 */
public class VersionUpdateDialog extends Dialog implements View.OnClickListener {

    private final Activity activity;
    private final Version version;

    public VersionUpdateDialog(Activity activity, int style, Version version) {
        // style is the dialog theme resource, passed straight to Dialog.
        super(activity, style);
        this.activity = activity;
        this.version = version;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.version_update_dialog);
        ((TextView) findViewById(R.id.tv_version_name)).setText("发现新版本 " + version.getVersionName());
        ((TextView) findViewById(R.id.tv_version_des)).setText(version.getDescription());
        findViewById(R.id.tv_version_update).setOnClickListener(this);
        findViewById(R.id.tv_version_later).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_version_update:
                // A null or empty URL shows a toast instead of starting an intent with a blank
                // Uri.
                if (TextUtils.isEmpty(version.getUrl())) {
                    ToastUtils.showToast("下载地址无效");
                } else {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.getUrl())));
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showToast("没有可以打开下载地址的应用");
                    }
                }
                // Reached whether the URL opened or failed, so a tap on update always closes the
                // dialog.
                dismiss();
                break;
            case R.id.tv_version_later:
                dismiss();
                break;
            default:
                break;
        }
    }
}
