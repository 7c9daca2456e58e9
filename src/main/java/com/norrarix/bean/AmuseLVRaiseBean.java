package com.norrarix.bean;

/**
 * Plain holder for one response: a status and message, the user and party objects, and several
 * counters. No method checks or derives anything, so any value passed in is kept as given.
 */
public class AmuseLVRaiseBean {

	private AmuseLVRaiseBean$UserEntity user;
	private int comments;
	/**
	 * Primitive counters read 0 until set, so a zero here cannot tell an unset count apart from a
	 * real count of zero.
	 */
	private int dashang;
	private String msg;
	/**
	 * Money is a double, so amounts that are not exact binary fractions carry rounding error.
	 * Equality tests on it can fail where decimal math would match.
	 */
	private double money;
	private AmuseLVRaiseBean$PartyEntity party;
	private int praizes;
	private String status;

	public int getComments() {
		return comments;
	}

	public int getDashang() {
		return dashang;
	}

	public double getMoney() {
		return money;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * Returns null until setParty is called. Callers must check before they read the party's
	 * fields.
	 */
	public AmuseLVRaiseBean$PartyEntity getParty() {
		return party;
	}

	public int getPraizes() {
		return praizes;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Returns null until setUser is called. The same null check applies as for the party.
	 */
	public AmuseLVRaiseBean$UserEntity getUser() {
		return user;
	}

	public void setComments(int comments) {
		this.comments = comments;
	}

	public void setDashang(int dashang) {
		this.dashang = dashang;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setParty(AmuseLVRaiseBean$PartyEntity party) {
		this.party = party;
	}

	public void setPraizes(int praizes) {
		this.praizes = praizes;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUser(AmuseLVRaiseBean$UserEntity user) {
		this.user = user;
	}


}
