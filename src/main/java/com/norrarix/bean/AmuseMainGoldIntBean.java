package com.norrarix.bean;

import java.util.List;

/**
 * Wrapper with a status string and a list of groups. The list is null until set.
 */
public class AmuseMainGoldIntBean {
	private List<AmuseMainGoldIntBean$GroupsEntity> groups;

	private String status;

	/**
	 * Returns the stored list reference, with no copy, or null.
	 */
	public List<AmuseMainGoldIntBean$GroupsEntity> getGroups() {
		return groups;
	}

	public String getStatus() {
		return status;
	}

	public void setGroups(List<AmuseMainGoldIntBean$GroupsEntity> groups) {
		this.groups = groups;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
