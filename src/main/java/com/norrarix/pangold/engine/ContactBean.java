/*
 * Holds two lists of string identifiers and two int codes, with plain accessors that neither check
 * nor copy anything.
 */
package com.norrarix.pangold.engine;

import java.util.List;

public class ContactBean {
	private List<String> uids;
	private List<String> gids;
	/**
	 * These two fields are package-private, so code in the same package may write them directly;
	 * both read 0 until set.
	 */
	int type;
	int isAll;
	public List<String> getGids() {
		return gids;
	}
	public int getIsAll() {
		return isAll;
	}
	public int getType() {
		return type;
	}
	public List<String> getUids() {
		return uids;
	}
	public void setGids(List<String> gids) {
		this.gids = gids;
	}
	public void setIsAll(int isAll) {
		this.isAll = isAll;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setUids(List<String> uids) {
		this.uids = uids;
	}
	
}
