/*
 * Lists the user's purchases, ten per page, under a header showing total investment, total income
 * and most recent investment. initData and each load-more call loadBuys, which shows a dialog and
 * posts the page through ProductIncomeParser to ProductIncomeCallback. updateHeader fills the
 * header from data. A tapped row opens the purchase detail with that purchase's id. The income row
 * and the back button lead to ProductMyInCome and close this page.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.ProductIncomeBean;
import com.norrarix.ui.adapter.ProductIncomeAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.ui.fr_activity.ProductInComeDetailActivity;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.ProductIncomeParser;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

/**
 *  我的产品
 *
 */
public class ProductIncome extends BaseFragment implements
		View.OnClickListener, AdapterView.OnItemClickListener, OnLoadListener {

	private LinearLayout backLayout;
	/**
	 * Never set before the first load, so it starts at Java's default of 0: initData asks for page
	 * 0, and each load-more adds one.
	 */
	int page;
	PullableListView listView;
	ProductIncomeAdapter adapter;
	List<ProductIncomeBean.BuysEntity> buys;
	private TextView goldMoneyText;
	private TextView invertMoneyText;
	private TextView incomeText;
	private RelativeLayout inComeLayout;

	ProductIncomeBean data;

	private void loadBuys() {
		showDialog();
		IParams params = new IParams();
		params.put("page", "" + page);
		params.put("pagesize", "10");
		HttpUtils.sendRequest("/makegold/mybuylist/", params,
				new ProductIncomeParser(new ProductIncomeCallback(this)));
	}

	/**
	 * Reads the data field, so data must be set before the call; each figure is shown as its plain
	 * string form.
	 */
	final void updateHeader() {

		goldMoneyText.setText("" + data.getInvest());// 总投资
		incomeText.setText("" + data.getIncome());// 总收益
		invertMoneyText.setText("" + data.getRecent());// 最近投资
	}

	/**
	 * The header only shows figures, except the income row, which is wired to this fragment's
	 * onClick.
	 */
	private View createHeaderView() {
		View layout = View.inflate(getActivity(), R.layout.product_income_header, null);
		incomeText = (TextView) layout.findViewById(R.id.income);
		inComeLayout = (RelativeLayout) layout.findViewById(R.id.inCome);
		goldMoneyText = (TextView) layout.findViewById(R.id.goldMoney);
		invertMoneyText = (TextView) layout.findViewById(R.id.invertMoney);
		inComeLayout.setOnClickListener(this);

		return layout;
	}

	private void bindListeners() {
		listView.setOnLoadListener(this);
		listView.setOnItemClickListener(this);
		backLayout.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		loadBuys();
	}

	@Override
	public void onLoadMore(PullableListView loadListView) {
		page++;
		loadBuys();
	}

	@Override
	protected View createContentView() {
		View localView = View.inflate(getContext(), R.layout.product_income,
				null);
		backLayout = ((LinearLayout) localView.findViewById(R.id.back));
		listView = ((PullableListView) localView
				.findViewById(R.id.content_view));
		listView.addHeaderView(createHeaderView());
		buys = new ArrayList<ProductIncomeBean.BuysEntity>();
		adapter = new ProductIncomeAdapter(buys, getActivity());
		listView.setAdapter(adapter);
		bindListeners();
		return localView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			FragmentUtils.closeFragment(attachedFragment);
			break;
		case R.id.inCome:
			FragmentUtils.addFragment(R.id.fr_main, new ProductMyInCome());
			break;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 is the header, so rows start at 1 and map to buys by subtracting one; for
		// example, position 1 opens buys.get(0).
		if (position > 0) {
			int postition = position-1;
			if (postition < 0) {
				postition = 0;
			}
			String buyId = this.buys.get(postition).getId() + "";
			ProductInComeDetailActivity.launch(this.getActivity(), buyId);
		}

	}

}
