package com.norrarix.bean;

import java.util.List;

/**
 * Wrapper with a status string and a list of groups. The list is null until set.
 */
public class AmuseMainGoldRaiseBean {

	private List<AmuseMainGoldRaiseBean$GroupsEntity> groups;
	private String status;

	/**
	 * Returns the stored list reference, with no copy, or null.
	 */
	public List<AmuseMainGoldRaiseBean$GroupsEntity> getGroups() {
		return groups;
	}

	public String getStatus() {
		return status;
	}

	public void setGroups(List<AmuseMainGoldRaiseBean$GroupsEntity> groups) {
		this.groups = groups;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
