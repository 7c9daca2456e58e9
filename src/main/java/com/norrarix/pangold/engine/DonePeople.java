/*
 * Serializable record of a name, a head string, a long time and two double amounts, with plain
 * accessors and no checks.
 */
package com.norrarix.pangold.engine;

import java.io.Serializable;

public class DonePeople implements Serializable {
	private String name;
	private String head;
	private long time;
	/**
	 * The two double amounts are set separately, and neither is derived from the other.
	 */
	private double dongGold;
	private double doneGoldTz;
	public double getDoneGoldTz() {
		return doneGoldTz;
	}

	public double getDongGold() {
		return dongGold;
	}

	public String getHead() {
		return head;
	}

	public String getName() {
		return name;
	}

	public long getTime() {
		return time;
	}

	public void setDoneGoldTz(double doneGoldTz) {
		this.doneGoldTz = doneGoldTz;
	}

	public void setDongGold(double dongGold) {
		this.dongGold = dongGold;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTime(long time) {
		this.time = time;
	}

}
