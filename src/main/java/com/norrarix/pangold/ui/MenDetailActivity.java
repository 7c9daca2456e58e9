/*
 * Lists the participants of one item with swipe-to-refresh and load-more paging. start passes an
 * id and a list extra. initViews reads the id, wires both listeners and binds the adapter to
 * items, and onCreate then calls startRefresh so the first page loads at once. Each load sends the
 * id as aid together with the current page and passes the reply to a parser and callback built on
 * this activity.
 */
package com.norrarix.pangold.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.norrarix.R;
import com.norrarix.global.AppConstants;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.DoneListAdapter2;
import com.norrarix.pangold.engine.CjDetail;
import com.norrarix.pangold.engine.CjDone;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;

public class MenDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener,OnLoadListener {
    SwipeRefreshLayout refreshLayout;
    PullableListView listView;
    DoneListAdapter2 adapter;
    int page = 1;
    private String participantId;
    /**
     * Created at declaration, so the adapter made in initViews wraps this same list from the
     * start.
     */
    ArrayList<CjDone.DonelistBean> items = new ArrayList<CjDone.DonelistBean>();
    /**
     * SwipeRefreshLayout does not call its listener when refreshing is turned on from code, so
     * onRefresh is called directly. The offset places the spinner between 0 and
     * AppConstants.itemSizePx from the top.
     */
    private void startRefresh() {
        refreshLayout.setProgressViewOffset(false, 0,
                AppConstants.itemSizePx);
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    public static void start(Context context, String id,ArrayList<CjDetail.LotteryBean.DoneListBean> items) {
        Intent starter = new Intent(context, MenDetailActivity.class);
        starter.putExtra("id",id);
        starter.putExtra("cj",items);
        context.startActivity(starter);
    }

    private void initViews() {
        initHeader("参与人",this,this,"");
        participantId=getIntent().getStringExtra("id");
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swi_layout);
        refreshLayout
                .setColorSchemeResources(R.color.holo_blue_bright,
                        R.color.holo_green_light, R.color.holo_orange_light,
                        R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(this);
        listView = (PullableListView) findViewById(R.id.content_view);
        listView.setOnLoadListener(this);
        listView.setDivider(new ColorDrawable(getResources().getColor(R.color.divider)));
        listView.setDividerHeight(CommonUtils.dpToPx(this,0.5f));
        adapter=new DoneListAdapter2(items,this);
        listView.setAdapter(adapter);
    }
    private void loadParticipants(){
        IParams params=new IParams();
        params.put("aid",participantId);
        // Unlike in the other list screens, page goes in as an int rather than as text.
        params.put("page",page);
        HttpUtils.sendRequest("/cijin/getcijinparter",params,new CjDoneResponseParser(this,new CjDoneResultCallback(this)));
    }
    @Override
    public void onLoadMore(PullableListView pullableListView) {
        // The page is incremented before the request, so starting from page 1 the first load-more
        // asks for page 2.
        page++;
        loadParticipants();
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
        setContentView(R.layout.act_men_detai);
        super.onCreate(savedInstanceState);
        initViews();
        startRefresh();
    }

    @Override
    public void onRefresh() {
        // A swipe or startRefresh restarts paging at page 1.
        page = 1;
        loadParticipants();
    }
}
