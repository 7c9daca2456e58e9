/*
 * Parses the shop page response into a ShopPageBean stored in result.data, then passes the result
 * to the base JsonRequest parser.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.ShopPageBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class ShopPageJsonParser extends JsonRequest{
	final CreateGold fragment;
	ShopPageJsonParser(CreateGold outter,ResultListener lis){
		super(lis);
		this.fragment=outter;
	}
	@Override
	public HttpResult parseJson(String json,HttpResult result){
		// A parse exception is caught and ignored, so the base parser still runs with result.data
		// as it was before.
		try{
			 ShopPageBean spb=(ShopPageBean)JsonUtils.fromJson(ShopPageBean.class, json);
			 result.data=spb;
		}catch(Exception e){
			
		}
		return super.parseJson(json, result);
	}
}
