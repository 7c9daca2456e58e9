/*
 * Lists designer works page by page. The initial load or a swipe refresh resets to page 1 and
 * requests it, and each load-more asks for the next page of 10 items. Requests go through
 * DesignMasterParser to DesignMasterCallback, which receive this fragment. The adapter is built on
 * the items list created in createContentView.
 */
package com.norrarix.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;

import com.norrarix.R;
import com.norrarix.bean.CreateDesignMasterBean;
import com.norrarix.global.AppConstants;
import com.norrarix.pangold.adapter.DesignItemAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 设计大师作品 列表页
 */
public class CreateDesignMaster extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadListener {
    List<CreateDesignMasterBean.ItemsBean> items;
    DesignItemAdapter itemAdapter;
    SwipeRefreshLayout refreshLayout;
    PullableListView listView;
    private ImageButton backButton;
    /**
     * 1-based number of the page most recently requested.
     */
    int page = 1;

    private void refreshData() {

        // Moves the spinner down by AppConstants.itemSizePx and shows it, then calls onRefresh
        // directly, because setRefreshing alone does not fire the refresh listener.
        refreshLayout.setProgressViewOffset(false, 0, AppConstants.itemSizePx);
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    private void loadPage() {
        IParams params = new IParams();
        params.put("page", page);
        params.put("pagesize", 10);
        // Every request sends pagesize 10 and designer 0.
        params.put("designer", 0);
        HttpUtils.sendRequest("/creategold/designeritem", params, new DesignMasterParser(this, new DesignMasterCallback(this)));
    }

    @Override
    protected void initData() {
        refreshData();
    }

    @Override
    public void onLoadMore(PullableListView listView) {
        // The page is advanced before the request, so the first load-more after the initial load
        // asks for page 2.
        page++;
        loadPage();
    }

    @Override
    protected View createContentView() {
        View view = View.inflate(getContext(), R.layout.fr_create_design, null);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swi_layout);
        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light,
                R.color.holo_orange_light, R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(this);
        listView = (PullableListView) view.findViewById(R.id.content_view);
        listView.setOnLoadListener(this);
        // The load-more footer starts hidden.
        listView.setLoadmoreVisible(false);
        items = new ArrayList<>();
        itemAdapter = new DesignItemAdapter(items, getActivity());
        listView.setAdapter(itemAdapter);
        backButton = (ImageButton) view.findViewById(R.id.back);
        return view;
    }

    @Override
    protected void afterViewCreated() {
        backButton.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes a refresh start over from the first page, whatever page was
        // reached.
        page = 1;
        loadPage();
    }

}
