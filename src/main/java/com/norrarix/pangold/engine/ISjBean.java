/*
 * Flat record of one entry's figures, mixing double amounts, int day counts, long times, and
 * String dates and identifiers, each with a plain getter and setter. Nothing is computed here, so
 * related values are only as consistent as whatever sets them.
 */
package com.norrarix.pangold.engine;

public class ISjBean  {
	/**
	 * Stored as a String although the other income fields are double, so it must be parsed before
	 * any arithmetic.
	 */
	private String actualincome;
	private double amount;
	/**
	 * The getter and setter keep the underscore, so bean-based tools see the property as c_time;
	 * u_time below follows the same pattern.
	 */
	private long c_time;
	private double cost;
	/**
	 * Dates here are kept as raw strings, with no parsing or format check.
	 */
	private String enddate;
	private String expired;//到期日期
	/**
	 * This int count is separate from the String expired date, and this class does not keep the
	 * two in step.
	 */
	private int expires;
	private double fee;
	private double gold;
	private int id;
	private double income;
	private double invest;
	private int leftdays;//剩余天数
	private String name;
	private double preincome;
	private double preincomeAll;
	private double rate;//利率
	private double rmb;
	private long u_time;
	/**
	 * The uid is a String here, whereas DesignBean in this package stores uid as an int.
	 */
	private String uid;
	private String wealthId;
	public String getActualincome() {
		return actualincome;
	}
	public double getAmount() {
		return amount;
	}
	public long getC_time() {
		return c_time;
	}
	public double getCost() {
		return cost;
	}
	public String getEnddate() {
		return enddate;
	}
	public String getExpired() {
		return expired;
	}
	public int getExpires() {
		return expires;
	}
	public double getFee() {
		return fee;
	}
	public double getGold() {
		return gold;
	}
	public int getId() {
		return id;
	}
	public double getIncome() {
		return income;
	}
	public double getInvest() {
		return invest;
	}
	public int getLeftdays() {
		return leftdays;
	}
	public String getName() {
		return name;
	}
	public double getPreincome() {
		return preincome;
	}
	public double getPreincomeAll() {
		return preincomeAll;
	}
	public double getRate() {
		return rate;
	}
	public double getRmb() {
		return rmb;
	}
	public long getU_time() {
		return u_time;
	}
	public String getUid() {
		return uid;
	}
	public String getWealthId() {
		return wealthId;
	}
	public void setActualincome(String actualincome) {
		this.actualincome = actualincome;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public void setC_time(long c_time) {
		this.c_time = c_time;
	}
	public void setCost(double cost) {
		this.cost = cost;
	}
	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}
	public void setExpired(String expired) {
		this.expired = expired;
	}
	public void setExpires(int expires) {
		this.expires = expires;
	}
	public void setFee(double fee) {
		this.fee = fee;
	}
	public void setGold(double gold) {
		this.gold = gold;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setIncome(double income) {
		this.income = income;
	}
	public void setInvest(double invest) {
		this.invest = invest;
	}
	public void setLeftdays(int leftdays) {
		this.leftdays = leftdays;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPreincome(double preincome) {
		this.preincome = preincome;
	}
	public void setPreincomeAll(double preincomeAll) {
		this.preincomeAll = preincomeAll;
	}
	public void setRate(double rate) {
		this.rate = rate;
	}
	public void setRmb(double rmb) {
		this.rmb = rmb;
	}
	public void setU_time(long u_time) {
		this.u_time = u_time;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public void setWealthId(String wealthId) {
		this.wealthId = wealthId;
	}

}
