/*
 * Lets the user publish a reward packet from a title, a note, a count, an amount, a start delay,
 * optional pictures and a set of recipients. Tapping send checks login, count and amount.
 * uploadPics then either uploads the picked pictures through CommonUtils or goes straight to
 * buildIdStrings, which joins the recipient ids and calls confirmAndSubmit to open the
 * pay-password dialog with the amount to charge. publishBonus takes the password and form values
 * and posts them to /playgold/pubbonus/, adding recipients and picture ids from the fields.
 * loadTargets reads the recipients from GoldApplication, and toggleRandomMode switches between a
 * random split of a total and an equal amount per person.
 */
package com.norrarix.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.PicGridAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.ui.dailog.PayConfirmHelper;
import com.norrarix.ui.dailog.PayDialogHelper;
import com.norrarix.ui.fr_activity.UserLogonAcitivity;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.PayResultParser;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 发布打赏红包的页面
 */
public class AmuseAward extends BaseFragment implements OnClickListener {
    /**
     * Read from GoldApplication in loadTargets; putRecipients uses them only when neither the uid
     * nor the gid string is set.
     */
    int allFlag;
    /**
     * Comma-joined ids built by buildIdStrings; null means that kind of recipient is left out of
     * the request.
     */
    String uidsText;
    String gidsText;

    String titleText, noteText, allMoneyText, countText;

    private RelativeLayout backLayout;
    private TextView sendView;
    private EditText titleInput, noteInput, countInput, allMoneyInput;
    private GridView picGrid;
    /**
     * Created once in initData with the decoded tianjia drawable as its single entry.
     */
    private LinkedList<Bitmap> addBitmaps;
    PicGridAdapter picAdapter;
    private ArrayList<String> delayOptions;
    private ArrayAdapter<String> delayAdapter;
    private Spinner delaySpinner;
    private String totalAmount;
    private String awardType;// 礼品类型

    TextView whoView;
    private TextView randomLabel, equalLabel, goldMoneyLabel;
    /**
     * Sent unchanged as goldType by every publishBonus call.
     */
    String goldType = "1";
    /**
     * Picture ids sent as picIdList; a null or empty value sends an empty string instead.
     */
    String picIdList;
    /**
     * Filled in loadTargets: uidList from GoldApplication.getGroups and gidList from getFriends.
     */
    List gidList, uidList;
    private List pendingList;
    String defaultCode = "0";
    /**
     * Set to RandomPre or SamePre by toggleRandomMode, always in step with randomMode 0 or 1.
     */
    String grabMode = "RandomPre";//奖品分配方式
    private String type = "All";
    int allFriendsFlag;

    ArrayList<String> selectedPics = new ArrayList<>();
    /**
     * 0 means the amount field holds a total that is split randomly; 1 means it holds the amount
     * for each person, so confirmAndSubmit multiplies it by the count.
     */
    private int randomMode = 0;

    // 当前页面持有的Handler
    Handler handler = new AwardHandler(this);

    /**
     * 获取图片组id
     */
    private void putPicIdList(IParams params, String picIdList) {
        // The key is always put, so a request without pictures still carries picIdList, as an
        // empty string.
        if (!TextUtils.isEmpty(picIdList)) {
            params.put("picIdList", picIdList);
        } else {
            params.put("picIdList", "");
        }
    }

    /**
     * 判断收取礼品的人
     */
    private void putRecipients(IParams params, String uids, String gids) {
        // Explicit ids take precedence over the broadcast types. With both strings null, type is
        // All when allFriendsFlag is 0, and AllFriends when allFlag is 0 and allFriendsFlag is
        // not. For example, allFlag 1 and allFriendsFlag 2 with no ids put no recipient key at
        // all.
        if ((uids != null) && (gids != null)) {
            params.put("uids", uids);
            params.put("gids", gids);
        } else if ((uids == null) && (gids != null)) {
            params.put("gids", gids);
        } else if ((uids != null) && (gids == null)) {
            params.put("uids", uids);
        } else if ((uids == null) && (gids == null) && (allFriendsFlag == 0)) {
            params.put("type", "All");
        } else if ((uids == null) && (gids == null) && (allFlag == 0) && (allFriendsFlag != 0)) {
            params.put("type", "AllFriends");
        }
    }

    // 发布礼物
    final void publishBonus(String payPassword, String partyNote, String partyContent, String giftAmount,
                            String goldPerType, String startMinutes, String grabRedType, String uids, String gids) {
        // The loading dialog is shown before the request; PayResultParser hands the server reply
        // on to PayResultCallback.
        showDialog();
        IParams params = new IParams();
        params.put("paypwd", payPassword);
        params.put("releaseNote", partyNote);
        params.put("partyContent", partyContent);
        params.put("giftAmount", giftAmount);
        params.put("goldPre", goldPerType);
        params.put("startMinute", startMinutes);
        params.put("grabRedType", grabRedType);
        params.put("goldType", goldType);
        // Recipients come from the arguments and picture ids from the picIdList field, added after
        // the fixed keys.
        putRecipients(params, uids, gids);
        putPicIdList(params, picIdList);
        HttpUtils.sendRequest("/playgold/pubbonus/", params, new PayResultParser(new PayResultCallback(this)));
    }

    private void uploadPics() {
        // With no pictures picked, the flow skips the upload and joins the recipient ids at once.
        if (selectedPics.size() > 0) {
            showDialog();
            // Upload starts from the first picked picture; AmuseAwardSubmitCallback carries the flow
            // on once all are uploaded.
            int startIndex = 0;
            IParams body = new IParams();
            CommonUtils.uploadPicture(startIndex,
                    body, selectedPics, new AmuseAwardSubmitCallback(this));
        } else {
            buildIdStrings();
        }
    }

    /* 改变随机分红和平均分红
     */
    private void toggleRandomMode() {
        // Each call flips mode, labels and grabMode together. From randomMode 0, one tap gives
        // SamePre, the label 单个金额 and randomMode 1; a second tap restores RandomPre and randomMode
        // 0.
        if (randomMode == 1) {
            grabMode = "RandomPre";
            randomLabel.setText("每人抽到的金额随机，");
            equalLabel.setText("改为等额赐金");
            goldMoneyLabel.setText("总金额");
            randomMode = 0;
        } else {
            grabMode = "SamePre";
            randomLabel.setText("每人抽到的金额等额，");
            equalLabel.setText("改为随机赐金");
            goldMoneyLabel.setText("单个金额");
            randomMode = 1;
        }
    }

    /**
     * Joins the ids with commas, e.g. [5, 8, 13] gives "5,8,13". Both fields are cleared first, so
     * a null or empty list sends no ids.
     */
    final void buildIdStrings() {
        uidsText = null;
        gidsText = null;
        if (uidList != null) { // 接受者id
            // The first id starts the string, and each later id is appended after a comma.
            for (int i = 0; i < uidList.size(); i++) {
                if (i == 0) {
                    uidsText = uidList.get(i) + "";
                } else {
                    uidsText = uidsText + "," + uidList.get(i);
                }
            }
        }
        if (gidList != null) {// 接受者集
            for (int i = 0; i < gidList.size(); i++) {
                if (i == 0) {
                    gidsText = gidList.get(i) + "";
                } else {
                    gidsText = gidsText + "," + gidList.get(i);
                }
            }
        }
        // The joined strings stay in their fields for the publish step; this path only goes on to
        // open the pay dialog.
        confirmAndSubmit();
    }

    private void confirmAndSubmit() {
        // Every input is re-read at submit time, so edits made after an earlier attempt are picked
        // up.
        titleText = titleInput.getText().toString(); // 标题
        noteText = noteInput.getText().toString();   // 留言
        countText = countInput.getText().toString();// 个数
        awardType = "RedPacket";
        // Trimming and appending an empty string always yields a non-null value, so the null
        // checks below always pass.
        allMoneyText = (allMoneyInput.getText().toString().trim()) + "";//金额总数
        // 入口：弹出支付密码框
        if (randomMode == 1) {// 个均
            // In equal mode the charge is the per-person amount times the count; for example, 2.5
            // and 4 give the string 10.0.
            if ((allMoneyText != null) && (countText != null)) {
                totalAmount = (Double
                        .parseDouble(allMoneyInput.getText().toString()
                                .trim())
                        * Double.parseDouble(countInput.getText()
                        .toString())) + "";
                // The computed total is shown with AwardTypeChoiceListener and type code 3.
                PayDialogHelper.showWithType(getActivity(), totalAmount, new AwardTypeChoiceListener(this), 3);
            }
        } else {// 总数
            // In random mode the typed total is charged as it stands, through
            // AmuseAwardChooseListener with the same type code.
            PayDialogHelper.showWithType(getActivity(), allMoneyText, new AmuseAwardChooseListener(this), 3);
        }
    }

    // 规则说明对话框
    final void showRuleDialogA() {
        // The two rule dialogs share the title string and differ only in their text resources and
        // the last argument, 0 here and 1 in showRuleDialogB.
        PayConfirmHelper.showPayConfirm(getActivity(), getResources().getString(R.string.title), getResources()
                .getString(R.string.des1), getResources()
                .getString(R.string.check1), 0);
    }

    // 规则说明对话框
    final void showRuleDialogB() {
        PayConfirmHelper.showPayConfirm(getActivity(), getResources().getString(R.string.title), getResources()
                .getString(R.string.des), getResources()
                .getString(R.string.check), 1);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The null check stops repeated initData calls from adding a second placeholder bitmap.
        if (addBitmaps == null) {
            addBitmaps = new LinkedList<Bitmap>();
            addBitmaps.addLast(BitmapFactory.decodeResource(getResources(),
                    R.drawable.tianjia));
        }
        // Request code 123 is the one onActivityResult accepts, so picker results for this grid
        // are handled there.
        picAdapter = new PicGridAdapter(this, getActivity(),
                selectedPics, 123);
        picGrid.setAdapter(picAdapter);
        // Option positions stand for immediately, 10 minutes and 20 minutes;
        // AwardSpinnerSelectedListener handles the choice.
        delayOptions = new ArrayList<String>();
        // 获取下拉列表选项
        delayOptions.add("立即");
        delayOptions.add("10分钟后");
        delayOptions.add("20分钟后");
        delayAdapter = new ArrayAdapter<String>(GoldApplication.getInstance(),
                android.R.layout.simple_spinner_item, delayOptions);
        delayAdapter.setDropDownViewResource(R.layout.fr_amuse_gold_spinner);
        delaySpinner.setAdapter(delayAdapter);
        delaySpinner.setVisibility(View.VISIBLE);
        delaySpinner.setOnItemSelectedListener(new AwardSpinnerSelectedListener(this));
    }

    @Override
    protected View createContentView() {
        // Registers this fragment with GoldApplication before the view is built.
        GoldApplication.setAwardFragment(this);
        View rootView1 = View.inflate(GoldApplication.getInstance(),
                R.layout.fr_amuse_give, null);
        backLayout = (RelativeLayout) rootView1.findViewById(R.id.back);
        sendView = (TextView) rootView1.findViewById(R.id.send);
        whoView = (TextView) rootView1.findViewById(R.id.who);
        titleInput = (EditText) rootView1.findViewById(R.id.etTitle);
        titleInput.setCursorVisible(true);
        noteInput = (EditText) rootView1.findViewById(R.id.etNote);
        countInput = (EditText) rootView1.findViewById(R.id.count);
        allMoneyInput = (EditText) rootView1.findViewById(R.id.allMoney);
        // The amount field gets a decimal input watcher from DecimalInputHelper.
        com.norrarix.utils.DecimalInputHelper.attachDecimalWatcher(allMoneyInput);
        randomLabel = (TextView) rootView1.findViewById(R.id.random);
        equalLabel = (TextView) rootView1.findViewById(R.id.equal);
        goldMoneyLabel = (TextView) rootView1.findViewById(R.id.goldmoney);

        pendingList = new ArrayList();
        picGrid = (GridView) rootView1.findViewById(R.id.gridView);
        picGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));// 多张图片不点亮
        delaySpinner = (Spinner) rootView1.findViewById(R.id.spinner);

        whoView.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        sendView.setOnClickListener(this);
        equalLabel.setOnClickListener(this);
        return rootView1;
    }

    /**
     * Every state except allFlag 0 with allFriendsFlag set yields type All. The label refresh is
     * posted with runOnUiThread, so it runs on the main thread whichever thread calls this method.
     */
    public void loadTargets() { // 加载目标人物
        allFlag = GoldApplication.getTabIndex();
        allFriendsFlag = GoldApplication.getSecondaryIndex();
        uidList = GoldApplication.getGroups();// 接受者id
        gidList = GoldApplication.getFriends();// 接受者组

        if (allFlag != 0) {// 目标人物的类型
            type = "All";
        } else if (allFriendsFlag != 0) {
            type = "AllFriends";
        } else if ((allFlag == 0) && (gidList.size() == 0)
                && (uidList.size() == 0)) {
            type = "All";
        }
        else {
            type = "All";
        }

        getActivity().runOnUiThread(new AwardLabelUpdater(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 123 is handled. The old picks are cleared and the
        // adapter refreshed before the new pictures are compressed through handler, so a new pick
        // replaces the list rather than extending it.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 123) {
                selectedPics.clear();
                picAdapter.notifyDataSetChanged();
                CommonUtils.compressPictures(handler, data);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.equal: // 更换分配方式
                toggleRandomMode();
                break;
            case R.id.back: // 返回
                // The soft keyboard is hidden before the fragment is closed.
                com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(getContext());
                FragmentUtils.closeFragment(attachedFragment);
                break;
            case R.id.who:// 选择好友组界面
                // The chooser is opened with mode 1 as its argument.
                FragmentUtils.addFragment(R.id.fr_main, new AmuseChooser(1));
                break;
            case R.id.send:// 发送礼品
                // Checks run in the order login, count, amount, and the upload starts only when
                // all of them pass; for example, a count of 0 shows the count toast and nothing is
                // sent.
                if (!GoldApplication.isLoggedIn()) {
                    UserLogonAcitivity.start(homeActivity);
                } else if ((countInput.getText().toString().trim().isEmpty())
                        || (Double.parseDouble(countInput.getText().toString()) <= 0)) {
                    ToastUtils.showToast("请输入金钻个数");
                } else if ((allMoneyInput.getText().toString().trim().isEmpty())
                        || (Double.parseDouble(allMoneyInput.getText().toString().trim()) <= 0)) {
                    ToastUtils.showToast("请输入豪金数");
                } else {
                    uploadPics();
                }
                break;
        }
    }
}
