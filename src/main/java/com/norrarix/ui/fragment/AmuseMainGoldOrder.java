/*
 * Paged list of groups from the group list endpoint, with a back button. initData shows the
 * loading dialog and requests the current page of 10, and onLoadMore advances the page and repeats
 * the request. Responses are parsed by GoldOrderParser and passed to GoldOrderCallback. The groups
 * list, created empty in createContentView, backs the adapter.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageButton;

import com.norrarix.R;
import com.norrarix.bean.AmuseGoldOrderBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.adapter.AmuseGoldOrderAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.GoldOrderParser;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class AmuseMainGoldOrder extends BaseFragment implements OnLoadListener {
    PullableListView listView;
    List<AmuseGoldOrderBean.GroupsEntity> groups;
    AmuseGoldOrderAdapter adapter;
    int page = 1;

    @Override
    protected void initData() {
        showDialog();
        IParams params = new IParams();
        params.put("page", page + "");
        params.put("pagesize", "10");
        HttpUtils.sendRequest("/playgold/grouplist/", params, new GoldOrderParser(new GoldOrderCallback(this)));
    }

    @Override
    public void onLoadMore(PullableListView pullableListView) {
        // Page goes up before the request, so the first load-more asks for page 2; nothing in this
        // class resets it to 1.
        page++;
        initData();
    }

    @Override
    protected View createContentView() {
        View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse_gold_order, null);// 获取fragment的布局view对象
        listView = (PullableListView) view.findViewById(R.id.content_view);
        listView.setOnLoadListener(this);
        // The load-more footer starts hidden.
        listView.setLoadmoreVisible(false);
        groups = new ArrayList<>();
        adapter = new AmuseGoldOrderAdapter(groups, getActivity());
        listView.setAdapter(adapter);
        ImageButton back = (ImageButton) view.findViewById(R.id.back);
        back.setOnClickListener(new GoldOrderBackListener(this));
        return view;
    }
}
