/*
 * Parses the version-check JSON before handing it on to JsonRequest's own parseJson.
 */
package com.norrarix.pangold;

import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;
import com.norrarix.version.Version;

import org.json.JSONObject;

final class VersionJsonParser extends JsonRequest {
    
    
    VersionJsonParser(ResultListener mResultListener) {
        super(mResultListener);
    }

    @Override
    public HttpResult parseJson(String content, HttpResult httpResult) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            String status = JsonUtils.getString(jsonObject, "status");
            // Only a status of exactly "Success" sets code 1 and attaches a Version built from the
            // version, description and urls keys; missing keys become empty strings through
            // JsonUtils.
            if ("Success".equals(status)) {
                httpResult.code = 1;
                Version version = new Version();
                version.setVersionName(JsonUtils.getString(jsonObject, "version"));
                version.setDescription(JsonUtils.getString(jsonObject, "description"));
                version.setUrl(JsonUtils.getString(jsonObject, "urls"));
                httpResult.data = version;
            }
        } catch (Exception e) {

        }
        // Reached after success, other statuses and parse exceptions alike, so the superclass
        // always sees the result, left unchanged when the content is not valid JSON or not
        // Success.
        return super.parseJson(content, httpResult);
    }
}
