/*
 * Lists logistics entries filtered by the state LotteryOK in a pull-to-refresh list that loads
 * page by page. A pull resets page to 1 and a load-more raises it by one, and both send the same
 * request with page, page size and state, passing the reply to a callback built on this activity.
 * items is the list the adapter shows and is created empty in initViews. initViews wires both
 * listeners, so it must run before any load.
 */
package com.norrarix.pangold.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.LogistAdapter;
import com.norrarix.pangold.engine.PanBean;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.PanListParser;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.OnRefreshListener;
import com.norrarix.widget.ptf.PullToRefreshLayout;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class LogisticsAct extends BaseActivity implements View.OnClickListener,OnRefreshListener,OnLoadListener {
    PullToRefreshLayout refreshLayout;
    PullableListView listView;
    List<PanBean> items;
    LogistAdapter adapter;
    /**
     * Pages are numbered from 1. onRefresh sets page back to 1 and onLoadMore increments it before
     * requesting, so one refresh followed by two load-mores sends page 3 with pagesize 10.
     */
    int page = 1;
    private int pageSize = 10;
    private void initViews() {
		refreshLayout=(PullToRefreshLayout)findViewById(R.id.refresh_view);
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setInitRefresh(true);
		listView=(PullableListView)findViewById(R.id.content_view);
		listView.setOnLoadListener(this);
		listView.setDivider(new ColorDrawable(getResources().getColor(R.color.divider)));
		// dpToPx converts 10 dp into pixels for the gap between rows.
		listView.setDividerHeight(CommonUtils.dpToPx(this,10));
		items=new ArrayList<PanBean>();
		adapter=new LogistAdapter(items,this);
		listView.setAdapter(adapter);
	}

	public static void start(Context context) {
		Intent starter = new Intent(context, LogisticsAct.class);
		context.startActivity(starter);
	}

	private void loadLogistics() {
		IParams params = new IParams();
		// Both paging values are sent as strings.
		params.put("page", page + "");
		params.put("pagesize", pageSize + "");
		params.put("state", "LotteryOK");
		HttpUtils.sendRequest("/bojin/bojinlist", params, new PanListParser( new LogisticsResultCallback(this)));
	}

	@Override
	public void onLoadMore(PullableListView pullableListView) {
		page++;
		loadLogistics();
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		page = 1;
		loadLogistics();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_logist);
		initViews();
		initHeader("物流信息", this, this, "");
	}
}
