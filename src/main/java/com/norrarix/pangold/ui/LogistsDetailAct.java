/*
 * Shows the log entries of one order. start puts the order id in the intent, and initViews reads
 * it and binds an empty list to an adapter. onCreate then sends a request with that id as oid,
 * shows a dialog and passes the reply to a callback built on this activity. initViews has to run
 * before loadOrderLogs because the request uses the orderId that initViews sets.
 */
package com.norrarix.pangold.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.norrarix.R;
import com.norrarix.pangold.adapter.LogistDetailAdapter;
import com.norrarix.pangold.engine.LogistDetail;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.LogistDetailParser;

import java.util.ArrayList;
import java.util.List;

public class LogistsDetailAct extends BaseActivity implements View.OnClickListener {
    private ListView listView;
    /**
     * Backing list of the adapter, typed to the send log entries of a LogistDetail. It starts
     * empty.
     */
    List<LogistDetail.SendlogsBean> items;
    LogistDetailAdapter adapter;
    private String orderId;

    private void initViews() {
        orderId=getIntent().getStringExtra("id");
        initHeader("订单详情", this, this, "");
        listView = (ListView) findViewById(R.id.content_view);
        items = new ArrayList<LogistDetail.SendlogsBean>();
        adapter=new LogistDetailAdapter(items,this);
        listView.setAdapter(adapter);
    }

    public static void start(Context context,String id) {
        Intent starter = new Intent(context, LogistsDetailAct.class);
        starter.putExtra("id",id);
        context.startActivity(starter);
    }

    private void loadOrderLogs(){
        IParams params=new IParams();
        params.put("oid",orderId);
        mShowDialog();
        HttpUtils.sendRequest("/creategold/orderlog",params,new LogistDetailParser(new LogistDetailResultCallback(this)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_top_bar_right:
                finish();
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.act_logist);
        initViews();
        loadOrderLogs();
        super.onCreate(savedInstanceState);
    }
}
