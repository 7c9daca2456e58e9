/*
 * Shows a paged list of Aword items from /cijin/getcijinlist, asking only for the state
 * LotteryEnd, with swipe-to-refresh and load-more. createContentView builds the views and the
 * awords list that backs the adapter. initData then starts a refresh, which resets page to 1 and
 * asks for ten items. Responses pass through AwordRunsEndsParserAlt to a CjResultHandler given
 * this fragment. Item taps go to a CjItemClickListener that also holds this fragment.
 */
package com.norrarix.pangold.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.norrarix.R;
import com.norrarix.global.AppConstants;
import com.norrarix.pangold.adapter.AwordAdapter;
import com.norrarix.pangold.engine.Aword;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.AwordRunsEndsParserAlt;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class Cjfragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadListener {

    SwipeRefreshLayout refreshLayout;
    PullableListView listView;
    /**
     * Page number sent to the server. It is set to 1 by each refresh and raised by one for each
     * load-more, so the first load-more after a refresh asks for page 2.
     */
    int page;
    List<Aword> awords;
    AwordAdapter adapter;


    @Override
    public void onLoadMore(PullableListView list) {
        // page is raised before loadList reads it.
        page++;
        loadList();
    }

    @Override
    protected void initData() {
        startRefresh();
    }

    private void startRefresh() {
        // Sets the spinner's travel from 0 to AppConstants.itemSizePx pixels. setRefreshing(true)
        // shows it without a swipe, and onRefresh sends the request.
        refreshLayout.setProgressViewOffset(false, 0, AppConstants.itemSizePx);
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected View createContentView() {

        View v = View.inflate(getActivity(), R.layout.fg_act, null);
        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swi_layout);
        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light,
                R.color.holo_orange_light,
                R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(this);
        listView = (PullableListView) v.findViewById(R.id.content_view);
        listView.setLoadmoreVisible(false);
        listView.setOnLoadListener(this);
        // awords is the list the adapter is built on, so it exists only after createContentView
        // has run.
        awords = new ArrayList<Aword>();
        adapter = new AwordAdapter(awords, getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CjItemClickListener(this));
        return v;
    }

    public void loadList() {
        IParams p = new IParams();
        p.put("page", "" + page);
        p.put("pagesize", "10");
        // Besides the page and a fixed page size of 10, the request filters on the state
        // LotteryEnd.
        p.put("state", "LotteryEnd");
        HttpUtils.sendRequest("/cijin/getcijinlist", p, new AwordRunsEndsParserAlt(new CjResultHandler(this)));

    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1.
        page = 1;
        loadList();

    }

}
