/*
 * Choice callback for SelfOursActivity that calls callPhone only when the dialog answers true; a
 * false answer does nothing.
 */
package com.norrarix.ui.fr_activity;

import com.norrarix.ui.dailog.ChoiceCallback;

class SelfOursDialogCallback implements ChoiceCallback {

    final SelfOursActivity activity;

    SelfOursDialogCallback(SelfOursActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isTrue) {
        if (isTrue) {
            activity.callPhone();
        }
    }
}
