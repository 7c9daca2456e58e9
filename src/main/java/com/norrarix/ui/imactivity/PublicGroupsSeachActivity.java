/*
 * Looks up one group by the id typed into the search field. searchGroup fetches it from the server
 * on a worker thread behind a non-cancelable progress dialog, stores it in the static
 * selectedGroup and shows its name; an EaseMobException is handed to GroupSearchErrorRunnable on
 * the UI thread. enterToDetails then opens GroupSimpleDetailActivity with that group's id.
 */
package com.norrarix.ui.imactivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.easeui.ui.EaseBaseActivity;
import com.easemob.exceptions.EaseMobException;
import com.norrarix.R;

/**
 * 查询公开群
 */
public class PublicGroupsSeachActivity extends EaseBaseActivity {
	RelativeLayout searchedGroupLayout;
	EditText searchIdInput;
	TextView nameView;
	/**
	 * Static, so it outlives this instance; onCreate resets it to null, and enterToDetails
	 * dereferences it, so the details click needs a successful search first.
	 */
	public static EMGroup selectedGroup;
	
	
	public void enterToDetails(View view) {
		startActivity(new Intent(this, GroupSimpleDetailActivity.class).putExtra("groupinfo", selectedGroup.getGroupId()));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.em_activity_public_groups_search);
		searchedGroupLayout = (RelativeLayout) findViewById(R.id.rl_searched_group);
		searchIdInput = (EditText) findViewById(R.id.et_search_id);
		nameView = (TextView) findViewById(R.id.name);
		selectedGroup = null;
	}
	
	public void searchGroup(View view) {
		// An empty field does nothing: no dialog and no request.
		if (!TextUtils.isEmpty(searchIdInput.getText())) {
			final ProgressDialog pd = new ProgressDialog(this);
			pd.setMessage(getResources().getString(R.string.searching));
			pd.setCancelable(false);
			pd.show();
			new Thread(new Runnable() {
				public void run() {
					try {
						// The blocking server call runs here, off the UI thread, and the result is
						// assigned before the posted runnable reads it.
						selectedGroup = EMGroupManager.getInstance().getGroupFromServer(searchIdInput.getText().toString());
						runOnUiThread(new Runnable() {
							public void run() {
								pd.dismiss();
								searchedGroupLayout.setVisibility(View.VISIBLE);
								nameView.setText(selectedGroup.getGroupName());
							}
						});
					} catch (final EaseMobException e) {
						// The error code picks the message (group_not_existed for -1017).
						runOnUiThread(new GroupSearchErrorRunnable(new GroupSearchTask(PublicGroupsSeachActivity.this, pd), e));
					}
				}
			}).start();
		}
	}
}
