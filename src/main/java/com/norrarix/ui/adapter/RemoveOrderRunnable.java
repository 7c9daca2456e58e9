package com.norrarix.ui.adapter;

/**
 * Removes the cancelled order, wherever it now stands, and redraws the list.
 */
class RemoveOrderRunnable implements Runnable {
    final RemoveOrderDialogCallback callback;
    RemoveOrderRunnable(RemoveOrderDialogCallback callback) {
        this.callback = callback;
    }
    @Override
    public void run() {
        callback.adapter.orders.remove(callback.order);
        callback.adapter.notifyDataSetChanged();
    }
}
