/*
 * Handles the payment reply for publishing an award. The dialog always closes. For a non-null
 * bean, "Success" refreshes the main play fragment and closes the award screen, and each of the
 * two channel status values opens its own rule dialog.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.PayResultBean;
import com.norrarix.global.AppConstants;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * 支付回调
 */
class PayResultCallback implements ResultListener {
    PayResultCallback(AmuseAward amuseAward) {
        award = amuseAward;
    }

    final AmuseAward award;

    @Override
    public void onResult(HttpResult result) {
        award.dismissDialog();
        PayResultBean payResultBean = (PayResultBean) result.data;
        if(payResultBean!=null){
            String status = payResultBean.getStatus();
            if("Success".equals(status)){
                GoldApplication.getMainPlayFragment().startRefresh();
                FragmentUtils.closeFragment(award.attachedFragment);
            }else if(AppConstants.CHANNEL_US.equals(status)){
                award.showRuleDialogA();
            }  else if(AppConstants.CHANNEL_HJ.equals(status)){
                award.showRuleDialogB();
            }
        }
    }
}
