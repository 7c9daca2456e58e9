package com.norrarix.utils.http.callback;

import com.norrarix.pangold.JsonFieldUtils;
import com.norrarix.pangold.engine.PanBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads "lotterys" entries, each with type 1 and belong 0; MyPanListParser uses belong 1.
 */
public class PanListParser extends JsonRequest {

	public PanListParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		try {
			JSONObject jsonObject=new JSONObject(result);
			if ("Success".equals(JsonFieldUtils.getString(jsonObject, "status"))) {
				 data.code=1;
			}
			// A missing "lotterys" key throws and leaves data.data unset.
			JSONArray jsonArray=jsonObject.getJSONArray("lotterys");
			List<PanBean> lotterylist=new ArrayList<>();
			for (int i = 0; i < jsonArray.length(); i++) {
				PanBean bean=new PanBean();
				JSONObject jo=jsonArray.getJSONObject(i);
				bean.setId(JsonFieldUtils.getInt(jo, "id"));
				bean.setTitle(JsonFieldUtils.getString(jo, "title"));
				bean.setPics(JsonFieldUtils.getString(jo, "faceUrl"));
				// Here the winner comes from "winner"; MyPanListParser reads winnerName instead.
				bean.setWinner(JsonFieldUtils.getString(jo, "winner"));
				bean.setWinnerName(JsonFieldUtils.getString(jo, "winnerName"));
				bean.setPrizeMoney(JsonFieldUtils.getDouble(jo, "prizeMoney"));
				bean.setDrawTime(JsonFieldUtils.getLong(jo, "drawTime"));
				bean.setMyWinstate(JsonFieldUtils.getBoolean(jo, "myWinState"));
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
