/*
 * Shows one lottery's detail, fetched by the pid extra from /cijin/getcijindetail, and lets the
 * user join it, claim a prize or post a note. onCreate reads the saved uid, finds the views, sizes
 * the picture and requests the detail through CjDetailParser and CjDetailResultHandler. bindDetail
 * fills the views from a CjDetail, and sets the action and note buttons' labels from the lottery
 * state. onClick compares those labels to decide what a tap does. A claim goes through
 * ChooseAddActivity, whose chosen address returns via onActivityResult to claimPrize. The join,
 * claim and note requests all read detail.getLottery(), so detail must be assigned before any of
 * them runs.
 */
package com.norrarix.pangold.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.AddressBean;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.LotteryDoneAvatarAdapter;
import com.norrarix.pangold.adapter.PrizeListAdapter;
import com.norrarix.pangold.adapter.WinsListAdapter;
import com.norrarix.pangold.engine.CjDetail;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.CjDetailParser;
import com.norrarix.utils.http.callback.OrderIdParser;
import com.norrarix.utils.http.callback.OrderIdParser2;
import com.norrarix.view.ScorlGrideView;
import com.norrarix.view.ScorlListView;

import java.util.List;

public class CjDetailActivity extends BaseActivity implements View.OnClickListener {

    private String pid;
    private ImageView picView;
    private ImageView headView;
    private ImageView finishView;
    private TextView titleView;
    private TextView whoView;
    private TextView countView;
    private TextView drawTimeView;
    private TextView ruleView;
    /**
     * Package-visible. Its label decides the tap: "参与抢夺金钻" joins, "领取奖品" opens the address
     * chooser, and any other label does nothing.
     */
    TextView actionButton;
    private TextView noteButton;
    private TextView awardNameView;
    private TextView awardDetailView;
    private LinearLayout tailLayout;
    private ScorlListView awardsList;
    private ScorlListView goodsList;
    private ScorlGrideView gridView;
    /**
     * This class reads detail but never assigns it. It stays null until it is set from outside.
     */
    CjDetail detail;
    /**
     * The signed-in user's id from prefs, defaulting to an empty string. bindDetail compares it as
     * text with each winner's uid.
     */
    private String uid;
    private LinearLayout bottomLayout;
    private EditText noteEdit;
    private TextView confirmButton;
    private View awardDivider;

    public static void start(Context context, String pid) {
        Intent intent = new Intent(context, CjDetailActivity.class);
        intent.putExtra("pid", pid);
        context.startActivity(intent);
    }

    /**
     * Every view except the winners list depends on getLottery() being non-null. The winners
     * adapter is built in either case.
     */
    void bindDetail(CjDetail detail) {
        if (detail.getLottery() != null) {
            PrizeListAdapter prizeListAdapter = new PrizeListAdapter(detail
                    .getLottery().getPrizeList(), this);
            goodsList.setAdapter(prizeListAdapter);
            LotteryDoneAvatarAdapter gridAdapter = new LotteryDoneAvatarAdapter(
                    detail.getLottery().getDoneList(), this);
            gridView.setAdapter(gridAdapter);
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(detail.getLottery().getUFace(),
                    headView, this);
            whoView.setText("金主:" + detail.getLottery().getGoldMaster());
            titleView.setText(detail.getLottery().getTitle());
            if (detail.getLottery().getLotteryState() == 1) {
                finishView.setVisibility(View.VISIBLE);
            } else {
                finishView.setVisibility(View.GONE);
            }
            countView.setText("("
                    + detail.getLottery().getDonePerson()
                    + ")");
            // The draw time is turned into a string before CommonUtils.formatMinuteTime formats
            // it.
            drawTimeView
                    .setText(CommonUtils.formatMinuteTime(""
                            + detail.getLottery().getDrawTime()));

            ruleView.setText(detail.getLottery().getRuleContent());
            // This branch overrides the finish badge set above: it ends up hidden for state 1 and
            // shown for any other state. State 1 is the only state that offers joining, and the
            // join button appears only if the user has not joined yet. Any other state shows the
            // award heading and divider. It then shows buttons only if this user won, and their
            // labels depend on whether the prize was claimed.
            if (detail.getLottery().getLotteryState() == 1) {
                finishView.setVisibility(View.GONE);
                if (!detail.getLottery().isMyJoinState()) {
                    actionButton.setText("参与抢夺金钻");
                    actionButton.setVisibility(View.VISIBLE);
                    noteButton.setVisibility(View.GONE);
                } else {
                    actionButton.setVisibility(View.GONE);
                    noteButton.setVisibility(View.GONE);
                }
            } else {
                awardNameView.setVisibility(View.VISIBLE);
                awardDivider.setVisibility(View.VISIBLE);
                finishView.setVisibility(View.VISIBLE);
                if (detail.getLottery().isMyWinState()) {
                    if (!detail.getLottery().isMyDrawPrizeState()) {
                        actionButton.setText("领取奖品");
                        noteButton.setText("获奖感言");
                        actionButton.setVisibility(View.VISIBLE);
                        noteButton.setVisibility(View.VISIBLE);
                    } else {
                        actionButton.setVisibility(View.VISIBLE);
                        noteButton.setVisibility(View.VISIBLE);
                        actionButton.setText("已  领  取");

                        // Scans every winner for the current uid. For example, with uid "42" and
                        // winners with uids 7 and 42, the note of the 42 entry is used. If several
                        // entries match, the last one's note counts. With no match the note stays
                        // empty and the button offers "获奖感言" again.
                        List<CjDetail.WinsBean> wins = detail.getWins();
                        String note = "";
                        for (int i = 0; i < wins.size(); i++) {
                            CjDetail.WinsBean bean = wins.get(i);
                            String na = bean.getUid() + "";
                            if (uid.equals(na)) {
                                note = bean.getWinNote();
                            }
                        }
                        if (TextUtils.isEmpty(note)) {
                            noteButton.setText("获奖感言");
                        } else {
                            noteButton.setText("已  发  布");
                        }
                    }
                } else {
                    actionButton.setVisibility(View.GONE);
                    noteButton.setVisibility(View.GONE);
                }
            }

        }
        // Built even when getLottery() is null, from detail.getWins().
        WinsListAdapter winsListAdapter = new WinsListAdapter(detail.getWins(),
                this);
        awardsList.setAdapter(winsListAdapter);
    }

    private void initViews() {
        initHeader("金钻年轮", this, this, "");
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bom);
        noteEdit = (EditText) findViewById(R.id.et_gan);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        // Every clickable view here shares this activity's onClick, which switches on the view id.
        confirmButton.setOnClickListener(this);

        // pid comes from the extra that start puts in. getStringExtra returns null if the activity
        // was launched without it.
        pid = getIntent().getStringExtra("pid");
        picView = (ImageView) findViewById(R.id.iv_pic);
        headView = (ImageView) findViewById(R.id.iv_head);
        finishView = (ImageView) findViewById(R.id.iv_finish);
        titleView = (TextView) findViewById(R.id.tv_title);
        whoView = (TextView) findViewById(R.id.tv_who);
        countView = (TextView) findViewById(R.id.tv_count);
        countView.setOnClickListener(this);
        drawTimeView = (TextView) findViewById(R.id.tv_kaijiang_time);
        ruleView = (TextView) findViewById(R.id.tv_gong);
        actionButton = (TextView) findViewById(R.id.tv_get);
        actionButton.setOnClickListener(this);
        noteButton = (TextView) findViewById(R.id.tv_gan);
        noteButton.setOnClickListener(this);
        awardNameView = (TextView) findViewById(R.id.tv_award_name);
        awardNameView.setOnClickListener(this);
        awardDivider = findViewById(R.id.v_aword_divider);
        awardDetailView = (TextView) findViewById(R.id.tv_award_detail);
        awardDetailView.setOnClickListener(this);
        tailLayout = (LinearLayout) findViewById(R.id.ll_tail);
        awardsList = (ScorlListView) findViewById(R.id.slv_awords);
        goodsList = (ScorlListView) findViewById(R.id.slv_goods);
        gridView = (ScorlGrideView) findViewById(R.id.sgv);
    }

    // Fit the picture to the screen width, keeping a 1280:800 ratio
    private void adjustPicHeight() {
        // The width is kept as a float so the division keeps its fraction. For example, 1080 px
        // wide gives 1080 / 1280 * 800 = 675 px high, cast to int afterwards.
        float widthPixels = com.nostra13.universalimageloader.b.DeviceUtils.getDisplayMetrics(this).widthPixels;
        picView.setLayoutParams(new LinearLayout.LayoutParams((int) widthPixels,
                (int) (widthPixels / 1280.0F * 800.0F)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the list of participants only once detail is loaded. It passes the lottery id
            // as text together with its done list.
            case R.id.tv_count:
                if (detail == null) {
                    break;
                }
                MenDetailActivity.start(this, "" + detail.getLottery().getId()
                        , detail.getLottery().getDoneList());
                break;
            case R.id.tv_award_name:
                // Toggles the winners list. Hiding it sets the up drawable and showing it sets
                // shape_skcj as the right-hand icon.
                if (awardsList.getVisibility() == View.VISIBLE) {
                    Drawable drawable = getResources()
                            .getDrawable(R.drawable.up);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    awardNameView.setCompoundDrawables(null, null, drawable,
                            null);
                    awardsList.setVisibility(View.GONE);
                } else {
                    Drawable drawable = getResources().getDrawable(
                            R.drawable.shape_skcj);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    awardNameView.setCompoundDrawables(null, null, drawable,
                            null);
                    awardsList.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_award_detail:
                // Same toggle for tailLayout. Hiding it sets btn_arrow_account_home and showing it
                // sets shape_skcj.
                if (tailLayout.getVisibility() == View.VISIBLE) {
                    Drawable drawable = getResources().getDrawable(
                            R.drawable.btn_arrow_account_home);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    awardDetailView.setCompoundDrawables(null, null, drawable,
                            null);
                    tailLayout.setVisibility(View.GONE);
                } else {
                    Drawable drawable = getResources().getDrawable(
                            R.drawable.shape_skcj);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                            drawable.getMinimumHeight());
                    awardDetailView.setCompoundDrawables(null, null, drawable,
                            null);
                    tailLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_get:
                // The trimmed label is compared with the exact strings bindDetail sets. "已  领  取"
                // and any other text fall through doing nothing.
                String trim = actionButton.getText().toString().trim();
                if ("参与抢夺金钻".equals(trim)) {
                    participate();
                } else if ("领取奖品".equals(trim)) {
                    // The chosen address comes back through onActivityResult, which passes it to
                    // onAddressChosen.
                    ChooseAddActivity.start(this);
                }
                break;
            case R.id.tv_gan:
                String trim1 = noteButton.getText().toString().trim();
                // Only the "获奖感言" label opens the input bar, so "已  发  布" is ignored. Focus is
                // enabled and requested before the keyboard toggles, so the keyboard goes to
                // noteEdit.
                if ("获奖感言".equals(trim1)) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    noteEdit.setFocusable(true);
                    noteEdit.setFocusableInTouchMode(true);
                    noteEdit.requestFocus();
                    CommonUtils.toggleKeyboard(CjDetailActivity.this,
                            noteEdit);
                }
                break;
            case R.id.tv_confirm:
                String trim2 = noteEdit.getText().toString().trim();
                // submitNote rejects empty text with a toast. The bar is hidden and the keyboard
                // toggled in both cases.
                submitNote(trim2);
                bottomLayout.setVisibility(View.GONE);
                CommonUtils.toggleKeyboard(CjDetailActivity.this,
                        noteEdit);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void submitNote(String trim) {
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showToast("请输入内容");
        } else {
            sendPrizeNote(trim);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before initViews and adjustPicHeight look up views in it. uid is read
        // before loadDetail so bindDetail has it to compare against.
        setContentView(R.layout.act_cj_detail);
        super.onCreate(savedInstanceState);
        uid = PrefsUtils.getString2(this, "uid", "");
        initViews();
        adjustPicHeight();
        loadDetail();
    }

    public void loadDetail() {
        mShowDialog();
        IParams p = new IParams();
        // pid is sent as the aid parameter.
        p.put("aid", pid);
        HttpUtils.sendRequest("/cijin/getcijindetail", p, new CjDetailParser(
                new CjDetailResultHandler(this)));
    }

    private void participate() {
        mShowDialog();
        IParams p = new IParams();
        // Uses the loaded lottery's id rather than pid. The response is parsed by OrderIdParser2
        // and handed to CjDetailJoinHandler.
        p.put("aid", detail.getLottery().getId());
        HttpUtils.sendRequest("/cijin/participate", p, new OrderIdParser2(
                new CjDetailJoinHandler(this)));
    }


    private void claimPrize(int addressId) {
        mShowDialog();
        IParams p = new IParams();
        p.put("aid", detail.getLottery().getId());
        // The address id is sent as a string alongside the lottery id.
        p.put("address", "" + addressId);
        HttpUtils.sendRequest("/cijin/getcijinprize", p,
                new OrderIdParser(new CjDetailReceiveHandler(this)));
    }

    public void onAddressChosen(AddressBean.AddressEntity address) {
        // A null address sends nothing. getSerializableExtra returns null when the "et" extra is
        // absent.
        if (address != null) {
            claimPrize(address.getId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Any RESULT_OK, whatever the requestCode, is read as an address choice from the "et"
        // extra.
        if (resultCode == RESULT_OK) {
            onAddressChosen((AddressBean.AddressEntity) data
                    .getSerializableExtra("et"));
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void sendPrizeNote(String note) {
        mShowDialog();
        IParams p = new IParams();
        // The note is posted under the loaded lottery's id. The response goes to
        // CjDetailPublishHandler.
        p.put("aid", detail.getLottery().getId());
        p.put("note", note);
        HttpUtils.sendRequest("/cijin/prizeword", p, new OrderIdParser2(
                new CjDetailPublishHandler(this)));
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // A long press on back hides the note bar. The event is still passed on to super.
            case KeyEvent.KEYCODE_BACK:
                bottomLayout.setVisibility(View.GONE);
                break;
        }
        return super.onKeyLongPress(keyCode, event);
    }

}
