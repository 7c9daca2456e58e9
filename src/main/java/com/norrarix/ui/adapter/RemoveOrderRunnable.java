package com.norrarix.ui.adapter;

/**
 * Removes the cancelled order by its saved position and redraws the list.
 */
class RemoveOrderRunnable implements Runnable {
    final RemoveOrderDialogCallback callback;
    RemoveOrderRunnable(RemoveOrderDialogCallback callback) {
        this.callback = callback;
    }
    @Override
    public void run() {
        callback.adapter.orders.remove(callback.position);
        callback.adapter.notifyDataSetChanged();
    }
}
