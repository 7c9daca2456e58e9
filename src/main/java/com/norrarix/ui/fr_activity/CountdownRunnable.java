package com.norrarix.ui.fr_activity;

/**
 * Ticks the grab countdown once a second until autoRefresh is cleared. Clearing that flag is the
 * only way to stop it.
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
        // Formats the time left until start. This goes negative once the start has passed.
        final String format = this.activity.timeFormat.format(this.activity.party.getStartTime() - System.currentTimeMillis());
        this.activity.grabTimerText.setText((CharSequence)format);
        this.activity.handler.postDelayed((Runnable)this, 1000L);
    }
}
