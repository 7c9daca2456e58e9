/*
 * Shows the result list for one gift id passed in the extras. onCreate reads the extras and sets
 * the layout, then sends the robbonus request, whose response goes through GrabParser to
 * AmuseLVGrabResultCallback. Only after that does it build the list header. The header's text and
 * image views sit in package-visible fields, and no code here sets their text. loadRedbagDetail
 * sends the same id as rid to the redbagdetail endpoint through GrabDetailParser and
 * AmuseLVGrabDetailCallback.
 */
package com.norrarix.ui.fr_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.AmuseLVGrabBean;
import com.norrarix.emoji.EmojiconTextView;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.GrabDetailParser;
import com.norrarix.utils.http.callback.GrabParser;
import com.norrarix.view.RoundImageView;

/**
 * grabCount, grabBean and grabDes are package-visible; this class only ever assigns grabDes, from
 * the intent.
 */
public class AmuseLVGrabActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout backView;

    int grabCount = 0;
    private String giftId;
    AmuseLVGrabBean grabBean;
    ListView grabList;
    TextView amountView;
    EmojiconTextView desView;
    TextView nameView;
    TextView productView;
    TextView giftCountView;
    TextView totalAmountView;
    RoundImageView photoView;
    String grabDes;
    RelativeLayout quanLayout;

    public static void start(Context context, String aid, String des) {
        Intent intent = new Intent(context, AmuseLVGrabActivity.class);
        intent.putExtra("giftId", aid);
        intent.putExtra("grabDes", des);
        context.startActivity(intent);
    }

    private void readIntent() {
        grabDes = getIntent().getStringExtra("grabDes");
        giftId = getIntent().getStringExtra("giftId");
    }

    /**
     * Opens the progress dialog before sending, and sends the gift id under the key "aid".
     */
    private void loadGrabData() {
        mShowDialog();
        IParams params = new IParams();
        params.put("aid", giftId);
        params.put("page", -1);
        HttpUtils.sendRequest("/playgold/robbonus/", params, new GrabParser(new AmuseLVGrabResultCallback(this)));
    }

    /**
     * Runs after loadGrabData, so the header view fields stay null until this method has run.
     */
    private void initViews() {
        backView = (RelativeLayout) findViewById(R.id.back);
        grabList = (ListView) findViewById(R.id.lv_grab);
        grabList.addHeaderView(createHeader());
        // A resource id of 0 clears the list's background.
        grabList.setBackgroundResource(0);
        backView.setOnClickListener(this);
    }

    /**
     * Sends the gift id under "rid" instead of "aid"; it is package-visible and nothing in this
     * class calls it.
     */
    final void loadRedbagDetail() {
        IParams params = new IParams();
        params.put("rid", giftId);
        params.put("page", -1);
        HttpUtils.sendRequest("/sns/redbagdetail/", params, new GrabDetailParser(new AmuseLVGrabDetailCallback(this)));
    }

    public View createHeader() {
        // Inflates with the application context, not the activity, and keeps each header view for
        // later population.
        View linHead = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse_lv_grab_lv_header, null);
        amountView = (TextView) linHead.findViewById(R.id.amount);
        nameView = (TextView) linHead.findViewById(R.id.name);
        desView = (EmojiconTextView) linHead.findViewById(R.id.des);
        productView = (TextView) linHead.findViewById(R.id.product);
        giftCountView = (TextView) linHead.findViewById(R.id.giftCount);
        totalAmountView = (TextView) linHead.findViewById(R.id.totalAmount);
        photoView = (RoundImageView) linHead.findViewById(R.id.photo1);
        quanLayout = (RelativeLayout) linHead.findViewById(R.id.rl_quan);
        return linHead;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read first so giftId is set before loadGrabData sends it.
        readIntent();
        setContentView(R.layout.fr_amuse_lv_grab);
        super.onCreate(savedInstanceState);
        loadGrabData();
        initViews();
    }
}
