/*
 * Parses a product detail response for CreateResTypeCommend into an ItemDetailBean in result.data,
 * then passes the result to the base parser.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.ItemDetailBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class ProductDetailJsonParser extends JsonRequest{
	final CreateResTypeCommend fragment;
	ProductDetailJsonParser(CreateResTypeCommend outter,ResultListener lis){
		super(lis);
		this.fragment=outter;
	}
	@Override
	public HttpResult parseJson(String json,HttpResult result){
		// No try block surrounds this call, so an exception thrown by fromJson propagates out of
		// parseJson.
		ItemDetailBean bean=(ItemDetailBean)JsonUtils.fromJson(ItemDetailBean.class, json);
		result.data=bean;
		return super.parseJson(json, result);
	}
}
