/*
 * Home fragment for the bojin feature: one list under three header views (banner pager, tab bar,
 * login tip) serving three tabs, renqi, my and share. Each tab keeps its own cached list and page
 * number, while displayList is the only list bound to the adapter; switching tabs empties it and
 * copies in that tab's cache. Pull-to-refresh and startRefresh reset the current tab's page to 1
 * and reload it, and load-more advances the page. Each request hands its response to a callback
 * class built with this fragment. The banner is requested only while no banner with pictures is
 * held.
 */
package com.norrarix.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.AppConstants;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.adapter.PanListAdapter;
import com.norrarix.pangold.engine.Baner;
import com.norrarix.pangold.engine.PanBean;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.ui.fr_activity.UserLogonAcitivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.BanerParser;
import com.norrarix.utils.http.callback.LatestAndLotteryParser;
import com.norrarix.utils.http.callback.MyPanListParser;
import com.norrarix.utils.http.callback.ShaidanListParser;
import com.norrarix.view.mviewpage.BanerPagerAdapter;
import com.norrarix.view.mviewpage.MViewPager;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TaoMainBo extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, OnLoadListener {

    private TextView renqiTab, zuixinTab, shareTab;
    TextView tipText, leftText, rightText;
    LinearLayout tipLayout;

    SwipeRefreshLayout swipeLayout;
    PullableListView contentList;

    private LinearLayout pointGroup;
    private MViewPager bannerPager;
    Baner banner;

    PanListAdapter adapter;

    /**
     * displayList backs the adapter; the three lists below cache each tab's rows, and showTabData
     * appends one of them into it.
     */
    List<PanBean> displayList;
    List<PanBean> renqiList;
    List<PanBean> myList;
    List<PanBean> shareList;

    /**
     * currentTab is 0 for renqi, 1 for my and 2 for share; onRefresh and onLoadMore pick their
     * loader from this field, so it must be set before a refresh starts.
     */
    int currentTab;
    /**
     * Pages start at 1 and onRefresh sets them back to 1; onLoadMore raises the page before
     * requesting, so the first load-more asks for page 2.
     */
    int renqiPage = 1;
    int myPage = 1;
    int sharePage = 1;

    /**
     * Reads contentList and swipeLayout, so createContentView must have run first. The adapter is
     * bound to displayList here, which is why later code changes that list in place instead of
     * replacing it.
     */
    @Override
    protected void initData() {
        displayList = new ArrayList<PanBean>();
        renqiList = new ArrayList<PanBean>();
        myList = new ArrayList<PanBean>();
        shareList = new ArrayList<PanBean>();
        adapter = new PanListAdapter(displayList, getActivity());
        contentList.setAdapter(adapter);

        contentList.setOnItemClickListener(new TaoMainBoItemClick(this));
        // currentTab is still 0 at this point, so the first load fetches the renqi list together
        // with the banner.
        startRefresh();
    }

    @Override
    public void onLoadMore(PullableListView pullableListView) {
        // The counter is raised before the request, e.g. renqiPage goes from 1 to 2; a currentTab
        // outside 0 to 2 loads nothing.
        if (currentTab == 0) {
            ++renqiPage;
            loadRenqiList();
        } else if (currentTab == 1) {
            ++myPage;
            loadMyList();
        }  else if (currentTab == 2) {
            ++sharePage;
            loadShareList();
        }
    }

    @Override
    protected View createContentView() {
        View view = View.inflate(GoldApplication.getInstance(),
                R.layout.tao_main_bo, null);

        // Pulling this layout down calls onRefresh through the listener set below.
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swi_layout);
        swipeLayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light, R.color.holo_orange_light,
                R.color.holo_red_light);
        swipeLayout.setOnRefreshListener(this);
        contentList = (PullableListView) view.findViewById(R.id.content_view);
        // The load-more footer starts hidden, and selectTab hides it again on every tab switch.
        contentList.setLoadmoreVisible(false);
        contentList.setOnLoadListener(this);
        // Headers are stacked in this order: the banner on top, then the tab bar, then the login
        // tip.
        contentList.addHeaderView(createBannerHeader());
        contentList.addHeaderView(createRenqiHeader());
        contentList.addHeaderView(createNoLoginHeader());
        // The clickable tab areas come from the fragment layout, while the TextViews found in
        // createRenqiHeader are only recoloured by selectTab.
        view.findViewById(R.id.ll_renqi).setOnClickListener(this);
        view.findViewById(R.id.ll_my).setOnClickListener(this);
        view.findViewById(R.id.ll_share).setOnClickListener(this);
        return view;
    }

    public View createBannerHeader() {
        View header = View.inflate(GoldApplication.getInstance(),
                R.layout.tao_bo_headerview1, null);
        // pointGroup receives the indicator dots that setupBanner creates, one per picture.
        pointGroup = (LinearLayout) header.findViewById(R.id.ll_point_group);
        bannerPager = (MViewPager) header.findViewById(R.id.vp);
        return header;
    }

    public View createRenqiHeader() {
        View header = View.inflate(GoldApplication.getInstance(),
                R.layout.tao_bo_headerview2, null);
        renqiTab = (TextView) header.findViewById(R.id.renqi);
        zuixinTab = (TextView) header.findViewById(R.id.zuixin);
        shareTab = (TextView) header.findViewById(R.id.share);
        return header;
    }

    public View createNoLoginHeader() {
        View header = View.inflate(GoldApplication.getInstance(),
                R.layout.header_no_login, null);
        tipText = (TextView) header.findViewById(R.id.tv_tip);
        leftText = (TextView) header.findViewById(R.id.tv_lefts);
        rightText = (TextView) header.findViewById(R.id.tv_rights);
        tipLayout = (LinearLayout) header.findViewById(R.id.ll_tip);
        // Only the tip row is clickable; onClick reacts to it only while its text reads "登录".
        tipLayout.setOnClickListener(this);
        return header;
    }
    
    /**
     * Takes a View visibility constant such as VISIBLE or GONE and applies it to the tip row and
     * all three of its texts.
     */
    void setTipVisible(int visible) {
        tipLayout.setVisibility(visible);
        tipText.setVisibility(visible);
        leftText.setVisibility(visible);
        rightText.setVisibility(visible);
    }

    @Override
    public void onActivityResult(int i, int resultCode, Intent data) {
        // request code 5: login started from the tip header
        if (i == 5 && resultCode == Activity.RESULT_OK) {
            // After a successful login, selectTab(1) takes its logged-in branch, hiding the tip
            // and starting a refresh.
            selectTab(1);
        }

        super.onActivityResult(i, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_tip:
                // The text is trimmed before comparing, so login starts only while selectTab's
                // logged-out branch has set it to "登录"; request code 5 links the result back to
                // onActivityResult.
                if ("登录".equals(tipText.getText().toString().trim())) {
                    UserLogonAcitivity.startForResultFromFragment(getActivity(),
                            this, 5);
                }
                break;
            case R.id.ll_renqi: {
                // currentTab is set before selectTab because the refresh inside selectTab loads by
                // the field, not by the argument.
                currentTab = 0;
                selectTab(0);
                break;
            }
            case R.id.ll_my: {
                currentTab = 1;
                selectTab(1);
                break;
            }
            case R.id.ll_share: {
                // The share tab also records an analytics event through MobclickAgent before
                // switching.
                MobclickAgent.onEvent(getActivity(), "taojinshaidan");
                currentTab = 2;
                selectTab(2);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Auto-scroll stops on pause; onResume restarts it only when the banner holds pictures.
        if (bannerPager != null)
            bannerPager.stopAutoScroll();
        super.onPause();
    }

    @Override
    public void onRefresh() {
        // A banner load is attempted on every refresh, but loadBanner sends nothing once a banner
        // with pictures is held.
        loadBanner();
        if (currentTab == 0) {
            renqiPage = 1;
            loadRenqiList();
        } else if (currentTab == 1) {
            myPage = 1;
            loadMyList();
        }  else if (currentTab == 2) {
            sharePage = 1;
            loadShareList();
        }
    }

    @Override
    public void onResume() {
        // Returning while logged out on tab 1 runs selectTab(1) again, which clears the list and
        // shows the login tip.
        if (!GoldApplication.isLoggedIn() && currentTab == 1)
            selectTab(1);
        if (bannerPager != null && banner != null
                && banner.getPics() != null && banner.getPics().size() > 0)
            bannerPager.startAutoScroll();
        super.onResume();
    }

    /**
     * Package-private. It ignores a null banner or one without pictures. Otherwise it builds a
     * pager adapter and creates one indicator per picture in pointGroup, so four pictures give
     * four dots.
     */
    void setupBanner(Baner banner) {
        if (banner != null && banner.getPics() != null
                && banner.getPics().size() > 0) {
            BanerPagerAdapter adapter = new BanerPagerAdapter(banner,
                    getActivity(), bannerPager);
            // Auto-scroll is stopped right after the adapter is set; onResume is where it starts
            // again.
            bannerPager.setAdapter(adapter);
            bannerPager.stopAutoScroll();
            bannerPager.initIndicators(getActivity(), pointGroup, banner
                    .getPics().size());
        }
    }

    private void selectTab(int i) {
        // Each switch first empties the shown list and notifies the adapter, so rows from the
        // previous tab never mix with the new tab's rows.
        contentList.setLoadmoreVisible(false);
        displayList.clear();
        adapter.notifyDataSetChanged();
        if (i == 0) {
            // Cached rows appear at once, and startRefresh then reloads page 1 from the server.
            showTabData(0);
            renqiTab.setTextColor(Color.parseColor("#FD9001"));
            zuixinTab.setTextColor(Color.parseColor("#5c5c5c"));
            shareTab.setTextColor(Color.parseColor("#5c5c5c"));
            renqiTab.setBackgroundResource(R.drawable.red_bom);
            zuixinTab.setBackgroundColor(Color.WHITE);
            shareTab.setBackgroundColor(Color.WHITE);
            setTipVisible(View.GONE);
            startRefresh();
        } else if (i == 1) {
            zuixinTab.setTextColor(Color.parseColor("#FD9001"));
            renqiTab.setTextColor(Color.parseColor("#5c5c5c"));
            shareTab.setTextColor(Color.parseColor("#5c5c5c"));
            zuixinTab.setBackgroundResource(R.drawable.red_bom);
            renqiTab.setBackgroundColor(Color.WHITE);
            shareTab.setBackgroundColor(Color.WHITE);
            // Tab 1 needs a login. When logged in, it shows the cached my rows and refreshes. When
            // logged out, it leaves the list empty, sends no request, and shows the tip built from
            // three texts around an underlined "登录" link.
            if (GoldApplication.isLoggedIn()) {
                setTipVisible(View.GONE);
                showTabData(1);
                startRefresh();
            } else {
                setTipVisible(View.VISIBLE);
                leftText.setText("请");
                rightText.setText(",查看我的博金活动");
                tipText.getPaint().setFlags(
                        Paint.UNDERLINE_TEXT_FLAG);
                tipText.setText("登录");
            }
        }  else {
            setTipVisible(View.GONE);
            showTabData(2);
            shareTab.setTextColor(Color.parseColor("#FD9001"));
            zuixinTab.setTextColor(Color.parseColor("#5c5c5c"));
            renqiTab.setTextColor(Color.parseColor("#5c5c5c"));
            shareTab.setBackgroundResource(R.drawable.red_bom);
            renqiTab.setBackgroundColor(Color.WHITE);
            zuixinTab.setBackgroundColor(Color.WHITE);
            startRefresh();

        }
    }

    /**
     * The parameter shadows the field and chooses which cache is appended to displayList; a value
     * outside 0 to 2 leaves the list unchanged before notifying.
     */
    private void showTabData(int currentTab) {
        if (currentTab == 0)
            displayList.addAll(renqiList);
        else if (currentTab == 1)
            displayList.addAll(myList);
        else if (currentTab == 2)
            displayList.addAll(shareList);
        adapter.notifyDataSetChanged();
    }

    /**
     * setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh is
     * invoked directly. The offset places the spinner AppConstants.itemSizePx pixels down.
     */
    private void startRefresh() {
        swipeLayout.setProgressViewOffset(false, 0, AppConstants.itemSizePx);
        swipeLayout.setRefreshing(true);
        onRefresh();

    }

    /**
     * Requests 10 rows per page with state LotteryWait; the page number is sent as a string.
     */
    private void loadRenqiList() {
        IParams params = new IParams();
        params.put("page", "" + renqiPage);
        params.put("pagesize", "10");
        params.put("state", "LotteryWait");
        HttpUtils.sendRequest("/bojin/bojinlist", params,
                new LatestAndLotteryParser(new TaoMainBoListCallback(this)));
    }


    /**
     * The condition reduces to having no banner, or a banner whose picture list is null or empty.
     * Only then is the TJ_Banner_LunBo picture set requested with aid 0.
     */
    private void loadBanner() {
        if (banner == null
                || (banner != null && banner.getPics() == null)
                || (banner != null && banner.getPics() != null && banner
                        .getPics().size() == 0)) {
            IParams params = new IParams();
            params.put("picType", "TJ_Banner_LunBo");
            params.put("aid", "0");
            HttpUtils.sendRequest("/file/getpics", params, new BanerParser(
                    new TaoMainBoBannerCallback(this)));
        }
    }

    /**
     * Sends only the page number, with no page size.
     */
    private void loadMyList() {
        IParams params = new IParams();
        params.put("page", "" + myPage);
        HttpUtils.sendRequest("/bojin/getmybojinlist", params,
                new MyPanListParser(new TaoMainBoActivityCallback(this)));
    }

    /**
     * The uid is read through getCurrentUser().getUser(), so a current user must be present
     * whenever the share tab loads.
     */
    private void loadShareList() {
        IParams params = new IParams();
        params.put("page", "" + sharePage);
        params.put("uid", GoldApplication.getCurrentUser().getUser().getId());
        params.put("pagesize", "10");
        HttpUtils.sendRequest("/bojin/shaidanlist", params, new ShaidanListParser(
				new TaoMainBoOrderCallback(this)));
    }

}
