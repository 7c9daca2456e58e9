/*
 * Wraps an EMCallBack so that a success first calls DaoManager.markSynced and only then the
 * wrapped callback. Errors and progress pass through unchanged, and the wrapped callback may be
 * null.
 */
package com.norrarix.dao;

import com.easemob.EMCallBack;

class CallBackWrapper implements EMCallBack {

    final DaoManager helper;
    final EMCallBack callback;


    CallBackWrapper(DaoManager helper, EMCallBack callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onSuccess()
    {
        // markSynced runs first, so the caller sees the synced state when its onSuccess runs.
        helper.markSynced();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onError(int i, String s)
    {

        if (callback != null) {
            callback.onError(i, s);
        }
    }

    @Override
    public void onProgress(int i, String s)
    {

        if (callback != null) {
            callback.onProgress(i, s);
        }
    }
}
