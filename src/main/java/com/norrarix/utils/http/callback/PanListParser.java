/*
 * Sets code to 1 on a "Success" status and turns each "lotterys" element into a PanBean with type
 * 1 and belong 0. The bean holds title, picture, winner fields, prize, draw time and the caller's
 * win flag. The list becomes the payload; exceptions are printed and swallowed.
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

public class PanListParser extends JsonRequest {

	public PanListParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		try {
			JSONObject jsonObject=new JSONObject(result);
			if ("Success".equals(JsonUtils.getString(jsonObject, "status"))) {
				 data.code=1;
			}
			// getJSONArray throws if "lotterys" is missing, skipping the payload while code may
			// already be 1.
			JSONArray jsonArray=jsonObject.getJSONArray("lotterys");
			List<PanBean> lotterylist=new ArrayList<>();
			for (int i = 0; i < jsonArray.length(); i++) {
				PanBean bean=new PanBean();
				JSONObject jo=jsonArray.getJSONObject(i);
				bean.setId(JsonUtils.getInt(jo, "id"));
				bean.setTitle(JsonUtils.getString(jo, "title"));
				bean.setPics(JsonUtils.getString(jo, "faceUrl"));
				bean.setWinner(JsonUtils.getString(jo, "winner"));
				bean.setWinnerName(JsonUtils.getString(jo, "winnerName"));
				bean.setPrizeMoney(JsonUtils.getDouble(jo, "prizeMoney"));
				bean.setDrawTime(JsonUtils.getLong(jo, "drawTime"));
				// myWinState is read as a boolean, unlike the numeric fields around it.
				bean.setMyWinstate(JsonUtils.getBoolean(jo, "myWinState"));
				// Every bean here gets type 1 and belong 0, with no branching on state as in
				// MyPanListParser.
				bean.setType(1);
				bean.setBelong(0);
				lotterylist.add(bean);
			}
			data.data=lotterylist;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.parseJson(result, data);
	}

}
