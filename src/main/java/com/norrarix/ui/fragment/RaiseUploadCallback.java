/*
 * Receives the upload params, closes the dialog and stores HttpUtils.joinParamValues of the params
 * as picIds; picIds is set before publish is called.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.ParamsBuilder;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;

class RaiseUploadCallback implements ParamsBuilder {
    final AmuseRaise raise;

    RaiseUploadCallback(AmuseRaise raise) {
        this.raise = raise;
    }

    @Override
    public void build(IParams ip) {
        raise.dismissDialog();
        raise.picIds = HttpUtils.joinParamValues(ip);
        raise.publish();
    }
}
