package com.norrarix.utils.http.callback;

import com.norrarix.bean.LastDynamicBean;
import com.norrarix.pangold.JsonFieldUtils;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Like DynamicGiftsParser, but it reads done gold, state and time, plus partyId as aid and giftId.
 */
public class LastDynamicGiftsParser extends JsonRequest {

	public LastDynamicGiftsParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		try {
			 JSONObject jsonObject=new JSONObject(result);
			 if ("Success".equals(JsonFieldUtils.getString(jsonObject, "status"))) {
				 data.code=1;
			} 
			 JSONArray gifts=jsonObject.getJSONArray("gifts");
			 LogUtils.debug("**************************************gifts:"+gifts);
			 List<LastDynamicBean> giftslist=new ArrayList<>();
			 for (int i = 0; i < gifts.length(); i++) {
				 LastDynamicBean bean=new LastDynamicBean();
				 JSONObject jo=gifts.getJSONObject(i);
				 bean.setId(JsonFieldUtils.getInt(jo, "id"));
				 bean.setName(JsonFieldUtils.getString(jo, "authorUname"));
				 // "partyId" goes into aid.
				 bean.setAid(JsonFieldUtils.getLong(jo,"partyId"));
				 bean.setPic(JsonFieldUtils.getString(jo, "authorFaceUrl"));
				 // The award comes from "doneGold" rather than "goldTotal".
				 bean.setGoldAward(JsonFieldUtils.getDouble(jo, "doneGold"));
				 bean.setDoneState(JsonFieldUtils.getInt(jo, "doneState"));
				 bean.setTime(JsonFieldUtils.getLong(jo, "doneTime"));
				 bean.setGiftId(JsonFieldUtils.getLong(jo,"giftId"));
				 bean.setDes(JsonFieldUtils.getString(jo, "giftTitle"));
				 bean.setGoldType(JsonFieldUtils.getInt(jo, "goldType"));
				 bean.setType(1);
				 giftslist.add(bean);
			}
			// Set only when every element parses; any exception leaves data.data unset.
			data.data =giftslist;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.parseJson(result, data);
	}

	
	
}
