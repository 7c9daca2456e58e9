/*
 * Reads the response as a JSON object, sets code to 1 on a "Success" status, and turns each
 * element of the "Comments" array into a DynamicBean carrying reply details, with type 3. The list
 * becomes the payload. Any parse exception is printed and swallowed, and the result is then
 * returned through the base parseJson.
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

public class DynamicCommentParser extends JsonRequest {

	public DynamicCommentParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		try {
			JSONObject jsonObject=new JSONObject(result);
			// Only an exact "Success" sets code to 1; any other status leaves code at whatever
			// value it already had.
			if ("Success".equals(JsonUtils.getString(jsonObject, "status"))) {
				 data.code=1;
			 }
			// Throws if "Comments" is absent or not an array; the catch then leaves data.data
			// unset while code may already be 1.
			JSONArray jsonArray=jsonObject.getJSONArray("Comments");
			List<DynamicBean> commentslist=new ArrayList<>();
			for (int i = 0; i < jsonArray.length(); i++) {
				DynamicBean bean=new DynamicBean();
				JSONObject jo=jsonArray.getJSONObject(i);
				bean.setId(JsonUtils.getInt(jo, "id"));
				bean.setAid(JsonUtils.getLong(jo, "aid"));
				bean.setUid(JsonUtils.getLong(jo, "uid"));
				bean.setNote(JsonUtils.getString(jo, "note"));
				bean.setReplyid(JsonUtils.getLong(jo, "replyid"));
				bean.setReplyuid(JsonUtils.getLong(jo, "replyuid"));
				bean.setReplyuname(JsonUtils.getString(jo, "replyuname"));
				bean.setReplypid(JsonUtils.getString(jo, "replypid"));
				// The server keys uname, upid and c_time map to name, pic and time.
				bean.setName(JsonUtils.getString(jo, "uname"));
				bean.setPic(JsonUtils.getString(jo, "upid"));
				bean.setTime(JsonUtils.getLong(jo, "c_time"));
				// Type 3 marks these beans as full comments, unlike the 0 and 2 set by the other
				// comment parsers.
				bean.setType(3);
				commentslist.add(bean);
			}
			// Assigned only after every element parses, so one bad element leaves the payload as
			// it was rather than partly filled.
			data.data=commentslist;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.parseJson(result, data);
	}

}
