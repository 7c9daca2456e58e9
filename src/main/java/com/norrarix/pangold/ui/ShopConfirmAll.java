/*
 * Confirmation screen for a SelfOrderBean order passed in the "DATA" argument, with a
 * ResultCallback given to the constructor. After createContentView wires the views and listeners,
 * initData binds the item amount and the consignee. It also shows a tip that depends on the bill
 * type. checkPayPwd requires an address, then parses its password argument as a number. A value of
 * zero submits type 0 at once, and any other value opens a payment dialog showing item money, item
 * tzs and pay money. createOrder always sends paypwd and uses type to pick the endpoint.
 */
package com.norrarix.pangold.ui;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.AddressBean.AddressEntity;
import com.norrarix.bean.SelfOrderBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.ui.dailog.PayDialogHelper;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ResultCallback;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;

import java.util.List;

/**
 * 订单确认
 * 
 * 
 */
public class ShopConfirmAll extends BaseFragment {

	TextView nameView;
	TextView phoneView;

	TextView addressView;
	private TextView allMoneyView;

	private RelativeLayout tzTipLayout;
	private TextView tv7View;
	private TextView tv8View;
	private TextView tv9View;
	private RelativeLayout layout;
	private View addressSelectedView;
	private TextView addressEmptyView;
	private EditText remarkInput;
	SelfOrderBean.OrdersEntity order;
	List<SelfOrderBean.OrdersEntity.ItemListEntity> itemList;
	private String addressId;
	/**
	 * Stored from the constructor argument.
	 */
	ResultCallback listener;
	private TextView tzMoneyView;
	private TextView billTipView;

	public ShopConfirmAll(ResultCallback listener) {
		super();
		this.listener = listener;
	}

	void checkPayPwd(Activity activity, String password) {
		// An empty address text stops submission with a prompt before the password is looked at.
		if (addressView.getText().toString().equals("") || addressView == null) {
			ToastUtils.showToast("没有选择输入地址");
			return;
		} else {
			// password must be numeric text: Double.parseDouble throws on null or non-numeric
			// input. "0" or "0.00" submit at once, while "12.5" opens the dialog.
			double d = 0.0;
			// 值为0时直接提交订单
			if (d == Double.parseDouble(password)) {
				createOrder("", 0);
			} else {
				// Dialog type 2 gets the item money, the item tzs and the pay money as strings;
				// its callback is built with 1, the type createOrder maps to /payorder.
				PayDialogHelper.showWithTypes(getActivity(),
						"" + order.getItemMoney(),
						new ShopConfirmPayCallback(this, 1), 2,
						"" + order.getItemTzs(), "" + order.getPayMoney());
			}
		}

	}

	static void access$2700(ShopConfirmAll all, Activity activity, String password) {
		all.checkPayPwd(activity, password);
	}

	static void access$3200(ShopConfirmAll all, String password, int type) {
		all.createOrder(password, type);
	}

	/**
	 * 创建订单 type 0,1
	 * 
	 * @param password
	 */
	void createOrder(String password, int type) {
		String remart = remarkInput.getText().toString();

		// url starts empty, so a type other than 0 or 1 posts to /creategold itself.
		String url = "";

		if (0 == type) {
			url = "/paycustomizeorder";
		} else if (1 == type) {
			url = "/payorder";
		}
		IParams params = new IParams();
		params.put("orderId", order.getId());
		params.put("orderRemark", remart);
		params.put("userAddressId", addressId);
		// paypwd is always sent, so type 0 sends the empty string passed by checkPayPwd.
		params.put("paypwd", password);
		HttpUtils.sendRequest("/creategold" + url, params,
				new ShopConfirmJsonParser(this, new ShopConfirmResultHandler(
						this)));

	}

	/**
	 * 绑定订单数据
	 * 
	 */
	private void bindOrder() {

		// addressId is kept as text here and in setAddress, and it starts from the order's own
		// address.
		addressId = "" + order.getUserAddressId();
		allMoneyView.setText(order.getItemMoney() + "豪");




		if (order.getConsigneeAddress() == null || order.getConsignee() == null) {
			addressEmptyView.setVisibility(View.VISIBLE);
			addressSelectedView.setVisibility(View.INVISIBLE);

		} else {
			addressSelectedView.setVisibility(View.VISIBLE);
			addressEmptyView.setVisibility(View.INVISIBLE);
			nameView.setText(order.getConsignee());
			phoneView.setText(order.getConsigneePhone1());
			addressView.setText(order.getConsigneeAddress());
		}

		// 设置提示内容

		if (order.getBillType() == 1) {
			tzTipLayout.setVisibility(View.VISIBLE);
			billTipView.setVisibility(View.GONE);
			tzMoneyView.setText(order.getItemTzs() + "豪");
		} else {
			tzTipLayout.setVisibility(View.GONE);
			billTipView.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void initData() {
		bindOrder();
	}

	public void setAddress(AddressEntity address) {
		// A null address only swaps the visible views; addressId and the address text stay as they
		// were.
		if (address == null) {
			addressSelectedView.setVisibility(View.INVISIBLE);
			addressEmptyView.setVisibility(View.VISIBLE);
		} else {
			addressEmptyView.setVisibility(View.INVISIBLE);
			addressSelectedView.setVisibility(View.VISIBLE);
			nameView.setText(address.getReceiverName());
			phoneView.setText(address.getContactNo1());
			addressView.setText(address.getLocFname() + address.getUaddress());
			addressId = "" + address.getId();
		}
	}

	/**
	 * 配送提示
	 * 
	 * @param content
	 */
	public void setDeliveryTip(String content) {
		tv9View.setText(content);
	}

	@Override
	protected View createContentView() {
		// The order comes from the "DATA" argument. getItemList is called on it after the null
		// check.
		order = getArguments() == null ? null : (SelfOrderBean.OrdersEntity) getArguments().getSerializable(
				"DATA");
		// Without an order no view is built and null is returned, leaving every view field unset.
		if (order == null) {
			return null;
		}
		itemList = order.getItemList();
		View view = View.inflate(GoldApplication.getInstance(),
				R.layout.fr_my2_taomeng_confirm, null);

		View chooseAddress = view.findViewById(R.id.chooseAddress);
		addressSelectedView = view.findViewById(R.id.addressView1);
		addressEmptyView = (TextView) view.findViewById(R.id.addressView);
		tzMoneyView = (TextView) view.findViewById(R.id.tv_tz_money);
		tzTipLayout = (RelativeLayout) view.findViewById(R.id.rl_tz_tip);
		billTipView = (TextView) view.findViewById(R.id.tv_design_tip);
		ListView listView = (ListView) view.findViewById(R.id.confirmShop);
		// ShopConfirmAdapter2 is built with this fragment.
		listView.setAdapter(new ShopConfirmAdapter2(this));
		TextView submit = (TextView) view.findViewById(R.id.submit);
		nameView = (TextView) view.findViewById(R.id.nameUser);
		phoneView = (TextView) view.findViewById(R.id.phoneUser);
		addressView = (TextView) view.findViewById(R.id.addressUser);
		ImageButton back = (ImageButton) view.findViewById(R.id.back);
		allMoneyView = (TextView) view.findViewById(R.id.allMoney);

		tv7View = (TextView) view.findViewById(R.id.tv7);
		tv8View = (TextView) view.findViewById(R.id.tv8);
		tv9View = (TextView) view.findViewById(R.id.tv9); // 提示

		layout = (RelativeLayout) view.findViewById(R.id.l4);
		remarkInput = (EditText) view.findViewById(R.id.message);

		back.setOnClickListener(new ShopConfirmAllBackListener(this));

		chooseAddress.setOnClickListener(new ShopConfirmAllAddressClick(this));
		layout.setOnClickListener(new ShopConfirmAllReceiptClick(this));
		// Each listener is built with this fragment; the submit button uses
		// ShopConfirmAllPayClick.
		submit.setOnClickListener(new ShopConfirmAllPayClick(this));
		return view;
	}

}
