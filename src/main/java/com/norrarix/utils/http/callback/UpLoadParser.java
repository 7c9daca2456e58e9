/*
 * Maps an upload response onto an UpLoad object, marks it with status "Success", and stores it in
 * the result's data field before the base JsonRequest.parseJson runs.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.pangold.engine.UpLoad;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class UpLoadParser extends JsonRequest {

    public UpLoadParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult httpResult) {
        try {
            UpLoad tokenInfo = (UpLoad) JsonUtils.fromJson(UpLoad.class, json);
            // a parsed upload response counts as success
            if(tokenInfo!=null){
                // This overwrites any status the body itself carried.
                tokenInfo.setStatus("Success");
            }
            httpResult.data = tokenInfo;
        } catch (Exception e) {
            // Exceptions are only printed; data then keeps its earlier value.
            e.printStackTrace();
        }
        return super.parseJson(json, httpResult);
    }
}
