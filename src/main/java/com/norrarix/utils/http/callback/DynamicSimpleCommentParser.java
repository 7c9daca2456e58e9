/*
 * Sets code to 1 on a "Success" status and turns each "Comments" element into a lightweight
 * DynamicBean with only id, name, picture and time, typed 2. The list becomes the payload, and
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

public class DynamicSimpleCommentParser extends JsonRequest {

	public DynamicSimpleCommentParser(ResultListener listener) {
		super(listener);
	}

	@Override
	public HttpResult parseJson(String result, HttpResult data) {
		try {
			 JSONObject jsonObject=new JSONObject(result);
			 if ("Success".equals(JsonUtils.getString(jsonObject, "status"))) {
				 data.code=1;
			 }
			// A missing "Comments" array throws and skips the payload, though code may already be
			// 1.
			JSONArray jsonArray=jsonObject.getJSONArray("Comments");
			List<DynamicBean> commentslist=new ArrayList<>();
			for (int i = 0; i < jsonArray.length(); i++) {
				DynamicBean bean=new DynamicBean();
				JSONObject jo=jsonArray.getJSONObject(i);
				bean.setId(JsonUtils.getInt(jo, "id"));
				bean.setName(JsonUtils.getString(jo, "uname"));
				bean.setPic(JsonUtils.getString(jo, "upid"));
				bean.setTime(JsonUtils.getLong(jo, "c_time"));
				// Type 2 separates these reduced entries from the type 3 and type 0 comment lists.
				bean.setType(2);
				commentslist.add(bean);
			}
			data.data=commentslist;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return super.parseJson(result, data);
	}

}
