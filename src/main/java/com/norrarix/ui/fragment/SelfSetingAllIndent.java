/*
 * Order list page with four tabs: all, waiting for payment, waiting for receipt, and received. All
 * four share one list and one adapter. tabIndex is the active tab and comes from the position
 * argument in onCreate. initData starts the refresh spinner and calls onRefresh, which resets that
 * tab's page and calls selectTab. selectTab empties the shared list, colors the chosen tab and
 * sends a request to the same orders path; the requests differ only in the queryState filter and
 * in which callback handles the parsed result. Load-more raises only the active tab's page counter
 * and repeats that tab's request.
 */
package com.norrarix.ui.fragment;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.SelfOrderBean;
import com.norrarix.global.AppConstants;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.adapter.SelfOrderAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.SelfOrderParser;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class SelfSetingAllIndent extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
		View.OnClickListener, OnLoadListener {

	private TextView allOrdersTab;
	private TextView noPayTab;
	private TextView noReceiveTab;
	private TextView receivedTab;

	SwipeRefreshLayout refreshLayout;
	PullableListView listView;

	/**
	 * Static, so the value is shared by every instance; selectTab sets it to 1 for the
	 * waiting-payment tab and to -1 for the other tabs.
	 */
	public static int selectedTab = -1;

	/**
	 * One page counter per tab, each sent as the page parameter. allPage starts at 0, but every
	 * refresh or tab switch sets it to 1 before a request.
	 */
	int allPage = 0;
	int waitPayPage = 1;
	int waitReceivePage = 1;
	int receivedPage = 1;

	/**
	 * orders is the list handed to the adapter and emptied at each tab switch.
	 */
	List<SelfOrderBean.OrdersEntity> orders;
	List<SelfOrderBean.OrdersEntity> waitPayOrders;
	List<SelfOrderBean.OrdersEntity> waitReceiveOrders;
	List<SelfOrderBean.OrdersEntity> receivedOrders;
	List<SelfOrderBean.OrdersEntity> extraOrders;

	SelfOrderAdapter adapter;
	/**
	 * Active tab, 0 to 3; any other value makes onRefresh and onLoadMore do nothing.
	 */
	int tabIndex;

	/**
	 * For the system, which recreates the page from its arguments.
	 */
	public SelfSetingAllIndent() {
	}

	/**
	 * The starting tab index, kept in the arguments; initData loads it through onRefresh.
	 */
	public SelfSetingAllIndent(int position) {
		Bundle args = new Bundle();
		args.putInt("position", position);
		setArguments(args);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The int constructor puts the starting tab in the arguments; onRefresh later reads
		// tabIndex to decide what to load.
		tabIndex = getArguments().getInt("position");
	}

	private void selectTab(int i) {

		// The shared list is emptied and the adapter notified before the new request, so the
		// previous tab's rows disappear at once.
		orders.clear();
		adapter.notifyDataSetChanged();

		// For example, i = 2 resets waitReceivePage to 1, requests the WaitRev orders and colors
		// the third tab; values outside 0 to 3 only clear the list.
		if (i == 0) {
			selectedTab = -1;
			allPage = 1;
			loadAllOrders();
			updateTabColors(0);
		} else if (i == 1) {
			selectedTab = 1;
			waitPayPage = 1;
			loadWaitPayOrders();
			updateTabColors(1);
		} else if (i == 2) {
			selectedTab = -1;
			waitReceivePage = 1;
			loadWaitReceiveOrders();
			updateTabColors(2);
		} else if (i == 3) {
			selectedTab = -1;
			receivedPage = 1;
			loadReceivedOrders();
			updateTabColors(3);
		}

	}

	/**
	 * 改变顶部选项卡的文字颜色
	 * 
	 * @param i 选中的选项卡
	 */
	private void updateTabColors(int i) {
		// The chosen tab gets the highlight color and the other three turn grey.
		if (i == 0) {
			allOrdersTab.setTextColor(Color.parseColor("#FD9001"));
			noPayTab.setTextColor(Color.parseColor("#5c5c5c"));
			noReceiveTab.setTextColor(Color.parseColor("#5c5c5c"));
			receivedTab.setTextColor(Color.parseColor("#5c5c5c"));
		} else if (i == 1) {
			allOrdersTab.setTextColor(Color.parseColor("#5c5c5c"));
			noPayTab.setTextColor(Color.parseColor("#FD9001"));
			noReceiveTab.setTextColor(Color.parseColor("#5c5c5c"));
			receivedTab.setTextColor(Color.parseColor("#5c5c5c"));
		} else if (i == 2) {
			allOrdersTab.setTextColor(Color.parseColor("#5c5c5c"));
			noPayTab.setTextColor(Color.parseColor("#5c5c5c"));
			noReceiveTab.setTextColor(Color.parseColor("#FD9001"));
			receivedTab.setTextColor(Color.parseColor("#5c5c5c"));
		} else if (i == 3) {
			allOrdersTab.setTextColor(Color.parseColor("#5c5c5c"));
			noPayTab.setTextColor(Color.parseColor("#5c5c5c"));
			noReceiveTab.setTextColor(Color.parseColor("#5c5c5c"));
			receivedTab.setTextColor(Color.parseColor("#FD9001"));
		}
	}

	/**
	 * 加载全部订单
	 */
	private void loadAllOrders() {
		IParams params = new IParams();
		// Unlike the other three tab requests, this one sends no queryState parameter.
		params.put("page", "" + allPage);
		params.put("pagesize", "10");
		HttpUtils.sendRequest("/creategold/myorders/",
				params, new SelfOrderParser(new SelfSetingAllIndentTabZeroCallback(this)));
	}

	/**
	 * 加载待支付订单
	 */
	private void loadWaitPayOrders() {
		IParams params = new IParams();
		params.put("page", "" + waitPayPage);
		params.put("pagesize", "10");
		params.put("queryState", "WaitPay");
		HttpUtils.sendRequest("/creategold/myorders/",
				params, new SelfOrderParser(new SelfSetingAllIndentTabOneCallback(this)));
	}

	/**
	 * 加载待接收订单
	 */
	private void loadWaitReceiveOrders() {
		IParams params = new IParams();
		params.put("page", "" + waitReceivePage);
		params.put("pagesize", "10");
		params.put("queryState", "WaitRev");
		HttpUtils.sendRequest("/creategold/myorders/",
				params, new SelfOrderParser(new SelfSetingAllIndentTabTwoCallback(this)));
	}

	/**
	 * 已接收订单
	 */
	private void loadReceivedOrders() {
		IParams params = new IParams();
		params.put("page", "" + receivedPage);
		params.put("pagesize", "10");
		params.put("queryState", "Received");
		HttpUtils.sendRequest("/creategold/myorders/",
				params, new SelfOrderParser(new SelfSetingAllIndentTabThreeCallback(this)));
	}

	@Override
	protected void initData() {
		// Offsets the refresh indicator by AppConstants.itemSizePx and shows it before the first
		// load, which goes through onRefresh.
		refreshLayout.setProgressViewOffset(false, 0,
				AppConstants.itemSizePx);
		refreshLayout.setRefreshing(true);
		onRefresh();

	}

	@Override
	public void onLoadMore(PullableListView pullableListView) {

		// Pages only the active tab. For example, on tab 1 after a refresh, waitPayPage goes from
		// 1 to 2 and the WaitPay request asks for page 2.
		if (tabIndex == 0) {
			allPage++;
			loadAllOrders();
		} else if (tabIndex == 1) {
			waitPayPage++;
			loadWaitPayOrders();
		} else if (tabIndex == 2) {
			waitReceivePage++;
			loadWaitReceiveOrders();
		} else if (tabIndex == 3) {
			receivedPage++;
			loadReceivedOrders();
		}
	}

	@Override
	protected View createContentView() {

		View top = View.inflate(GoldApplication.getInstance(),
				R.layout.fr_my1_alllindent, null);
		LinearLayout back = (LinearLayout) top.findViewById(R.id.back);
		allOrdersTab = (TextView) top.findViewById(R.id.allOrders);
		noPayTab = (TextView) top.findViewById(R.id.noPay);
		noReceiveTab = (TextView) top.findViewById(R.id.noReceive);
		receivedTab = (TextView) top.findViewById(R.id.received);
		ImageView iv1 = (ImageView) top.findViewById(R.id.iv1);
		listView = (PullableListView) top.findViewById(R.id.content_view);
		refreshLayout = (SwipeRefreshLayout) top.findViewById(R.id.swi_layout);
		refreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
				R.color.holo_green_light,
				R.color.holo_orange_light,
				R.color.holo_red_light);
		refreshLayout.setOnRefreshListener(this);
		listView.setOnLoadListener(this);
		iv1.setOnClickListener(this);
		back.setOnClickListener(this);
		allOrdersTab.setOnClickListener(this);
		noPayTab.setOnClickListener(this);
		noReceiveTab.setOnClickListener(this);
		receivedTab.setOnClickListener(this);

		// The lists are created here, before the adapter is built over orders; selectTab and
		// onRefresh need orders and adapter, so this method has to run before initData.
		orders = new ArrayList<SelfOrderBean.OrdersEntity>();
		waitPayOrders = new ArrayList<SelfOrderBean.OrdersEntity>();
		waitReceiveOrders = new ArrayList<SelfOrderBean.OrdersEntity>();
		receivedOrders = new ArrayList<SelfOrderBean.OrdersEntity>();
		extraOrders = new ArrayList<SelfOrderBean.OrdersEntity>();
		adapter = new SelfOrderAdapter(orders, getActivity());
		listView.setAdapter(adapter);
		return top;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			// Hides the soft keyboard before closing the page.
			com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(getContext());
			FragmentUtils.closeFragment(this);
			break;
		case R.id.allOrders:
			// tabIndex must be set before selectTab so that later load-more and refresh calls
			// target this tab; tab switching restarts that tab from its first page.
			tabIndex = 0;
			selectTab(0);
			break;

		case R.id.noPay:
			tabIndex = 1;
			selectTab(1);
			break;
		case R.id.noReceive:
			tabIndex = 2;
			selectTab(2);
			break;
		case R.id.received:
			tabIndex = 3;
			selectTab(3);
			break;
		}
	}

	@Override
	public void onRefresh() {
		// Each branch resets the active tab's page to 1 and reselects that tab, which clears the
		// list and loads page 1 again; tabIndex keeps its value.
		if (tabIndex == 0) {
			tabIndex = 0;
			allPage = 1;
			selectTab(0);
		} else if (tabIndex == 1) {
			tabIndex = 1;
			waitPayPage = 1;
			selectTab(1);
		} else if (tabIndex == 2) {
			tabIndex = 2;
			waitReceivePage = 1;
			selectTab(2);
		} else if (tabIndex == 3) {
			tabIndex = 3;
			receivedPage = 1;
			selectTab(3);
		}
	}
}
