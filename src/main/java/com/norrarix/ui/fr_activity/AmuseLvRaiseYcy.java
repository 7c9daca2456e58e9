/*
 * Shows the detail screen of one raise activity. Its aid, receiveId, name and des come from intent
 * extras. onCreate reads them, sets the layout and requests getactvitydetail through
 * RaiseJsonHandler and RaiseDetailCallback. It then looks up the views and registers this activity
 * with GoldApplication. onResume sends the same request again, so the detail is fetched once from
 * onCreate and again on every resume. The people row opens AmuseLVRaiseMore for the party, and
 * confirm opens AmuseLVRaise with the same four values.
 */
package com.norrarix.ui.fr_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.AmuseLVRaiseBean;
import com.norrarix.emoji.EmojiconTextView;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.fragment.AmuseLVRaise;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.view.RoundImageView;
import com.norrarix.widget.AmuseGoldTimerView;
import com.norrarix.widget.BookcaseGallery;
import com.norrarix.widget.NumberSeekBar;

import java.util.List;

public class AmuseLvRaiseYcy extends BaseActivity implements View.OnClickListener {
    private String aid;
    private String receiveId;
    String des, name;
    private RelativeLayout backLayout;
    private TextView confirmView;
    TextView alreadyView;
    TextView goldView;
    NumberSeekBar seekBar;
    TextView nameView;
    EmojiconTextView desView;
    private TextView countView;
    RoundImageView photoView;
    RelativeLayout photoLayout;
    /**
     * The bean, party, doneList, gallery, adapter and many views are package-visible, and this
     * class never assigns bean, party, doneList or adapter.
     */
    AmuseLVRaiseBean bean;
    TextView peopleView;
    AmuseLVRaiseBean.PartyEntity party;
    List<AmuseLVRaiseBean.PartyEntity.DoneListEntity> doneList;
    BookcaseGallery gallery;
    TextView ycyGoldView;
    RaiseGalleryAdapter adapter;
    AmuseGoldTimerView timerView;
    TextView overView;
    private RelativeLayout rlLayout;

    public static void start(Context context, String aid, String receiveId, String name,
                             String des) {
        Intent intent = new Intent(context, AmuseLvRaiseYcy.class);
        intent.putExtra("aid", aid);
        intent.putExtra("receiveId", receiveId);
        intent.putExtra("name", name);
        intent.putExtra("des", des);
        context.startActivity(intent);
    }

    public void refresh() {
    }

    private void loadDetail() {
        IParams params = new IParams();
        params.put("aid", aid);
        mShowDialog();
        // Only aid is sent, without the page parameter used by the participant list screen.
        HttpUtils.sendRequest("/playgold/getactvitydetail/", params, new RaiseJsonHandler(
                this, new RaiseDetailCallback(this)));
    }

    private void initViews() {
        // Stores this activity in GoldApplication as the current raise screen and sets the
        // selected position to 1.
        GoldApplication.setLvRaiseFragment(this);
        GoldApplication.setSelectedPosition(1);
        mShowDialog();
        backLayout = (RelativeLayout) findViewById(R.id.back);
        photoLayout = (RelativeLayout) findViewById(R.id.rl_photo);
        confirmView = (TextView) findViewById(R.id.confirm);
        this.alreadyView = (TextView) findViewById(R.id.already);
        this.goldView = (TextView) findViewById(R.id.gold);
        seekBar = (NumberSeekBar) findViewById(R.id.progress);
        nameView = (TextView) findViewById(R.id.name);
        desView = (EmojiconTextView) findViewById(R.id.des);
        countView = (TextView) findViewById(R.id.count);
        photoView = (RoundImageView) findViewById(R.id.photo);
        peopleView = (TextView) findViewById(R.id.people);
        timerView = (AmuseGoldTimerView) findViewById(R.id.timerView);
        gallery = (BookcaseGallery) findViewById(R.id.gallery);
        overView = (TextView) findViewById(R.id.over);
        rlLayout = (RelativeLayout) findViewById(R.id.rl);
        ycyGoldView = (TextView) findViewById(R.id.ycyGold);
        // 监听
        backLayout.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        rlLayout.setOnClickListener(this);
    }

    private void readIntent() {
        aid = getIntent().getStringExtra("aid");
        receiveId = getIntent().getStringExtra("receiveId");
        name = getIntent().getStringExtra("name");
        des = getIntent().getStringExtra("des");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl:
                // 点击后跳转到参与列表界面
                if (party != null) {
                    AmuseLVRaiseMore.start(this, party.getId() + "");
                }
                break;
            case R.id.back:
                // The soft keyboard is hidden before finishing, so it does not stay open over the
                // previous screen.
                com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.confirm:
                // Forwards the four extras this screen was opened with.
                AmuseLVRaise.start(this, aid, receiveId, name, des);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        readIntent();
        setContentView(R.layout.fr_amuse_lv_raise_ycy);
        // The request is sent before initViews, and onResume sends it again right after creation.
        loadDetail();
        initViews();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        loadDetail();
        super.onResume();
    }

}
