/*
 * Parses a participants response into a list of DonePeople for the request's listener. A "status"
 * of "Success" sets result.code to 1. Each key of the "participants" object maps to an array, and
 * every element becomes one DonePeople, so entries from all keys are merged into a single list.
 * The base parseJson is then called with the same result.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.pangold.engine.DonePeople;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ProfileParticipantParser extends JsonRequest {
	final TaoMainBoItemBoer boer;
	ProfileParticipantParser(TaoMainBoItemBoer boer, ResultListener listener)
	{
		super(listener);
		this.boer = boer;
	}

	@Override
	public HttpResult parseJson(String json, HttpResult result) {
		try {
			List<DonePeople> myDones = new ArrayList<DonePeople>();
			JSONObject respObj = new JSONObject(json);
			String status = JsonUtils.getString(respObj, "status");// 是否提交成功
			if ("Success".equals(status)) {
				// Any other status leaves result.code as it was, and parsing still goes on.
				result.code = 1;
			}
			JSONObject dataObj = JsonUtils.getJsonObject(respObj, "participants");
			// The order of the keys follows the JSONObject's key iterator, so the merged list is
			// not sorted by key.
			Iterator<String> itKeys = dataObj.keys();
			while (itKeys.hasNext()) {
				String keyStr = itKeys.next();
				JSONArray members = JsonUtils.getJsonArray(dataObj, keyStr);
				for (int i =0 ; i < members.length(); i++) {
					DonePeople people = new DonePeople();
					JSONObject item = members.getJSONObject(i);
					people.setName(JsonUtils.getString(item, "uname"));
					people.setHead(JsonUtils.getString(item, "ufaceUrl"));
					// doneTime is stored as the raw long value from the JSON.
					long timeLong = JsonUtils.getLong(item, "doneTime");
					people.setTime(timeLong);
					people.setDongGold(JsonUtils.getDouble(item, "doneGold"));
					people.setDoneGoldTz(JsonUtils.getDouble(item, "doneGoldTz"));
					myDones.add(people);
				}
			}
			// result.data is assigned only after every array has been read. An exception skips
			// this line, so a partial list is never stored.
			result.data = myDones;
		} catch (Exception e) {
		}
		// The base parseJson runs whether parsing succeeded or failed.
		return super.parseJson(json, result);
	}
}
