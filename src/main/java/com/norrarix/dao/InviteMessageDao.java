/*
 * Passes each request-message operation to the ImDbDao singleton, fetched on every call, so the
 * class holds no state and its context argument is unused.
 */
package com.norrarix.dao;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

/**
 * 申请与通知DAO
 * 
 */
public class InviteMessageDao{
	public InviteMessageDao(Context context){}

	/**
	 * 保存消息
	 */
	public Integer saveMessage(InviteMessage message) {
		// Passes back ImDbDao's Integer result unchanged; unboxing it into an int throws if it is
		// null.
		return ImDbDao.getInstance().saveMessage(message);
	}

	/**
	 * 获取messges
	 */
	public List<InviteMessage> getAllMessages() {
		return ImDbDao.getInstance().getMessagesList();
	}

	/**
	 * 删除
	 */
	public void removeMessage(int id) {
		// Deletes by the id field of InviteMessage; deleteMessagesFrom below removes by username
		// instead.
		ImDbDao.getInstance().deleteMessage(id);
	}

	/**
	 * 更新message
	 */
	public void updateMessage(int messageId, ContentValues values) {
		// values holds the column names and new values to apply to the row with this id.
		ImDbDao.getInstance().updateMessage(messageId, values);
	}

	/**
	 * 根据username 删除message
	 */
	public void deleteMessagesFrom(String from){
	    ImDbDao.getInstance().deleteMessagesFrom(from);
	}

	/**
	 * 设置未读数; 0 marks every notice read.
	 */
	public void saveUnreadMessageCount(int count) {
		ImDbDao.getInstance().setUnreadNotifyCount(count);
	}

	public int getUnreadCount() {
		return ImDbDao.getInstance().getUnreadNotifyCount();
	}
}
