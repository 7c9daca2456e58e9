/*
 * CodeParser that parses the raw JSON into a CodeBean through JsonUtils.fromJson and stores it in
 * result.data before delegating to the base parseJson. This lets a listener cast result.data back
 * to CodeBean.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.bean.CodeBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;
import com.norrarix.utils.http.callback.CodeParser;

class SelfSettingLogonCodeHandler extends CodeParser {

    final SelfSetingCenterLogon logon;

    SelfSettingLogonCodeHandler(SelfSetingCenterLogon logon, ResultListener listener) {
        super(listener);
        this.logon = logon;
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
        result.data = JsonUtils.fromJson(CodeBean.class, json);
        return super.parseJson(json, result);
    }
}
