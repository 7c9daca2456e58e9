/*
 * Parses the body as an AmuseGoldQueryBean, assigns it to result.data and returns whatever the
 * base class's parseJson yields for the same inputs.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.AmuseGoldQueryBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

public class GoldQueryParser extends JsonRequest {
    public GoldQueryParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
    	// result.code is not changed by this override.
    	AmuseGoldQueryBean mBaner = JsonUtils.fromJson(AmuseGoldQueryBean.class, json);
        result.data =mBaner;
        return super.parseJson(json, result);
    }
}
