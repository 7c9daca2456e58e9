/*
 * Activity that shows the detail of one bill record. start puts the record's rid into the
 * launching Intent. onCreate binds the detail views, then loadDetail reads that rid back and
 * requests the detail. HistoryDetailParser and HistoryDetailCallback both receive this activity,
 * and the view fields are package-private, so classes in this package can reach them.
 */
package com.norrarix.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;

public class SelfSettingHistoryDetail extends BaseActivity implements View.OnClickListener{
    private String rid;
    ImageView ivHead;
    TextView des;
    TextView gold;
    TextView name;
    TextView time;
    TextView orderNo;
    TextView amount;
    private void loadDetail() {
        mShowDialog();
        Intent intent=getIntent();
        // The extra key must match the one start writes.
        rid=intent.getStringExtra("rid");
        IParams params = new IParams();
        params.put("rid", rid);
        HttpUtils.sendRequest("/pay/historyaccountdetail/",params, new HistoryDetailParser(this,new HistoryDetailCallback(this)));
    }
    /**
     * Use this to open the screen, because loadDetail expects the rid extra under this key.
     */
    public static void start(Context context,String rid){
        Intent intent=new Intent(context,SelfSettingHistoryDetail.class);
        intent.putExtra("rid", rid);
        context.startActivity(intent);
    }
    private void initViews(){
        // The header gets this activity as its click listener, so header clicks arrive in onClick.
        initHeader("账单详情", this, this, "");
        ivHead=(ImageView) findViewById(R.id.iv_head);
        des=(TextView)findViewById(R.id.des);
        gold=(TextView) findViewById(R.id.gold);
        name=(TextView) findViewById(R.id.name);
        time=(TextView) findViewById(R.id.time);
        orderNo=(TextView) findViewById(R.id.tv_order);
        amount=(TextView) findViewById(R.id.amoy);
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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.self_history_item_detail1);
        // The views are bound before the request is sent, so they already exist when a response is
        // handled.
        initViews();
        loadDetail();
    }
}
