/*
 * Shows the blacklist of one group, named by the "groupId" extra, and lets a long press unblock a
 * member. The list is loaded on a new thread by LoadBlacklistTask, which is given the error text
 * to show if loading fails. The unblock call runs on the thread that handles the menu, and a
 * failure is reported with a toast posted to the UI thread.
 */
package com.norrarix.ui.imactivity;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.easemob.chat.EMGroupManager;
import com.easemob.easeui.ui.EaseBaseActivity;
import com.easemob.exceptions.EaseMobException;
import com.norrarix.R;

public class GroupBlacklistActivity extends EaseBaseActivity {

	ProgressBar loadingBar;
	ListView blacklistView;
	GroupBlacklistAdapter blacklistAdapter;
	String groupId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.em_activity_group_blacklist);
		loadingBar = (ProgressBar) findViewById(R.id.progressBar);
		blacklistView = (ListView) findViewById(R.id.list);
		groupId = getIntent().getStringExtra("groupId");

		registerForContextMenu(blacklistView);

		// The error string is read here on the main thread and passed in, so the worker thread
		// does not need to look it up.
		String errmsg = getResources().getString(R.string.get_failed_please_check);
		new Thread(new LoadBlacklistTask(this, errmsg)).start();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		getMenuInflater().inflate(R.menu.em_remove_from_blacklist, menu);
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.remove) {
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
			// blacklistView has no header row, so the menu position indexes the adapter directly.
			String username = blacklistAdapter.getItem(info.position);
			removeFromBlacklist(username);
			return true;
		}
		return super.onContextItemSelected(item);
	}

	void removeFromBlacklist(final String username) {
		String st = getResources().getString(R.string.Removed_from_the_failure);
		try {
			EMGroupManager.getInstance().unblockUser(groupId, username);
			// The member is removed from the adapter only after unblockUser returns without an
			// exception, so the list stays in step with the server.
			blacklistAdapter.remove(username);
		} catch (final EaseMobException e) {
			e.printStackTrace();
			runOnUiThread(new ShowToastRunnable(this,st));
		}
	}
}
