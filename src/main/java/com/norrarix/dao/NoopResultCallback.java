package com.norrarix.dao;

import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * A ResultListener whose onResult leaves the HTTP result unhandled; it holds the DaoManager given
 * at construction.
 */
class NoopResultCallback implements ResultListener {

    final DaoManager helper;

    NoopResultCallback(DaoManager helper) {
        this.helper = helper;
    }

    @Override
    public void onResult(HttpResult result) {

    }
}
