/*
 * JsonRequest that copies the reply's "status" string into result.detail through
 * JsonUtils.getString before the base parseJson runs. Listeners such as SelfSettingLogonCallback
 * then compare result.detail with "Success".
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import org.json.JSONObject;

class SelfSettingLogonResponseHandler extends JsonRequest {

    final SelfSetingCenterLogon logon;

    SelfSettingLogonResponseHandler(SelfSetingCenterLogon logon, ResultListener listener) {
        super(listener);
        this.logon = logon;
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
        try {
            // A body that is not a JSON object makes the JSONObject constructor throw. The
            // exception is swallowed and result.detail keeps its previous value.
            result.detail = JsonUtils.getString(new JSONObject(json), "status");
        } catch (Exception ignored) {
        }
        return super.parseJson(json, result);
    }
}
