package com.norrarix.pangold.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Picking a row hands that address back to the caller as extra "et" and closes the list.
 */
class ChooseAddItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseAddActivity activity;

    ChooseAddItemClickListener(ChooseAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent data = new Intent();
        // position indexes addresses directly, so the list must hold the adapter's rows in the
        // same order, with no header rows before them.
        data.putExtra("et", activity.addresses.get(position));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
