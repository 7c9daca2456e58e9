/*
 * Parses a product list response into a SuoLunGoldBean in result.data, then delegates to the base
 * JsonRequest parser.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.SuoLunGoldBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class ProductListJsonParser extends JsonRequest{
	final CreateResTypeCommend fragment;
	ProductListJsonParser(CreateResTypeCommend outter,ResultListener lis){
		super(lis);
		this.fragment=outter;
	}
	@Override
	public HttpResult parseJson(String json,HttpResult result){
		// Exceptions from fromJson are not caught here and leave parseJson unhandled.
		SuoLunGoldBean bean=(SuoLunGoldBean)JsonUtils.fromJson(SuoLunGoldBean.class, json);
		result.data=bean;
		return super.parseJson(json, result);
	}
}
