/*
 * Handles the groups response. For each entry in its "groups" array, it builds a Group from the
 * guname, gname and picId fields and sets its pin name through EaseCommonUtils. It then stores the
 * group in GoldApplication.groupsMap keyed by hxGroupid. Any exception stops the loop silently,
 * keeping the groups already stored, and JsonRequest's own parsing then builds the result.
 */
package com.norrarix.global;

import com.easemob.easeui.model.Group;
import com.easemob.easeui.utils.EaseCommonUtils;
import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import org.json.JSONArray;
import org.json.JSONObject;

class GroupsResponseHandler extends JsonRequest {
    final GoldApplication app;

    GroupsResponseHandler(GoldApplication app, ResultListener listener) {
        super(listener);
        this.app = app;
    }

    @Override
    public HttpResult parseJson(String req, HttpResult result) {
        try {
            JSONObject jsonObject = new JSONObject(req);
            JSONArray groupsArray = jsonObject.getJSONArray("groups");
            for (int i = 0; i < groupsArray.length(); i++) {
                jsonObject = groupsArray.getJSONObject(i);
                String groupUserName = JsonUtils.getString(jsonObject, "guname");
                String groupName = JsonUtils.getString(jsonObject, "gname");
                Group group = new Group(groupName);
                group.setUsername(groupUserName);
                group.setGroupName(groupName);
                group.setPic(JsonUtils.getString(jsonObject, "picId"));
                // Called after the name fields are set, since it receives the whole group.
                group.setPinName(EaseCommonUtils.setUserInitialLetter(group));
                String hxGroupId = JsonUtils.getString(jsonObject, "hxGroupid");
                group.setGroupId(hxGroupId);
                // Keyed by hxGroupid, so a later entry with the same id replaces an earlier one.
                GoldApplication.groupsMap.put(hxGroupId, group);
            }
        } catch (Exception e) {

        }
        return super.parseJson(req, result);
    }
}
