/*
 * Closes the detail's progress dialog on every result. It shows the Design only when one was
 * parsed and its status is exactly Success; anything else is dropped with no message.
 */
package com.norrarix.pangold.ui;

import com.norrarix.pangold.engine.Design;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class DesignResultCallback implements ResultListener {

    final DesignDetail detail;

    DesignResultCallback(DesignDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResult(HttpResult result) {
        detail.dismissDialog();
        Design design = (Design) result.data;
        if (design != null) {
            if ("Success".equals(design.getStatus())) {
                detail.showDesign(design);
            }
        }
    }

}
