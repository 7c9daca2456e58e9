/*
 * Handles the save button on the SelfAddAddress form. It copies the input views into the
 * fragment's shared fields, requires every field to be non-empty and the phoneView text to have a
 * permitted length, then posts either an add or an update request. A null fragment.addressEntity
 * means adding, and a non-null one means editing. Both callbacks reach back through this
 * listener's fragment field to refresh the address list and close the form.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;

class AddressSaveClickListener implements View.OnClickListener {

	/**
	 * Package-visible so that AddAddressCallback and UpdateAddressCallback can reach the shop-cart
	 * list and the attached fragment through it.
	 */
	final SelfAddAddress fragment;

	AddressSaveClickListener(SelfAddAddress fragment) {
		this.fragment = fragment;
	}

	/**
	 * 保存新地址
	 */
	private void saveNewAddress(String defaultText) {
		// Builds the request from fields that onClick has just assigned, so it must only run after
		// those assignments; here locFname takes fullAddress, while updateAddress sends zipCode.
		IParams params = new IParams();
		params.put("receiverName", fragment.streetText);//$NON-NLS-1$
		params.put("contactNo1", fragment.districtText);//$NON-NLS-1$
		params.put("locFname", fragment.fullAddress);//$NON-NLS-1$
		params.put("uaddress", fragment.addressInput.getText().toString());//$NON-NLS-1$
		params.put("locCode", fragment.selectedZipCode);//$NON-NLS-1$
		params.put("bdefault", defaultText);//$NON-NLS-1$
		HttpUtils.sendRequest("/user/addaddress", params, new AddAddressRequest(this,
				new AddAddressCallback(this)));
	}

	/**
	 * 更新地址
	 */
	private void updateAddress(String defaultText) {
		IParams params = new IParams();
		// aid identifies the address being edited; addressEntity is non-null here because onClick
		// only takes this branch in that case.
		params.put("aid", fragment.addressEntity.getId());//$NON-NLS-1$
		params.put("receiverName", fragment.streetText);//$NON-NLS-1$
		params.put("contactNo1", fragment.districtText);//$NON-NLS-1$
		params.put("locFname", fragment.zipCode);//$NON-NLS-1$
		params.put("uaddress", fragment.addressInput.getText().toString());//$NON-NLS-1$
		params.put("locCode", fragment.selectedZipCode);//$NON-NLS-1$
		params.put("bdefault", defaultText);//$NON-NLS-1$
		HttpUtils.sendRequest("/user/updateaddress", params, new UpdateAddressRequest(this,
				new UpdateAddressCallback(this)));
	}

	@Override
	public void onClick(View v) {
		com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(fragment.getActivity());
		// 保存地址点击操作
		fragment.zipCode = fragment.addressDetailView.getText().toString();
		fragment.districtText = fragment.phoneView.getText().toString();
		fragment.streetText = fragment.receiverNameView.getText().toString();
		boolean isChecked = fragment.defaultCheckBox.isChecked();// 是否设为默认地址
		// Every value compared is text read from a view, so none is null; an empty value in any of
		// them sends no request and shows a toast instead.
		if ((!fragment.districtText.equals("")
				&& !fragment.streetText.equals("")
				&& !fragment.districtText.equals("") && !fragment.addressInput
				.getText().toString().equals("")) && !fragment.zipCode.equals("")) {
			// Only lengths 7, 8, 11 and 12 pass: for example, a 10-character entry takes the else
			// branch and no request is sent.
			if (7 == fragment.districtText.length() || 8 == fragment.districtText.length()
					|| 11 == fragment.districtText.length()
					|| 12 == fragment.districtText.length()) {
				// The default flag is sent as the text True or False rather than as a boolean.
				String defaultText = isChecked ? "True" : "False";//$NON-NLS-1$
				if (fragment.addressEntity == null) {
					// 添加
					saveNewAddress(defaultText);
				} else {
					// 更新
					updateAddress(defaultText);
				}
			} else {
				ToastUtils.showToast("请输入正确的手机号码");
			}
		} else {
			ToastUtils.showToast("请收获完善内容");
		}
	}

}
