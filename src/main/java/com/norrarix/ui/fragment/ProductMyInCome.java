/*
 * Shows the user's daily income records under a header with total and most recent income, or a "no
 * income yet" tip when there are none. The list has two headers, the tip at position 0 and the
 * figures at 1, so records start at position 2. initData and load-more call loadIncomes, which
 * shows a dialog and posts page and size 10 through ProductMyIncomeParser to
 * ProductMyInComeCallback. updateView fills the header from data and chooses between the figures
 * and the tip. A tapped record opens ProductDetail with its id.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.ProductMyInComeBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.adapter.ProductMyIncomeAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.ProductMyIncomeParser;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 *  我的产品
 *
 */
public class ProductMyInCome extends BaseFragment implements
		View.OnClickListener, AdapterView.OnItemClickListener, OnLoadListener {

	private LinearLayout backLayout;
	private TextView allIncomeText;
	private TextView lastInsertText;
	private TextView tipText;
	PullableListView listView;
	List<ProductMyInComeBean.IncomesEntity> incomes;
	ProductMyIncomeAdapter adapter;
	private LinearLayout tipLayout;
	private LinearLayout headerLayout;

	ProductMyInComeBean data;
	/**
	 * First request asks for page 1; each load-more adds one before the next request.
	 */
	int page = 1;
	private void setHeaderVisibility(int visibility) {
		this.headerLayout.setVisibility(visibility);
	}

	/**
	 * Both the tip container and its text change together, so neither can stay visible on its own.
	 */
	private void setTipVisibility(int visibility) {
		this.tipLayout.setVisibility(visibility);
		this.tipText.setVisibility(visibility);
	}
 
	private void loadIncomes() {
		showDialog();
		IParams params = new IParams();
		params.put("page", "" + page);
		params.put("pagesize", "10");
		HttpUtils.sendRequest("/makegold/dayincomes/", params,
				new ProductMyIncomeParser(new ProductMyInComeCallback(this)));
	}
	
	final void updateView() {
		// 总计收益
		this.allIncomeText.setText(data.getTotal_income()+"");
		// 最近收益
		this.lastInsertText.setText(data.getRecent()+"");
		
		// Chooses one of the two headers: an empty record list hides the figures and shows the
		// tip; otherwise only the figures are shown.
		if (this.data.getIncomes().size() <= 0) {
			setHeaderVisibility(View.GONE);
			setTipVisibility(View.VISIBLE);
			this.tipText.setText("您还没有收益");
		} else {
			setTipVisibility(View.GONE);
			setHeaderVisibility(View.VISIBLE);
		}
	}
	
	private View createTipHeader() {
		View view = View.inflate(GoldApplication.getInstance(),
				R.layout.header_no_login, null);
		this.tipText = ((TextView) view.findViewById(R.id.tv_tip));
		this.tipLayout = ((LinearLayout) view.findViewById(R.id.ll_tip));
		return view;
	}
	
	private View createHeader() {
		View localView = View.inflate(GoldApplication.getInstance(),
				R.layout.product_myincome_header, null);
		headerLayout = (LinearLayout) localView.findViewById(R.id.ll_header);
		this.allIncomeText = ((TextView) localView.findViewById(R.id.allIncome));
		this.lastInsertText = ((TextView) localView.findViewById(R.id.lastInsert));
		return localView;
	}

	private void bindListeners() {
		backLayout.setOnClickListener(this);
		listView.setOnItemClickListener(this);
		listView.setOnLoadListener(this);
	}

	@Override
	protected void initData() {
		loadIncomes();
	}

	@Override
	public void onLoadMore(PullableListView loadListView) {
		page++;
		loadIncomes();
	}
	
	@Override
	protected View createContentView() {
		View localView = View.inflate(GoldApplication.getInstance(),
				R.layout.product_myinsert, null);
		this.backLayout = ((LinearLayout) localView.findViewById(R.id.back));
		this.listView = ((PullableListView) localView
				.findViewById(R.id.content_view));
		// The load-more footer is hidden from the start.
		this.listView.setLoadmoreVisible(false);
		// The tip header is added first, so it sits at position 0 above the figures header at
		// position 1.
		this.listView.addHeaderView(createTipHeader());
		this.listView.addHeaderView(createHeader());
		this.incomes = new ArrayList<ProductMyInComeBean.IncomesEntity>();
		adapter = new ProductMyIncomeAdapter(getActivity(), this.incomes);
		this.listView.setAdapter(adapter);


		bindListeners();
		return localView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			FragmentUtils.closeFragment(attachedFragment);
			break;

		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions 0 and 1 are the two headers, so records start at 2. The index is read from
		// data's list rather than the adapter's, so data must be set; for example, position 2
		// opens the first record.
		if (position > 1) {
			int posi = position - 2;
			if (posi < 0) {
				posi = 0;
			}
			String incomeId = ((ProductMyInComeBean.IncomesEntity) this.data.getIncomes().get(posi)).getId()+"";
			ProductDetail productDetail = new ProductDetail(incomeId);
			FragmentUtils.addFragment(R.id.fr_main, productDetail);	
		}

	}

}
