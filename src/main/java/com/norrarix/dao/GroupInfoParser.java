/*
 * Parses a group-info response into a Group and caches it in GoldApplication.groupsMap under the
 * given id, then hands the response to the base JsonRequest parser. The picture comes from uFace
 * and the name from gname inside the group object.
 */
package com.norrarix.dao;

import com.easemob.easeui.model.Group;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.JsonUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.ResultListener;

import org.json.JSONObject;

class GroupInfoParser extends JsonRequest {

    final DaoManager helper;
    final Group group;
    final String groupId;

    GroupInfoParser(DaoManager helper, ResultListener callback, Group group, String gid) {
        super(callback);
        this.helper = helper;
        this.group = group;
        this.groupId = gid;
    }

    @Override
    public HttpResult parseJson(String content, HttpResult result) {

        try {
            JSONObject json = new JSONObject(content);

            JSONObject data = JsonUtils.getJsonObject(json, "group");

            String pic = JsonUtils.getString(data, "uFace");

            // The Group passed in is changed in place, so any holder of the same object sees the
            // new picture and name.
            group.setPic(pic);

            String gname = JsonUtils.getString(data, "gname");

            group.setGroupName(gname);

            GoldApplication.groupsMap.put(groupId, group);



        } catch (Exception e) {

            // On any exception the group is still cached, with whatever fields were set before the
            // error. For example, if reading gname throws, the new pic is kept.
            GoldApplication.groupsMap.put(groupId, group);

        }
        // Both paths then pass the original content to the base parser.
        return super.parseJson(content, result);
    }
}
