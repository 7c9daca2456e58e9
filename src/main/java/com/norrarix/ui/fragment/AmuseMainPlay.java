/*
 * Shows a pull-to-refresh list of parties under three header rows: a picture pager, a friend
 * header and a count row. createContentView builds the views and the adapter, then calls
 * startRefresh, so the first network requests go out while the view is still being created.
 * onRefresh asks for banners only while none are held and reloads page 1, and onLoadMore moves on
 * to the next page. Responses reach callback objects that are given this fragment, and the popup
 * menu, the click handlers and the scroll and item listeners are also handed the fragment.
 */
package com.norrarix.ui.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.AmuseMainPlayBean;
import com.norrarix.bean.AmuseMainPlayBean.PartiesEntity;
import com.norrarix.global.AppConstants;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.PartyListAdapter;
import com.norrarix.pangold.engine.Baner;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.ui.imactivity.MainActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.BannerParser;
import com.norrarix.utils.http.callback.PlayParser;
import com.norrarix.view.mviewpage.BanerPagerAdapter;
import com.norrarix.view.mviewpage.MViewPager;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AmuseMainPlay extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, OnLoadListener {
	/*
	 * 顶部轮播图
	 */
	RelativeLayout bannerRoot;
	/**
	 * Filled by createBannerHeader; showBanner later gives it an adapter and one indicator dot per
	 * picture in bannerDots.
	 */
	private MViewPager bannerPager;
	private LinearLayout bannerDots;
	RelativeLayout headerView;
	private TextView countText;
	RelativeLayout countLayout;
	SwipeRefreshLayout swipeLayout;
	View countView;
	/**
	 * One-based page number sent as "page": onRefresh resets it to 1 and onLoadMore raises it
	 * before each request.
	 */
	int pageNumber = 1;
	/**
	 * When it holds a non-empty picture list, loadBanners sends no further request and onResume
	 * restarts auto-scroll.
	 */
	Baner banner;
	/**
	 * Its count decides whether refreshCount shows or hides the count row.
	 */
	AmuseMainPlayBean bean;
	/**
	 * Created once in createContentView and passed to PartyListAdapter.
	 */
	List<PartiesEntity> parties;
	/**
	 * showPopup opens a popup only while this is false; this file only ever sets it to true.
	 */
	boolean popupShown = false;
	PartyListAdapter adapter;
	PullableListView contentList;
	LinearLayout dialogLayout;
	ImageView friendIcon;
	private ImageView friendButton;

	@Override
	protected void initData() {

		// The item click listener is given the fragment rather than a single row's data.
		this.contentList.setOnItemClickListener(new PlayItemClickListener(this));
	}

	/**
	 * Changes the alpha of the whole activity window, e.g. 0.5f while the popup is up; the changed
	 * attributes only apply once they are written back with setAttributes.
	 */
	public void setWindowAlpha(float al) {
		WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
		layoutParams.alpha = al;
		getActivity().getWindow().setAttributes(layoutParams);
	}

	@Override
	public void onLoadMore(PullableListView pullableListView) {
		// Raised before the request so it asks for the next page: after the first load of page 1,
		// the first load-more asks for page 2.
		this.pageNumber++;
		loadParties();
	}

	@Override
	protected View createContentView() {
		// Registers this fragment in GoldApplication before any view exists.
		GoldApplication.setMainPlayFragment(this);
		View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse_mainplay, null);
		swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swi_layout);
		swipeLayout.setColorSchemeResources(R.color.holo_blue_bright, R.color.holo_green_light, R.color.holo_orange_light,
				R.color.holo_red_light);
		swipeLayout.setOnRefreshListener(this);
		contentList = (PullableListView) view.findViewById(R.id.content_view);
		contentList.setVerticalScrollBarEnabled(false);
		contentList.setOnLoadListener(this);
		// The headers appear in this order above the party rows and are added before setAdapter,
		// which older ListView versions require.
		contentList.addHeaderView(createBannerHeader());
		contentList.addHeaderView(buildHeaderView());
		contentList.addHeaderView(createCountHeader());
		// The load-more footer starts hidden.
		contentList.setLoadmoreVisible(false);
		dialogLayout = (LinearLayout) view.findViewById(R.id.ll_dialog);

		friendButton = (ImageView) view.findViewById(R.id.friend);

		friendButton.setOnClickListener(this);
		friendIcon = (ImageView) view.findViewById(R.id.iv_am1);
		friendIcon.setOnClickListener(this);

		parties = new ArrayList<PartiesEntity>();
		adapter = new PartyListAdapter(parties, getActivity(), this);
		contentList.setAdapter(adapter);
		adapter.onRefresh();
		bindScrollListener();
		// Runs last, once the adapter and listeners are in place, so the first responses find them
		// ready.
		startRefresh();
		return view;
	}

	public void startRefresh() {
		// setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh
		// is called by hand; the offset places the spinner at AppConstants.itemSizePx.
		swipeLayout.setProgressViewOffset(false, 0, AppConstants.itemSizePx);
		swipeLayout.setRefreshing(true);
		onRefresh();
	}

	public void loadParties() {
		IParams params = new IParams();
		params.put("page", "" + pageNumber);
		// Sends the current pageNumber as text; PlayParser hands the parsed result to
		// PlayDataCallback, which holds this fragment.
		HttpUtils.sendRequest("/playgold/getactvitylist/", params, new PlayParser(new PlayDataCallback(this)));
	}

	/**
	 * 顶部轮播图
	 */
	public View createBannerHeader() {
		View view = View.inflate(GoldApplication.getInstance(), R.layout.tao_bo_headerview1, null);
		bannerDots = (LinearLayout) view.findViewById(R.id.ll_point_group);
		bannerPager = (MViewPager) view.findViewById(R.id.vp);
		bannerRoot = (RelativeLayout) view.findViewById(R.id.vp_root);
		return view;
	}

	public View createCountHeader() {
		View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse_header4, null);
		countLayout = (RelativeLayout) view.findViewById(R.id.rl_c);
		countText = (TextView) view.findViewById(R.id.tv_count);
		countView = view.findViewById(R.id.view);
		bindCountClick();
		return view;
	}

	private View buildHeaderView() {

		View view = View.inflate(GoldApplication.getInstance(), R.layout.amuse_play_header, null);
		headerView = (RelativeLayout) view.findViewById(R.id.headerView4);
		ImageView headerFriend = (ImageView) view.findViewById(R.id.hd_friend);
		headerFriend.setOnClickListener(this);
		return view;
	}

	private void bindCountClick() {
		this.countLayout.setOnClickListener(new PlayDynamicClickListener(this));
	}

	private void bindScrollListener() {
		this.contentList.setOnScrollListener(new PlayScrollListener(this));
	}

	void showBanner(Baner banner) {
		// A null banner, or one with no pictures, leaves the pager untouched.
		if (banner != null && banner.getPics() != null && banner.getPics().size() > 0) {
			BanerPagerAdapter pagerAdapter = new BanerPagerAdapter(banner, getActivity(), bannerPager);
			bannerPager.setAdapter(pagerAdapter);
			bannerPager.initIndicators(getActivity(), bannerDots, banner.getPics().size());
		}
	}

	private void loadBanners() {
		// A request goes out only when no usable banner is held, so a pull-to-refresh after
		// pictures have arrived does not fetch them again.
		if (banner == null || (banner != null && banner.getPics() == null)
				|| (banner != null && banner.getPics() != null && banner.getPics().size() == 0)) {
			IParams params = new IParams();
			params.put("picType", "WJ_Banner");
			params.put("aid", "0");
			HttpUtils.sendRequest("/file/getpics", params, new BannerParser(new PlayBannerCallback(this)));
		}
	}

	final void refreshCount() {
		// A count of 3 shows "3" along with the row and its divider; a count of 0 or a null bean
		// hides both.
		if (bean != null && bean.getCount() > 0) {
			countText.setText("" + bean.getCount());
			countLayout.setVisibility(View.VISIBLE);
			countView.setVisibility(View.VISIBLE);
		} else {
			countLayout.setVisibility(View.GONE);
			countView.setVisibility(View.GONE);
		}
	}

	protected void showPopup() {
		// The icon is hidden even when the popup is not opened again.
		this.friendIcon.setVisibility(View.GONE);
		if (!popupShown) {
			View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_am, null);
			int screenHeight = com.nostra13.universalimageloader.b.DeviceUtils.getDisplayMetrics(getActivity()).heightPixels;
			int barHeight = com.nostra13.universalimageloader.b.DeviceUtils.getStatusBarHeight(getActivity());
			// The popup fills the screen below the status bar: on a 1920 px screen with a 75 px
			// bar it is 1845 px tall and placed at y 75.
			final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight - barHeight);
			popupWindow.setAnimationStyle(R.style.popupWindowAnimation);
			// PopupWindow needs a background drawable before an outside touch or the back key can
			// dismiss it.
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			// 使其聚集
			popupWindow.setFocusable(true);
			// 设置允许在外点击消失
			popupWindow.setOutsideTouchable(true);
			View award = contentView.findViewById(R.id.iv_am2);
			View raise = contentView.findViewById(R.id.iv_am3);
			View toBroSend = contentView.findViewById(R.id.iv_am4);
			// Each option listener gets the popup so it can dismiss it; a tap on the content
			// itself goes to PlayPopupConfirmListener.
			award.setOnClickListener(new PlayAwardClickListener(this, popupWindow));
			raise.setOnClickListener(new PlayRaiseClickListener(this, popupWindow));
			toBroSend.setOnClickListener(new PlayPopupShareClick(this, popupWindow));
			contentView.setOnClickListener(new PlayPopupConfirmListener(this, popupWindow));
			popupWindow.setOnDismissListener(new PlayDismissListener(this));
			this.popupShown = true;
			// The window is dimmed before the popup shows; the dismiss listener is given the
			// fragment.
			this.setWindowAlpha(0.5f);
			popupWindow.showAtLocation(friendIcon, Gravity.NO_GRAVITY, 0, barHeight);
		}
	}

	@Override
	public void onClick(View v) {
		// The two friend buttons act the same way: only when checkLogin passes do they log the
		// analytics event and start MainActivity with TYPE_ZERO.
		switch (v.getId()) {
		case R.id.iv_am1:
			showPopup();
			break;
		case R.id.hd_friend:
			if (CommonUtils.checkLogin(getActivity())) {
				MobclickAgent.onEvent(GoldApplication.appContext, "wanjinjinzuanchuanqing");
				MainActivity.start(getActivity(), AppConstants.TYPE_ZERO);
			}
			break;
		case R.id.friend:
			if (CommonUtils.checkLogin(getActivity())) {
				MobclickAgent.onEvent(GoldApplication.appContext, "wanjinjinzuanchuanqing");
				MainActivity.start(getActivity(), AppConstants.TYPE_ZERO);
			}
			break;
		}
	}

	@Override
	public void onPause() {
		// Auto-scroll stops while the fragment is paused.
		if (this.bannerPager != null)
			this.bannerPager.stopAutoScroll();
		super.onPause();
	}

	@Override
	public void onRefresh() {
		// The banner request comes first and is conditional; the page resets before the party
		// request so the list restarts at page 1.
		loadBanners();
		pageNumber = 1;
		loadParties();
	}

	@Override
	public void onResume() {
		// Uses the same test as showBanner, so auto-scroll restarts only when the pager has
		// pictures.
		if (this.bannerPager != null && banner != null && banner.getPics() != null && banner.getPics().size() > 0)
			this.bannerPager.startAutoScroll();
		super.onResume();
	}

}
