package com.norrarix.bean;

/**
 * 群详情: the reply of /sns/groupdetail/ (group, members, status), the same shape that
 * AmuseGroupBean reads, so its GroupEntity and MembersEntity serve here as they are.
 */
public class GroupDetailsBean extends AmuseGroupBean {
}
