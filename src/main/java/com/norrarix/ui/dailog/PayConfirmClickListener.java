/*
 * Sends clicks on the confirm text to the dialog's onConfirm and clicks on the cancel area to its
 * onCancel; other ids are ignored.
 */
package com.norrarix.ui.dailog;

import android.view.View;

import com.norrarix.R;

class PayConfirmClickListener implements View.OnClickListener {

    final PayConfirmDialog dialog;

    PayConfirmClickListener(PayConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.check) {
            dialog.onConfirm(v);
        } else if (v.getId() == R.id.cancle) {
            dialog.onCancel(v);
        }
    }

}
