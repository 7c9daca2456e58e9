/*
 * Builds a PanBean list from the "shaidans" array of a response, one bean per element, each
 * holding its text fields, counters, draw time and a list of picture ids. Every bean gets type 1
 * and belong 2; a "Success" status sets the result code to 1, and the list goes into the data
 * field before the base JsonRequest.parseJson runs.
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

public class ShaidanListParser extends JsonRequest {
    public ShaidanListParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult httpResult) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if ("Success".equals(JsonUtils.getString(jsonObject, "status"))) {
                httpResult.code = 1;
            }
            // If "shaidans" is missing, getJSONArray throws, the catch prints it, and data is
            // never assigned.
            JSONArray shaiDans = jsonObject.getJSONArray("shaidans");
            List<PanBean> desireList = new ArrayList<>();

            for (int i = 0; i < shaiDans.length(); i++) {
                PanBean bean = new PanBean();
                JSONObject simpleShaidan = shaiDans.getJSONObject(i);
                bean.setTitle(JsonUtils.getString(simpleShaidan, "title"));
                bean.setId(JsonUtils.getInt(simpleShaidan, "id"));
                bean.setUid(JsonUtils.getString(simpleShaidan, "uid"));
                bean.setNote(JsonUtils.getString(simpleShaidan, "note"));
                bean.setC_time(JsonUtils.getString(simpleShaidan, "c_time"));
                JSONArray pics = JsonUtils.getJsonArray(simpleShaidan, "pics");
                List< PanBean.Pic> list = new ArrayList<>();
                for (int j = 0; j < pics.length(); j++) {
                    // Pic is an inner class, so it needs an enclosing PanBean; a new throwaway
                    // PanBean serves for that, not the bean being filled.
                    PanBean.Pic p = new PanBean().new Pic();
                    JSONObject jb = pics.getJSONObject(j);
                    // Only each picture's id is copied; any other keys in the picture object are
                    // ignored.
                    String id = JsonUtils.getString(jb, "id");
                    p.setId(id);
                    list.add(p);
                }
                bean.setPic(list);
                bean.setUname(JsonUtils.getString(simpleShaidan, "uname"));
                bean.setUpid(JsonUtils.getString(simpleShaidan, "upid"));

                bean.setPrizeName(JsonUtils.getString(simpleShaidan, "prizeName"));
                bean.setSerialNo(JsonUtils.getString(simpleShaidan, "serialNo"));
                bean.setSoldtotal(JsonUtils.getString(simpleShaidan, "soldtotal"));
                bean.setDrawTime(JsonUtils.getLong(simpleShaidan, "drawTime"));
                bean.setPraises(JsonUtils.getString(simpleShaidan, "praises"));
                bean.setComments(JsonUtils.getString(simpleShaidan, "comments"));


                // Type 1 with belong 2 is the fixed pairing for every entry parsed here.
                bean.setType(1);
                bean.setBelong(2);

                desireList.add(bean);
            }


            httpResult.data = desireList;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.parseJson(json, httpResult);
    }
}
