/*
 * Routes clicks on a choice dialog's two buttons to ChoiceDialog's confirm or cancel, passing
 * along the stored callback.
 */
package com.norrarix.ui.dailog;

import android.view.View;

import com.norrarix.R;

final class ChoiceClickListener implements View.OnClickListener {

    final ChoiceCallback callback;

    ChoiceClickListener(ChoiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Views with any other id are ignored; exceptions from either path are printed, not
        // rethrown.
        if (v.getId() == R.id.decisionEvent) {
            try {
                ChoiceDialog.confirm(v, callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.cancelEvent) {
            try {
                ChoiceDialog.cancel(v, callback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
