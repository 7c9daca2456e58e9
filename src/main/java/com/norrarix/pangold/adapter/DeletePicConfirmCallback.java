/*
 * Runs once the delete dialog is confirmed: removes the path at the listener's position from the
 * adapter's shared list and refreshes the grid.
 */
package com.norrarix.pangold.adapter;

import com.norrarix.ui.dailog.ConfirmCallback;

class DeletePicConfirmCallback implements ConfirmCallback {
    final PicDeleteClickListener listener;

    DeletePicConfirmCallback(PicDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        listener.adapter.paths.remove(listener.position);
        listener.adapter.notifyDataSetChanged();
    }
}
