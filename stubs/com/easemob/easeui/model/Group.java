package com.easemob.easeui.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for this app's addition to EaseUI, model.Group: a group row for the app's lists, filled
 * from the backend's group list or from an EMGroup (name, picture, pinyin initial, IM group id).
 */
public class Group implements Serializable {

    private static final long serialVersionUID = 1L;

    private String username;
    private String groupName;
    private String pic;
    private String pinName;
    private String groupId;
    private String id;
    private String eid;
    private String nick;
    private String name;
    private String owner;
    private String description;
    private int affiliationsCount;
    private int maxUsers;
    private boolean isPublic;
    private boolean msgBlocked;
    private long lastModifiedTime;
    private List<String> members = new ArrayList<String>();

    public Group(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The group name, or the user name when none is set.
     */
    public String getGroupName() {
        return groupName != null ? groupName : username;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPinName() {
        return pinName;
    }

    public void setPinName(String pinName) {
        this.pinName = pinName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAffiliationsCount(int affiliationsCount) {
        this.affiliationsCount = affiliationsCount;
    }

    public void setMaxUsers(int maxUsers) {
        this.maxUsers = maxUsers;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public void setMsgBlocked(boolean msgBlocked) {
        this.msgBlocked = msgBlocked;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public void setMembers(List<String> members) {
        this.members = members;
    }
}
