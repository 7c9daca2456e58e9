/*
 * On a "Success" item detail response, opens CreateCommoditydedails for the returned product and
 * finishes TaoGoldDetail. On any other response the detail screen stays open, with only its
 * progress dialog dismissed.
 */
package com.norrarix.ui.fragment;

import android.os.Bundle;

import com.norrarix.R;
import com.norrarix.bean.ItemDetailBean;
import com.norrarix.bean.ProductEntity;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class TaoGoldItemDetailCallback implements ResultListener {
    final TaoGoldDetail detail;

    TaoGoldItemDetailCallback(TaoGoldDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResult(HttpResult result) {
        detail.mDismissDialog();
        ItemDetailBean details = (ItemDetailBean) result.data;
        if (details != null && "Success".equals(details.getStatus())) {
            ProductEntity product = details.getProduct();
            CreateCommoditydedails commoditydedails = new CreateCommoditydedails();
            Bundle bundle = new Bundle();
            // The product is passed as a Serializable under the key "ProductEntity", which the new
            // fragment has to read with the same key.
            bundle.putSerializable("ProductEntity", product);
            commoditydedails.setArguments(bundle);
            FragmentUtils.addFragment(R.id.fr_main, commoditydedails);
            // Called only after the new fragment has been added.
            detail.finish();
        }
    }

}
