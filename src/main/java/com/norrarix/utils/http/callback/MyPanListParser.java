/*
 * Sets code to 1 on a "Success" status, then turns each "mylottery" element into a PanBean with
 * belong set to 1. Each bean's type comes from its lotteryState. The list becomes the payload;
 * exceptions are printed and swallowed before the result is returned.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.pangold.engine.PanBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyPanListParser extends JsonRequest{

	public MyPanListParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		try {
			JSONObject jsonObject=new JSONObject(result);
			// Only an exact "Success" sets code; other statuses keep its previous value.
			if ("Success".equals(JsonUtils.getString(jsonObject, "status"))) {
				 data.code=1;
			}
			List<PanBean> mylotterylistBeans=new ArrayList<>();
			// Fetched through JsonUtils rather than getJSONArray; any exception, such as a
			// null array, is caught below.
			JSONArray jsonArray=JsonUtils.getJsonArray(jsonObject, "mylottery");
			for (int i = 0; i < jsonArray.length(); i++) {
				PanBean bean=new PanBean();
				JSONObject jo=jsonArray.getJSONObject(i);
				bean.setId(JsonUtils.getInt(jo, "id"));
				bean.setTitle(JsonUtils.getString(jo, "title"));
				// Kept in a local variable because it both fills the bean and selects the type
				// below.
				int lotteryState=JsonUtils.getInt(jo, "lotteryState");
				bean.setLotteryState(lotteryState);
				bean.setPics(JsonUtils.getString(jo, "faceUrl"));
				// Here winnerName fills winner and the winner key fills wid, whereas PanListParser
				// maps winner and winnerName to separate fields.
				bean.setWinner(JsonUtils.getString(jo, "winnerName"));
				bean.setWid(JsonUtils.getString(jo, "winner"));
				bean.setDoneGold(JsonUtils.getDouble(jo, "doneGold"));
				bean.setPrizeMoney(JsonUtils.getDouble(jo, "prizeMoney"));
				bean.setDonePerson(JsonUtils.getDouble(jo, "donePerson"));
				bean.setMaxPerson(JsonUtils.getDouble(jo, "maxPerson"));
				bean.setDrawTime(JsonUtils.getLong(jo, "drawTime"));
				// A state of 1 or 10 gives type 0 and every other state gives type 1; for example,
				// state 2 gives type 1.
				if (lotteryState==1||lotteryState==10) {
					bean.setType(0);
				}else {
					bean.setType(1);
				}
				// Belong 1 tags beans from this list, as against 0 from PanListParser.
				bean.setBelong(1);
				mylotterylistBeans.add(bean);
			}
			// Set only when all elements parse without error.
			data.data=mylotterylistBeans;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.parseJson(result, data);
	}

}
