/*
 * Order confirmation screen built from a serialized order in the "DATA" argument.
 * createContentView inflates the layout and wires views and listeners, then initData binds the
 * amount, its converted value and the consignee. checkPayPwd creates the order at once when
 * hasPayPwd is false, and otherwise shows a password dialog through PayDialogHelper. createOrder
 * posts the order id, the remark and addressId to an endpoint chosen by type. Its response goes to
 * ShopConfirmResponseParser. setAddress lets another screen replace the shown address and
 * addressId.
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
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.engine.OrderBean;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.ui.dailog.PayDialogHelper;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;

import java.util.List;

/**
 * 订单确定
 * 
 *
 */
public class ShopConfirm extends BaseFragment{

	TextView nameView;
	TextView phoneView;
	
	TextView addressView;
	private TextView allMoneyView;
	private TextView rmbView;
	
	private TextView tv7View;
	private TextView tv8View;
	private TextView deliveryTip;
	private RelativeLayout layout;
	private View addressSelectedView;
	private TextView addressEmptyView;
	private EditText remarkInput;
	OrderBean.Orders order;
	List<OrderBean.Orders.ItemListBean> itemList;
	private int addressId;
	/**
	 * Starts false, so unless it is changed, checkPayPwd skips the dialog and submits with an
	 * empty password and type 0.
	 */
	Boolean hasPayPwd = false;
	private TextView designTipView;

	/**
	 * The password argument is only forwarded to the dialog; it is not used when no payment
	 * password is required.
	 */
	void checkPayPwd(Activity activity, String password) {
		// 没有支付密码
		if (!hasPayPwd) {
			createOrder("", 0);
		} else {
			PayDialogHelper.show(activity, password, new ShopConfirmDialogCallback(this));
		}

	}

	/**
	 * Static entry point forwarding to checkPayPwd.
	 */
	static void access$3200(ShopConfirm confirm, Activity activity, String password) {
		confirm.checkPayPwd(activity, password);
	}

	/**
	 * Static entry point forwarding to createOrder.
	 */
	static void access$3300(ShopConfirm confirm, String password, int type) {
		confirm.createOrder(password, type);
	}

	/**
	 * 创建订单 type 0,1
	 * 
	 * @param password
	 */
	void createOrder(String password, int type) {
		String remart = remarkInput.getText().toString();
		// Submitting is refused while the address text is empty; that text is filled by bindOrder
		// or setAddress.
		if (addressView.getText().toString().equals("") || addressView == null) {
			
			ToastUtils.showToast("没有选择输入地址");
			
			return;
		}
		String url = null;
		IParams params = new IParams();
		params.put("orderId", order.getId());
		params.put("orderRemark", remart);
		params.put("userAddressId", addressId);

		// Type 0 posts to /creategold/paycustomizeorder without a password; type 1 posts to
		// /creategold/payorder and adds paypwd.
		if (type == 0) {
			url = "/paycustomizeorder";
		} else if (type == 1) {
			url = "/payorder";
			// 余额支付
			params.put("paypwd", password);
		}
		showDialog();
		HttpUtils.sendRequest("/creategold" + url, params,
				new ShopConfirmResponseParser(this,new ShopConfirmSubmitCallback(this)));

	}

	/**
	 * 绑定订单数据
	 * 
	 */
	private void bindOrder() {

		// addressId starts as the order's own address, so submitting without choosing another
		// address reuses it.
		addressId = order.getUserAddressId();
		allMoneyView.setText(order.getPayMoney() + "豪");
		
		// 获取金豪兑换人民币比例
		 float rate = PrefsUtils.getFloat2(getActivity(), "mrate", 0.0F);
		
		// formatGoldValue turns the pay money and that rate into the text shown beside the amount.
		String reMb = CommonUtils.formatGoldValue(order.getPayMoney(), rate);
		
		rmbView.setText(reMb);
		// If either the consignee address or the name is missing, the empty-address prompt
		// replaces the name, phone and address block.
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

	}

	@Override
	protected void initData() {
		bindOrder();
	}

	public void setAddress(AddressEntity address) {
		// A null address only swaps the visible views; addressId and the address text keep their
		// previous values.
		if (address == null) {
			addressSelectedView.setVisibility(View.INVISIBLE);
			addressEmptyView.setVisibility(View.VISIBLE);
		} else {
			addressEmptyView.setVisibility(View.INVISIBLE);
			addressSelectedView.setVisibility(View.VISIBLE);
			nameView.setText(address.getReceiverName());
			phoneView.setText(address.getContactNo1());
			addressView.setText(address.getLocFname() + address.getUaddress());
			// Overwrites the order's address id, so the next createOrder sends the chosen address.
			addressId = address.getId();
		}
	}

	/**
	 * 配送提示
	 * 
	 * @param content
	 */
	public void setDeliveryTip(String content) {
		deliveryTip.setText(content);
	}

	@Override
	protected View createContentView() {
		// The order comes from the "DATA" argument. getItemList is called on it after the null
		// check.
		order = getArguments() == null ? null : (OrderBean.Orders) getArguments().getSerializable(
				"DATA");
		// Without an order no view is built and null is returned, so no listeners are wired and
		// the other view fields stay unset.
		if (order == null) {
			return null;
		}
		// itemList is stored before the list adapter is created with this fragment.
		itemList = order.getItemList();
		View view = View.inflate(GoldApplication.getInstance(),
				R.layout.fr_my2_taomeng_confirm, null);
		
		View chooseAddress = view.findViewById(R.id.chooseAddress);
		addressSelectedView = view.findViewById(R.id.addressView1);
		addressEmptyView = (TextView) view.findViewById(R.id.addressView);
		// 正常状态显示
		designTipView = (TextView) view.findViewById(R.id.tv_design_tip);
		// The design tip is always shown on this screen.
		designTipView.setVisibility(View.VISIBLE);
		ListView listView = (ListView) view.findViewById(R.id.confirmShop);
		listView.setAdapter(new ShopConfirmAdapter(this));
		TextView submit = (TextView) view.findViewById(R.id.submit);
		nameView = (TextView) view.findViewById(R.id.nameUser);
		phoneView = (TextView) view.findViewById(R.id.phoneUser);
		addressView = (TextView) view.findViewById(R.id.addressUser);
		ImageButton back = (ImageButton) view.findViewById(R.id.back);
		allMoneyView = (TextView) view.findViewById(R.id.allMoney);
		rmbView = (TextView) view.findViewById(R.id.txtRmb);
		tv7View = (TextView) view.findViewById(R.id.tv7);
		tv8View = (TextView) view.findViewById(R.id.tv8);
		deliveryTip = (TextView) view.findViewById(R.id.tv9);

		layout = (RelativeLayout) view.findViewById(R.id.l4);
		remarkInput = (EditText) view.findViewById(R.id.message);

		// Each of the four listeners below is built with this fragment; the submit button uses
		// ShopConfirmPayClick.
		back.setOnClickListener(new ShopConfirmBackListener(this));

		chooseAddress.setOnClickListener(new ShopConfirmAddressClick(this));
		layout.setOnClickListener(new ShopConfirmReceiptClick(this));
		submit.setOnClickListener(new ShopConfirmPayClick(this));
		return view;
	}

}
