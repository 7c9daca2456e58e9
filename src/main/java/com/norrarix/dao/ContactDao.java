/*
 * Forwards every contact, robot and disabled-list call to the ImDbDao singleton, fetched anew on
 * each call, so this class keeps no state and all reads and writes share that one store.
 */
package com.norrarix.dao;

import android.content.Context;

import com.easemob.easeui.domain.EaseUser;
import com.norrarix.ui.imactivity.RobotUser;

import java.util.List;
import java.util.Map;

/**
 * 联系人
 *
 */
public class ContactDao {
	/**
	 * The context argument is ignored, so instances are interchangeable and cheap to create.
	 */
	public ContactDao(Context context){}

	/**
	 * 获取所有联系人
	 */
	public Map<String, EaseUser> getContacts() {
		// Returns whatever map ImDbDao builds; this class neither caches nor copies it.
		return ImDbDao.getInstance().getContactList();
	}

	/**
	 * 保存一个联系人
	 */
	public void saveContact(EaseUser user) {
		ImDbDao.getInstance().saveContact(user);
	}

	/**
	 * 保存联系人列表
	 */
	public void saveContactList(List<EaseUser> contactList) {
		ImDbDao.getInstance().saveContactList(contactList);
	}

	/**
	 * 根据username删除联系人
	 */
	public void deleteContact(String username){
		ImDbDao.getInstance().deleteContact(username);
	}

	public List<String> getDisabledGroups() {
		return ImDbDao.getInstance().getDisabledGroups();
	}

	public List<String> getDisabledIds() {
		return ImDbDao.getInstance().getDisabledIds();
	}

	/**
	 * 获取robot
	 */
	public Map<java.lang.String, RobotUser> getRobots() {
		return ImDbDao.getInstance().getRobotList();
	}
}
