/*
 * Sets code to 1 on a "Success" status and turns each "Comments" element into a DynamicBean typed
 * 0 that carries ids, author, picture, time and note text. The list becomes the payload, and
 * exceptions are printed and swallowed.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.bean.DynamicBean;
import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LastDynamicCommentsParser extends JsonRequest {

	public LastDynamicCommentsParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		try {
			 JSONObject jsonObject=new JSONObject(result);
			 if ("Success".equals(JsonUtils.getString(jsonObject, "status"))) {
				 data.code=1;
			 }
			// Throws if "Comments" is missing, so the payload is skipped while code may already be
			// set.
			JSONArray jsonArray=jsonObject.getJSONArray("Comments");
			List<DynamicBean> commentslist=new ArrayList<>();
			for (int i = 0; i < jsonArray.length(); i++) {
				DynamicBean bean=new DynamicBean();
				JSONObject jo=jsonArray.getJSONObject(i);
				bean.setId(JsonUtils.getInt(jo, "id"));
				bean.setAid(JsonUtils.getLong(jo, "aid"));
				bean.setUid(JsonUtils.getLong(jo, "uid"));
				// Here the note text goes into des, not into the note field used by
				// DynamicCommentParser.
				bean.setDes(JsonUtils.getString(jo, "note"));
				bean.setName(JsonUtils.getString(jo, "uname"));
				bean.setPic(JsonUtils.getString(jo, "upid"));
				bean.setTime(JsonUtils.getLong(jo, "c_time"));
				// Type 0 marks entries from this latest-comments list.
				bean.setType(0);
				commentslist.add(bean);
			}
			data.data=commentslist;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.parseJson(result, data);
	}
}
