package com.norrarix.ui.imactivity;

import android.widget.Toast;

import com.easemob.EMCallBack;

/**
 * 登录聊天服务器 from LogonActivity: on success ImLoginTask loads the chat data and opens the chat
 * home, on the SDK's own thread; a failure is shown as a toast.
 */
class LoginCallback implements EMCallBack {
    final LogonActivity activity;

    LoginCallback(LogonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // Runs ImLoginTask on the SDK's thread, not the UI thread.
        new ImLoginTask(this).run();
    }

    @Override
    public void onError(int code, final String message) {
        // The SDK reports errors off the UI thread, so the toast is posted to it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity.getApplicationContext(), "登录失败: " + message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
