/*
 * Shows the outcome of a purchase: the product name and purchase id passed to the constructor, on
 * a screen with close, back and view-detail buttons. Both values travel in the fragment arguments
 * and are read back in createContentView, which builds the view and binds the three buttons.
 * Nothing is fetched, so initData is empty.
 */
package com.norrarix.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseFragment;

/**
 *  购买结果 产品
 *
 */
public class ProductPayResult extends BaseFragment {

	private ImageButton backButton;
	private TextView purchaseIdText;
	private TextView productText;
	private TextView backText;
	private TextView lookText;
	
	String purchaseId;
	private String productName;
	
	/**
	 * For the system, which recreates the page from its arguments.
	 */
	public ProductPayResult() {
	}

	/**
	 * The values go into the arguments, as only arguments are restored when the system recreates
	 * the fragment; createContentView reads them back.
	 */
	public ProductPayResult(String productName, String purchaseId) {
		Bundle args = new Bundle();
		args.putString("productName", productName);
		args.putString("purchaseId", purchaseId);
		setArguments(args);
	}

	private void bindListeners() {
		// Each button gets its own listener object, and each holds this fragment.
		backButton.setOnClickListener(new PayResultCloseClickListener(this));
		backText.setOnClickListener(new PayResultHomeClickListener(this));
		lookText.setOnClickListener(new PayResultDetailClickListener(this));
	}

	@Override
	protected void initData() {
	}

	@Override
	protected View createContentView() {
		// The two values are read from the arguments each time the view is built, so a recreated
		// page shows the same product name and purchase id.
		productName = getArguments().getString("productName");
		purchaseId = getArguments().getString("purchaseId");
		View localView = View
				.inflate(getContext(), R.layout.product_pay_result, null);
		// The drawable is set through CommonUtils.setSafeBackground rather than directly on the
		// view.
		CommonUtils.setSafeBackground(
				localView.findViewById(R.id.rl_pr),
				R.drawable.monkey_jbxmr);
		backButton = ((ImageButton) localView.findViewById(R.id.back));
		purchaseIdText = ((TextView) localView.findViewById(R.id.purcharId));
		productText = ((TextView) localView.findViewById(R.id.product));
		backText = ((TextView) localView.findViewById(R.id.tv_back));
		lookText = ((TextView) localView.findViewById(R.id.look));
		productText.setText(this.productName);
		purchaseIdText.setText(this.purchaseId);
		bindListeners();
		return localView;
	}

}
