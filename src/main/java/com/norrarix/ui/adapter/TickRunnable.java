/*
 * Repeats once a second while the adapter's running flag is set, refreshing the list each time;
 * because the flag is checked before reposting, setting it false ends the loop at the next tick.
 */
package com.norrarix.ui.adapter;

class TickRunnable implements Runnable {
	final GroupRaiseAdapter adapter;

	TickRunnable(GroupRaiseAdapter _father) {
		this.adapter = _father;
	}

	@Override
	public void run() {
		if(adapter.running) {
			adapter.handler.postDelayed(this,1000);
			adapter.notifyDataSetChanged();
		}
	}
}
