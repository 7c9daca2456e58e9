/*
 * Handles the reply to a pay request. On Success with a party, it clears the shared product list,
 * opens that party's detail screen and finishes this activity. Otherwise the reply's status may
 * open a pay-confirm dialog.
 */
package com.norrarix.pangold.ui;

import com.norrarix.R;
import com.norrarix.global.AppConstants;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.engine.PubCj;
import com.norrarix.ui.dailog.PayConfirmHelper;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class PubCjResultCallback implements ResultListener {

    final PayCiActivity activity;

    PubCjResultCallback(PayCiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(HttpResult result) {
        activity.mDismissDialog();

        PubCj pubCj = (PubCj) result.data;
        if (pubCj != null && pubCj.getParty() != null && "Success".equals(pubCj.getStatus())) {
            GoldApplication.products.clear();
            CjDetailActivity.start(activity, "" + pubCj.getParty().getId());
            activity.finish();
            return;
        }
        // This point is reached when the reply failed or lacked a party. A null reply has no
        // status to check, so it stops here without a message.
        if (pubCj == null) {
            return;
        }

        // Two AppConstants status values choose between two dialogs that differ in description and
        // check strings and in a last argument of 0 or 1. Any other status shows nothing.
        if (AppConstants.CHANNEL_US.equals(pubCj.getStatus())) {
            PayConfirmHelper.showPayConfirm(activity,
                    activity.getResources().getString(R.string.title),
                    activity.getResources().getString(R.string.des1),
                    activity.getResources().getString(R.string.check1),
                    0);
        } else if (AppConstants.CHANNEL_HJ.equals(pubCj.getStatus())) {
            PayConfirmHelper.showPayConfirm(activity,
                    activity.getResources().getString(R.string.title),
                    activity.getResources().getString(R.string.des),
                    activity.getResources().getString(R.string.check),
                    1);
        }
    }
}
