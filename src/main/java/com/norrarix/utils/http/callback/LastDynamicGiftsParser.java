/*
 * Sets code to 1 on a "Success" status and turns each "gifts" element into a DynamicBean with type
 * 1, holding author, party id, completed gold, state, time, gift id and title. The list becomes
 * the payload. Parse exceptions are printed and swallowed, and the result is still returned.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.DynamicBean;
import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LastDynamicGiftsParser extends JsonRequest {

	public LastDynamicGiftsParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		try {
			 JSONObject jsonObject=new JSONObject(result);
			 if ("Success".equals(JsonUtils.getString(jsonObject, "status"))) {
				 data.code=1;
			} 
			 // A missing "gifts" key throws here and leaves data.data unset.
			 JSONArray gifts=jsonObject.getJSONArray("gifts");
			 LogUtils.debug("**************************************gifts:"+gifts);
			 List<DynamicBean> giftslist=new ArrayList<>();
			 for (int i = 0; i < gifts.length(); i++) {
				 DynamicBean bean=new DynamicBean();
				 JSONObject jo=gifts.getJSONObject(i);
				 bean.setId(JsonUtils.getInt(jo, "id"));
				 bean.setName(JsonUtils.getString(jo, "authorUname"));
				 // partyId is stored as the bean's aid.
				 bean.setAid(JsonUtils.getLong(jo,"partyId"));
				 bean.setPic(JsonUtils.getString(jo, "authorFaceUrl"));
				 // Unlike DynamicGiftsParser, gold comes from doneGold and time from doneTime, not
				 // goldTotal and releaseTime.
				 bean.setGoldAward(JsonUtils.getDouble(jo, "doneGold"));
				 bean.setDoneState(JsonUtils.getInt(jo, "doneState"));
				 bean.setTime(JsonUtils.getLong(jo, "doneTime"));
				 bean.setGiftId(JsonUtils.getLong(jo,"giftId"));
				 bean.setDes(JsonUtils.getString(jo, "giftTitle"));
				 bean.setGoldType(JsonUtils.getInt(jo, "goldType"));
				 bean.setType(1);
				 giftslist.add(bean);
			}
			// Assigned only after every element has parsed.
			data.data =giftslist;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.parseJson(result, data);
	}

	
	
}
