package com.norrarix.ui.fr_activity;

/**
 * Ticks the grab countdown once a second until autoRefresh is cleared or the start time is
 * reached.
 */
class CountdownRunnable implements Runnable
{
    final AmuseMainPlayDetailActivity activity;

    CountdownRunnable(final AmuseMainPlayDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!this.activity.autoRefresh) {
            return;
        }
        // Formats the time left until start. Once the start has passed it shows the started text
        // and stops ticking.
        final long remaining = this.activity.party.getStartTime() - System.currentTimeMillis();
        if (remaining <= 0L) {
            this.activity.grabTimerText.setText(" \u5df2\u5f00\u62a2");
            return;
        }
        final String format = this.activity.timeFormat.format(remaining);
        this.activity.grabTimerText.setText(format);
        this.activity.handler.postDelayed(this, 1000L);
    }
}
