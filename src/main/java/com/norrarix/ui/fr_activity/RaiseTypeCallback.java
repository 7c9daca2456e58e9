/*
 * After the count query, picks which raise screen to open. A times count above zero opens
 * AmuseLvRaiseYcy, and zero or less opens AmuseLVRaise. The four strings captured at construction
 * are passed unchanged, in the same order, to whichever start is called, after the dialog is
 * dismissed.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.bean.AmuseLVRYCYBean;
import com.norrarix.ui.fragment.AmuseLVRaise;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class RaiseTypeCallback implements ResultListener {
    final String thirdArg;
    final String secondArg;
    final String firstArg;
    final AmuseMainPlayDetailActivity activity;
    final String fourthArg;
    RaiseTypeCallback(final AmuseMainPlayDetailActivity activity,final String firstArg, final String secondArg, final String thirdArg, final String fourthArg) {
        this.activity = activity;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public void onResult(final HttpResult result) {
        this.activity.mDismissDialog();
        if(((AmuseLVRYCYBean) result.data).getTimes()>0){
            AmuseLvRaiseYcy.start(this.activity, firstArg, secondArg, thirdArg, fourthArg);
        }else{
            AmuseLVRaise.start(this.activity, firstArg, secondArg, thirdArg, fourthArg);
        }
    }
}
