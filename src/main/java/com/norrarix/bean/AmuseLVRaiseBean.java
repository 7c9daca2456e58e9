/*
 * Groups one record made of a user, a party with its nested list of entries, and a few top-level
 * counts, a message, an amount and a status string into a tree of plain holder objects. Each
 * setter stores its argument as given and each getter returns the stored value unchanged, so no
 * method validates, converts or derives anything, and values change only when a caller sets them.
 * The outer class owns one UserEntity and one PartyEntity, and a PartyEntity owns a list of
 * DoneListEntity items. All three nested classes are static, so each can be built and filled on
 * its own and then attached through setUser, setParty or setDoneList. Until they are set, numeric
 * fields read as zero, booleans as false and every reference field as null.
 */
package com.norrarix.bean;

import java.util.List;

/**
 * Root of the tree, read by chaining getters, for example
 * getParty().getDoneList().get(0).getDoneGold(). Each link in such a chain returns null if its
 * setter was never called, so code that reads deep values has to check every level.
 */
public class AmuseLVRaiseBean {

	private UserEntity user;
	private int comments;
	private int dashang;
	private String msg;
	/**
	 * Nothing here ties this amount to PartyEntity's goldTotal, goldDone or goldBalance, so the
	 * values stay exactly as each caller sets them.
	 */
	private double money;
	private PartyEntity party;
	/**
	 * Kept apart from PartyEntity's praizecount, just as comments is kept apart from commentcount.
	 * No method copies one value into the other.
	 */
	private int praizes;
	/**
	 * A free-form string that the class never compares and gives no default, so any meaning its
	 * values carry lives in the code that reads it.
	 */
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

	public PartyEntity getParty() {
		return party;
	}

	public int getPraizes() {
		return praizes;
	}

	public String getStatus() {
		return status;
	}

	public UserEntity getUser() {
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

	public void setParty(PartyEntity party) {
		this.party = party;
	}

	public void setPraizes(int praizes) {
		this.praizes = praizes;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUser(UserEntity user) {
		this.user = user;
	}



	/**
	 * Holds one party's own fields plus the list of entries recorded against it. Its counts are
	 * not computed from that list: doneAmount is set independently of doneList.size(), and
	 * goldDone is not summed from the entries' doneGold. A caller who changes the list must update
	 * those fields itself wherever they are expected to agree.
	 */
	public static class PartyEntity {
		private String authorFaceUrl;
		private int authorUid;
		private String authorUname;
		private int awardcount;
		private int commentcount;
		private int curRunState;
		private int doneAmount;
		/**
		 * setDoneList keeps the caller's list reference rather than a copy, so later adds or
		 * removes on that list show through getDoneList. getDoneList hands back that same list,
		 * and callers can change it in place.
		 */
		private List<PartyEntity.DoneListEntity> doneList;
		/**
		 * No setter compares startTime, endTime and releaseTime, so any ordering of the three is
		 * accepted as given.
		 */
		private long endTime;
		private int giftAmount;
		private int giftId;
		private double goldBalance;
		private double goldDone;
		private double goldTotal;
		private int id;
		private int myJoinState;
		private String partyContent;
		private int partyState;
		private String partyTitle;
		private int partyType;
		/**
		 * Because of the wildcard element type, items can be read only as Object and only null can
		 * be added through this view. setPicList accepts a list with any element type, so readers
		 * must check and cast each item.
		 */
		private List<?> picList;
		private int praizecount;
		/**
		 * Typed as Object, so it accepts any value including null, and readers must test its
		 * runtime type before use.
		 */
		private Object releaseNote;
		private long releaseTime;
		private long startTime;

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

		public int getCurRunState() {
			return curRunState;
		}

		public int getDoneAmount() {
			return doneAmount;
		}

		public List<PartyEntity.DoneListEntity> getDoneList() {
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

		public List<?> getPicList() {
			return picList;
		}

		public int getPraizecount() {
			return praizecount;
		}

		public Object getReleaseNote() {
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

		public void setCurRunState(int curRunState) {
			this.curRunState = curRunState;
		}

		public void setDoneAmount(int doneAmount) {
			this.doneAmount = doneAmount;
		}

		public void setDoneList(List<PartyEntity.DoneListEntity> doneList) {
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

		public void setPicList(List<?> picList) {
			this.picList = picList;
		}

		public void setPraizecount(int praizecount) {
			this.praizecount = praizecount;
		}

		public void setReleaseNote(Object releaseNote) {
			this.releaseNote = releaseNote;
		}

		public void setReleaseTime(long releaseTime) {
			this.releaseTime = releaseTime;
		}

		public void setStartTime(long startTime) {
			this.startTime = startTime;
		}


		/**
		 * One entry in a party's doneList. It holds its own copies of several PartyEntity fields
		 * (author uid, name and face URL, giftId, endTime, releaseTime). partyId is a plain int
		 * that no code here checks against the owning PartyEntity's id, so an entry and its party
		 * can differ if only one side is updated.
		 */
		public static class DoneListEntity {
			private String authorFaceUrl;
			private int authorUid;
			private String authorUname;
			/**
			 * bizCode, bizName and hideTime are typed as Object, so they take any value and must
			 * be type-checked by whoever reads them.
			 */
			private Object bizCode;
			private int bizId;
			private Object bizName;
			private double doneGold;
			private int doneState;
			private long doneTime;
			private long endTime;
			private int giftId;
			private String giftTitle;
			private int giftType;
			private int goldType;
			private int hide;
			private Object hideTime;
			private int id;
			/**
			 * Stored as an int rather than a boolean, so any integer is accepted and no code here
			 * limits it to particular values.
			 */
			private int isMax;
			private int linkGiftId;
			private int partyId;
			private String playerFaceUrl;
			private int playerUid;
			private String playerUname;
			private long releaseTime;
			private int tradeId;

			public String getAuthorFaceUrl() {
				return authorFaceUrl;
			}

			public int getAuthorUid() {
				return authorUid;
			}

			public String getAuthorUname() {
				return authorUname;
			}

			public Object getBizCode() {
				return bizCode;
			}

			public int getBizId() {
				return bizId;
			}

			public Object getBizName() {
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

			public int getGoldType() {
				return goldType;
			}

			public int getHide() {
				return hide;
			}

			public Object getHideTime() {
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

			public String getPlayerFaceUrl() {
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

			public void setAuthorFaceUrl(String authorFaceUrl) {
				this.authorFaceUrl = authorFaceUrl;
			}

			public void setAuthorUid(int authorUid) {
				this.authorUid = authorUid;
			}

			public void setAuthorUname(String authorUname) {
				this.authorUname = authorUname;
			}

			public void setBizCode(Object bizCode) {
				this.bizCode = bizCode;
			}

			public void setBizId(int bizId) {
				this.bizId = bizId;
			}

			public void setBizName(Object bizName) {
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

			public void setGoldType(int goldType) {
				this.goldType = goldType;
			}

			public void setHide(int hide) {
				this.hide = hide;
			}

			public void setHideTime(Object hideTime) {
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

			public void setPlayerFaceUrl(String playerFaceUrl) {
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
	}

	/**
	 * Holds one user's profile fields. The fields typed as Object (birthday, certNo, email, token
	 * and others) accept values of any type, while the rest keep fixed String, int or boolean
	 * types.
	 */
	public static class UserEntity {
	    private Object birthday;
	    private Object certNo;
	    private Object certType;
	    private String device;
	    private Object dustry;
	    private Object education;
	    private Object email;
	    private String faceUrl;
	    /**
	     * Read through isHaspaypwd rather than a get method, following the JavaBeans convention
	     * for boolean properties, so lookups for getHaspaypwd find nothing.
	     */
	    private boolean haspaypwd;
	    private String hxPwd;
	    private String hxUser;
	    private int id;
	    private String invitationCode;
	    private Object inviteCode;
	    private Object location;
	    private String nickname;
	    /**
	     * Uses the same wildcard typing as PartyEntity.picList: items come back as Object, and
	     * only null can be added through this view.
	     */
	    private List<?> partyPics;
	    private String phoneNo;
	    private int picid;
	    private Object regTime;
	    private Object sex;
	    private Object showSex;
	    private Object token;
	    private Object tokenTime;
	    private String trueName;
	    private Object uaddress;
	    private String uname;
	    private int userState;
	    private Object userType;
	    private int wxAuth;

	    public Object getBirthday() {
	        return birthday;
	    }

	    public Object getCertNo() {
	        return certNo;
	    }

	    public Object getCertType() {
	        return certType;
	    }

	    public String getDevice() {
	        return device;
	    }

	    public Object getDustry() {
	        return dustry;
	    }

	    public Object getEducation() {
	        return education;
	    }

	    public Object getEmail() {
	        return email;
	    }

	    public String getFaceUrl() {
	        return faceUrl;
	    }

	    public boolean isHaspaypwd() {
	        return haspaypwd;
	    }

	    public String getHxPwd() {
	        return hxPwd;
	    }

	    public String getHxUser() {
	        return hxUser;
	    }

	    public int getId() {
	        return id;
	    }

	    public String getInvitationCode() {
	        return invitationCode;
	    }

	    public Object getInviteCode() {
	        return inviteCode;
	    }

	    public Object getLocation() {
	        return location;
	    }

	    public String getNickname() {
	        return nickname;
	    }

	    public List<?> getPartyPics() {
	        return partyPics;
	    }

	    public String getPhoneNo() {
	        return phoneNo;
	    }

	    public int getPicid() {
	        return picid;
	    }

	    public Object getRegTime() {
	        return regTime;
	    }

	    public Object getSex() {
	        return sex;
	    }

	    public Object getShowSex() {
	        return showSex;
	    }

	    public Object getToken() {
	        return token;
	    }

	    public Object getTokenTime() {
	        return tokenTime;
	    }

	    public String getTrueName() {
	        return trueName;
	    }

	    public Object getUaddress() {
	        return uaddress;
	    }

	    public String getUname() {
	        return uname;
	    }

	    public int getUserState() {
	        return userState;
	    }

	    public Object getUserType() {
	        return userType;
	    }

	    public int getWxAuth() {
	        return wxAuth;
	    }

	    public void setBirthday(Object birthday) {
	        this.birthday = birthday;
	    }

	    public void setCertNo(Object certNo) {
	        this.certNo = certNo;
	    }

	    public void setCertType(Object certType) {
	        this.certType = certType;
	    }

	    public void setDevice(String device) {
	        this.device = device;
	    }

	    public void setDustry(Object dustry) {
	        this.dustry = dustry;
	    }

	    public void setEducation(Object education) {
	        this.education = education;
	    }

	    public void setEmail(Object email) {
	        this.email = email;
	    }

	    public void setFaceUrl(String faceUrl) {
	        this.faceUrl = faceUrl;
	    }

	    public void setHaspaypwd(boolean haspaypwd) {
	        this.haspaypwd = haspaypwd;
	    }

	    public void setHxPwd(String hxPwd) {
	        this.hxPwd = hxPwd;
	    }

	    public void setHxUser(String hxUser) {
	        this.hxUser = hxUser;
	    }

	    public void setId(int id) {
	        this.id = id;
	    }

	    public void setInvitationCode(String invitationCode) {
	        this.invitationCode = invitationCode;
	    }

	    public void setInviteCode(Object inviteCode) {
	        this.inviteCode = inviteCode;
	    }

	    public void setLocation(Object location) {
	        this.location = location;
	    }

	    public void setNickname(String nickname) {
	        this.nickname = nickname;
	    }

	    public void setPartyPics(List<?> partyPics) {
	        this.partyPics = partyPics;
	    }

	    public void setPhoneNo(String phoneNo) {
	        this.phoneNo = phoneNo;
	    }

	    public void setPicid(int picid) {
	        this.picid = picid;
	    }

	    public void setRegTime(Object regTime) {
	        this.regTime = regTime;
	    }

	    public void setSex(Object sex) {
	        this.sex = sex;
	    }

	    public void setShowSex(Object showSex) {
	        this.showSex = showSex;
	    }

	    public void setToken(Object token) {
	        this.token = token;
	    }

	    public void setTokenTime(Object tokenTime) {
	        this.tokenTime = tokenTime;
	    }

	    public void setTrueName(String trueName) {
	        this.trueName = trueName;
	    }

	    public void setUaddress(Object uaddress) {
	        this.uaddress = uaddress;
	    }

	    public void setUname(String uname) {
	        this.uname = uname;
	    }

	    public void setUserState(int userState) {
	        this.userState = userState;
	    }

	    public void setUserType(Object userType) {
	        this.userType = userType;
	    }

	    public void setWxAuth(int wxAuth) {
	        this.wxAuth = wxAuth;
	    }
	}
}
