/*
 * Home list of gold-raising groups, with a banner pager and a search header above it.
 * createContentView builds the list, adds both headers, then starts the first refresh. onRefresh
 * requests banners only if none with pictures are held, then reloads groups from page 1;
 * onLoadMore asks for the next page of 10. Results come back through GoldRaiseCallback and
 * GoldBannerCallback, and showBanner binds a banner to the pager. Banner auto-scroll stops on
 * pause and restarts on resume.
 */
package com.norrarix.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norrarix.R;
import com.norrarix.bean.AmuseMainGoldRaiseBean;
import com.norrarix.global.AppConstants;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.engine.Baner;
import com.norrarix.ui.adapter.GroupRaiseAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.BanerParser;
import com.norrarix.utils.http.callback.GoldRaiseParser;
import com.norrarix.view.mviewpage.BanerPagerAdapter;
import com.norrarix.view.mviewpage.MViewPager;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class AmuseMainGold extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadListener {
    PullableListView listView;
    SwipeRefreshLayout refreshLayout;
    GroupRaiseAdapter adapter;
    private MViewPager bannerPager;
    private LinearLayout pointGroup;
    Baner banner;
    List<AmuseMainGoldRaiseBean.GroupsEntity> groups;
    /**
     * Page number sent with the group request. onRefresh resets it to 1, and onLoadMore increments
     * it before each request.
     */
    int page = 1;

    @Override
    protected void initData() {
    }

    /**
     * Binds only a banner with at least one picture, and the indicator count equals the picture
     * count, so 3 pictures give 3 dots. Otherwise the pager is left as it was.
     */
    void showBanner(Baner banner) {
        if (banner != null && banner.getPics() != null && banner.getPics().size() > 0) {
            BanerPagerAdapter adapter = new BanerPagerAdapter(banner, getActivity(), bannerPager);
            bannerPager.setAdapter(adapter);
            bannerPager.initIndicators(getActivity(), pointGroup, banner.getPics().size());
        }
    }

    @Override
    public void onLoadMore(PullableListView pullableListView) {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        page++;
        loadGroups();
    }

    private void loadGroups() {
        IParams params = new IParams();
        params.put("page", page + "");
        params.put("pagesize", "10");
        HttpUtils.sendRequest("/playgold/latestgroup/", params, new GoldRaiseParser(new GoldRaiseCallback(this)));
    }

    private void loadBanners() {
        // Fetches banners only when none is held or the held one has no pictures, so once banner
        // holds pictures, later refreshes skip this request.
        if (banner == null ||
                (banner != null && banner.getPics() == null) ||
                (banner != null && banner.getPics() != null && banner.getPics().size() == 0)) {
            IParams params = new IParams();
            params.put("picType", "WJ_Banner");
            params.put("aid", "0");
            HttpUtils.sendRequest("/file/getpics", params, new BanerParser(new GoldBannerCallback(this)));

        }
    }

    @Override
    protected View createContentView() {
        View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse_maingold, null);// 获取fragment的布局view对象
        listView = (PullableListView) view.findViewById(R.id.content_view);
        listView.setCacheColorHint(0);
        // Headers are added before setAdapter: the banner header first, then the search header.
        listView.addHeaderView(createBannerHeader());
        listView.addHeaderView(createSearchHeader());
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swi_layout);
        refreshLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light, R.color.holo_orange_light, R.color.holo_red_light);
        refreshLayout.setOnRefreshListener(this);
        listView.setOnLoadListener(this);
        // The load-more footer starts hidden.
        listView.setLoadmoreVisible(false);
        refreshLayout.setRefreshing(true);
        groups = new ArrayList<>();
        adapter = new GroupRaiseAdapter(groups, getActivity(), this);
        listView.setAdapter(adapter);
        adapter.start();
        refreshLayout.setProgressViewOffset(false, 0, AppConstants.itemSizePx);
        refreshLayout.setRefreshing(true);
        // startRefresh shows the spinner again and then calls onRefresh for the first load.
        startRefresh();
        return view;
    }

    public View createBannerHeader() {
        View header = LayoutInflater.from(GoldApplication.getInstance()).inflate(R.layout.fr_amuse_header1, null);
        pointGroup = (LinearLayout) header.findViewById(R.id.ll_point_group);
        bannerPager = (MViewPager) header.findViewById(R.id.vp);
        return header;
    }

    private void startRefresh() {
        refreshLayout.setProgressViewOffset(false, 0, AppConstants.itemSizePx);
        refreshLayout.setRefreshing(true);
        onRefresh();
    }

    private View createSearchHeader() {
        View view = LayoutInflater.from(GoldApplication.getInstance()).inflate(R.layout.fr_amuse_header2, null);
        RelativeLayout querry = (RelativeLayout) view.findViewById(R.id.rl_query);
        querry.setOnClickListener(new GoldQueryClickListener(this));
        RelativeLayout look = (RelativeLayout) view.findViewById(R.id.look);
        look.setOnClickListener(new GoldRankClickListener(this));
        RelativeLayout intent = (RelativeLayout) view.findViewById(R.id.intent);
        intent.setOnClickListener(new GoldIntentClickListener(this));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload, and only for request codes 0 and 1. Both codes do the
        // same full refresh from page 1.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    onRefresh();
                    break;
                case 0:
                    onRefresh();
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        // Null-checked because bannerPager is set only once createContentView has run.
        if (bannerPager != null) bannerPager.stopAutoScroll();
        super.onPause();
    }

    @Override
    public void onRefresh() {
        loadBanners();
        page = 1;
        loadGroups();
    }

    @Override
    public void onResume() {
        // Auto-scroll and the full reload in showRefresh happen only when a banner with pictures
        // is held; otherwise resuming changes nothing here.
        if (bannerPager != null && banner != null && banner.getPics() != null && banner.getPics().size() > 0) {
            bannerPager.startAutoScroll();
            showRefresh();
        }
        super.onResume();
    }

    /**
     * Repositions and shows the spinner, makes the refresh layout visible, then reloads exactly as
     * onRefresh does.
     */
    private void showRefresh() {
        refreshLayout.setProgressViewOffset(false, 0, AppConstants.itemSizePx);
        refreshLayout.setRefreshing(true);
        refreshLayout.setVisibility(View.VISIBLE);
        onRefresh();
    }
}
