/*
 * Asks for confirmation before deleting a picture; DeletePicConfirmCallback reads this listener's
 * adapter and the position fixed when the cell was bound.
 */
package com.norrarix.pangold.adapter;

import android.view.View;

import com.norrarix.ui.dailog.ConfirmDialogHelper;

class PicDeleteClickListener implements View.OnClickListener {
    final PicGridAdapter adapter;
    final int position;

    PicDeleteClickListener(PicGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ConfirmDialogHelper.show(adapter.activity, new DeletePicConfirmCallback(this));
    }
}
