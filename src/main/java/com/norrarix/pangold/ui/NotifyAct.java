/*
 * Lists notification messages in a swipe-to-refresh list with load-more paging. initViews binds an
 * empty messages list to the adapter and wires both listeners, and onCreate then calls
 * startRefresh so the first page is fetched when the screen opens. Each load sends the current
 * page and a fixed page size of 10, passing the reply to a parser and a callback built on this
 * activity.
 */
package com.norrarix.pangold.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.norrarix.R;
import com.norrarix.global.AppConstants;
import com.norrarix.pangold.adapter.MessageAdapter;
import com.norrarix.pangold.engine.NoMsg;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.NoMsgParser;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class NotifyAct extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener,OnLoadListener {
    SwipeRefreshLayout refreshLayout;
    PullableListView listView;
    List<NoMsg.MsgsBean> messages;
    MessageAdapter adapter;
    /**
     * Pages are numbered from 1. A refresh sets page to 1 and each load-more raises it by one
     * before requesting, so two load-mores after a refresh request page 3.
     */
    int page=1;

    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swi_layout);
        refreshLayout
                .setColorSchemeResources(R.color.holo_blue_bright,
                        R.color.holo_green_light, R.color.holo_orange_light,
                        R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(this);
        listView = (PullableListView) findViewById(R.id.content_view);
        listView.setOnLoadListener(this);
        messages=new ArrayList<NoMsg.MsgsBean>();
        adapter=new MessageAdapter(messages,this);
        listView.setAdapter(adapter);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, NotifyAct.class);
        context.startActivity(starter);
    }

    /**
     * Turning the spinner on from code does not reach the listener, so onRefresh is called here to
     * send the first request.
     */
    private void startRefresh() {
        refreshLayout.setProgressViewOffset(false, 0,
                AppConstants.itemSizePx);
        refreshLayout.setRefreshing(true);
        onRefresh();
    }
    private void loadMessages(){
        IParams params=new IParams();
        params.put("page",page+"");
        // Ten rows per page, sent as text like the page number.
        params.put("pagesize","10");
        HttpUtils.sendRequest("/sys/msglist",params,new NoMsgParser(new NoMsgResultCallback(this)));
    }

    @Override
    public void onLoadMore(PullableListView pullableListView) {
        page++;
        loadMessages();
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
        setContentView(R.layout.act_noty);
        super.onCreate(savedInstanceState);
        initViews();
        initHeader("淘金通知", this, this, "");
        startRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadMessages();
    }
}
