/*
 * Reads a price from a JSON response. A "Success" status sets result.code to 1, and the "price"
 * value is boxed as a Double into result.data for PriceResultCallback.
 */
package com.norrarix.ui.fragment;

import org.json.JSONObject;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

class PriceJsonParser extends JsonRequest{
	final CreateGold fragment;
	PriceJsonParser(CreateGold outter,ResultListener lis){
		super(lis);
		this.fragment=outter;
	}
	@Override
	public HttpResult parseJson(String json,HttpResult result){
		try{
			 JSONObject jo=new JSONObject(json);
			 if("Success".equals(JsonUtils.getString(jo, "status"))){
				 result.code=1;
			 }
			 // The price is stored even when the status is not Success; the callback ignores it
			 // unless code is 1.
			 double mPrice = JsonUtils.getDouble(jo, "price");
			 result.data=mPrice;
		}catch(Exception e){
			
		}
		return super.parseJson(json, result);
	}
}
