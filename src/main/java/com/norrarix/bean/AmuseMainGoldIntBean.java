/*
 * Wraps a status string and a list of group records, each a flat set of name, id, count and flag
 * fields whose plain getters and setters store and return values unchanged.
 */
package com.norrarix.bean;

import java.util.List;

public class AmuseMainGoldIntBean {
	/**
	 * setGroups keeps the given list reference itself, and the field stays null until it is set,
	 * so callers must check for null before iterating it.
	 */
	private List<GroupsEntity> groups;

	private String status;

	public List<GroupsEntity> getGroups() {
		return groups;
	}

	public String getStatus() {
		return status;
	}

	public void setGroups(List<GroupsEntity> groups) {
		this.groups = groups;
	}

	public void setStatus(String status) {
		this.status = status;
	}


	/**
	 * This is a different type from AmuseMainGoldRaiseBean.GroupsEntity even though both share the
	 * same simple name. Their fields differ, so an import must pick the intended one, and an
	 * object of one type cannot be passed where the other is expected.
	 */
	public static class GroupsEntity {
		private boolean exist;
		private String gname;
		private String guname;
		private String hxGroupid;
		private int id;
		private int members;
		private String picId;
		private String remark;
		private int times;
		private int total;
		private int uid;
		private String uname;

		public String getGname() {
			return gname;
		}

		public String getGuname() {
			return guname;
		}

		public String getHxGroupid() {
			return hxGroupid;
		}

		public int getId() {
			return id;
		}

		public int getMembers() {
			return members;
		}

		public String getPicId() {
			return picId;
		}

		public String getRemark() {
			return remark;
		}

		public int getTimes() {
			return times;
		}

		public int getTotal() {
			return total;
		}

		public int getUid() {
			return uid;
		}

		public String getUname() {
			return uname;
		}

		public boolean isExist() {
			return exist;
		}

		public void setExist(boolean exist) {
			this.exist = exist;
		}

		public void setGname(String gname) {
			this.gname = gname;
		}

		public void setGuname(String guname) {
			this.guname = guname;
		}

		public void setHxGroupid(String hxGroupid) {
			this.hxGroupid = hxGroupid;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setMembers(int members) {
			this.members = members;
		}

		public void setPicId(String picId) {
			this.picId = picId;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public void setTimes(int times) {
			this.times = times;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public void setUid(int uid) {
			this.uid = uid;
		}

		public void setUname(String uname) {
			this.uname = uname;
		}

	}
}
