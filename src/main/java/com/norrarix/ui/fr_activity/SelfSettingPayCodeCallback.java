/*
 * On a CodeBean reply with status "Success", starts pay.codeTimer, sets codeCooldownActive to 1
 * and switches codeText2 to the pressed drawable. SelfSettingPayCountDown resets the same flag and
 * drawable, and a null or failed reply changes nothing.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.R;
import com.norrarix.bean.CodeBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SelfSettingPayCodeCallback implements ResultListener {

    final SelfSetingCenterPay pay;

    SelfSettingPayCodeCallback(SelfSetingCenterPay pay) {
        this.pay = pay;
    }

    @Override
    public void onResult(HttpResult result) {
        CodeBean data = (CodeBean) result.data;
        if (data != null && "Success".equals(data.getStatus())) {
            pay.codeTimer.start();
            pay.codeCooldownActive = 1;
            pay.codeText2.setBackgroundResource(R.drawable.selfcodepress);
        }
    }
}
