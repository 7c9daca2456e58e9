/*
 * Params callback for the award page: it closes the loading dialog, joins the parameter values
 * into AmuseAward.picIdList, then calls buildIdStrings once picIdList is set.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.ParamsBuilder;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;

/**
 * 参数提交 回调
 *
 */
class AmuseAwardSubmitCallback implements ParamsBuilder {
    final AmuseAward award;

    AmuseAwardSubmitCallback(AmuseAward award) {
        this.award = award;
    }

    @Override
    public void build(IParams params) {
        award.dismissLoadingDialog();
        award.picIdList = HttpUtils.joinParamValues(params);
        award.buildIdStrings();
    }

}
