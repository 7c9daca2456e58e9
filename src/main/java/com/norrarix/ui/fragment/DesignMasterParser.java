/*
 * Converts the design-master JSON reply into a CreateDesignMasterBean and puts it in result.data.
 * DesignMasterCallback casts it back and null-checks it. The base request then completes the
 * parsing with the same result object.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.CreateDesignMasterBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class DesignMasterParser extends JsonRequest {

    DesignMasterParser(CreateDesignMaster designMaster, ResultListener callback) {
        super(callback);
        master = designMaster;
    }
    final CreateDesignMaster master;

    @Override
    public HttpResult parseJson(String jsonString, HttpResult result) {
        CreateDesignMasterBean masterBean = JsonUtils.fromJson(CreateDesignMasterBean.class, jsonString);
        result.data = masterBean;
        return super.parseJson(jsonString, result);
    }
}
