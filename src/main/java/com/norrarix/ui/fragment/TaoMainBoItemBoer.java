/*
 * Activity listing the participants of one bojin activity, whose id arrives as the "aid" extra.
 * onCreate reads that id, wires the swipe layout and the list to the participants list through a
 * DonePeopleAdapter, and starts a refresh. A refresh resets page to 1 and load-more increments it.
 * Each load sends /bojin/getparticipants with 10 per page and hands the response to
 * ProfileParticipantParser and a callback bound to this activity.
 */
package com.norrarix.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.norrarix.R;
import com.norrarix.bean.ProductDetailsBean;
import com.norrarix.global.AppConstants;
import com.norrarix.pangold.adapter.DonePeopleAdapter;
import com.norrarix.pangold.engine.DonePeople;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class TaoMainBoItemBoer extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, OnLoadListener {

	private String activityId;
	
	SwipeRefreshLayout swipeLayout;
	PullableListView listView;
	
	int page = 1;
	
	List<DonePeople> participants = new ArrayList<DonePeople>();
	DonePeopleAdapter adapter;
	
	/**
	 * Shows the spinner and calls onRefresh itself, since setRefreshing does not trigger the
	 * listener.
	 */
	private void startRefresh() {
		swipeLayout.setProgressViewOffset(false, 0, AppConstants.itemSizePx);
        swipeLayout.setRefreshing(true);
        onRefresh();
	}
	
	/**
	 * Launches this screen; aid becomes the activity id that loadParticipants sends.
	 */
	public static void start(Context ctx, ArrayList<ProductDetailsBean.LotteryEntity.DoneListEntity> lotteryLists, String aid) {
		Intent intent = new Intent(ctx, TaoMainBoItemBoer.class);
		intent.putExtra("data", lotteryLists);
		intent.putExtra("aid", aid);
		ctx.startActivity(intent);
	}
	
	private void initViews() {
		initHeader("博金活动参与者", this, this, "");
		swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swi_layout);
        swipeLayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light, R.color.holo_orange_light,
                R.color.holo_red_light);
        swipeLayout.setOnRefreshListener(this);
        listView = (PullableListView) findViewById(R.id.content_view);
        listView.setDividerHeight(0);
        listView.setOnLoadListener(this);
        adapter = new DonePeopleAdapter(participants, this);
        listView.setAdapter(adapter);
	}
	
	private void loadParticipants() {
		IParams params = new IParams();
		params.put("page", "" + page);
		// page is sent as a string and pagesize as an int; activityId is null when the extra was
		// absent.
		params.put("pagesize", 10);
		params.put("aid", activityId);
		HttpUtils.sendRequest("/bojin/getparticipants", params, 
				new ProfileParticipantParser(this, new TaoMainBoItemBoerCallback(this)));
	}
	
	@Override
	public void onLoadMore(PullableListView pullableListView) {
		// After the first page, a load-more requests page 2, then 3, and so on.
		++page;
		loadParticipants();
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			finish();
			break;
		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.tao_bo_item_boer);
		// activityId is read before startRefresh because the very first request sends it.
		activityId = getIntent().getStringExtra("aid");
		initViews();
		startRefresh();
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onRefresh() {
		page = 1;
		loadParticipants();
	}

}
