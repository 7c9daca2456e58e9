/*
 * Paged list of groups of interest for the current user, with a header row and a back button.
 * createContentView builds the list over an empty backing list and adapter. initData requests one
 * page of 10 for the current user id, and onLoadMore bumps the page and calls initData again.
 * Responses are parsed by GoldIntParser and handed to GoldIntentCallback.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.norrarix.R;
import com.norrarix.bean.AmuseMainGoldIntBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.adapter.InterestedGroupAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.GoldIntParser;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullToRefreshLayout;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class AmuseMainGoldIntent extends BaseFragment implements OnLoadListener {
    private LinearLayout backLayout;
    PullableListView listView;
    InterestedGroupAdapter adapter;
    List<AmuseMainGoldIntBean.GroupsEntity> interestedGroups;
    PullToRefreshLayout refreshLayout;
    int page = 1;

    private View createHeader() {
        return View.inflate(GoldApplication.getInstance(), R.layout.amuse_gold_intent_header, null);
    }

    private void bindBackClick() {
        backLayout.setOnClickListener(new GoldIntentBackListener(this));
    }

    @Override
    protected void initData() {
        // The loading dialog is shown on every call, including each load-more page.
        showDialog();
        IParams params = new IParams();
        params.put("page", page + "");
        params.put("pagesize", "10");
        params.put("userid", GoldApplication.getCurrentUser().getUser().getId());
        HttpUtils.sendRequest("/playgold/interestedgroup/", params, new GoldIntParser(new GoldIntentCallback(this)));

    }

    @Override
    public void onLoadMore(PullableListView pullableListView) {
        // Page is incremented before initData reads it, so the first load-more requests page 2.
        page++;
        initData();
    }

    @Override
    protected View createContentView() {
        View rootView = View.inflate(GoldApplication.getInstance(), R.layout.amuse_gold_intent_detail, null);
        backLayout = (LinearLayout) rootView.findViewById(R.id.back);
        listView = (PullableListView) rootView.findViewById(R.id.content_view);
        // The header is added before the adapter is set.
        listView.addHeaderView(createHeader());
        listView.setCacheColorHint(0);
        listView.setOnLoadListener(this);
        interestedGroups = new ArrayList<>();
        adapter = new InterestedGroupAdapter(interestedGroups, getActivity());
        listView.setAdapter(adapter);
        bindBackClick();
        return rootView;
    }
}
