/*
 * Shows two tabs, comments and awards, over one list. Each tab keeps its own item list and page
 * counter, while the adapter shows currentItems, which showItems fills by copying one tab's list.
 * tabType decides which request refresh and load-more send. Comment results go to
 * LastDynamicListResult and award results to LastDynamicAltListResult, and both are given this
 * fragment. createContentView builds the views before initData creates the lists and the adapter.
 */
package com.norrarix.ui.fragment;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.DynamicBean;
import com.norrarix.global.AppConstants;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.adapter.DynamicAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.LastDynamicCommentsParser;
import com.norrarix.utils.http.callback.LastDynamicGiftsParser;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class AmusePlayLastDynamic extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, OnLoadListener {
	DynamicAdapter adapter;
	/**
	 * Backs the adapter; it holds a copy of one tab's items and never aliases that tab's list.
	 */
	List<DynamicBean> currentItems;
	/**
	 * Each tab's items are kept here and copied into currentItems by showItems.
	 */
	List<DynamicBean> commentItems;
	List<DynamicBean> goldItems;
	/**
	 * Each tab has its own one-based page, reset by onRefresh and raised by onLoadMore.
	 */
	int commentPage = 1;
	int goldPage = 1;
	/**
	 * 0 selects comments and is the default, 1 selects awards; any other value makes refresh and
	 * load-more do nothing.
	 */
	int tabType;
	private TextView commentText;
	private TextView goldText;
	PullableListView listView;
	private ImageButton backButton;
	SwipeRefreshLayout swipeLayout;

	private void switchTab(int type) {
		// The old tab's rows are cleared at once; the request then asks for that tab's current
		// page rather than page 1, and whatever is already held for the tab is shown.
		currentItems.clear();
		adapter.notifyDataSetChanged();
		if (type == 0) {
			loadComments();
			showItems(0);
			commentText.setTextColor(Color.parseColor("#FD9001"));
			goldText.setTextColor(Color.parseColor("#5c5c5c"));
		} else if (type == 1) {
			loadAwards();
			showItems(1);
			goldText.setTextColor(Color.parseColor("#FD9001"));
			commentText.setTextColor(Color.parseColor("#5c5c5c"));
		}
	}

	private void showItems(int type) {
		// Because the items are copied, a later change to commentItems or goldItems is only seen
		// after another showItems call.
		this.currentItems.clear();
		if (type == 0) {
			this.currentItems.addAll(commentItems);
		} else if (type == 1) {
			this.currentItems.addAll(goldItems);
		}
		adapter.notifyDataSetChanged();
	}

	private void startRefresh() {
		swipeLayout.setProgressViewOffset(false, 0, AppConstants.itemSizePx);
		swipeLayout.setRefreshing(true);
		// setRefreshing(true) does not call the listener, so onRefresh is called directly.
		onRefresh();
	}

	private void initData2() {
		// Uses listView, so it must run after createContentView; the lists exist before the
		// adapter wraps currentItems.
		currentItems = new ArrayList<DynamicBean>();
		goldItems = new ArrayList<DynamicBean>();
		commentItems = new ArrayList<DynamicBean>();
		loadComments();
		adapter = new DynamicAdapter(currentItems, getActivity());
		listView.setAdapter(adapter);
	}

	private View createHeader() {
		View view = View.inflate(GoldApplication.getInstance(), R.layout.dyanmic_header, null);
		goldText = (TextView) view.findViewById(R.id.gold);
		commentText = (TextView) view.findViewById(R.id.comment);
		LinearLayout goldLayout = (LinearLayout) view.findViewById(R.id.ll_gold);
		LinearLayout commentLayout = (LinearLayout) view.findViewById(R.id.ll_comment);
		goldLayout.setOnClickListener(this);
		commentLayout.setOnClickListener(this);
		return view;
	}

	private void loadComments() {
		// A dialog appears before the request; the type is fixed at WJ_Party_Comment and the page
		// size at 10.
		showDialog();
		IParams params = new IParams();
		params.put("page", "" + commentPage);
		params.put("pagesize", "10");
		params.put("type", "WJ_Party_Comment");
		HttpUtils.sendRequest("/playgold/comments/", params, new LastDynamicCommentsParser(new LastDynamicListResult(this)));
	}

	private void loadAwards() {
		showDialog();
		IParams params = new IParams();
		params.put("page", "" + goldPage);
		params.put("pagesize", "10");
		// The award request sends only page and page size, with no type.
		HttpUtils.sendRequest("/playgold/myawards/", params, new LastDynamicGiftsParser(new LastDynamicAltListResult(this)));
	}

	@Override
	protected void initData() {
		initData2();
		startRefresh();
	}

	@Override
	public void onLoadMore(PullableListView pullableListView) {
		// Only the active tab's counter advances, e.g. the awards tab goes from page 1 to 2 while
		// comments stays where it was.
		if (tabType == 0) {
			commentPage++;
			loadComments();
		} else if (tabType == 1) {
			goldPage++;
			loadAwards();
		}
	}

	@Override
	protected View createContentView() {
		View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse_mainplay_dyanmic, null);
		backButton = (ImageButton) view.findViewById(R.id.back);

		swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swi_layout);
		swipeLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light, R.color.holo_orange_light,
				R.color.holo_red_light);
		swipeLayout.setOnRefreshListener(this);

		listView = (PullableListView) view.findViewById(R.id.content_view);
		// The tab header is added before initData sets the adapter, which older ListView versions
		// require.
		listView.addHeaderView(createHeader());
		listView.setOnLoadListener(this);

		backButton.setOnClickListener(this);

		listView.setOnItemClickListener(new LastDynamicItemClick(this));
		return view;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			FragmentUtils.closeFragment(this);
			break;
		case R.id.ll_comment:
			// tabType is set before switchTab so that later refresh and load-more calls target the
			// new tab.
			tabType = 0;
			switchTab(0);
			break;
		case R.id.ll_gold:
			tabType = 1;
			switchTab(1);
			break;
		}
	}

	@Override
	public void onRefresh() {
		// Only the active tab's counter returns to 1; the other tab keeps its page.
		if (tabType == 0) {
			commentPage = 1;
			loadComments();
		} else if (tabType == 1) {
			goldPage = 1;
			loadAwards();
		}
	}

}
