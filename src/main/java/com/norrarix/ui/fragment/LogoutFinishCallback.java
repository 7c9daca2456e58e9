package com.norrarix.ui.fragment;

import com.easemob.EMCallBack;

/**
 * 聊天服务器退出后通知设置页：发消息 0 给 SelfSetingCenterHandler，由它清空本地账号、
 * 切回未登录状态并关闭进度框。
 */
class LogoutFinishCallback implements EMCallBack {

    final SelfSetingCenterLogoutCallback logoutCallback;

    LogoutFinishCallback(SelfSetingCenterLogoutCallback logoutCallback) {
        this.logoutCallback = logoutCallback;
    }

    @Override
    public void onSuccess() {
        // The chat SDK may call back off the UI thread. The handler runs the cleanup on its own
        // looper instead.
        logoutCallback.center.handler.sendEmptyMessage(0);
    }

    /**
     * The server session is already closed by /user/logout/, so the local account is cleared even
     * when the chat logout fails.
     */
    @Override
    public void onError(int code, String message) {
        logoutCallback.center.handler.sendEmptyMessage(0);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
