/*
 * ParamsBuilder that, when build is called, dismisses the dialog, stores the joined param values
 * in activity.picIds and then calls submitService with the key and value given at construction.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.pangold.ParamsBuilder;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;

class SelfServiceParamsCallback implements ParamsBuilder {

    final SelfServiceActivity activity;
    final String key;
    final String value;

    SelfServiceParamsCallback(SelfServiceActivity activity, String key, String value) {
        this.activity = activity;
        this.key = key;
        this.value = value;
    }

    @Override
    public void build(IParams params) {
        activity.mDismissDialog();
        // picIds is assigned before submitService is called, so anything submitService reads from
        // picIds sees the joined value.
        activity.picIds = HttpUtils.joinParamValues(params);
        activity.submitService(key,value);
    }
}
