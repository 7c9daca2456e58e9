/*
 * Logs the raw response, sets code to 1 on a "Success" status, and turns each element of the
 * "gifts" array into a DynamicBean with type 1 holding author, gold and title fields. The list
 * becomes the payload. Parse exceptions are printed and swallowed, and the result is still
 * returned.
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

public class DynamicGiftsParser extends JsonRequest {

	public DynamicGiftsParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		try {
			LogUtils.debug("*******************json："+result);
			 JSONObject jsonObject=new JSONObject(result);
			 // A status other than exactly "Success" leaves code unchanged.
			 if ("Success".equals(JsonUtils.getString(jsonObject, "status"))) {
				 data.code=1;
			} 
			 // A missing "gifts" key throws here; the catch then skips the payload assignment.
			 JSONArray gifts=jsonObject.getJSONArray("gifts");
			 LogUtils.debug("**************************************gifts:"+gifts);
			 List<DynamicBean> giftslist=new ArrayList<>();
			 for (int i = 0; i < gifts.length(); i++) {
				 DynamicBean bean=new DynamicBean();
				 JSONObject jo=gifts.getJSONObject(i);
				 bean.setId(JsonUtils.getInt(jo, "id"));
				 bean.setName(JsonUtils.getString(jo, "authorUname"));
				 bean.setPic(JsonUtils.getString(jo, "authorFaceUrl"));
				 // goldTotal is read as a double, and the gift title becomes the bean's
				 // description.
				 bean.setGoldAward(JsonUtils.getDouble(jo, "goldTotal"));
				 bean.setTime(JsonUtils.getLong(jo, "releaseTime"));
				 bean.setDes(JsonUtils.getString(jo, "giftTitle"));
				 bean.setGoldType(JsonUtils.getInt(jo, "goldType"));
				 bean.setType(1);
				 giftslist.add(bean);
			}
			// Set only when the whole loop completes.
			data.data =giftslist;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.parseJson(result, data);
	}

}
