/*
 * Merges two arrays of a draw response into one PanBean list: entries from "lastest" come first
 * with type 1, entries from "lotterys" follow with type 0, and all get belong 0. A "Success"
 * status sets the result code to 1, and the list is stored in the data field before the base
 * JsonRequest.parseJson runs.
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

public class LatestAndLotteryParser extends JsonRequest {

    public LatestAndLotteryParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult httpResult) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            if ("Success".equals(JsonUtils.getString(jsonObject, "status"))) {
                httpResult.code = 1;
            }
            // getJSONArray throws if this key is absent or not an array, and the catch then leaves
            // data unassigned.
            JSONArray lastLottery = jsonObject.getJSONArray("lastest");
            List<PanBean> desireList = new ArrayList<>();

            for (int i = 0; i < lastLottery.length(); i++) {
                PanBean bean = new PanBean();
                JSONObject simpleStaff = lastLottery.getJSONObject(i);
                bean.setId(JsonUtils.getInt(simpleStaff, "id"));//ID
                bean.setTitle(JsonUtils.getString(simpleStaff, "title"));//标题
                bean.setPics(JsonUtils.getString(simpleStaff, "faceUrl"));
                bean.setWinner(JsonUtils.getString(simpleStaff, "winnerName"));//运气哥/姐名称
                bean.setPrizeMoney(JsonUtils.getDouble(simpleStaff, "prizeMoney"));//奖品金额
                bean.setDonePerson(JsonUtils.getDouble(simpleStaff, "donePerson"));//已参与人数
                bean.setMaxPerson(JsonUtils.getDouble(simpleStaff, "maxPerson"));//总参与人数
                bean.setDoneGold(JsonUtils.getDouble(simpleStaff, "doneGold"));
                bean.setDrawTime(JsonUtils.getLong(simpleStaff, "drawTime"));//开奖时间

                // Type 1 marks entries from the first array; belong is 0 for both groups, so type
                // is the only field set here that tells them apart.
                bean.setType(1);
                bean.setBelong(0);
                desireList.add(bean);
            }

            // Both arrays must be present: if this one is missing, the exception comes after the
            // first loop, and the beans already built are lost because the list is stored only at
            // the end. Example: 2 "lastest" and 3 "lotterys" entries give a list of 5, indexes 0-1
            // with type 1 and 2-4 with type 0.
            JSONArray latterLottery = jsonObject.getJSONArray("lotterys");
            for (int i = 0; i < latterLottery.length(); i++) {
                PanBean bean = new PanBean();
                JSONObject simpleStaff = latterLottery.getJSONObject(i);
                bean.setId(JsonUtils.getInt(simpleStaff, "id"));//ID
                bean.setTitle(JsonUtils.getString(simpleStaff, "title"));//标题
                bean.setPics(JsonUtils.getString(simpleStaff, "faceUrl"));//图片
                bean.setWinner(JsonUtils.getString(simpleStaff, "winnerName"));//运气哥/姐名称
                bean.setPrizeMoney(JsonUtils.getDouble(simpleStaff, "prizeMoney"));//奖品金额
                bean.setDoneGold(JsonUtils.getDouble(simpleStaff, "doneGold"));
                bean.setDonePerson(JsonUtils.getDouble(simpleStaff, "donePerson"));//已参与人数
                bean.setMaxPerson(JsonUtils.getDouble(simpleStaff, "maxPerson"));//总参与人数
                bean.setDrawTime(JsonUtils.getLong(simpleStaff, "drawTime"));//开奖时间


                bean.setType(0);
                bean.setBelong(0);
                desireList.add(bean);
            }

            httpResult.data = desireList;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.parseJson(json, httpResult);
    }
}
