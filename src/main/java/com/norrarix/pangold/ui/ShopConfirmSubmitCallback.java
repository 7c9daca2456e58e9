/*
 * Acts on ShopConfirm's submit reply after closing its dialog. One AppConstants status shows a
 * pay-confirm dialog. Success marks the pay password as present and, when both amounts came back,
 * replaces the confirm screen with CreateSubmitStatus.
 */
package com.norrarix.pangold.ui;

import com.norrarix.R;
import com.norrarix.global.AppConstants;
import com.norrarix.ui.dailog.PayConfirmHelper;
import com.norrarix.ui.fragment.CreateSubmitStatus;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class ShopConfirmSubmitCallback implements ResultListener {

    final ShopConfirm confirm;

    ShopConfirmSubmitCallback(ShopConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public void onResult(HttpResult result) {
        confirm.dismissDialog();
        // This status is checked first and returns early, so the Success handling below never runs
        // for it.
        if (AppConstants.CHANNEL_HJ.equals(result.tip)) {
            PayConfirmHelper.showPayConfirm(confirm.getActivity(),
                    confirm.getResources().getString(R.string.title),
                    confirm.getResources().getString(R.string.des),
                    confirm.getResources().getString(R.string.check),
                    1);
            return;
        }
        if ("Success".equals(result.tip)) {
            confirm.hasPayPwd = true;
            String rmb = (String) result.data;
            String gold = (String) result.detail;
            // rmb and gold are the values the parser put in data and detail. If either is null or
            // empty, the confirm screen stays open, although hasPayPwd has already been set to
            // true.
            if (rmb != null && !rmb.equals("") && gold != null && !gold.equals("")) {

                FragmentUtils.closeFragment(confirm.attachedFragment);
                // CreateSubmitStatus gets the name, phone and address text from the confirm
                // screen's views, plus hasPayPwd, which is true here.
                FragmentUtils.addFragment(R.id.fr_main, new CreateSubmitStatus(
                        confirm.nameView.getText().toString(),
                        confirm.phoneView.getText().toString(),
                        confirm.addressView.getText().toString(),
                        confirm.hasPayPwd));
            }

        }
    }
}
