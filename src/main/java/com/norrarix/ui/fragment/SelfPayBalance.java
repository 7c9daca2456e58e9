/*
 * Shows an amount and pays an order from the account balance. The order id and amount come through
 * the constructor, and createContentView puts the amount in the gold text view. Confirm reads a
 * stored flag saying whether a payment password exists. If it is set, a password dialog collects
 * the password through a callback; otherwise an alert about the payment password appears.
 * payWithBalance sends the password and order id, and the parsed result goes to a callback built
 * with this fragment.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.easeui.widget.EaseAlertDialog;
import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.ui.dailog.PayDialogHelper;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.ResultCallback;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.PayResultParser;

public class SelfPayBalance extends BaseFragment implements View.OnClickListener {

	private String goldAmount ;
	ResultCallback listener;
	
	String  orderId;
	
	public SelfPayBalance(String token, String goldAmount2,
			ResultCallback listener) {
		this.orderId = token;
		this.goldAmount =goldAmount2;
		this.listener = listener;
	}

	@Override
	protected void initData() {

	}

	/**
	 * Package-private, so the callback classes in this package can call it; the order code goes
	 * under the key orderid.
	 */
	final void payWithBalance(String payPassword,String orderCode){
		IParams params = new IParams();
		params.put("paypwd", payPassword);
		params.put("orderid", orderCode);
		HttpUtils.sendRequest("/creategold/payye/", params, new PayResultParser(new SelfPayBalanceResultCallback(this)));
		
	}
	@Override
	protected View createContentView() {
		View top = View.inflate(GoldApplication.getInstance(), R.layout.self_pay_balance, null);
		TextView confirm = (TextView) top.findViewById(R.id.confirm);
		LinearLayout back = (LinearLayout) top.findViewById(R.id.back);
		TextView gold = (TextView) top.findViewById(R.id.gold);
		gold.setText(goldAmount);
		confirm.setOnClickListener(this);
		back.setOnClickListener(this);
		return top;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			FragmentUtils.closeFragment(this);
			break;
		case R.id.confirm:
			// The flag defaults to false, so a missing preference leads to the alert and not to
			// the password dialog.
			boolean paypwd = PrefsUtils.getBoolean2(getActivity(), "haspaypwd", false);
			if (paypwd) {
				PayDialogHelper.show(getActivity(), goldAmount, new SelfPayBalanceInputCallback(this));
			}else {
				showPasswordDialog();
			}
			break;

		default:
			break;
		}
	}

	private void showPasswordDialog() {
		String st10 = getResources().getString(R.string.paypassword);
		new EaseAlertDialog(getActivity(), null, st10, null,
				new SelfPayBalanceAlertCallback(this), true).show();

	}
}
