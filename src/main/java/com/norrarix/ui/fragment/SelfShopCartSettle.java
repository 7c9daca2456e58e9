/*
 * Settles an order passed as a serialized "DATA" argument. If that argument is missing,
 * createContentView returns null and binds nothing. Otherwise it binds the views and listener
 * classes, and initData fills in the totals and consignee from the order. addressId starts as the
 * order's address and is replaced each time setAddress gets a picked address. pay sends addressId
 * with the password and remark to the pay-order endpoint.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.easeui.widget.EaseAlertDialog;
import com.norrarix.R;
import com.norrarix.bean.AddressBean.AddressEntity;
import com.norrarix.bean.CreateOrderBean;
import com.norrarix.bean.CreateOrderBean.OrderEntity.ItemListEntity;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.http.IParams;

import java.util.List;

public class SelfShopCartSettle extends BaseFragment{
	private TextView tzMoneyText;
	CreateOrderBean.OrderEntity order;
	private View addressLayout;
	private TextView addressHint;
	private TextView allMoney;
	private TextView rmbText;
	private TextView tipText;
	List<ItemListEntity> itemList;
	private RelativeLayout passwordLayout;
	private RelativeLayout tzTipLayout;
	/**
	 * This is the address pay sends. fillViews seeds it from the order, and every non-null
	 * setAddress overwrites it.
	 */
	private int addressId;
	TextView nameView;
	TextView phoneView;
	TextView addressView;
	EditText messageEdit;
	@Override
	protected void initData() {
		fillViews();

	}

	/**
	 * Relies on createContentView having loaded order and bound every view it touches.
	 */
	private void fillViews() {
		addressId = order.getUserAddressId();
		allMoney.setText(order.getItemMoney() + "豪");
		// The rate is stored under "mrate" and defaults to 0 when absent. It is passed with the
		// item money to CommonUtils.formatGoldSuffix to build the RMB text.
		float rate = PrefsUtils.getFloat2(getActivity(),
				"mrate", 0f);
		rmbText.setText("(现值￥" + CommonUtils.formatGoldSuffix(order.getItemMoney(),rate));
		tzMoneyText.setText(order.getItemTzs() + "豪");
		tzTipLayout.setVisibility(View.VISIBLE);
		// The address block is shown only when both the consignee address and the name are
		// present; the phone is not part of this check.
		if (order.getConsigneeAddress() == null
				|| order.getConsignee() == null) {
			addressHint.setVisibility(View.VISIBLE);
			addressLayout.setVisibility(View.INVISIBLE);
		} else {
			addressLayout.setVisibility(View.VISIBLE);
			addressHint.setVisibility(View.INVISIBLE);
			String name = order.getConsignee();
			// The cast requires getConsigneePhone1 to return a String or null at runtime; any
			// other type throws ClassCastException.
			String phone = (String) order.getConsigneePhone1();
			String address = order.getConsigneeAddress();
			nameView.setText(name);
			phoneView.setText(phone);
			addressView.setText(address);
		}
	}

	@Override
	protected View createContentView() {
		order = (CreateOrderBean.OrderEntity) getArguments().getSerializable("DATA");
		// With no order, no view is created and none of the fields are bound.
		if (order == null) {
			return null;
		}
		itemList = order.getItemList();
		View view = View.inflate(GoldApplication.getInstance(),
				R.layout.fr_my2_taomeng_confirm, null);
		tzMoneyText = (TextView) view.findViewById(R.id.tv_tz_money);
		tzTipLayout = (RelativeLayout) view.findViewById(R.id.rl_tz_tip);
		View chooseAddressView = view.findViewById(R.id.chooseAddress);
		addressLayout = view.findViewById(R.id.addressView1);
		addressHint = (TextView) view.findViewById(R.id.addressView);
		ListView confirmShop = (ListView) view.findViewById(R.id.confirmShop);
		SelfShopCartItemAdapter adapter = new SelfShopCartItemAdapter(this);
		confirmShop.setAdapter(adapter);
		TextView submitButton = (TextView) view.findViewById(R.id.submit);
		nameView = (TextView) view.findViewById(R.id.nameUser);
		phoneView = (TextView) view.findViewById(R.id.phoneUser);
		addressView = (TextView) view.findViewById(R.id.addressUser);
		ImageButton backButton = (ImageButton) view.findViewById(R.id.back);
		allMoney = (TextView) view.findViewById(R.id.allMoney);
		rmbText = (TextView) view.findViewById(R.id.txtRmb);
		tipText = (TextView) view.findViewById(R.id.tv9);
		passwordLayout = (RelativeLayout) view.findViewById(R.id.l4);
		messageEdit = (EditText) view.findViewById(R.id.message);
		backButton.setOnClickListener(new SettleCloseClickListener(this));
		chooseAddressView.setOnClickListener(new SettleAddressClickListener(this));
		passwordLayout.setOnClickListener(new SettleReceiptClickListener(this));
		submitButton.setOnClickListener(new SubmitClick(this));
		return view;
	}

	/**
	 * Builds the params, then shows the progress dialog and sends the remark, order id, current
	 * addressId and password. SelfShopCartRmbGoldRequest and SelfShopCartOrderCallback both hold
	 * this fragment.
	 */
	final void pay(String pwd, String message) {
		IParams params = new IParams();
		params.put("orderRemark", message);
		params.put("orderId", order.getId());
		params.put("userAddressId", addressId);
		params.put("paypwd", pwd);
		showDialog();
		HttpUtils.sendRequest("/creategold/payorder", params, 
				new SelfShopCartRmbGoldRequest(this, new SelfShopCartOrderCallback(this)));
	}

	final void showPasswordDialog() {
		String st = getResources().getString(R.string.paypassword);
		// The prompt text comes from the paypassword string resource. The dialog's outcome goes to
		// SelfShopCartPayResultCallback, which holds this fragment.
		new EaseAlertDialog(getActivity(), null, st, null,
				new SelfShopCartPayResultCallback(this), true).show();
	}

	/**
	 * A null address only switches back to the hint and leaves addressId alone. For example, if
	 * the order had address 5 and address 9 was then picked, addressId stays 9 after
	 * setAddress(null).
	 */
	public void setAddress(AddressEntity data) {
		if (data == null) {
			addressLayout.setVisibility(View.INVISIBLE);
			addressHint.setVisibility(View.VISIBLE);
		} else {
			addressHint.setVisibility(View.INVISIBLE);
			addressLayout.setVisibility(View.VISIBLE);
			nameView.setText(data.getReceiverName());
			phoneView.setText(data.getContactNo1());
			// The location name and street address are joined directly, with no separator.
			addressView.setText(data.getLocFname() + data.getUaddress());
			addressId = data.getId();
		}

	}

	/**
	 * Only changes the text shown in tipText; pay takes its message as an argument instead.
	 */
	public void setRemark(String st) {
		tipText.setText(st);
	}

}
