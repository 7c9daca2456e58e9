/*
 * Shows the latest drawn entries, those with state LotteryOK, in a swipe-to-refresh list that
 * loads more pages on demand. Tapping a row opens TaoGoldDetail for that entry's id. onCreate sets
 * up the views and header and then calls startRefresh, so page 1 loads as soon as the screen
 * opens. A refresh resets the page to 1 and a load-more increments it, and both send the same
 * request, whose reply goes to a callback built on this activity.
 */
package com.norrarix.pangold.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.norrarix.R;
import com.norrarix.global.AppConstants;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.WinnerAdapter;
import com.norrarix.pangold.engine.PanBean;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.fragment.TaoGoldDetail;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.PanListParser;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class MoreBjActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener,AdapterView.OnItemClickListener,OnLoadListener {
    SwipeRefreshLayout refreshLayout;
    PullableListView listView;
    List<PanBean> items;
    WinnerAdapter adapter;
    int page = 1;
    /**
     * Number of rows requested per page, sent as pagesize with each request.
     */
    private int pageSize = 10;
    /**
     * setRefreshing(true) shows the spinner, but SwipeRefreshLayout does not notify its listener
     * for that call, so onRefresh is called here to start the load.
     */
    private void startRefresh() {
        refreshLayout.setProgressViewOffset(false, 0,
                AppConstants.itemSizePx);
        refreshLayout.setRefreshing(true);
        onRefresh();
    }
    public static void start(Context context) {
        Intent starter = new Intent(context, MoreBjActivity.class);
        context.startActivity(starter);
    }

    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swi_layout);
        refreshLayout
                .setColorSchemeResources(R.color.holo_blue_bright,
                        R.color.holo_green_light, R.color.holo_orange_light,
                        R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(this);
        listView = (PullableListView) findViewById(R.id.content_view);
        listView.setOnLoadListener(this);
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.divider)));
        listView.setDividerHeight(CommonUtils.dpToPx(this,10));
        // The adapter shows this list, and onItemClick reads rows from it.
        items=new ArrayList<PanBean>();
        adapter=new WinnerAdapter(items,this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }
    private void loadLotteries() {
        IParams params = new IParams();
        params.put("page", page + "");
        params.put("pagesize", pageSize + "");
        params.put("state", "LotteryOK");
        HttpUtils.sendRequest("/bojin/bojinlist", params, new PanListParser( new MoreBjResultCallback(this)));
    }

    @Override
    public void onLoadMore(PullableListView pullableListView) {
        // With page at 1 after a refresh, the first load-more requests page 2 and the next
        // requests page 3.
        page++;
        loadLotteries();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The right header button closes the screen just like back does.
            case R.id.tv_top_bar_right:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_more);
        super.onCreate(savedInstanceState);
        initViews();
        initHeader("最新开奖", this, this,"");
        startRefresh();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes items directly, and the id is passed on as a string.
        TaoGoldDetail.start(this,items.get(position).getId()+"");
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadLotteries();
    }
}
