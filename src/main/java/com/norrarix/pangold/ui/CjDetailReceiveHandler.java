/*
 * Dismisses the dialog. On result.code 1 it shows a success toast, changes the action button's
 * text and finishes the detail activity. It then adds a SelfSetingAllIndent fragment, built with
 * 2, into R.id.fr_main. Any other code only closes the dialog.
 */
package com.norrarix.pangold.ui;

import com.norrarix.R;
import com.norrarix.ui.fragment.SelfSetingAllIndent;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class CjDetailReceiveHandler implements ResultListener {
    final CjDetailActivity activity;

    CjDetailReceiveHandler(CjDetailActivity act) {
        activity = act;
    }

    @Override
    public void onResult(HttpResult result) {
        activity.mDismissDialog();
        if (result.code == 1) {
            ToastUtils.showToast("领取成功");
            activity.actionButton.setText("已  领  取");
            activity.finish();
            FragmentUtils.addFragment(R.id.fr_main, new SelfSetingAllIndent(2));
        }
    }
}
