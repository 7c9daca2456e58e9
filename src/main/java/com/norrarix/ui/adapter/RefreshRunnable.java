/*
 * Ticks AmuseRecordAdapter's countdown: while running is true, each run reposts itself one second
 * later and refreshes the list.
 */
package com.norrarix.ui.adapter;

/**
 * 快枪倒计时
 * */
class RefreshRunnable implements Runnable
{
    final AmuseRecordAdapter adapter;

    RefreshRunnable(AmuseRecordAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void run()
    {
        if (this.adapter.running)
        {
            // The next tick is queued before the refresh, so once running turns false the chain
            // ends at the following tick.
            this.adapter.handler.postDelayed(this, 1000L);
            this.adapter.notifyDataSetChanged();
        }
    }
}
