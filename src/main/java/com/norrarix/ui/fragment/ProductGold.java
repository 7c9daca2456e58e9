/*
 * Shows the gold product page: a list whose header holds a banner pager, the user's gold, income
 * and investment figures, the gold price and one featured product, above a paged list of products.
 * createContentView builds the views and requests the banners. initData, pull-to-refresh,
 * load-more and onResume (when logged in) all reach loadWealths, which asks for one page of ten.
 * updateGoldInfo copies the figures held in data into shared preferences and the header, and on
 * page 1 records the featured product whose id the invest button opens. The logged-in and
 * logged-out header blocks follow the login state on creation, on resume and after a successful
 * login result.
 */
package com.norrarix.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.ProductMainBean;
import com.norrarix.global.AppConstants;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.engine.Baner;
import com.norrarix.ui.adapter.ProductMainAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.ui.fr_activity.RecycleGoldAcitivity;
import com.norrarix.ui.fr_activity.UserLogonAcitivity;
import com.norrarix.ui.imactivity.MainActivity;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.BanerParser;
import com.norrarix.view.mviewpage.BanerPagerAdapter;
import com.norrarix.view.mviewpage.MViewPager;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 子页面 － 产品
 * 
 */
public class ProductGold extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
		View.OnClickListener, OnLoadListener {

	private RelativeLayout editLayout;
	private RelativeLayout infoLayout;

	SwipeRefreshLayout refreshLayout;
	PullableListView listView;
	private LinearLayout pointGroupLayout;// 滚动条父容器
	private MViewPager bannerPager;
	private LinearLayout goldLayout;
	private RelativeLayout allIncomeLayout;// 总收益
	private RelativeLayout totalInvestLayout;// 总投资
	private TextView goldMoneyText;
	private TextView rmbMoneyText;
	LinearLayout logonButton;
	private TextView rateText;
	private TextView confirmInvertText;
	TextView priceText;
	private TextView invertMoneyText;
	private TextView incomeText;
	private TextView startGoldText;
	private LinearLayout noLogonLayout;
	private LinearLayout logonLayout;
	private RelativeLayout recycleGoldLayout;
	private TextView daysText;
	private LinearLayout productLayout;
	private RelativeLayout rlImageLayout;
	ImageView imageView;

	private Animation animation;

	ProductMainAdapter adapter;
	private ProductMainBean.TopEntity topEntity;
	/**
	 * Id of the featured product from the last page-1 response that had one; it stays null until
	 * such a response has been handled, and ProductBox receives it as is.
	 */
	private String wealthId;
	List<ProductMainBean.WealthsEntity> wealths;
	ProductMainBean data;
	private View contentView;
	Baner banner;
	/**
	 * Both request codes are 10, so a result for the logon button's request also takes the login
	 * branch in onActivityResult.
	 */
	private int loginRequestCode = 10;
	/**
	 * Page to request next: onRefresh sets it to 1, and each load-more raises it by one before the
	 * request goes out.
	 */
	private int pageNum = 1;
	private int logonRequestCode =10 ;
	@Override
	public void initData() {
		loadWealths();
	}
	
	private void loadWealths() {
		// The page number is captured here and handed to the callback, so a later change to
		// pageNum does not change which page this response is tagged with.
		final int currentPage = pageNum;
		IParams params = new IParams();
		params.put("page", currentPage + "");
		params.put("pagesize", "10");

		HttpUtils.sendRequest("/makegold/wealthlist/", params,
				new ProductGoldRequest(this, new ProductGoldCallback(this,
						currentPage)));
	}

	/**
	 * Reads the data field, so data must be set before this runs. The page checks read pageNum at
	 * the time of the call, not the page the response was requested for.
	 */
	final void updateGoldInfo() {
		// The product section is shown or hidden only while on the first page; on a load-more it
		// keeps its current state.
		if (pageNum <= 1) {
			if (data.getWealths().size() > 0) {
				productLayout.setVisibility(View.VISIBLE);
			} else {
				productLayout.setVisibility(View.GONE);
			}
		}

		// The keys are stored exactly as written; anything that reads them back must use the same
		// spelling, "invet" included.
		PrefsUtils.saveFloat(GoldApplication.appContext, "gold",
				(float) data.getGold());
		PrefsUtils.saveFloat(GoldApplication.appContext, "rmb",
				(float) data.getRmb());
		PrefsUtils.saveFloat(GoldApplication.appContext, "invet",
				(float) data.getInvest());
		// The featured product and wealthId are replaced only on page 1; a page without a top
		// entry leaves the previous ones in place.
		if ((pageNum == 1) && (data != null) && (data.getTop() != null)) {
			this.topEntity = data.getTop();
			this.wealthId = (this.topEntity.getId() + "");
		}
		// Runs after topEntity is updated, so the rate, minimum buy and term shown belong to the
		// featured product just recorded.
		bindHeader();
		PrefsUtils.saveFloat(GoldApplication.appContext, "goldprice",
				(float) data.getPrice());
		// 换算金价: the RMB value of 1 豪 (price is 元/克, 1000 豪 to the 克), read as "mrate" by the mall pages.
		PrefsUtils.saveFloat(GoldApplication.appContext, "mrate",
				(float) (data.getPrice() / 1000));
		PrefsUtils.saveFloat(GoldApplication.appContext, "income",
				(float) data.getIncome());

	}

	/*--------------------------------------  广告处理   --------------------------------------------*/
	private void loadBanners() {
		// Requests the banner pictures; the result reaches setupBanner through
		// ProductGoldBanerCallback.
		IParams params = new IParams();
		params.put("picType", "SJ_Banner_LunBo");
		params.put("aid", "0");
		HttpUtils.sendRequest("/file/getpics", params,
				new BanerParser(new ProductGoldBanerCallback(this)));
	}

	final void setupBanner() {
		// With no banner, no picture list or an empty list, the pager is left without an adapter
		// and no indicators are made.
		if ((this.banner != null) && (this.banner.getPics() != null)
				&& (this.banner.getPics().size() > 0)) {
			BanerPagerAdapter adapter = new BanerPagerAdapter(this.banner,
					getActivity(), bannerPager);
			bannerPager.setAdapter(adapter);
			// One indicator dot is made for each picture; for example, three pictures give three
			// dots in pointGroupLayout.
			bannerPager.initIndicators(getActivity(), pointGroupLayout,
					this.banner.getPics().size());
		}
	}

	// -----------------------------------------头部布局---------------------------------------------
	/**
	 * 创建头部
	 */
	private View createHeader() {
		// Inflates the list header and keeps references to its views. Every later header update
		// goes through these fields, so this must run before bindHeader, refreshLogonState or
		// onResume touch them.
		View localView = View.inflate(GoldApplication.appContext,
				R.layout.product_main_header, null);
		this.pointGroupLayout = ((LinearLayout) localView
				.findViewById(R.id.ll_point_group));
		this.bannerPager = ((MViewPager) localView.findViewById(R.id.vp));
		this.goldLayout = ((LinearLayout) localView.findViewById(R.id.gold));
		this.allIncomeLayout = ((RelativeLayout) localView
				.findViewById(R.id.all_income));
		this.totalInvestLayout = ((RelativeLayout) localView
				.findViewById(R.id.total_investment));
		this.goldMoneyText = ((TextView) localView.findViewById(R.id.goldMoney));
		this.rmbMoneyText = ((TextView) localView.findViewById(R.id.rmbMoney));
		this.rateText = ((TextView) localView.findViewById(R.id.rate));
		this.startGoldText = ((TextView) localView.findViewById(R.id.startGold));
		this.invertMoneyText = ((TextView) localView
				.findViewById(R.id.invertMoney));
		this.incomeText = ((TextView) localView.findViewById(R.id.income));
		this.priceText = ((TextView) localView.findViewById(R.id.price));
		this.noLogonLayout = ((LinearLayout) localView
				.findViewById(R.id.ll_noLogon));
		this.logonButton = ((LinearLayout) localView.findViewById(R.id.logon));
		this.logonLayout = ((LinearLayout) localView.findViewById(R.id.ll_logon));
		this.recycleGoldLayout = ((RelativeLayout) localView
				.findViewById(R.id.recycleGold));
		this.confirmInvertText = ((TextView) localView
				.findViewById(R.id.confirmInvert));
		this.daysText = ((TextView) localView.findViewById(R.id.days));
		this.productLayout = ((LinearLayout) localView
				.findViewById(R.id.ll_product));
		this.rlImageLayout = ((RelativeLayout) localView
				.findViewById(R.id.rl_image));
		imageView = ((ImageView) localView.findViewById(R.id.image));
		ImageView jinCanBao = (ImageView) localView.findViewById(R.id.iv_icon);
		CommonUtils.setSafeImageResource(jinCanBao,
				R.drawable.jinbaoxiang_sjsy);
		// All seven header views share this fragment as listener; onClick tells them apart by view
		// id.
		logonButton.setOnClickListener(this);
		recycleGoldLayout.setOnClickListener(this);
		confirmInvertText.setOnClickListener(this);
		goldLayout.setOnClickListener(this);
		totalInvestLayout.setOnClickListener(this);
		allIncomeLayout.setOnClickListener(this);
		rlImageLayout.setOnClickListener(this);
		initAnimation();
		// Must come after the two login layouts are looked up above, since it sets their
		// visibility.
		refreshLogonState();
		return localView;
	}

	private void initAnimation() {

		// The linear interpolator makes the loaded animation run at a constant rate rather than
		// easing in and out.
		animation = AnimationUtils.loadAnimation(getActivity(), R.anim.tip);
		LinearInterpolator lin = new LinearInterpolator();
		animation.setInterpolator(lin);
	}

	/**
	 * 封装头部
	 */
	private void bindHeader() {
		this.priceText.setText(NumberFormatUtils.formatMoney(this.data
				.getPrice()));
		this.goldMoneyText.setText(NumberFormatUtils.formatMoney(this.data
				.getGold()));
		this.invertMoneyText.setText(NumberFormatUtils.formatMoney(this.data
				.getInvest()));
		// The text view named for RMB shows the income figure, not data.getRmb(); onResume clears
		// this same view when logged out.
		this.rmbMoneyText.setText(NumberFormatUtils.formatMoney(this.data
				.getIncome()));
		// Without a featured product the rate, minimum buy and term texts keep whatever they
		// showed before.
		if (this.topEntity != null) {
			this.rateText.setText(NumberFormatUtils.formatMoney(this.topEntity.getRate()) + "%");
			// For example, a minimum buy of 100 shows as "100豪" and an expiry of 30 as "限期30天".
			this.startGoldText.setText(this.topEntity.getMinbuy() + "豪");
			this.daysText.setText("限期" + this.topEntity.getExpires() + "天");
		}
	}

	private void refreshLogonState() {

		if (GoldApplication.isLoggedIn()) {
			noLogonLayout.setVisibility(View.GONE);
			logonLayout.setVisibility(View.VISIBLE);
		} else {
			logonLayout.setVisibility(View.GONE);
			noLogonLayout.setVisibility(View.VISIBLE);
		}

	}

	private void loadGoldPrice() {
		// The image starts animating before the price request is sent; the animation is only null
		// if the header has not been created yet.
		if (animation != null) {
			imageView.startAnimation(animation);
		}
		HttpUtils.sendRequest("/makegold/getgoldprice",
				new IParams(), new GoldPriceRequest(
						this, new GoldPriceCallback(this)));
	}

	@Override
	public void onLoadMore(PullableListView listView) {
		// The page is raised before loading, so the first load-more after a refresh asks for page
		// 2.
		pageNum++;
		loadWealths();
	}

	@Override
	protected View createContentView() {

		contentView = View.inflate(GoldApplication.getInstance(),
				R.layout.product_main, null);
		// The banner request is sent before the pager exists; setupBanner checks the banner and
		// its pictures, not the pager.
		loadBanners();// 加载广告
		this.editLayout = ((RelativeLayout) this.contentView
				.findViewById(R.id.bianji));
		this.infoLayout = ((RelativeLayout) this.contentView
				.findViewById(R.id.rl_info));
		this.refreshLayout = ((SwipeRefreshLayout) this.contentView
				.findViewById(R.id.swi_layout));
		this.refreshLayout.setColorSchemeResources(
				R.color.holo_blue_bright, R.color.holo_green_light,
				R.color.holo_orange_light, R.color.holo_red_light);
		this.refreshLayout.setOnRefreshListener(this);
		this.listView = ((PullableListView) this.contentView
				.findViewById(R.id.content_view));
		this.listView.setVerticalScrollBarEnabled(false);
		this.listView.setOnLoadListener(this);
		// The header is the first row of the list, so list position 0 is the header, not a
		// product.
		this.listView.addHeaderView(createHeader());
		// This list is handed to the adapter, which renders the products below the header.
		this.wealths = new ArrayList<ProductMainBean.WealthsEntity>();
		adapter = new ProductMainAdapter(wealths, getActivity());
		this.listView.setAdapter(this.adapter);
		this.listView
				.setOnItemClickListener(new ProductGoldItemClickListener(this));
		this.editLayout.setOnClickListener(this);
		this.infoLayout.setOnClickListener(this);
		return contentView;
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A login that finishes with RESULT_OK reloads the page at the current pageNum and
		// switches the header to the logged-in block.
		if (requestCode == loginRequestCode) {
			if (resultCode == android.app.Activity.RESULT_OK) {
				initData();
				logonLayout.setVisibility(View.VISIBLE);
				noLogonLayout.setVisibility(View.GONE);
			}
		}
		
		super.onActivityResult(requestCode, resultCode, data);
	}
	/* --------------------------------------- 点击事件-------------------------------------- */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_image:
			// Tapping the price image replays the animation and asks again for the current gold
			// price.
			loadGoldPrice();
			break;
		case R.id.rl_info:
			// Each guarded entry goes ahead only when checkLogin returns true. The same request
			// code is passed, so a login started here comes back through onActivityResult.
			if (CommonUtils.checkLogin(this.getActivity(), this,
					this.loginRequestCode)) {
				MainActivity.start(this.getActivity(),
						AppConstants.TYPE_ONE);
			}
			break;
		case R.id.logon:
			UserLogonAcitivity.startForResultFromFragment(homeActivity, this, logonRequestCode);
			break;
		case R.id.total_investment:// 总投资,点击进入数据汇总页面
			if (CommonUtils.checkLogin(this.getActivity(), this,
					this.loginRequestCode)) {
				FragmentUtils.addFragment(R.id.fr_main,new ProductIncome());
			}
			break;
		case R.id.bianji:
			// Unlike the other guarded entries, this one calls checkLogin with no fragment or
			// request code, so no login result returns to this page from here.
			if (CommonUtils.checkLogin(this.getActivity())) {
				FragmentUtils.addFragment(R.id.fr_main,new ProductIncome());
			}
			break;
		case R.id.all_income:
			if (CommonUtils.checkLogin(this.getActivity(), this,
					this.loginRequestCode)) {
				FragmentUtils.addFragment(R.id.fr_main,new ProductMyInCome());
			}
			break;
		case R.id.recycleGold:
			RecycleGoldAcitivity.start(this.getActivity());
			break;
		case R.id.confirmInvert:
			LogUtils.debug("*****************************************wealthId："
					+ wealthId);
			ProductBox productBox = new ProductBox(wealthId);
			Bundle arguments = new Bundle();
			// "from" = 1 tells ProductBox that it was opened from this page's invest button.
			arguments.putInt("from", 1);
			productBox.setArguments(arguments);
			FragmentUtils.addFragment(R.id.fr_main, productBox);
			break;
		}
	}

	/**
	 * ------------------------------ 生命周期回调 ----------------------------
	 */
	@Override
	public void onPause() {
		// Auto-scroll is stopped while the page is paused and started again in onResume only when
		// there are pictures to show.
		if (this.bannerPager != null) {
			this.bannerPager.stopAutoScroll();
		}
		super.onPause();
	}

	/**
	 * **********************************刷新监听跟踪*************************************************
	 */
	/*
	 * 下拉刷新
	 */
	@Override
	public void onRefresh() {
		// Back to the first page, so updateGoldInfo applies its page-1 steps to the response.
		pageNum = 1;
		loadWealths();
	}

	@Override
	public void onResume() {
		if (GoldApplication.isLoggedIn()) {
			logonLayout.setVisibility(View.VISIBLE);
			noLogonLayout.setVisibility(View.GONE);
			// The refresh spinner is drawn lower, at AppConstants.itemSizePx, and shown while the
			// refresh started by onRefresh runs.
			this.refreshLayout.setProgressViewOffset(false, 0,
					AppConstants.itemSizePx);
			this.refreshLayout.setRefreshing(true);
			onRefresh();
		} else {
			logonLayout.setVisibility(View.GONE);
			noLogonLayout.setVisibility(View.VISIBLE);
			// Logged out, the figure shown in this view is cleared so the last user's income does
			// not stay on screen.
			rmbMoneyText.setText("");
		}
		// Same checks as setupBanner, so auto-scroll starts only once a banner with at least one
		// picture is present.
		if ((this.bannerPager != null) && (this.banner != null)
				&& (this.banner.getPics() != null)
				&& (this.banner.getPics().size() > 0)) {
			this.bannerPager.startAutoScroll();
		}
		super.onResume();
	}

}
