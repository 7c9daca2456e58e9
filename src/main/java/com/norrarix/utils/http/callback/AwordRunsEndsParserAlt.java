/*
 * Turns a response object with "runs" and "ends" arrays into a single List of Aword stored in
 * result.data, appending every runs entry before any ends entry. Each entry gets its scalar fields
 * from same-named keys and its url from the "id" of prizeList element 0. result.code is set to 1
 * afterwards only for a "Success" status, and any Exception is printed rather than rethrown before
 * the base class's parseJson is called.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.pangold.engine.Aword;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 解析 runs 与 ends 两个列表
 */
public class AwordRunsEndsParserAlt extends JsonRequest {

	public AwordRunsEndsParserAlt(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String json, HttpResult result) {
		try {
			JSONObject jo = new JSONObject(json);
			// code becomes 1 only on the exact string "Success" and once both lists parse. Otherwise
			// it is left as passed in, and parsing continues regardless.
			boolean success = "Success".equals(JsonUtils.getString(jo, "status"));
			List<Aword> mList = new ArrayList<Aword>();
			JSONArray jr =  JsonUtils.getJsonArray(jo, "runs");
			for (int i = 0; i < jr.length(); i++) {
				Aword mData = new Aword();
				// getJSONObject throws if element i is not an object, and since the catch wraps
				// both loops, nothing from this response reaches result.
				JSONObject c = (JSONObject) jr.getJSONObject(i);
				mData.setId( JsonUtils.getString(c, "id"));
				mData.setUid( JsonUtils.getString(c, "uid"));
				mData.setUname( JsonUtils.getString(c, "uname"));
				mData.setGoldMaster( JsonUtils.getString(c, "goldMaster"));
				mData.setTitle( JsonUtils.getString(c, "title"));
				mData.setFaceUrl( JsonUtils.getString(c, "faceUrl"));
				mData.setLotteryState( JsonUtils.getInt(c, "lotteryState"));
				mData.setStartTime( JsonUtils.getLong(c, "startTime"));
				mData.setDrawTime( JsonUtils.getLong(c, "drawTime"));
				mData.setMyWinState( JsonUtils.getBoolean(c, "myWinState"));
				mData.setMyJoinState( JsonUtils.getBoolean(c, "myJoinState"));
				//JsonArray
				JSONArray ar2 =c.getJSONArray("prizeList");
				// A one-pass loop: later prizes are ignored, and an empty prizeList throws here
				// and aborts the parse.
				for (int j = 0; j < 1; j++) {
					//JsonObject
					 c = (JSONObject) ar2.getJSONObject(j);
					mData.setUrl(JsonUtils.getString(c, "id"));
				}
				mList.add(mData);
			}
			// These entries follow the runs entries: 1 runs entry and 4 ends entries put the ends
			// at indices 1 to 4.
			JSONArray mRuns =  JsonUtils.getJsonArray(jo, "ends");
			for (int i = 0; i < mRuns.length(); i++) {
				Aword mData = new Aword();
				JSONObject c = (JSONObject)mRuns .getJSONObject(i);
				mData.setId( JsonUtils.getString(c, "id"));
				mData.setUid( JsonUtils.getString(c, "uid"));
				mData.setUname( JsonUtils.getString(c, "uname"));
				mData.setGoldMaster( JsonUtils.getString(c, "goldMaster"));
				mData.setTitle( JsonUtils.getString(c, "title"));
				mData.setFaceUrl( JsonUtils.getString(c, "faceUrl"));
				mData.setLotteryState( JsonUtils.getInt(c, "lotteryState"));
				mData.setStartTime( JsonUtils.getLong(c, "startTime"));
				mData.setDrawTime( JsonUtils.getLong(c, "drawTime"));
				mData.setMyWinState( JsonUtils.getBoolean(c, "myWinState"));
				mData.setMyJoinState( JsonUtils.getBoolean(c, "myJoinState"));
				//JsonArray
				JSONArray ar2 =c.getJSONArray("prizeList");
				for (int j = 0; j < 1; j++) {
					//JsonObject
					 c = (JSONObject) ar2.getJSONObject(j);
					mData.setUrl(JsonUtils.getString(c, "id"));
				}
				mList.add(mData);
			}

			// Assigned only after both loops finish, so a partial list is never published.
			result.data = mList;
			if (success) {
				result.code = 1;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.parseJson(json, result);
	}
}
