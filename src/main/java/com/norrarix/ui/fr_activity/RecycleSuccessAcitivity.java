/*
 * Lists the user's recycle orders page by page in a PullableListView whose header holds an
 * empty-order tip. onCreate sends the first request and builds the list. Each request posts the
 * current pageIndex and a page size of 10, and hands the reply to RecycleSuccessCallback through
 * RecycleSuccessParser. A load-more request increases pageIndex and asks again, while dataList is
 * the list the adapter reads.
 */
package com.norrarix.ui.fr_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.RecycleSuccessBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.adapter.RecycleSuccessAdapter;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.RecycleSuccessParser;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 回收订单
 */
public class RecycleSuccessAcitivity extends BaseActivity implements
		View.OnClickListener, OnLoadListener {
	private TextView tipText;
	private LinearLayout tipLayout;

	PullableListView listView;

	List<RecycleSuccessBean.RecyclesEntity> dataList;
	RecycleSuccessAdapter adapter;

	/**
	 * Page number sent to the server; it starts at 1 and only grows, so after two load-more calls
	 * the request asks for page 3.
	 */
	int pageIndex = 1;

	private LinearLayout backLayout;

	public static void start(Context context) {
		Intent intent = new Intent(context, RecycleSuccessAcitivity.class);
		context.startActivity(intent);
	}

	
	/**
	 * 控制tip的显示
	 * 
	 * @param visibility
	 */
	void setTipVisibility(int visibility) {
		// Applies the same visibility to the tip container and to its text.
		tipLayout.setVisibility(visibility);
		tipText.setVisibility(visibility);
	}
    /**
     * 显示没有订单的提示
     */
	final void showEmpty() {
		// Hides the load-more footer so an empty list shows only the tip message.
		listView.setLoadmoreVisible(false);

		setTipVisibility(View.VISIBLE);
		tipText.setText("您还没有回购订单");
	}
    /**
     * 获取回购的列表
     */
    private void loadRecycleList() {
		IParams params = new IParams();
		params.put("page", pageIndex + "");
		params.put("pagesize", "10");

        HttpUtils.sendRequest("/recycle/recyclelist/", params, new RecycleSuccessParser(new RecycleSuccessCallback(this)));
	}


	private void initViews() {
		mShowDialog();

		backLayout = (LinearLayout) this.findViewById(R.id.back);
		listView = (PullableListView) this.findViewById(R.id.content_view);
		listView.setOnLoadListener(this);
		// 隐藏没有更多数据
		listView.setLoadmoreVisible(false);

		backLayout.setOnClickListener(this);
		// 初始化adapter
		dataList = new ArrayList<>();
		adapter = new RecycleSuccessAdapter(dataList, this);
        // The header carries tipLayout and tipText, so showEmpty and setTipVisibility depend on
        // createHeaderView having run.
        listView.addHeaderView(createHeaderView());
		listView.setAdapter(adapter);
	}

	
	/**
	 * 创建头布局
	 */
	public View createHeaderView() {
        // Inflated against the application context with no parent; the tip views are kept in
        // fields so they can be toggled later.
        View headerView = View.inflate(GoldApplication.getInstance(), R.layout.header_no_login, null);
		tipText = (TextView) headerView.findViewById(R.id.tv_tip);

		tipLayout = (LinearLayout) headerView.findViewById(R.id.ll_tip);
		// Tip clicks reach onClick, which handles only back, so they fall to the default branch.
		tipLayout.setOnClickListener(this);

		return headerView;
	}

	@Override
	public void onLoadMore(PullableListView pullableListView) {
		pageIndex++;
		loadRecycleList();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A result with request code 5 and RESULT_OK requests the list again at the current
		// pageIndex and hides the tip.
		if (requestCode == 5 && resultCode == RESULT_OK) {
			// 刷新数据
			loadRecycleList();
			setTipVisibility(View.GONE);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.recycle_success);
		super.onCreate(savedInstanceState);
		// The first page request is sent before initViews builds the list and the adapter.
		loadRecycleList();
		initViews();
	}
}
