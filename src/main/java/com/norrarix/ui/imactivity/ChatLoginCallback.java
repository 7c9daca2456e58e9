package com.norrarix.ui.imactivity;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.easemob.EMCallBack;

/**
 * 登录聊天服务器 with a loading dialog: on success ChatServerLoginTask loads the chat data on the UI
 * thread and closes the dialog; on failure the dialog closes and a toast tells why.
 */
class ChatLoginCallback implements EMCallBack {
    final Activity activity;
    final Dialog dialog;

    ChatLoginCallback(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
        // SDK callbacks may arrive on a worker thread. ChatServerLoginTask does its UI work and
        // closes the dialog on the UI thread.
        activity.runOnUiThread(new ChatServerLoginTask(this));
    }

    @Override
    public void onError(int code, final String message) {
        // Dismissing the dialog and showing a toast both need the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                // The application context keeps the toast from holding on to the activity.
                Toast.makeText(activity.getApplicationContext(), "登录聊天服务器失败: " + message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
