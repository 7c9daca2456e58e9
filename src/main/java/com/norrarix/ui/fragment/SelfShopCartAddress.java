/*
 * Address picker opened from one of three checkout screens. The constructor stores the caller in
 * the one field that matches its type. createContentView reads the current user's token and id and
 * binds the list and buttons. initData then requests the address list through a parser and
 * callback that receive this fragment, and sets the row click listener. editAddress and
 * deleteAddress index into addresses, so they need that list loaded first.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.AddressBean.AddressEntity;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.ui.CjDetailActivity;
import com.norrarix.pangold.ui.ShopConfirm;
import com.norrarix.pangold.ui.ShopConfirmAll;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;

import java.util.List;

public class SelfShopCartAddress extends BaseFragment{
	ListView addressList;
	private ImageButton backButton;
	private TextView addButton;
	private String token;
	private int userId;
	CjDetailActivity cjDetail;
	AddressListAdapter adapter;
	SelfShopCartSettle settleFragment;
	ShopConfirm confirmFragment;
	ShopConfirmAll confirmAllFragment;
	List<AddressEntity> addresses;
	
	/**
	 * The caller ends up in at most one of the three fields; a fragment of any other type leaves
	 * all three null.
	 */
	public SelfShopCartAddress(BaseFragment fragment){
		if (fragment instanceof SelfShopCartSettle) {
			settleFragment = (SelfShopCartSettle) fragment;
		} else if (fragment instanceof ShopConfirm) {
			confirmFragment = (ShopConfirm) fragment;
		} else if (fragment instanceof ShopConfirmAll){
			confirmAllFragment = (ShopConfirmAll) fragment;
		}
	}
	@Override
	protected View createContentView() {
		// Needs a signed-in user, since getCurrentUser is dereferenced for both values.
		token = GoldApplication.getCurrentUser().getToken();
		userId = GoldApplication.getCurrentUser().getUser().getId();
		View view = View.inflate(GoldApplication.getInstance(),
				R.layout.fr_my2_taomeng_address, null);
		addressList = (ListView) view.findViewById(R.id.address);
		addressList.setDividerHeight(0);
		backButton = (ImageButton) view.findViewById(R.id.back);
		addButton = (TextView) view.findViewById(R.id.add);
		// 绑定监听
		bindListeners();
		return view;
	}

	/**
	 * i is a position in addresses. The edit screen gets that entry together with
	 * attachedFragment.
	 */
	final void editAddress(int i) {
		FragmentUtils.addFragment(R.id.fr_main,new SelfAddAddress(addresses.get(i),attachedFragment));
	}

	/**
	 * deleteId is a list position, not an address id. The id sent as aid is looked up from
	 * addresses, and the position goes to the callback.
	 */
	final void deleteAddress(final int deleteId) {
		IParams params = new IParams();
		params.put("aid", addresses.get(deleteId).getId());
		HttpUtils.sendRequest("/user/deladdress", params, 
				new AddressDeleteParser(this, new AddressDeleteCallback(this, deleteId)));
	}

	private void bindListeners() {
		backButton.setOnClickListener(new CloseClickListener(this));
		addButton.setOnClickListener(new AddAddressClickListener(this));

	}

	@Override
	protected void initData() {
		// No parameters are added, so the request carries no fields from this fragment.
		IParams params=new IParams();
		HttpUtils.sendRequest("/user/addresslist", params, 
				new AddressListParser(this,new AddressListCallback(this)));
		addressList.setOnItemClickListener(new AddressItemClickListener(this));
	}
}
