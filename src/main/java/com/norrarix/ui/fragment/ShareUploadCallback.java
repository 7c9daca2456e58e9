/*
 * Receives the upload params, closes the dialog and stores HttpUtils.joinParamValues of the params
 * as picIds; picIds is set before submitContent is called.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.ParamsBuilder;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;

class ShareUploadCallback implements ParamsBuilder {
    final AmuseShare share;

    ShareUploadCallback(AmuseShare share) {
        this.share = share;
    }

    @Override
    public void build(IParams ip) {
        share.dismissDialog();
        share.picIds = HttpUtils.joinParamValues(ip);
        share.submitContent();
    }
}
