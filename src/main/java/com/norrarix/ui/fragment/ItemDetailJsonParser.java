/*
 * Parses an item detail response into an ItemDetailBean stored in result.data, then hands the
 * result to the base JsonRequest parser.
 */
package com.norrarix.ui.fragment;

import com.norrarix.bean.ItemDetailBean;
import com.norrarix.utils.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class ItemDetailJsonParser extends JsonRequest{
	final CreateGold fragment;
	ItemDetailJsonParser(CreateGold outter,ResultListener lis){
		super(lis);
		this.fragment=outter;
	}
	@Override
	public HttpResult parseJson(String json,HttpResult result){
		// A parse exception is swallowed and leaves result.data as it was; if that is null,
		// ItemDetailResultCallback takes its toast branch.
		try{
			 ItemDetailBean bean=(ItemDetailBean)JsonUtils.fromJson(ItemDetailBean.class, json);
			 result.data=bean;
		}catch(Exception e){
			
		}
		return super.parseJson(json, result);
	}
}
