/*
 * Holds a list result made of a total count, a status string and a list of PartiesEntity records.
 * Each PartiesEntity nests its own list of DoneListEntity completion records and its own list of
 * PicListEntity image records. All the classes here only store and return values through matching
 * get/set pairs, with no computing, checking or copying. Each getter hands back the exact object
 * its setter received, or the field default (0, false or null) if no setter ran. The only field
 * that starts with a non-default value is PartiesEntity.index, which begins at -1.
 */
package com.norrarix.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 玩法列表实体类
 * */
public class AmuseMainPlayBean {

	/**
	 * The count is stored apart from parties and is never compared with parties.size(), so the two
	 * values can disagree, for example a count of 20 with a list holding 10 entries.
	 */
	private int count;//玩法总数
	/**
	 * This field is null until setParties runs. getParties returns this same list object, so a
	 * change made through either reference is seen by both.
	 */
	private List<PartiesEntity> parties;
	/**
	 * The status is a plain string that this class never parses or checks, so any value set here
	 * is returned as is.
	 */
	private String status;//局域名交易所正在运行时返回
	public void setCount(int count) {
		this.count = count;
	}
	public void setParties(List<PartiesEntity> parties) {
		this.parties = parties;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public int getCount() {
		return count;
	}
	public List<PartiesEntity> getParties() {
		return parties;
	}
	public String getStatus() {
		return status;
	}

	/**
	 * This is a static nested class, so it can be created on its own without an enclosing
	 * AmuseMainPlayBean instance.
	 */
	public static class PartiesEntity {
		/**
		 * The index starts at -1 rather than 0, so a record whose position was never set can be
		 * told apart from the record at position 0. It keeps -1 until setIndex is called.
		 */
		private int index=-1;//出专辑的时候，用于外面判断序号
		
		private String authorFaceUrl;//	发布人头像
		private int authorUid;
		private String authorUname;//	发布人昵称 （这个暂时是注册的登录号）
		private int awardcount;//	打赏次数
		private int commentcount;//	评论次数
		
		/**
		 * With a wildcard element type, callers can read entries only as Object and cannot add
		 * anything but null through this reference.
		 */
		private List<?> comments;
		/**
		 * The state is stored as a bare int with no range check, so values outside the listed
		 * codes are kept exactly as given.
		 */
		private int curRunState;//	当前登录会员 运行状态的局：
							//1=发现者 2=领取者 3=开桶者 0非其它类型
		private int doneAmount;//	完成总数量
		private List<DoneListEntity> doneList;//	完成明细
		/**
		 * This field is a primitive long, so an absent time reads as 0 rather than null and
		 * callers must treat 0 as "not set".
		 */
		private long endTime;//	交易所设置的截至时间 时间可能为空，
							//	参照与局相关时间 关联trde的endTime
		private int giftAmount;//	派奖总数量
		private int giftId;
		private int id;
		
		/**
		 * The three gold amounts are stored separately, and nothing here keeps them consistent.
		 * For example, a goldTotal of 100 and a goldDone of 30 do not make goldBalance 70.
		 */
		private double goldBalance;//	玩法币总量 剩余数量
		private double goldDone;//	完成总数量 +
		private double goldTotal;//	玩法币总量 最大值
		/**
		 * The getter is named isPraise() while the setter is named setIsPraise(). Under JavaBeans
		 * naming this makes the readable property "praise" and the writable property "isPraise".
		 * isRaise follows the same pattern.
		 */
		private boolean isPraise;//	当前用户是否对此点赞 true=是  false一般默认为false
		private boolean isRaise;//	当前用户是否打赏 true=是  false一般默认为false
		/**
		 * Like curRunState, this is an int with no range check, and it is stored independently of
		 * curRunState.
		 */
		private int myJoinState;//	当前登录会员 参与状态 
								//1=已发现 2=已领取 3=已开桶 0非参与 
		private String partyContent;//	玩法详细内容
		private int partyState;//	玩法实时状态  交易所表中的state 不在最新查询中
		private String partyTitle;//	玩法的名称  交易所表中的bizName 不在最新查询中
		private int partyType;//	玩法的类型 
		/**
		 * The field is declared as a concrete ArrayList rather than a List, so setPicList accepts
		 * only ArrayList instances.
		 */
		private ArrayList<PicListEntity>  picList;
		/**
		 * This is a plain counter that has no link to isPraise or to any list held in this record.
		 */
		private int praizecount;//	点赞次数 
		private String releaseNote;//	// 发布备注
		/**
		 * Like endTime, this is a primitive long, so an unset value reads as 0.
		 */
		private long releaseTime;//	此专辑发布时间
		private long startTime;//预计开始时间  这里时间描述为空，因为时间是有夹在局关联trade的id在下一级获取
		
		
		public String getAuthorFaceUrl() {
			return authorFaceUrl;
		}
		public int getAuthorUid() {
			return authorUid;
		}
		public String getAuthorUname() {
			return authorUname;
		}
		public int getAwardcount() {
			return awardcount;
		}
		public int getCommentcount() {
			return commentcount;
		}
		public List<?> getComments() {
			return comments;
		}
		public int getCurRunState() {
			return curRunState;
		}
		public int getDoneAmount() {
			return doneAmount;
		}
		public List<DoneListEntity> getDoneList() {
			return doneList;
		}
		
		public long getEndTime() {
			return endTime;
		}
		public int getGiftAmount() {
			return giftAmount;
		}
		public int getGiftId() {
			return giftId;
		}
		public double getGoldBalance() {
			return goldBalance;
		}
		
		public double getGoldDone() {
			return goldDone;
		}
		public double getGoldTotal() {
			return goldTotal;
		}
		public int getId() {
			return id;
		}
		public boolean isPraise() {
			return isPraise;
		}
		public boolean isRaise() {
			return isRaise;
		}
		public int getMyJoinState() {
			return myJoinState;
		}
		public String getPartyContent() {
			return partyContent;
		}
		public int getPartyState() {
			return partyState;
		}
		public String getPartyTitle() {
			return partyTitle;
		}
		public int getPartyType() {
			return partyType;
		}
		
		public ArrayList<PicListEntity> getPicList() {
			return picList;
		}
		public int getPraizecount() {
			return praizecount;
		}
		
		public String getReleaseNote() {
			return releaseNote;
		}
		public long getReleaseTime() {
			return releaseTime;
		}
		public long getStartTime() {
			return startTime;
		}
		
		public void setAuthorFaceUrl(String authorFaceUrl) {
			this.authorFaceUrl = authorFaceUrl;
		}
		public void setAuthorUid(int authorUid) {
			this.authorUid = authorUid;
		}
		public void setAuthorUname(String authorUname) {
			this.authorUname = authorUname;
		}
		public void setAwardcount(int awardcount) {
			this.awardcount = awardcount;
		}
		public void setCommentcount(int commentcount) {
			this.commentcount = commentcount;
		}
		public void setComments(List<?> comments) {
			this.comments = comments;
		}
		public void setCurRunState(int curRunState) {
			this.curRunState = curRunState;
		}
		public void setDoneAmount(int doneAmount) {
			this.doneAmount = doneAmount;
		}
		public void setDoneList(List<DoneListEntity> doneList) {
			this.doneList = doneList;
		}
		public void setEndTime(long endTime) {
			this.endTime = endTime;
		}
		public void setGiftAmount(int giftAmount) {
			this.giftAmount = giftAmount;
		}
		public void setGiftId(int giftId) {
			this.giftId = giftId;
		}
		public void setGoldBalance(double goldBalance) {
			this.goldBalance = goldBalance;
		}
		public void setGoldDone(double goldDone) {
			this.goldDone = goldDone;
		}
		public void setGoldTotal(double goldTotal) {
			this.goldTotal = goldTotal;
		}
		public void setId(int id) {
			this.id = id;
		}
		public void setIsPraise(boolean isPraise) {
			this.isPraise = isPraise;
		}
		public void setIsRaise(boolean isRaise) {
			this.isRaise = isRaise;
		}
		public void setMyJoinState(int myJoinState) {
			this.myJoinState = myJoinState;
		}
		public void setPartyContent(String partyContent) {
			this.partyContent = partyContent;
		}
		public void setPartyState(int partyState) {
			this.partyState = partyState;
		}
		public void setPartyTitle(String partyTitle) {
			this.partyTitle = partyTitle;
		}
		public void setPartyType(int partyType) {
			this.partyType = partyType;
		}
		public void setPicList(ArrayList<PicListEntity> picList) {
			this.picList = picList;
		}
		public void setPraizecount(int praizecount) {
			this.praizecount = praizecount;
		}
		
		public void setReleaseNote(String releaseNote) {
			this.releaseNote = releaseNote;
		}
		public void setReleaseTime(long releaseTime) {
			this.releaseTime = releaseTime;
		}
		public void setStartTime(long startTime) {
			this.startTime = startTime;
		}
		/**
		 * getIndex returns -1 until setIndex has been called.
		 */
		public int getIndex() {
			return index;
		}
		public void setIndex(int index) {
			this.index = index;
		}

		/**
		 * Each instance is one completion record inside PartiesEntity.doneList. Its partyId is a
		 * plain field and is never checked against the id of the record that holds it.
		 */
		public static class DoneListEntity {
			private int authorUid;
			private String authorUname;
			/**
			 * The field is typed Object, so any value is accepted and callers must check its type
			 * before using it as text. playerFaceUrl works the same way.
			 */
			private Object authorFaceUrl;//	完成人头像地址
			private String bizCode;
			private int bizId;
			private String bizName;//	备注信息
			private double doneGold;//本次完成的金币
			/**
			 * The state is stored as an int with no mapping or checks.
			 */
			private int doneState;//发现者完成状态 除了 DiColding 之外都是已完成
			private long doneTime;//	完成结算时间
			private long endTime;//完成结束时间
			/**
			 * giftId, giftType and linkGiftId are three independent ints, and nothing here relates
			 * them to one another.
			 */
			private int giftId;//本次完成的宝物id
			private String giftTitle;
			
			private int giftType;//本次完成的宝物类型
			/**
			 * The flag is an int rather than a boolean, so callers compare it against the code 1
			 * themselves.
			 */
			private int hide;//信息是否需要遮罩 1=遮罩 其它为正常
			private long hideTime;//如果遮罩到什么时候解除  0表示永远
			private int id;//完成明细编号
			/**
			 * Like hide, this is an int flag that is stored exactly as given.
			 */
			private int isMax;//是否全服最大 1=是 其它为否
			
			private int linkGiftId;//	是否是其它宝物强制完成的关联宝物id
			private int partyId;
			private Object playerFaceUrl;//	领取人头像地址
			private int playerUid;
			
			private String playerUname;//	领取人昵称
			private long releaseTime;//发布时间
			/**
			 * tradeId and bizId are stored separately and are never compared.
			 */
			private int tradeId;
			public Object getAuthorFaceUrl() {
				return authorFaceUrl;
			}
			public int getAuthorUid() {
				return authorUid;
			}
			public String getAuthorUname() {
				return authorUname;
			}
			public String getBizCode() {
				return bizCode;
			}
			public int getBizId() {
				return bizId;
			}
			public String getBizName() {
				return bizName;
			}
			public double getDoneGold() {
				return doneGold;
			}
			public int getDoneState() {
				return doneState;
			}
			public long getDoneTime() {
				return doneTime;
			}
			public long getEndTime() {
				return endTime;
			}
			public int getGiftId() {
				return giftId;
			}
			public String getGiftTitle() {
				return giftTitle;
			}
			public int getGiftType() {
				return giftType;
			}
			public int getHide() {
				return hide;
			}
			public long getHideTime() {
				return hideTime;
			}
			public int getId() {
				return id;
			}
			public int getIsMax() {
				return isMax;
			}
			public int getLinkGiftId() {
				return linkGiftId;
			}
			public int getPartyId() {
				return partyId;
			}
			public Object getPlayerFaceUrl() {
				return playerFaceUrl;
			}
			public int getPlayerUid() {
				return playerUid;
			}
			public String getPlayerUname() {
				return playerUname;
			}
			public long getReleaseTime() {
				return releaseTime;
			}
			public int getTradeId() {
				return tradeId;
			}
			public void setAuthorFaceUrl(Object authorFaceUrl) {
				this.authorFaceUrl = authorFaceUrl;
			}
			public void setAuthorUid(int authorUid) {
				this.authorUid = authorUid;
			}
			public void setAuthorUname(String authorUname) {
				this.authorUname = authorUname;
			}
			public void setBizCode(String bizCode) {
				this.bizCode = bizCode;
			}
			public void setBizId(int bizId) {
				this.bizId = bizId;
			}
			public void setBizName(String bizName) {
				this.bizName = bizName;
			}
			public void setDoneGold(double doneGold) {
				this.doneGold = doneGold;
			}
			public void setDoneState(int doneState) {
				this.doneState = doneState;
			}
			public void setDoneTime(long doneTime) {
				this.doneTime = doneTime;
			}
			public void setEndTime(long endTime) {
				this.endTime = endTime;
			}
			public void setGiftId(int giftId) {
				this.giftId = giftId;
			}
			public void setGiftTitle(String giftTitle) {
				this.giftTitle = giftTitle;
			}
			public void setGiftType(int giftType) {
				this.giftType = giftType;
			}
			public void setHide(int hide) {
				this.hide = hide;
			}
			public void setHideTime(long hideTime) {
				this.hideTime = hideTime;
			}
			public void setId(int id) {
				this.id = id;
			}
			public void setIsMax(int isMax) {
				this.isMax = isMax;
			}
			public void setLinkGiftId(int linkGiftId) {
				this.linkGiftId = linkGiftId;
			}
			public void setPartyId(int partyId) {
				this.partyId = partyId;
			}
			public void setPlayerFaceUrl(Object playerFaceUrl) {
				this.playerFaceUrl = playerFaceUrl;
			}
			public void setPlayerUid(int playerUid) {
				this.playerUid = playerUid;
			}
			public void setPlayerUname(String playerUname) {
				this.playerUname = playerUname;
			}
			public void setReleaseTime(long releaseTime) {
				this.releaseTime = releaseTime;
			}
			public void setTradeId(int tradeId) {
				this.tradeId = tradeId;
			}
		}

		/**
		 * Each instance is one image record inside PartiesEntity.picList. Its id is a String here,
		 * while PicEntity in AmusePicBean uses an int id.
		 */
		public static class PicListEntity {
			private long ctime;
			private String id;
			private int linkId;
			private String originalname;
			private String picType;
			private String picUrl;
			private String savename;
			/**
			 * viewOrder is only stored, and picList is not sorted by it anywhere in this class.
			 */
			private int viewOrder;
			public void setCtime(long ctime) {
				this.ctime = ctime;
			}
			public void setId(String id) {
				this.id = id;
			}
			public void setLinkId(int linkId) {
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
			public void setViewOrder(int viewOrder) {
				this.viewOrder = viewOrder;
			}
			public long getCtime() {
				return ctime;
			}
			public String getId() {
				return id;
			}
			public int getLinkId() {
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
			public int getViewOrder() {
				return viewOrder;
			}
		}
	}
	
	
}
