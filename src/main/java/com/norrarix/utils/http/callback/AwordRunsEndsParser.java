package com.norrarix.utils.http.callback;

import com.norrarix.pangold.JsonHelper;
import com.norrarix.pangold.engine.Aword;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 
 *解析 runs 与 ends 两个列表
 */
public class AwordRunsEndsParser extends JsonRequest {

	public AwordRunsEndsParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String json, HttpResult result) {
		try {
			JSONObject jo = new JSONObject(json);
			// code becomes 1 only on the exact string "Success". Any other status leaves
			// result.code as passed in, but the lists are still parsed.
			if ("Success".equals(JsonHelper.getString(jo, "status"))) {
				result.code = 1;
			}
			// One list holds both arrays: all "runs" entries first, then all "ends", so callers
			// cannot tell them apart by type, only by position.
			List<Aword> mList = new ArrayList<Aword>();
			JSONArray jr =  JsonHelper.getJsonArray(jo, "runs");
			for (int i = 0; i < jr.length(); i++) {
				Aword mData = new Aword();
				JSONObject c = (JSONObject) jr.getJSONObject(i);
				mData.setId( JsonHelper.getString(c, "id"));
				mData.setUid( JsonHelper.getString(c, "uid"));
				mData.setUname( JsonHelper.getString(c, "uname"));
				mData.setGoldMaster( JsonHelper.getString(c, "goldMaster"));
				mData.setTitle( JsonHelper.getString(c, "title"));
				mData.setFaceUrl( JsonHelper.getString(c, "faceUrl"));
				mData.setLotteryState( JsonHelper.getInt(c, "lotteryState"));
				mData.setStartTime( JsonHelper.getLong(c, "startTime"));
				mData.setDrawTime( JsonHelper.getLong(c, "drawTime"));
				mData.setMyWinState( JsonHelper.getBoolean(c, "myWinState"));
				mData.setMyJoinState( JsonHelper.getBoolean(c, "myJoinState"));
				//JsonArray
				JSONArray ar2 =c.getJSONArray("prizeList");
				// Reads only prizeList[0], and its "id" goes into url. An empty prizeList throws
				// here, which aborts the whole parse.
				for (int j = 0; j < 1; j++) {
					//JsonObject
					 c = (JSONObject) ar2.getJSONObject(j);
					mData.setUrl(JsonHelper.getString(c, "id"));
				}
				mList.add(mData);
			}
			JSONArray mRuns =  JsonHelper.getJsonArray(jo, "ends");
			for (int i = 0; i < mRuns.length(); i++) {
				Aword mData = new Aword();
				JSONObject c = (JSONObject)mRuns .getJSONObject(i);
				mData.setId( JsonHelper.getString(c, "id"));
				mData.setUid( JsonHelper.getString(c, "uid"));
				mData.setUname( JsonHelper.getString(c, "uname"));
				mData.setGoldMaster( JsonHelper.getString(c, "goldMaster"));
				mData.setTitle( JsonHelper.getString(c, "title"));
				mData.setFaceUrl( JsonHelper.getString(c, "faceUrl"));
				mData.setLotteryState( JsonHelper.getInt(c, "lotteryState"));
				mData.setStartTime( JsonHelper.getLong(c, "startTime"));
				mData.setDrawTime( JsonHelper.getLong(c, "drawTime"));
				mData.setMyWinState( JsonHelper.getBoolean(c, "myWinState"));
				mData.setMyJoinState( JsonHelper.getBoolean(c, "myJoinState"));
				//JsonArray
				JSONArray ar2 =c.getJSONArray("prizeList");
				for (int j = 0; j < 1; j++) {
					//JsonObject
					 c = (JSONObject) ar2.getJSONObject(j);
					mData.setUrl(JsonHelper.getString(c, "id"));
				}
				mList.add(mData);
			}

			// Assigned only after both loops finish. Any exception leaves result.data untouched,
			// so a partial list is never exposed.
			result.data = mList;

		} catch (Exception e) {
			// Errors are only printed. super.parseJson still runs below with whatever code and
			// data were set before the failure.
			e.printStackTrace();
		}
		return super.parseJson(json, result);
	}
}
