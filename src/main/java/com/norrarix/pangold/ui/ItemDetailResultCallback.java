/*
 * Closes the fragment's dialog first, so it goes away whatever the outcome. It calls showDetail
 * only for a non-null ItemDetail whose status equals Success; other results are ignored silently.
 */
package com.norrarix.pangold.ui;

import com.norrarix.pangold.engine.ItemDetail;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class ItemDetailResultCallback implements ResultListener {

    final PicCsFragment fragment;

    ItemDetailResultCallback(PicCsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(HttpResult result) {
        fragment.dismissDialog();
        ItemDetail itemDetail = (ItemDetail) result.data;
        if (itemDetail != null) {
            if ("Success".equals(itemDetail.getStatus())) {
                fragment.showDetail(itemDetail);
            }
        }
    }

}
