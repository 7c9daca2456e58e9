/*
 * Turns the address-list JSON into an AddressBean with JsonUtils and stores it in result.data,
 * where AddressListCallback casts it back.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.AddressBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class AddressListParser extends JsonRequest {
    final SelfShopCartAddress addressFragment;

    @Override
    public HttpResult parseJson(String pJson, HttpResult pResult) {
        AddressBean bean = JsonUtils.fromJson(AddressBean.class, pJson);
        // Set before super.parseJson so the returned result already carries the bean.
        pResult.data = bean;
        return super.parseJson(pJson, pResult);
    }

    AddressListParser(SelfShopCartAddress pAddress, ResultListener pListener) {
        super(pListener);
        addressFragment = pAddress;
    }
}
