/*
 * Holds one request or notification message: the sender, the attached reason, the group fields,
 * the time, an unread count and a status from InviteMesageStatus, plus an avatar and nick for
 * display. It has only getters and setters, with no checks between fields.
 */
package com.norrarix.dao;

/**
 * 申请与通知消息
 * 
 */
public class InviteMessage {
	/**
	 * The row id in new_friends_msgs, set when the message is saved or read back.
	 */
	private int id;

	private String reason;	//收到的对方的聊到信息
	/**
	 * A long, so a value set through setTime is kept without narrowing; this class fixes no unit
	 * for it.
	 */
	private long time;
	/**
	 * groupId and groupName are independent fields; nothing here requires both or neither to be
	 * set.
	 */
	private String groupId;
	private String groupName;
	private String from;	//申请加您为好友的人
	/**
	 * Primitive, so it reads 0 until setUnreadMsgCount is called.
	 */
	private int unreadMsgCount;
	/**
	 * Null until setStatus is called, so switching on getStatus of a fresh message throws
	 * NullPointerException.
	 */
	private InviteMesageStatus status;

	/**
	 * 此消息的头像地址
	 */
	private String avatar;
	/**
	 * 此消息的人的昵称
	 */
	private String nick;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getReason() {
		return reason;
	}

	public void setUnreadMsgCount(int unreadMsgCount) {
		this.unreadMsgCount = unreadMsgCount;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setStatus(InviteMesageStatus status) {
		this.status = status;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getGroupName() {
		return groupName;
	}


	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}


	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public long getTime() {
		return time;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public InviteMesageStatus getStatus() {
		return status;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public int getUnreadMsgCount() {
		return unreadMsgCount;
	}

	public String getNick() {
		return nick;
	}

	public String getAvatar() {
		return avatar;
	}

	/**
	 * 申请的状态
	 * 
	 */
	public enum InviteMesageStatus {
		/**
		 * The trailing comma is legal Java and adds no constant; there are six values.
		 */
		BEINVITEED, BEREFUSED, BEAGREED, BEAPPLYED, AGREED, REFUSED,
	}
}
