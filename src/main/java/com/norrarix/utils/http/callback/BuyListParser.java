/*
 * Reads a buy-list response: a "Success" status sets the result code to 1, five account-wide
 * amounts are read once, and each element of the "buys" array becomes an ISjBean holding those
 * amounts plus its own fields. The finished list goes into the result's data field before the base
 * JsonRequest.parseJson runs.
 */
package com.norrarix.utils.http.callback;

import com.norrarix.pangold.JsonUtils;
import com.norrarix.pangold.engine.ISjBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BuyListParser extends JsonRequest {

    public BuyListParser(ResultListener listener) {
        super(listener);
    }

    @Override
    public HttpResult parseJson(String json, HttpResult httpResult) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Only an exact "Success" sets code 1; any other status leaves the code as it came in.
            // The code is set before the array is read, so a later failure keeps it.
            if ("Success".equals(JsonUtils.getString(jsonObject, "status"))) {
                httpResult.code = 1;
            }
            double invest = JsonUtils.getDouble(jsonObject, "invest");
            double rmb = JsonUtils.getDouble(jsonObject, "rmb");
            double preincome = JsonUtils.getDouble(jsonObject, "preincome");
            double income = JsonUtils.getDouble(jsonObject, "income");
            double gold = JsonUtils.getDouble(jsonObject, "gold");
            // getJSONArray throws if "buys" is absent or not an array, which jumps to the catch
            // with data unassigned; an empty array gives an empty list.
            JSONArray buys = jsonObject.getJSONArray("buys");
            List<ISjBean> desireList = new ArrayList<>();

            for (int i = 0; i < buys.length(); i++) {
                ISjBean bean = new ISjBean();
                // account totals are copied into every bean
                bean.setInvest(invest);
                bean.setIncome(income);
                bean.setGold(gold);

                bean.setRmb(rmb);
                // The top-level "preincome" goes to the all-entries field here, while each entry's
                // own "preincome" key goes to setPreincome further down.
                bean.setPreincomeAll(preincome);
                JSONObject simpleBuy = buys.getJSONObject(i);
                bean.setId(JsonUtils.getInt(simpleBuy, "id"));
                bean.setLeftdays(JsonUtils.getInt(simpleBuy, "leftdays"));
                bean.setExpires(JsonUtils.getInt(simpleBuy, "expires"));
                bean.setWealthId(JsonUtils.getString(simpleBuy, "wealthId"));
                bean.setName(JsonUtils.getString(simpleBuy, "name"));
                bean.setEnddate(JsonUtils.getString(simpleBuy, "enddate"));
                bean.setUid(JsonUtils.getString(simpleBuy, "uid"));
                bean.setActualincome(JsonUtils.getString(simpleBuy, "actualincome"));
                bean.setExpired(JsonUtils.getString(simpleBuy, "expired"));
                bean.setC_time(JsonUtils.getLong(simpleBuy, "c_time"));
                bean.setU_time(JsonUtils.getLong(simpleBuy, "u_time"));
                bean.setAmount(JsonUtils.getDouble(simpleBuy, "amount"));
                bean.setFee(JsonUtils.getDouble(simpleBuy, "fee"));
                bean.setRate(JsonUtils.getDouble(simpleBuy, "rate"));
                bean.setPreincome(JsonUtils.getDouble(simpleBuy, "preincome"));
                bean.setCost(JsonUtils.getDouble(simpleBuy, "cost"));

                desireList.add(bean);
            }
            httpResult.data = desireList;

        } catch (Exception e) {
            // Parse errors are only printed, so the base parseJson still runs with whatever code
            // and data were set before the failure.
            e.printStackTrace();
        }
        return super.parseJson(json, httpResult);
    }
}
