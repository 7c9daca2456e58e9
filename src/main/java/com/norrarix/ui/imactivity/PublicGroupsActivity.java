/*
 * Shows public groups in a ListView with a footer for loading more. onCreate inflates the layout,
 * creates the empty groups list, adds the footer with its loading layout hidden, starts
 * loadGroups, and installs item-click and scroll listeners that are each given this activity.
 * Package-visible fields such as groups, cursor, isLoading and hasMore are reachable from those
 * helper classes in the same package.
 */
package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easemob.chat.EMGroupInfo;
import com.easemob.easeui.ui.EaseBaseActivity;
import com.norrarix.R;

import java.util.ArrayList;
import java.util.List;

public class PublicGroupsActivity extends EaseBaseActivity {
	ListView groupList;
	PublicGroupsAdapter adapter;
	List<EMGroupInfo> groups;
	boolean isLoading;
	boolean hasMore = true;

	LinearLayout loadingAllLayout;
	ProgressBar progressBar, loadingBar;
	TextView loadingText;
	Button searchBtn;
	private final int PAGE_SIZE = 20;
	String cursor;
	boolean isFirstLoading = true;

	/**
	 * Each call starts a new thread running GroupsLoader, so any view change it makes has to be
	 * posted back to the UI thread.
	 */
	final void loadGroups() {
		new Thread(new GroupsLoader(this)).start();
	}

	@Override
	public void back(View view) {
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.em_activity_public_groups);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		groupList = (ListView) findViewById(R.id.list);
		groups = new ArrayList<EMGroupInfo>();
		searchBtn = (Button) findViewById(R.id.btn_search);

		View footerView = getLayoutInflater().inflate(R.layout.em_listview_footer_view, null);
		loadingAllLayout = (LinearLayout) footerView.findViewById(R.id.loading_layout);
		loadingBar = (ProgressBar) footerView.findViewById(R.id.loading_bar);
		loadingText = (TextView) footerView.findViewById(R.id.loading_text);
		//添加listview底部显示的内容，比如“加载更多”等
		groupList.addFooterView(footerView, null, false);
		loadingAllLayout.setVisibility(View.GONE);
		loadGroups();
		groupList.setOnItemClickListener(new GroupItemClickListener2(this));

		groupList.setOnScrollListener(new GroupScrollListener(this));
	}

	public void search(View view) {
		startActivity(new Intent(this, PublicGroupsSeachActivity.class));
	}
}
