/*
 * Group search screen with a query field, a search button and a pull-to-refresh result list.
 * searchGroups sends the keyword field as name, with the current page and a page size of 10, and
 * GoldQueryCallback receives the parsed result. Pull-to-refresh restarts at page 1, while
 * load-more advances the page. Both search with whatever keyword is held at that moment.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.AmuseGoldQueryBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.adapter.AmuseGoldQueryAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.GoldQueryParser;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.OnRefreshListener;
import com.norrarix.widget.ptf.PullToRefreshLayout;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class AmuseMainGoldQuery extends BaseFragment implements OnRefreshListener, OnLoadListener {
    PullToRefreshLayout refreshLayout;
    PullableListView listView;
    List<AmuseGoldQueryBean.GroupsEntity> results;
    AmuseGoldQueryAdapter adapter;
    EditText queryInput;
    /**
     * Sent as the name parameter. No method in this class assigns it, so searchGroups sends
     * whatever value it holds at call time.
     */
    String keyword;
    private LinearLayout backLayout;
    private TextView queryButton;
    int page = 1;

    @Override
    protected void initData() {
    }

    private void bindListeners() {
        // Back, text changes and the search button each get their own listener object bound to
        // this fragment.
        backLayout.setOnClickListener(new GoldQueryClearListener(this));
        queryInput.addTextChangedListener(new GoldQueryHolder(this));
        queryButton.setOnClickListener(new GoldQuerySearchListener(this));
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Page is reset before searching, so a refresh always requests the first page.
        page = 1;
        searchGroups();
    }

    @Override
    public void onLoadMore(PullableListView pullableListView) {
        page++;
        searchGroups();
    }

    @Override
    protected View createContentView() {
        View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse_gold_query_result, null);// 获取fragment的布局view对象
        backLayout = (LinearLayout) view.findViewById(R.id.back);
        queryButton = (TextView) view.findViewById(R.id.querry);
        queryInput = (EditText) view.findViewById(R.id.etQuery);
        refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_view);
        listView = (PullableListView) view.findViewById(R.id.content_view);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setInitRefresh(false);
        listView.setOnLoadListener(this);
        // An empty result list backs the adapter, and item taps go to GoldQueryItemClickListener.
        results = new ArrayList<>();
        adapter = new AmuseGoldQueryAdapter(results, getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new GoldQueryItemClickListener(this));
        bindListeners();
        return view;
    }

    /**
     * Reads page and keyword as they are at call time, so callers set them first: refresh sets
     * page to 1 and load-more increments it.
     */
    public void searchGroups() {
        IParams params = new IParams();
        params.put("page", page + "");
        params.put("pagesize", "10");
        params.put("name", keyword);
        HttpUtils.sendRequest("/sns/searchgroup/", params, new GoldQueryParser(new GoldQueryCallback(this)));
    }
}
