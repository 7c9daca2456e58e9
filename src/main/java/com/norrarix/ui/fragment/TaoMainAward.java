/*
 * Lists ended entries ten per page, requested with state LotteryEnd, in a swipe-to-refresh list
 * that also loads more on scroll. A shared page counter is reset to 1 by onRefresh and raised by
 * onLoadMore, and each response goes to TaoMainAwardCallback holding this fragment. onResume
 * reloads the first page every time the fragment resumes. When the user is logged out no request
 * is sent; the list is emptied and placeholder images are shown instead.
 */
package com.norrarix.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.norrarix.R;
import com.norrarix.global.AppConstants;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.AwordListAdapter;
import com.norrarix.pangold.engine.Aword;
import com.norrarix.pangold.ui.CjDetailActivity;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.AwordRunsEndsParser;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class TaoMainAward extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener,AdapterView.OnItemClickListener,OnLoadListener{
	/**
	 * 1-based page number sent with each request.
	 */
	int page=1;
	AwordListAdapter adapter;
	List<Aword> awards;
	PullableListView listView;
	SwipeRefreshLayout refreshLayout;
	ImageView noDataImage;
	ImageView goPubImage;
	@Override
	protected void initData() {
		
	}
	private void loadFirstPage() {//加载第一页
		// The spinner offset and setRefreshing(true) are set before onRefresh so the indicator is
		// visible while the first page loads.
		refreshLayout.setProgressViewOffset(false, 0,  AppConstants.itemSizePx);
		refreshLayout.setRefreshing(true);
		refreshLayout.setVisibility(View.VISIBLE);//可以刷新
		onRefresh();
	}
	private void requestAwards(){//请求实物揭晓
		if(CommonUtils.ensureLoggedIn()){
			IParams requestParams=new IParams();
			requestParams.put("page", page+"");
			requestParams.put("pagesize", "10");
			requestParams.put("state", "LotteryEnd");
			HttpUtils.sendRequest("/cijin/getcijinlist", requestParams, new AwordRunsEndsParser(new TaoMainAwardCallback(this)));
		}else{
			awards.clear();
			adapter.notifyDataSetChanged();
			refreshLayout.setRefreshing(false);
			refreshLayout.setRefreshing(false);
			refreshLayout.setVisibility(View.GONE);//不能下拉
			CommonUtils.setSafeImageResource(noDataImage, R.drawable.no_data);//没有数据
			CommonUtils.setSafeImageResource(goPubImage, R.drawable.go_pub);
			noDataImage.setVisibility(View.VISIBLE);
			goPubImage.setVisibility(View.VISIBLE);
		}
	}
	@Override
	public void onLoadMore(PullableListView pullableView) {
		// Raised before the request, so successive loads ask for page 2, 3 and so on; a
		// pull-to-refresh sets it back to 1.
		page++;
		requestAwards();
	}
	@Override
	protected View createContentView() {
		View view=View.inflate(GoldApplication.getInstance(), R.layout.tao_main_award, null);
		refreshLayout=(SwipeRefreshLayout) view.findViewById(R.id.swi_layout);
		noDataImage=(ImageView) view.findViewById(R.id.iv_not_has_data);
		goPubImage=(ImageView) view.findViewById(R.id.iv_go_pub);
		
		refreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
				R.color.holo_green_light, R.color.holo_orange_light,
				R.color.holo_red_light);//设置刷新颜色
		refreshLayout.setOnRefreshListener(this);
		listView=(PullableListView) view.findViewById(R.id.content_view);
		listView.setOnLoadListener(this);
		awards=new ArrayList<Aword>();
		adapter=new AwordListAdapter(awards, getActivity());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		goPubImage.setOnClickListener(this);
		return view;
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.iv_go_pub://去发布
			if(CommonUtils.checkLogin(getActivity())){
				FragmentUtils.addFragment(R.id.fr_main, new TaoMainFaBu());
			}
			break;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes awards directly, which matches because the adapter is built on that
		// same list.
		CjDetailActivity.start(getActivity(), awards.get(position).getId()+"");
	}
	@Override
	public void onRefresh() {
		page=1;//第一页
		requestAwards();//请求实物开将
	}
	@Override
	public void onResume() {
		// Runs on every resume, so returning to this screen restarts from page 1.
		loadFirstPage();
		super.onResume();
	}
}
