/*
 * Loads the user's purchase list page by page. initData starts a visible refresh, onRefresh resets
 * page to 1 and onLoadMore advances it. Both then call loadList, which requests ten items per
 * page. The results are handled by SjfragmentResultHandler, built with this fragment. beans and
 * adapter are the list and adapter created in createContentView.
 */
package com.norrarix.pangold.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.norrarix.R;
import com.norrarix.global.AppConstants;
import com.norrarix.pangold.adapter.IncomeAdapter;
import com.norrarix.pangold.engine.ISjBean;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.BuyListParser;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收购页面
 * 
 * 
 */
public class Sjfragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadListener {

	int page;
	SwipeRefreshLayout refreshLayout;
	List<ISjBean> beans;
	IncomeAdapter adapter;
	PullableListView listView;

	/**
	 * 手动设置刷新状态
	 */
	private void startRefresh() {
		// Sets the spinner's end offset to itemSizePx before setRefreshing(true), so a refresh
		// started from code shows its indicator without a swipe.
		refreshLayout.setProgressViewOffset(false, 0, AppConstants.itemSizePx);

		refreshLayout.setRefreshing(true);
		onRefresh();
	}

	@Override
	protected void initData() {
		startRefresh();
	}

	@Override
	public void onLoadMore(PullableListView listView) {
		// page is advanced before the request; after page 3 has loaded, the next call asks for
		// page 4.
		page++;
		loadList();

	}

	@Override
	protected View createContentView() {
		View content = View.inflate(getActivity(), R.layout.fg_act, null);
		// 刷新
		refreshLayout = (SwipeRefreshLayout) content
				.findViewById(R.id.swi_layout);

		// 设置颜色变化
		refreshLayout.setColorSchemeResources(
				R.color.holo_blue_bright,
				R.color.holo_green_light,
				R.color.holo_orange_light,
				R.color.holo_red_light);

		// 设置刷新
		refreshLayout.setOnRefreshListener(this);

		listView = (PullableListView) content.findViewById(R.id.content_view);
		// The load-more footer starts hidden.
		listView.setLoadmoreVisible(false);
		listView.setOnLoadListener(this);

		// beans is the same list object the adapter is built on.
		beans = new ArrayList<ISjBean>();
		adapter = new IncomeAdapter(beans, getActivity());
		listView.setAdapter(adapter);
		return content;
	}

	public void loadList() {
		IParams params = new IParams();
		// page and pagesize are sent as strings.
		params.put("page", page + "");
		params.put("pagesize", "10");
		HttpUtils.sendRequest("/makegold/mybuylist", params,
				new BuyListParser(new SjfragmentResultHandler(this)));
		
		
	}

	@Override
	public void onRefresh() {
		// Every refresh restarts from page 1.
		page = 1;
		loadList();

	}

}
