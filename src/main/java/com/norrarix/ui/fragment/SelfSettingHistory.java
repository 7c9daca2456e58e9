/*
 * Fetches the bill history one page at a time and shows it in a pull-to-load list.
 * createContentView builds the list, the backing historyList and the adapter over it, and sets
 * this fragment as the load listener. initData sends the first request, and each pull-up sends the
 * same request for the next page. SelfSettingHistoryResultCallback receives this fragment, so it
 * can reach historyList and adapter through package access.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;
import com.norrarix.bean.SelfSettingHistoryBean.HistoryEntity;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.SelfSettingHistoryParser;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged bill history. pageIndex starts at 1 and grows with each page that loads; each request
 * asks for 10 rows of that page.
 */
public class SelfSettingHistory extends BaseFragment implements View.OnClickListener,OnLoadListener{
    /**
     * The adapter is built over this exact list object, so new rows have to be added to it rather
     * than put in a replacement list.
     */
    List<HistoryEntity> historyList;
  
    SelfSettingHistoryAdapter adapter;
    PullableListView listView;
	int pageIndex=1;
    /**
     * Shows the progress dialog, then asks for page pageIndex with 10 rows per page. The response
     * goes through SelfSettingHistoryParser to SelfSettingHistoryResultCallback. For example,
     * after two pull-ups pageIndex is 3, so the request asks for the third 10-row page.
     */
    private void loadHistory(){
        showDialog();
        IParams params = new IParams();
        // Both values are sent as strings, and pageIndex is read when this runs, so callers must
        // change it before calling.
        params.put("page", ""+pageIndex);
        params.put("pagesize", "10");
        HttpUtils.sendRequest("/pay/historyaccount/",params, new SelfSettingHistoryParser(new SelfSettingHistoryResultCallback(this)));
       

    }

    @Override
    protected void initData() {
        // The first load uses the starting pageIndex of 1.
        loadHistory();
    }

    // 上拉加载下一页
    @Override
    public void onLoadMore(PullableListView view) {
        // Incremented before the request, so the first pull-up asks for page 2 after initData
        // loaded page 1. A failed request takes the index back.
        pageIndex++;
        loadHistory();
    }
    @Override
    protected View createContentView() {
        View view = View.inflate(GoldApplication.getInstance(), R.layout.self_history,
                null);
        view.findViewById(R.id.back).setOnClickListener(this);
        listView = (PullableListView) view.findViewById(R.id.content_view);
        // This fragment receives the pull-up events in onLoadMore.
        listView.setOnLoadListener(this);
        historyList = new ArrayList<HistoryEntity>();
        adapter = new SelfSettingHistoryAdapter(this,historyList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SelfSettingHistoryItemClickListener(this));
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // The close call is given attachedFragment from BaseFragment, not this.
                FragmentUtils.closeFragment(attachedFragment);
                break;
            default:
                break;
        }
    }
    
}
