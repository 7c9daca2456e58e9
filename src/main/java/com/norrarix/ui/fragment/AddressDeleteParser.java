/*
 * Parses the delete-address reply for AddressDeleteCallback: CommonUtils.parseStatus fills the
 * result from the JSON, and then the base JsonRequest parsing finishes and returns it.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class AddressDeleteParser extends JsonRequest {
    final SelfShopCartAddress addressFragment;

    @Override
    public HttpResult parseJson(String pJson, HttpResult pResult) {
        // Runs before super.parseJson so the status it records is already in the result that is
        // handed on.
        CommonUtils.parseStatus(pJson, pResult);
        return super.parseJson(pJson, pResult);
    }

    AddressDeleteParser(SelfShopCartAddress pAddress, ResultListener pListener) {
        super(pListener);
        addressFragment = pAddress;
    }
}
