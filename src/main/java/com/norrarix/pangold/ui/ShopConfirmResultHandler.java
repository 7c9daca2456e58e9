/*
 * Handles the confirmation response for ShopConfirmAll, reading tip, data and detail as
 * ShopConfirmJsonParser fills them. A tip equal to one of two channel constants opens a
 * pay-confirm dialog. A "Success" tip with both amounts present reports status 1 to the shop's
 * listener and swaps the attached fragment for a submit-status screen.
 */
package com.norrarix.pangold.ui;

import com.norrarix.R;
import com.norrarix.bean.ShopConfirmAllBean;
import com.norrarix.global.AppConstants;
import com.norrarix.ui.dailog.PayConfirmHelper;
import com.norrarix.ui.fragment.CreateSubmitStatus;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class ShopConfirmResultHandler implements ResultListener {
    final ShopConfirmAll shop;

    ShopConfirmResultHandler(ShopConfirmAll shopConfirmAll) {
        this.shop = shopConfirmAll;
    }

    @Override
    public void onResult(HttpResult httpResult) {
        // The two dialogs differ in their description and check strings and in the final argument,
        // 0 or 1; this check runs before and apart from the Success check below.
        if (AppConstants.CHANNEL_US.equals(httpResult.tip)) {
            PayConfirmHelper.showPayConfirm(this.shop.getActivity(), this.shop.getResources().getString(R.string.title),
                    this.shop.getResources().getString(R.string.des1),
                    this.shop.getResources().getString(R.string.check1), 0);
        } else if (AppConstants.CHANNEL_HJ.equals(httpResult.tip)) {
            PayConfirmHelper.showPayConfirm(this.shop.getActivity(), this.shop.getResources().getString(R.string.title),
                    this.shop.getResources().getString(R.string.des), this.shop.getResources().getString(R.string.check), 1);
        }
        if ("Success".equals(httpResult.tip)) {
            String str = (String) httpResult.data;
            String str2 = httpResult.detail;
            // Both the rmb and gold strings must be non-null and non-empty; otherwise nothing
            // further happens.
            if (str != null && !str.equals("") && str2 != null && !str2.equals("")) {
                ShopConfirmAllBean shopConfirmAllBean = new ShopConfirmAllBean();
                shopConfirmAllBean.setStatus(1);
                // The listener is optional; the fragment swap below runs either way.
                if (this.shop.listener != null) {
                    this.shop.listener.onResult(shopConfirmAllBean);
                }
                FragmentUtils.closeFragment(this.shop.attachedFragment);
                // The status screen receives the name, phone and address text as shown in the
                // shop's views at this moment, with false as its last argument.
                FragmentUtils.addFragment(R.id.fr_main, new CreateSubmitStatus(this.shop.nameView.getText().toString(),
                        this.shop.phoneView.getText().toString(), this.shop.addressView.getText().toString(), false));
            }
        }
    }
}
