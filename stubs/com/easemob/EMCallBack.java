package com.easemob;

/**
 * Stand-in for the Easemob IM SDK's EMCallBack: the answer of an asynchronous SDK call (login,
 * send). The in-memory SDK calls onSuccess or onError once, on the thread that did the work.
 */
public interface EMCallBack {

    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
