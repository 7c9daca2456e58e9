/*
 * Shows the detail screen for one posted activity. The header holds the author, the text,
 * pictures, counters and the grab/raise panels, and below it a list can switch between three tabs:
 * awards (0), praises (1) and comments (2). onCreate reads the activity id, builds the views,
 * requests the detail and loads the first award page, handing this activity to each response
 * callback. Each tab has its own cached list and page counter. The adapter only ever shows
 * currentList, which showList refills in place from the selected tab's cache. Header clicks switch
 * tabs, send a praise, open the reward dialog or the comment box, and confirm posts a comment or a
 * reply depending on replyMode.
 */
package com.norrarix.ui.fr_activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.album.ImageShowActivity;
import com.norrarix.bean.AmuseDynamicDetailBean;
import com.norrarix.bean.DyanmicDetailPriseBean;
import com.norrarix.bean.DynamicBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.adapter.DynamicAdapter;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.dailog.AmuseAwardDialog;
import com.norrarix.ui.imactivity.UserDetailsActivity;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.TimeUtils;
import com.norrarix.utils.TimeUtils2;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.AmuseDynamicDetailParser;
import com.norrarix.utils.http.callback.DynamicCommentParser;
import com.norrarix.utils.http.callback.DynamicCommentParser2;
import com.norrarix.utils.http.callback.DynamicDetailPraiseParser;
import com.norrarix.utils.http.callback.DynamicGiftsParser;
import com.norrarix.utils.http.callback.DynamicSimpleCommentParser;
import com.norrarix.utils.http.callback.RycyParser;
import com.norrarix.view.RoundImageView;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AmuseMainPlayDetailActivity extends BaseActivity implements View.OnClickListener, OnLoadListener {

    /**
     * The id travels under the "aid" extra, which readIntentExtras reads back into activityId.
     */
    public static void launch(Context context, String aid) {
        Intent intent = new Intent(context, AmuseMainPlayDetailActivity.class);
        intent.putExtra("aid", aid);
        context.startActivity(intent);
    }

    /**
     * Must run before loadDetail and initLists, since every request sends activityId as "aid".
     */
    private void readIntentExtras() {
        activityId = getIntent().getStringExtra("aid");
    }

    /**
     * Calls run() directly, so refreshTask executes right away on the caller's thread rather than
     * being posted to handler.
     */
    public void refreshData() {
        autoRefresh = true;
        refreshTask.run();
    }

    /**
     * Created during field initialisation, so it is bound to the Looper of the thread that
     * constructs the activity.
     */
    Handler handler = new Handler();
    boolean autoRefresh;

    /**
     * The header is added before initLists calls setAdapter; older ListView versions reject
     * addHeaderView once an adapter is set. backLayout must also be found here before
     * createHeaderView, because bindHeaderClicks attaches a listener to it.
     */
    private void initViews() {
        mShowDialog();

        backLayout = (LinearLayout) findViewById(R.id.back);
        commentInput = (EditText) findViewById(R.id.et_comment);
        commentInputLayout = (LinearLayout) findViewById(R.id.ll_comment);
        confirmText = (TextView) findViewById(R.id.confirm);
        listView = (PullableListView) findViewById(R.id.content_view);

        listView.setOnLoadListener(this);
        listView.setLoadmoreVisible(false);
        listView.addHeaderView(createHeaderView());
        listView.setOnItemClickListener(new DetailItemClickListener(this));
        confirmText.setOnClickListener(this);
    }

    /**
     * Inflates the header with the application context and no parent. It stores every header
     * widget in a field, and only then wires the clicks, because bindHeaderClicks dereferences
     * those fields.
     */
    private View createHeaderView() {
        View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse_dynamic_header, null);

        headerLayout = (LinearLayout) view.findViewById(R.id.ll_header);
        avatarView = (RoundImageView) view.findViewById(R.id.person);
        nameText = (TextView) view.findViewById(R.id.name);
        friendText = (TextView) view.findViewById(R.id.friend);
        descText = (TextView) view.findViewById(R.id.des);
        priseCountText = (TextView) view.findViewById(R.id.priseNum);
        awardCountText = (TextView) view.findViewById(R.id.awardNum);
        commentCountText = (TextView) view.findViewById(R.id.commentNum);
        grabDescText = (TextView) view.findViewById(R.id.grabDes);
        raiseDescText = (TextView) view.findViewById(R.id.raiseDes);

        priseLayout = (LinearLayout) view.findViewById(R.id.prise);
        awardLayout = (LinearLayout) view.findViewById(R.id.award);
        commentTabLayout = (LinearLayout) view.findViewById(R.id.comment);

        awardDetailLayout = (LinearLayout) view.findViewById(R.id.award_detail);
        praiseDetailLayout = (LinearLayout) view.findViewById(R.id.praise_detail);
        commentDetailLayout = (LinearLayout) view.findViewById(R.id.comment_detail);

        awardDetailSumText = (TextView) view.findViewById(R.id.awardDetailSum);
        praiseDetailSumText = (TextView) view.findViewById(R.id.praiseDetailSum);
        commentDetailSumText = (TextView) view.findViewById(R.id.commentDetailSum);

        awardTabText = (TextView) view.findViewById(R.id.c_award);
        praiseTabText = (TextView) view.findViewById(R.id.c_prise);
        commentTabText = (TextView) view.findViewById(R.id.c_comment);

        grabLayout = (RelativeLayout) view.findViewById(R.id.grab);
        picLayout = (LinearLayout) view.findViewById(R.id.pic);
        raiseLayout = (RelativeLayout) view.findViewById(R.id.raise);

        releaseTimeText = (TextView) view.findViewById(R.id.releaseTime);
        allLayout = (LinearLayout) view.findViewById(R.id.ll_all);

        picLayout1 = (LinearLayout) view.findViewById(R.id.ll_pic1);
        picImage1 = (ImageView) view.findViewById(R.id.iv1);
        picImage2 = (ImageView) view.findViewById(R.id.iv2);
        picImage3 = (ImageView) view.findViewById(R.id.iv3);
        picCountText = (TextView) view.findViewById(R.id.tv_count);
        grabTimerText = (TextView) view.findViewById(R.id.grabTimerView);
        raiseTimerText = (TextView) view.findViewById(R.id.raiseTimerView);

        bigImage = (ImageView) view.findViewById(R.id.big_iv);

        bindHeaderClicks();
        return view;
    }

    /**
     * Replaces currentList with a new list, so a new adapter has to be built around it. The old
     * adapter would keep showing the discarded list. The request reuses the current praisePage
     * value instead of resetting it.
     */
    final void initPraiseTab() {
        currentList = new ArrayList<DynamicBean>();
        praiseList = new ArrayList<DynamicBean>();

        loadPraises();

        adapter = new DynamicAdapter(currentList, this);
        listView.setAdapter(adapter);
    }

    /**
     * Starts on the awards tab, matching the default currentTab of 0. The adapter wraps
     * currentList by reference, so showList's in-place clear and addAll are what the list
     * displays.
     */
    private void initLists() {
        currentList = new ArrayList<DynamicBean>();
        awardList = new ArrayList<DynamicBean>();
        praiseList = new ArrayList<DynamicBean>();
        commentList = new ArrayList<DynamicBean>();

        loadAwards();

        adapter = new DynamicAdapter(currentList, this);
        listView.setAdapter(adapter);
    }

    private void bindHeaderClicks() {
        avatarView.setOnClickListener(this);
        grabLayout.setOnClickListener(this);
        picImage1.setOnClickListener(this);
        picImage2.setOnClickListener(this);
        picImage3.setOnClickListener(this);
        avatarView.setOnClickListener(this);

        priseLayout.setOnClickListener(this);
        raiseLayout.setOnClickListener(this);
        awardLayout.setOnClickListener(this);
        commentTabLayout.setOnClickListener(this);

        awardDetailLayout.setOnClickListener(this);
        praiseDetailLayout.setOnClickListener(this);
        commentDetailLayout.setOnClickListener(this);

        backLayout.setOnClickListener(this);

        allLayout.setOnClickListener(this);
        bigImage.setOnClickListener(this);
    }

    private TextView awardTabText;
    private TextView praiseTabText;
    private TextView commentTabText;
    private LinearLayout priseLayout, awardLayout, commentTabLayout;
    private LinearLayout awardDetailLayout, praiseDetailLayout, commentDetailLayout;

    /**
     * The selected tab's label and its detail sum turn orange (#FD9001), and the other two pairs
     * turn grey (#5c5c5c). Any value outside 0 to 2 leaves all colours unchanged.
     */
    private void updateTabColors(int currentTab) {
        switch (currentTab) {
            case 0:
                awardTabText.setTextColor(Color.parseColor("#FD9001"));
                awardDetailSumText.setTextColor(Color.parseColor("#FD9001"));
                praiseTabText.setTextColor(Color.parseColor("#5c5c5c"));
                commentTabText.setTextColor(Color.parseColor("#5c5c5c"));
                praiseDetailSumText.setTextColor(Color.parseColor("#5c5c5c"));
                commentDetailSumText.setTextColor(Color.parseColor("#5c5c5c"));
                break;
            case 1:
                praiseTabText.setTextColor(Color.parseColor("#FD9001"));
                praiseDetailSumText.setTextColor(Color.parseColor("#FD9001"));
                awardTabText.setTextColor(Color.parseColor("#5c5c5c"));
                commentTabText.setTextColor(Color.parseColor("#5c5c5c"));
                awardDetailSumText.setTextColor(Color.parseColor("#5c5c5c"));
                commentDetailSumText.setTextColor(Color.parseColor("#5c5c5c"));
                break;
            case 2:
                commentTabText.setTextColor(Color.parseColor("#FD9001"));
                commentDetailSumText.setTextColor(Color.parseColor("#FD9001"));
                awardTabText.setTextColor(Color.parseColor("#5c5c5c"));
                praiseTabText.setTextColor(Color.parseColor("#5c5c5c"));
                awardDetailSumText.setTextColor(Color.parseColor("#5c5c5c"));
                praiseDetailSumText.setTextColor(Color.parseColor("#5c5c5c"));
                break;
        }
    }

    /**
     * The parsed detail is handed to DetailResultCallback, which per the note in showAwardDialog
     * also sets authorUid.
     */
    private void loadDetail() {
        IParams params = new IParams();
        params.put("aid", activityId);
        HttpUtils.sendRequest("/playgold/getactvitydetail/", params, new AmuseDynamicDetailParser(new DetailResultCallback(this)));
    }

    private RelativeLayout grabLayout;
    private RelativeLayout raiseLayout;

    // 1 两个面板都隐藏，2 只显示抢，3 只显示发
    final void showPanel(int type) {
        if (type == 1) {
            grabLayout.setVisibility(View.GONE);
            raiseLayout.setVisibility(View.GONE);
        } else if (type == 2) {
            raiseLayout.setVisibility(View.GONE);
            grabLayout.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            grabLayout.setVisibility(View.GONE);
            raiseLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Subtracts the release time from the parsed current time, so both must be in the same unit.
     * For example, now = 5000 and release = 2000 passes 3000 to formatRelativeTime. party must
     * already be loaded.
     */
    final void updateReleaseTime() {
        long releaseTime = party.getReleaseTime();

        long currentTime = TimeUtils.parseTime(TimeUtils.getCurrentTime());
        long releTime = currentTime - releaseTime;
        String timeStr = TimeUtils2.formatRelativeTime(releTime);
        releaseTimeText.setText(timeStr);
    }

    /**
     * One picture shows only bigImage. Two or three fill the thumbnails in list order. From 4 to 9
     * pictures, only the first three are shown and the count text gives the total; for example, 5
     * pictures load ids 0 to 2 into iv1 to iv3 and show "共5张". Sizes above 9 match no case and
     * leave visibility unchanged. Each URL is picDownloadUrl followed by the picture id.
     */
    final void updatePics() {
        picList = party.getPicList();
        switch (picList.size()) {
            case 0:
                picLayout1.setVisibility(View.GONE);
                picLayout.setVisibility(View.GONE);
                bigImage.setVisibility(View.GONE);
                break;
            case 1:
                bigImage.setVisibility(View.VISIBLE);
                String imurl = ApiUrls.picDownloadUrl + picList.get(0).getId();

                com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(imurl, bigImage, AmuseMainPlayDetailActivity.this);

                picLayout1.setVisibility(View.GONE);
                picLayout.setVisibility(View.GONE);

                picImage1.setVisibility(View.GONE);
                picImage2.setVisibility(View.GONE);
                picImage3.setVisibility(View.GONE);
                picCountText.setVisibility(View.GONE);
                break;
            case 2:
                com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + picList.get(0).getId(), picImage1, AmuseMainPlayDetailActivity.this);
                com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + picList.get(1).getId(), picImage2, AmuseMainPlayDetailActivity.this);

                picLayout1.setVisibility(View.VISIBLE);
                picLayout.setVisibility(View.VISIBLE);

                picImage1.setVisibility(View.VISIBLE);
                picImage2.setVisibility(View.VISIBLE);
                picImage3.setVisibility(View.GONE);
                picCountText.setVisibility(View.GONE);

                bigImage.setVisibility(View.GONE);
                break;
            case 3:
                com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + picList.get(0).getId(), picImage1, AmuseMainPlayDetailActivity.this);
                com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + picList.get(1).getId(), picImage2, AmuseMainPlayDetailActivity.this);
                com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + picList.get(2).getId(), picImage3, AmuseMainPlayDetailActivity.this);

                picLayout1.setVisibility(View.VISIBLE);
                picLayout.setVisibility(View.VISIBLE);
                picImage1.setVisibility(View.VISIBLE);
                picImage2.setVisibility(View.VISIBLE);
                picImage3.setVisibility(View.VISIBLE);
                picCountText.setVisibility(View.VISIBLE);

                bigImage.setVisibility(View.GONE);

                picCountText.setText("共" + picList.size() + "张");
                break;
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + picList.get(0).getId(), picImage1, AmuseMainPlayDetailActivity.this);
                com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + picList.get(1).getId(), picImage2, AmuseMainPlayDetailActivity.this);
                com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + picList.get(2).getId(), picImage3, AmuseMainPlayDetailActivity.this);

                picLayout1.setVisibility(View.VISIBLE);
                picLayout.setVisibility(View.VISIBLE);

                picImage1.setVisibility(View.VISIBLE);
                picImage2.setVisibility(View.VISIBLE);
                picImage3.setVisibility(View.VISIBLE);
                picCountText.setVisibility(View.VISIBLE);

                bigImage.setVisibility(View.GONE);

                picCountText.setText("共" + picList.size() + "张");
                break;
        }
    }

    /**
     * Reads the author name, note, id and author uid from party before the request, so party must
     * be loaded. The id and uid become strings by concatenation with "", and all four go to
     * RaiseTypeCallback. Only the id is sent to the server.
     */
    private void submitRecord() {
        String pic = party.getAuthorUname();
        String note = party.getReleaseNote();
        final String pid = party.getId() + "";
        final String authorUid = party.getAuthorUid() + "";
        mShowDialog();
        IParams params = new IParams();
        params.put("aid", pid);
        HttpUtils.sendRequest("/playgold/sendrecord/", params, new RycyParser(new RaiseTypeCallback(this, pid, authorUid, pic, note)));
    }

    /**
     * Uses commentInput's window token, so the keyboard is dismissed for the window that holds the
     * input row.
     */
    private void hideCommentInput() {
        commentInputLayout.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) commentInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(commentInput.getWindowToken(), 0); // 隐藏键盘
    }

    /**
     * Sent as "replyid" only when replyMode is non-zero.
     */
    String replyId;

    /**
     * Focus is requested first so the soft keyboard that follows targets commentInput.
     */
    private void showCommentInput() {
        commentInput.requestFocus();
        commentInputLayout.setVisibility(View.VISIBLE);
        ((InputMethodManager) commentInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    String commentText;
    EditText commentInput;

    /**
     * Whitespace-only input trims to "" and stops with a toast before any request. Both modes send
     * aid and note, and reply mode adds replyid. The trimmed text stays in commentText.
     */
    private void submitComment() {
        commentText = commentInput.getText().toString().trim();
        if (commentText.equals("")) {
            ToastUtils.showToast("请输入回复内容！");
            return;
        }
        IParams params = new IParams();
        if (replyMode == 0) {
            params.put("aid", activityId);
            params.put("note", commentText);
        } else {
            params.put("aid", activityId);
            params.put("note", commentText);
            params.put("replyid", replyId);
        }
        mShowDialog();
        HttpUtils.sendRequest("/playgold/pubcomment/", params, new DynamicCommentParser2(new CommentResultCallback(this)));
    }

    /**
     * No counters change here; the server result goes to PraiseResultCallback.
     */
    private void hitPraise() {
        IParams params = new IParams();
        params.put("aid", activityId);
        HttpUtils.sendRequest("/playgold/hitpraise/", params, new DynamicDetailPraiseParser(new PraiseResultCallback(this)));
    }

    /**
     * Pages hold 10 items, and awardPage starts at 1 and is raised by onLoadMore. For example, two
     * load-mores on tab 0 request page 3.
     */
    private void loadAwards() {
        IParams params = new IParams();
        params.put("page", awardPage + "");
        params.put("pagesize", 10 + "");
        params.put("aid", activityId);
        HttpUtils.sendRequest("/playgold/getaward/", params, new DynamicGiftsParser(new FirstTabCallback(this)));
    }

    /**
     * Praises and comments share the "/playgold/comments/" endpoint and differ only by the "type"
     * value and the parser used.
     */
    private void loadPraises() {
        IParams params = new IParams();
        params.put("page", praisePage + "");
        params.put("pagesize", 10 + "");
        params.put("aid", activityId);
        params.put("type", "WJ_Party_Praise");
        HttpUtils.sendRequest("/playgold/comments/", params, new DynamicSimpleCommentParser(new SecondTabCallback(this)));
    }

    private void loadComments() {
        IParams params = new IParams();
        params.put("page", commentPage + "");
        params.put("pagesize", 10 + "");
        params.put("aid", activityId);
        params.put("type", "WJ_Party_Comment");
        HttpUtils.sendRequest("/playgold/comments/", params, new DynamicCommentParser(new ThirdTabCallback(this)));
    }

    /**
     * Each tab pages independently, and switchTab does not reset these counters.
     */
    int awardPage = 1;
    int praisePage = 1;
    int commentPage = 1;
    int currentTab;

    /**
     * Copies the chosen tab's cached list into currentList, so the adapter never holds the cache
     * lists themselves. An unknown tab leaves the list empty.
     */
    public void showList(int currentTab) {
        currentList.clear();
        if (currentTab == 0) {
            currentList.addAll(awardList);
        } else if (currentTab == 1) {
            currentList.addAll(praiseList);
        } else if (currentTab == 2) {
            currentList.addAll(commentList);
        }
        adapter.notifyDataSetChanged();
    }

    private String activityId;

    List<DynamicBean> commentList;
    List<DynamicBean> awardList;
    List<DynamicBean> praiseList;
    List<DynamicBean> currentList;
    PullableListView listView;
    DynamicAdapter adapter;

    DyanmicDetailPriseBean commentBean;
    DyanmicDetailPriseBean praiseBean;

    LinearLayout commentInputLayout;
    LinearLayout headerLayout;
    private LinearLayout backLayout;
    private LinearLayout allLayout;
    private LinearLayout picLayout1;
    private LinearLayout picLayout;

    TextView nameText;
    private TextView friendText;
    TextView descText;
    private TextView picCountText;
    private TextView releaseTimeText;
    TextView priseCountText;
    TextView awardCountText;
    TextView commentCountText;
    TextView grabDescText;
    TextView raiseDescText;
    TextView grabTimerText;
    TextView raiseTimerText;
    TextView awardDetailSumText;
    TextView praiseDetailSumText;
    TextView commentDetailSumText;

    RoundImageView avatarView;
    private TextView confirmText;

    SimpleDateFormat timeFormat;
    String authorUid;
    private ImageView bigImage;
    private ImageView picImage1;
    private ImageView picImage2;
    private ImageView picImage3;

    AmuseDynamicDetailBean detailBean;
    AmuseDynamicDetailBean.PartyEntity party;
    private List<AmuseDynamicDetailBean.PartyEntity.PicListEntity> picList;

    /**
     * Holds this activity; refreshData runs it synchronously.
     */
    private Runnable refreshTask = new CountdownRunnable(this);

    int replyMode = 0x0;// 0为直接评论，其他为回复评论
    int replyIndex;
    int counterZero = 0;
    int counterOne = 1;
    int pendingCount;

    @Override
    public void onLoadMore(PullableListView listView) {
        if (currentTab == 0) {
            awardPage++;
            loadAwards();
        } else if (currentTab == 1) {
            praisePage++;
            loadPraises();
        } else if (currentTab == 2) {
            commentPage++;
            loadComments();
        }
    }

    /**
     * Joins the picture ids with commas, for example ids 11, 12 and 13 become "11,12,13", and
     * passes them as "imageUri" with the tapped position as "index". Nothing opens when picList is
     * null, which is the case before updatePics has run.
     */
    public void showImage(int index) {
        String ids = "";
        if (picList != null) {
            for (int i = 0; i < picList.size(); i++) {
                String imageId = picList.get(i).getId() + "";
                if (!TextUtils.isEmpty(imageId)) {
                    if (i == picList.size() - 1) {
                        ids += imageId;
                    } else {
                        ids += imageId + ",";
                    }
                }
            }
            Intent intent = new Intent(this, ImageShowActivity.class);
            intent.putExtra("index", index);
            intent.putExtra("imageUri", ids);
            startActivity(intent);
        }
    }

    public void showAwardDialog() {
        // The reward goes to the dynamic's author (DetailResultCallback sets authorUid).
        AmuseAwardDialog.show(this, activityId, authorUid, new PayResultListener(this));
    }

    @Override
    public void onClick(View v) {
        // Tabs are changed by setting currentTab before switchTab, since onLoadMore reads that
        // field to choose which list to page.
        switch (v.getId()) {
            case R.id.iv1:
                showImage(0);
                break;
            case R.id.iv2:
                showImage(1);
                break;
            case R.id.iv3:
                showImage(2);
                break;
            case R.id.back:
                com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.prise:
                hitPraise();
                currentTab = 1;
                switchTab(currentTab);
                break;
            case R.id.award:
                // Records an analytics event before opening the reward dialog.
                MobclickAgent.onEvent(GoldApplication.appContext, "wanjindashang");
                showAwardDialog();
                currentTab = 0;
                switchTab(currentTab);
                break;
            case R.id.comment:
                // Resets to a direct comment so the next submit sends no replyid.
                replyMode = 0;
                showCommentInput();
                break;
            case R.id.grab:
                AmuseLVGrabActivity.start(this, party.getGiftId() + "", party.getReleaseNote());
                break;
            case R.id.raise:
                finish();
                submitRecord();
                break;
            case R.id.confirm:
                submitComment();
                mShowDialog();
                currentTab = 2;
                switchTab(currentTab);
                break;
            case R.id.award_detail:
                currentTab = 0;
                switchTab(currentTab);
                break;
            case R.id.praise_detail:
                currentTab = 1;
                switchTab(currentTab);
                break;
            case R.id.comment_detail:
                currentTab = 2;
                switchTab(currentTab);
                break;
            case R.id.person:
                // Opens the profile of authorUid, which stays null until the detail response has
                // set it.
                UserDetailsActivity.launch(AmuseMainPlayDetailActivity.this, authorUid);
                break;
            case R.id.big_iv:
                showImage(0);
                break;
            case R.id.ll_all:
                hideCommentInput();
                break;
        }
    }

    /**
     * Clears the visible list first, then refills it from the tab's cache so cached rows appear at
     * once. It then re-requests the tab's current page and updates the colours.
     */
    private void switchTab(int currentTab) {
        currentList.clear();
        adapter.notifyDataSetChanged();
        if (currentTab == 0) {
            showList(0);
            loadAwards();
            updateTabColors(0);
        } else if (currentTab == 1) {
            showList(1);
            loadPraises();
            updateTabColors(1);
        } else if (currentTab == 2) {
            showList(2);
            loadComments();
            updateTabColors(2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.fr_amuse_dynamic_detail);
        readIntentExtras();
        initViews();
        loadDetail();
        initLists();
        timeFormat = new SimpleDateFormat("00:mm:ss");
        timeFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        super.onCreate(savedInstanceState);
    }

}
