/*
 * Shows a deposit amount and pays it for an order, in the same shape as the balance payment page
 * but on the deposit payment path. The constructor supplies the order id and amount, and
 * createContentView shows the amount. Confirm checks the stored payment-password flag: if it is
 * set, a password dialog collects the password through a callback; otherwise an alert about the
 * payment password appears. payEarnest sends the password and order id, and its parsed result goes
 * to a callback built with this fragment.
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

public class SelfPayEarnest extends BaseFragment implements View.OnClickListener {

	/**
	 * Starts as "0" and is then replaced by the constructor argument.
	 */
	private String goldAmount = "0";

	ResultCallback listener;
   String  orderId;
	
	public SelfPayEarnest(String orderId,String goldAmount,ResultCallback listener) {
		this.orderId = orderId;
		this.goldAmount = goldAmount;
		this.listener = listener;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected View createContentView() {

		View top = View.inflate(GoldApplication.getInstance(), R.layout.self_pay_earnest, null);
		TextView confirm = (TextView) top.findViewById(R.id.confirm);
		LinearLayout back = (LinearLayout) top.findViewById(R.id.back);
		TextView gold = (TextView) top.findViewById(R.id.gold);
		gold.setText(goldAmount);
		confirm.setOnClickListener(this);
		back.setOnClickListener(this);
		return top;
	}

	/**
	 * Package-private, so the callbacks in this package can call it; the order id goes under the
	 * key orderid.
	 */
	final void payEarnest(String paymentPassWord,String token){
		IParams params = new IParams();
		params.put("paypwd", paymentPassWord);
		params.put("orderid", token);
		HttpUtils.sendRequest("/creategold/paydj/", params , new PayResultParser(new SelfPayEarnestResultCallback(this)));
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			FragmentUtils.closeFragment(this);
			break;
		case R.id.confirm:
			// A missing preference reads as false, which leads to the alert and not to the
			// password dialog.
			boolean paypwd = PrefsUtils.getBoolean2(getActivity(), "haspaypwd", false);
			if (paypwd) {
				PayDialogHelper.show(getActivity(), goldAmount, new SelfPayEarnestInputCallback(this));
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
				new SelfPayEarnestAlertCallback(this), true).show();

	}
}
