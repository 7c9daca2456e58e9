/*
 * Receives the payment outcome for the detail activity. A null result is ignored, and only index 1
 * leads to work, which is handed to the UI thread as a PayResultInsertRunnable because it updates
 * views.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.bean.PayResultBean;
import com.norrarix.utils.ResultCallback;

class PayResultListener implements ResultCallback
{
    final AmuseMainPlayDetailActivity activity;

    PayResultListener(final AmuseMainPlayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Object o) {
        final PayResultBean payResultBean = (PayResultBean)o;
        if (payResultBean == null) {
            return;
        }
        if (payResultBean.getIndex() == 1) {
            this.activity.runOnUiThread(new PayResultInsertRunnable(this, payResultBean));
        }
    }
}
