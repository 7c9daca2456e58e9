/*
 * Shows a paged list of PanBean items from the /bojin/getmybojinlist endpoint, with
 * swipe-to-refresh and load-more. createContentView builds the views and the beans list that backs
 * the adapter. initData then starts a refresh, which resets page to 1 and asks for ten items. Each
 * response goes to a MyPanListParser wrapping a BjFragmentResultCallback that is given this
 * fragment.
 */
package com.norrarix.pangold.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.norrarix.R;
import com.norrarix.global.AppConstants;
import com.norrarix.pangold.adapter.PanBeanAdapter;
import com.norrarix.pangold.engine.PanBean;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.MyPanListParser;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class Bjfragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,OnLoadListener {

	SwipeRefreshLayout refreshLayout;
	PullableListView listView;
	/**
	 * Page number sent to the server. It is set to 1 by each refresh and raised by one for each
	 * load-more, so the second load-more after a refresh asks for page 3.
	 */
	int page;
	List<PanBean> beans;
	PanBeanAdapter adapter;
	
	
	@Override
	protected void initData() {
		
		startRefresh();
	}
	
	private void startRefresh()
	{
		// Sets the spinner's travel from 0 to AppConstants.itemSizePx pixels. setRefreshing(true)
		// then shows it without a user swipe, and onRefresh starts the actual request.
		refreshLayout.setProgressViewOffset(false, 0, AppConstants.itemSizePx);
		refreshLayout.setRefreshing(true);
		onRefresh();
	}
	@Override
	public void onLoadMore(PullableListView list) {
		// page is raised before loadList reads it.
		page++;
		loadList();
	}
	@Override
	protected View createContentView() {
		
		View v=View.inflate(getActivity(), R.layout.fg_act, null);
		refreshLayout=(SwipeRefreshLayout)v.findViewById(R.id.swi_layout);
		refreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light,
                R.color.holo_orange_light,
                R.color.holo_red_light);
		refreshLayout.setOnRefreshListener(this);
		listView=(PullableListView)v.findViewById(R.id.content_view);
		listView.setLoadmoreVisible(false);
		listView.setOnLoadListener(this);
		// beans is the list the adapter is built on, so it and the adapter exist only after
		// createContentView has run.
		beans=new ArrayList<PanBean>();
		adapter=new PanBeanAdapter(beans, getActivity());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new BjItemClickListener(this));
		return v;
	}
	
	
	public void loadList() {
		IParams p=new IParams();
		p.put("page", ""+page);
		p.put("pagesize", "10");
		// The page goes as a string and the page size is fixed at 10. The parser is handed a
		// callback holding this fragment.
		HttpUtils.sendRequest("/bojin/getmybojinlist", p, new MyPanListParser(new BjFragmentResultCallback(this)));
	}
	
	
	@Override
	public void onRefresh() {
		page=1;
		loadList();
	}

}
