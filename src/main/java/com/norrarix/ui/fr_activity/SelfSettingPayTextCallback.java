/*
 * Writes the code string it receives into pay.codeEdit, replacing whatever the field held.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.utils.ResultCallback2;

class SelfSettingPayTextCallback implements ResultCallback2 {
    final SelfSetingCenterPay pay;

    SelfSettingPayTextCallback(SelfSetingCenterPay pay) {
        this.pay = pay;
    }

    @Override
    public void onResult(String code) {
        pay.codeEdit.setText(code);
    }
}
