/*
 * Parses the category filter reply into a CreateTypeFiltBean and sets it as result.data, where
 * TypeFilterCallback casts it back and checks for null. The rest is left to the base request
 * parsing.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class TypeFilterParser extends JsonRequest {

    TypeFilterParser(CreateDiyselfdomHome selfdomHome, ResultListener callback) {
        super(callback);
        home = selfdomHome;
    }
    final CreateDiyselfdomHome home;

    @Override
    public HttpResult parseJson(String jsonString, HttpResult result) {
        CreateTypeFiltBean typeFiltBean = JsonUtils.fromJson(CreateTypeFiltBean.class, jsonString);
        result.data = typeFiltBean;
        return super.parseJson(jsonString, result);
    }
}
