/*
 * Shows the query fragment's loading dialog. The search listener posts it through runOnUiThread
 * before starting a search.
 */
package com.norrarix.ui.fragment;

class GoldQueryRunnable implements Runnable {
    final GoldQuerySearchListener listener;

    GoldQueryRunnable(GoldQuerySearchListener goldQuerySearchListener) {
        listener = goldQuerySearchListener;
    }

    @Override
    public void run() {
        listener.query.showDialog();
    }

}
