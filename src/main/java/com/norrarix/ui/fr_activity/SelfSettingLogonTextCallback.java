/*
 * Writes the code string it receives into logon.codeEdit, replacing whatever the field held.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.utils.ResultCallback2;

class SelfSettingLogonTextCallback implements ResultCallback2 {
    final SelfSetingCenterLogon logon;

    SelfSettingLogonTextCallback(SelfSetingCenterLogon logon) {
        this.logon = logon;
    }

    @Override
    public void onResult(String code) {
        logon.codeEdit.setText(code);
    }
}
