/*
 * Holds one draw entry parsed from JSON: identifiers, prize description, participation counters,
 * timing, winner data and a list of attached pictures, with no logic beyond getters and setters.
 * Field names follow the JSON keys shown in the comments, including the underscored c_time.
 * Neither PanBean nor Pic implements Serializable.
 */
package com.norrarix.pangold.engine;

import java.util.List;

public class PanBean {
	private String aid;// : "2",
	private int belong;// ": "1",
	/**
	 * Creation time kept as a String while drawTime is a long, so the two can only be compared
	 * after c_time is parsed to a number.
	 */
	private String c_time;// ": "1393831507", 创建时间",
	private String comments;// ": "0",
	private String commentsList;// ": [],
	private int count;
	private double doneGold;// 已得金额
	/**
	 * donePerson and maxPerson are doubles even though they count entries, so a progress ratio
	 * such as 10 / 100 gives 0.1 without integer division.
	 */
	private double donePerson; // 已参与次数
	private long drawTime;

	/**
	 * Kept as a String such as "1393911507"; it has to be parsed before any countdown arithmetic
	 * against drawTime.
	 */
	private String endTime;// " : "1393911507", //开奖倒计时",

	private int id;// " : "5",
	private int lotteryState;
	// " : "0", //0=进行中,1=已开奖,2=下次再来,3=等待派奖,4=派奖中,5=派奖完成,6=抽奖失败,7=系统出错
	private double maxPerson;// : 100 最多出现天

	/**
	 * Its getter is named isMyWinstate, following the boolean bean convention; when parsing leaves
	 * it unset it reads false, the same as an explicit false.
	 */
	private boolean myWinstate;
	private String note;// ": "",
	/**
	 * pic holds the structured Pic list and pics holds plain text; they map to different keys, and
	 * setting one never updates the other.
	 */
	private List<Pic> pic;
	private String pics;// 图片

	private String praises;// ": "0",
	private String praisesList;// ": [],
	private double prizeMoney;// : 金
	private String prizeName;// : 奖品名称

	private String serialNo;// " : "GL201403031607322792",
	private String soldtotal;// ": "10",
	private String title;
	private int type;// 0=奖品id:1=金券id:2=金：
	private String uid;// " : "35",
	private String uname;
	private String upid;// ": "0", //直属上级用户ID"
	private String wid;// ":"2521" //得ID"
	/**
	 * winner and winnerName are independent strings, and myWinstate is not derived from either of
	 * them.
	 */
	private String winner;// 得者
	private String winnerName;
	public String getAid() {
		return aid;
	}

	public int getBelong() {
		return belong;
	}

	public String getC_time() {
		return c_time;
	}

	public String getComments() {
		return comments;
	}

	public String getCommentsList() {
		return commentsList;
	}

	public int getCount() {
		return count;
	}

	public double getDoneGold() {
		return doneGold;
	}

	public double getDonePerson() {
		return donePerson;
	}

	public long getDrawTime() {
		return drawTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public int getId() {
		return id;
	}

	public int getLotteryState() {
		return lotteryState;
	}

	public double getMaxPerson() {
		return maxPerson;
	}

	public String getNote() {
		return note;
	}

	public List<Pic> getPic() {
		return pic;
	}

	public String getPics() {
		return pics;
	}

	public String getPraises() {
		return praises;
	}

	public String getPraisesList() {
		return praisesList;
	}

	public double getPrizeMoney() {
		return prizeMoney;
	}

	public String getPrizeName() {
		return prizeName;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public String getSoldtotal() {
		return soldtotal;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public String getUid() {
		return uid;
	}

	public String getUname() {
		return uname;
	}

	public String getUpid() {
		return upid;
	}

	public String getWid() {
		return wid;
	}

	public String getWinner() {
		return winner;
	}

	public String getWinnerName() {
		return winnerName;
	}

	public boolean isMyWinstate() {
		return myWinstate;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public void setBelong(int belong) {
		this.belong = belong;
	}

	public void setC_time(String c_time) {
		this.c_time = c_time;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public void setCommentsList(String commentsList) {
		this.commentsList = commentsList;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setDoneGold(double doneGold) {
		this.doneGold = doneGold;
	}

	public void setDonePerson(double donePerson) {
		this.donePerson = donePerson;
	}

	public void setDrawTime(long drawTime) {
		this.drawTime = drawTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLotteryState(int lotteryState) {
		this.lotteryState = lotteryState;
	}

	public void setMaxPerson(double maxPerson) {
		this.maxPerson = maxPerson;
	}

	public void setMyWinstate(boolean myWinstate) {
		this.myWinstate = myWinstate;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setPic(List<Pic> pic) {
		this.pic = pic;
	}

	public void setPics(String pics) {
		this.pics = pics;
	}

	public void setPraises(String praises) {
		this.praises = praises;
	}

	public void setPraisesList(String praisesList) {
		this.praisesList = praisesList;
	}

	public void setPrizeMoney(double prizeMoney) {
		this.prizeMoney = prizeMoney;
	}

	public void setPrizeName(String prizeName) {
		this.prizeName = prizeName;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}

	public void setSoldtotal(String soldtotal) {
		this.soldtotal = soldtotal;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public void setUpid(String upid) {
		this.upid = upid;
	}

	public void setWid(String wid) {
		this.wid = wid;
	}

	public void setWinner(String winner) {
		this.winner = winner;
	}

	public void setWinnerName(String winnerName) {
		this.winnerName = winnerName;
	}

	/**
	 * An inner (non-static) class, so Java code can only create it through an enclosing instance,
	 * as in panBean.new Pic(). Every field is a String, including id and viewOrder.
	 */
	public class Pic {
		// "ctime" : "1392516480",
		// "id" : "35",
		// "linkId" : "72",
		// "originalname" : "test.zh CN.csv",
		// "picType" : "PanJin",
		// "savename" : "52fc40ffbf7ef.csv",
		// "viewOrder" : "0"
		private String ctime;
		private String id;
		private String linkId;
		private String originalname;
		private String picType;
		/**
		 * Absent from the sample listed above; it stays null whenever the JSON carries only
		 * savename and the other keys.
		 */
		private String picUrl;
		private String savename;
		private String viewOrder;

		public String getCtime() {
			return ctime;
		}

		public String getId() {
			return id;
		}

		public String getLinkId() {
			return linkId;
		}

		public String getOriginalname() {
			return originalname;
		}

		public String getPicType() {
			return picType;
		}

		public String getPicUrl() {
			return picUrl;
		}

		public String getSavename() {
			return savename;
		}

		/**
		 * Returns the text as stored, so ordering pictures by it compares strings, where "10"
		 * sorts before "9". Integer.parseInt converts it but throws on an empty or non-numeric
		 * value.
		 */
		public String getViewOrder() {
			return viewOrder;
		}

		public void setCtime(String ctime) {
			this.ctime = ctime;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setLinkId(String linkId) {
			this.linkId = linkId;
		}

		public void setOriginalname(String originalname) {
			this.originalname = originalname;
		}

		public void setPicType(String picType) {
			this.picType = picType;
		}

		public void setPicUrl(String picUrl) {
			this.picUrl = picUrl;
		}

		public void setSavename(String savename) {
			this.savename = savename;
		}

		public void setViewOrder(String viewOrder) {
			this.viewOrder = viewOrder;
		}
	}

}
