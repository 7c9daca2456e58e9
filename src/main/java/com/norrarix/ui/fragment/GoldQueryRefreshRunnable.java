/*
 * Posted as a task, it tells the query fragment's adapter, reached through the holder, that its
 * data changed.
 */
package com.norrarix.ui.fragment;

class GoldQueryRefreshRunnable implements Runnable {
    final GoldQueryHolder holder;

    GoldQueryRefreshRunnable(GoldQueryHolder _holder) {
        holder = _holder;
    }

    @Override
    public void run() {
        holder.query.adapter.notifyDataSetChanged();
    }

}
