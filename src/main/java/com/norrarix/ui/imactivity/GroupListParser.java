package com.norrarix.ui.imactivity;

import com.easemob.easeui.model.Group;
import com.easemob.easeui.utils.EaseCommonUtils;
import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses the group list response into groups.
 */
class GroupListParser extends JsonRequest {
    final GroupsActivity activity;

    GroupListParser(GroupsActivity activity, ResultListener resultListener) {
        super(resultListener);
        this.activity = activity;
    }

    @Override
    public HttpResult parseJson(String json, HttpResult result) {
        try {
            JSONObject object = new JSONObject(json);
            JSONArray array = object.getJSONArray("groups");
            // The list keeps server order; sorting is left to the caller.
            List<Group> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                String username = JsonUtils.getString(item, "guname");
                String gname = JsonUtils.getString(item, "gname");
                // gname is both the constructor argument and the group name.
                Group group = new Group(gname);
                group.setUsername(username);
                group.setGroupName(gname);
                group.setPic(JsonUtils.getString(item, "picId"));
                // The pin name must be set after username and group name, because it is computed
                // from the group object.
                group.setPinName(EaseCommonUtils.setUserInitialLetter(group));
                group.setGroupId(JsonUtils.getString(item, "hxGroupid"));
                JsonUtils.getString(item, "uFace");
                JsonUtils.getString(item, "id");
                JsonUtils.getString(item, "uid");
                JsonUtils.getString(item, "uname");
                JsonUtils.getString(item, "members");
                JsonUtils.getString(item, "remark");
                JsonUtils.getString(item, "times");
                JsonUtils.getString(item, "total");
                JsonUtils.getString(item, "exist");
                JsonUtils.getString(item, "c_time");
                JsonUtils.getString(item, "type");
                list.add(group);
            }
            // Assigned only after every item parsed, so a failure partway through never publishes
            // a partial list.
            result.data = list;
        } catch (Exception ignored) {
        }
        // Always delegates, so base processing runs whether or not parsing succeeded.
        return super.parseJson(json, result);
    }
}
