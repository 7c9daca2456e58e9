package com.easemob;

/**
 * Stand-in for the Easemob IM SDK's EMValueCallBack: the answer of an SDK call that yields a value.
 */
public interface EMValueCallBack<T> {

    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
