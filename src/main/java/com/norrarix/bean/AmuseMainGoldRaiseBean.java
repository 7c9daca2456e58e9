/*
 * Wraps a status string and a list of group records, each of which combines group fields with
 * fields of a linked party, all stored and returned unchanged by plain getters and setters.
 */
package com.norrarix.bean;

import java.util.List;

public class AmuseMainGoldRaiseBean {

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
	 * Holds partyId, partyTitle, partyType and the party times as its own copies. Nothing here
	 * links them to any other party object, so they stay exactly as set.
	 */
	public static class GroupsEntity {
		/**
		 * getGFaceUrl and getGRemark begin with two capital letters after "get", and under the
		 * JavaBeans decapitalize rule such a name keeps its case. java.beans.Introspector
		 * therefore reports these properties as GFaceUrl and GRemark, not as the field names
		 * gFaceUrl and gRemark.
		 */
		private Object gFaceUrl;
		private String gRemark;
		private int gid;
		private int giftAmount;
		private int giftId;
		private String gname;
		private double goldTotal;
		private String hxGroupid;
		private int members;
		/**
		 * Read through isMyInGroup, and reads false until setMyInGroup is called.
		 */
		private boolean myInGroup;
		private int partyId;
		private String partyTitle;
		private int partyType;
		private long releaseTime;
		private long startTime;

		public Object getGFaceUrl() {
			return gFaceUrl;
		}

		public String getGRemark() {
			return gRemark;
		}

		public int getGid() {
			return gid;
		}

		public int getGiftAmount() {
			return giftAmount;
		}

		public int getGiftId() {
			return giftId;
		}

		public String getGname() {
			return gname;
		}

		public double getGoldTotal() {
			return goldTotal;
		}

		public String getHxGroupid() {
			return hxGroupid;
		}

		public int getMembers() {
			return members;
		}

		public int getPartyId() {
			return partyId;
		}

		public String getPartyTitle() {
			return partyTitle;
		}

		public int getPartyType() {
			return partyType;
		}

		public long getReleaseTime() {
			return releaseTime;
		}

		public long getStartTime() {
			return startTime;
		}

		public boolean isMyInGroup() {
			return myInGroup;
		}

		public void setGFaceUrl(Object gFaceUrl) {
			this.gFaceUrl = gFaceUrl;
		}

		public void setGRemark(String gRemark) {
			this.gRemark = gRemark;
		}

		public void setGid(int gid) {
			this.gid = gid;
		}

		public void setGiftAmount(int giftAmount) {
			this.giftAmount = giftAmount;
		}

		public void setGiftId(int giftId) {
			this.giftId = giftId;
		}

		public void setGname(String gname) {
			this.gname = gname;
		}

		public void setGoldTotal(double goldTotal) {
			this.goldTotal = goldTotal;
		}

		public void setHxGroupid(String hxGroupid) {
			this.hxGroupid = hxGroupid;
		}

		public void setMembers(int members) {
			this.members = members;
		}

		public void setMyInGroup(boolean myInGroup) {
			this.myInGroup = myInGroup;
		}

		public void setPartyId(int partyId) {
			this.partyId = partyId;
		}

		public void setPartyTitle(String partyTitle) {
			this.partyTitle = partyTitle;
		}

		public void setPartyType(int partyType) {
			this.partyType = partyType;
		}

		public void setReleaseTime(long releaseTime) {
			this.releaseTime = releaseTime;
		}

		public void setStartTime(long startTime) {
			this.startTime = startTime;
		}

	}
}
