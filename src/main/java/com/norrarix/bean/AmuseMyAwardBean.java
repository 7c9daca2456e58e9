/*
 * Wraps a single GiftEntity together with a status string. GiftEntity keeps counts, gold amounts,
 * times and receiver details in plain fields with get/set pairs and no logic, so each getter
 * returns what its setter last stored or the field default. bizCode, bizName and doneList are
 * typed Object, so callers must check their type and cast them before use.
 */
package com.norrarix.bean;

/**
 * 我的奖品实体类
 * */
public class AmuseMyAwardBean {
	/**
	 * This field is null until setGift runs, and getGift returns that same instance.
	 */
	private GiftEntity gift;
	private String status;
	public void setGift(GiftEntity gift) {
		this.gift = gift;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public GiftEntity getGift() {
		return gift;
	}
	public String getStatus() {
		return status;
	}

	/**
	 * This is a static nested class, so it can be created without an enclosing AmuseMyAwardBean
	 * instance.
	 */
	public static class GiftEntity {
		private String authorFaceUrl;
		private int authorUid;
		private String authorUname;//	备注信息名称
		/**
		 * bizCode and bizName are typed Object here, whereas DoneListEntity in AmuseMainPlayBean
		 * types them as String.
		 */
		private Object bizCode;
		private int bizId;//这个id如果是正常的关联id应该就是0
		private Object bizName;
		private int doneAmount;//	已完成 总数量(数据库中没有明确的数量。，只有每一个宝物的状态！)
		/**
		 * Here doneList is a single Object, unlike the typed List<DoneListEntity> in
		 * AmuseMainPlayBean. Any list stored in it must be cast by the caller.
		 */
		private Object doneList;//	已完成 明细 (一般只传递第一条 程序中判断 做完成还是做结算)
		
		private long endTime;//	宝物交易所中的最晚完成时间
		private int giftAmount;//	总数量
		/**
		 * The state is stored as an int with no range check, so -1 and any other value pass
		 * through unchanged.
		 */
		private int giftDoState;//	当前会员 完成状态 -1=实际无法派发或领取到此宝物
		private int giftState;//通宝物的运行状态 肯定是 链接
		
		private String giftTitle;//	宝物的名称
		/**
		 * The type codes are stored as given, and nothing in this class maps them or rejects other
		 * values.
		 */
		private int giftType;//	宝物的类型 17=金币宝物 20=实物邮寄 19=电子码 18=站内物品
		/**
		 * Like the other gold fields, this double is set directly with no floor. Setting it to a
		 * negative value or past 0 is not blocked here.
		 */
		private double goldBalance;//	金币总量 剩余数量 达到0时不能再加
		private double goldDone;//	完成总数量
		/**
		 * setGoldPre does not check the rule described in the comment, so any double is accepted.
		 */
		private double goldPre;//	预售发放 可为 0 ，非0时规则 ＝ 所提交的预售数量 <= (剩余币-完成币)
		private double goldTotal;//	玩法币总量 最大值
		/**
		 * No rounding happens in this class, so the gold doubles keep whatever precision they were
		 * set with.
		 */
		private int goldType;//	单位币种 1=玩宝币 10=玩客币 其它也是 币 四舍五入留两位小数
		/**
		 * The value is an int that is stored without checking it against the listed codes.
		 */
		private int grabType;//	话动规则 4=抢19=抽20=摇
		
		private int id;//	此条记录的id
		private int limitDays;//	领取的天数限制 权限验证中 
		private int myRecState;//	我的领取状态 1=可领取 正常的宝物信息
		private int partyId;//	此宝物 关联的 专辑编号 权限验证中
		private int quitAmount;//	已退出数量 派奖未领用的宝物数量
		private double quitGold;//	已退出币种 总数量 派奖未领用的币种
		private long quitTime;//	最晚退出时间 这个在专辑和宝物中都有相同字段
		private int quitTraedId;//	本专辑的退出令牌 宝物中不传
		private String recOface;//	领取人头像地址
		private int recOid;//	领取人的ID
		private String recOname;//	领取人昵称
		private int recOtype;//	 领取对应的身份类型 7=会员
		private long releaseTime;//	发布时间  当前系统时间
		/**
		 * startMinute is an int and startTime is a long, and the two are stored independently with
		 * no conversion between them.
		 */
		private int startMinute;//此宝物多久后才能结束
		private long startTime;//	距离下一关发生倒计时   为0时不显示倒计时
		/**
		 * tradeId and bizId are separate fields, and nothing keeps them equal.
		 */
		private int tradeId;//	关联令牌 保存对应关联交易所编号 和 bizId一样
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
		public int getDoneAmount() {
			return doneAmount;
		}
		public Object getDoneList() {
			return doneList;
		}
		public long getEndTime() {
			return endTime;
		}
		public int getGiftAmount() {
			return giftAmount;
		}
		public int getGiftDoState() {
			return giftDoState;
		}
		public int getGiftState() {
			return giftState;
		}
		public String getGiftTitle() {
			return giftTitle;
		}
		public int getGiftType() {
			return giftType;
		}
		public double getGoldBalance() {
			return goldBalance;
		}
		public double getGoldDone() {
			return goldDone;
		}
		public double getGoldPre() {
			return goldPre;
		}
		public double getGoldTotal() {
			return goldTotal;
		}
		public int getGoldType() {
			return goldType;
		}
		public int getGrabType() {
			return grabType;
		}
		public int getId() {
			return id;
		}
		public int getLimitDays() {
			return limitDays;
		}
		public int getMyRecState() {
			return myRecState;
		}
		public int getPartyId() {
			return partyId;
		}
		public int getQuitAmount() {
			return quitAmount;
		}
		public double getQuitGold() {
			return quitGold;
		}
		public long getQuitTime() {
			return quitTime;
		}
		public int getQuitTraedId() {
			return quitTraedId;
		}
		public String getRecOface() {
			return recOface;
		}
		public int getRecOid() {
			return recOid;
		}
		public String getRecOname() {
			return recOname;
		}
		public int getRecOtype() {
			return recOtype;
		}
		public long getReleaseTime() {
			return releaseTime;
		}
		public int getStartMinute() {
			return startMinute;
		}
		public long getStartTime() {
			return startTime;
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
		public void setDoneAmount(int doneAmount) {
			this.doneAmount = doneAmount;
		}
		public void setDoneList(Object doneList) {
			this.doneList = doneList;
		}
		public void setEndTime(long endTime) {
			this.endTime = endTime;
		}
		public void setGiftAmount(int giftAmount) {
			this.giftAmount = giftAmount;
		}
		public void setGiftDoState(int giftDoState) {
			this.giftDoState = giftDoState;
		}
		public void setGiftState(int giftState) {
			this.giftState = giftState;
		}
		public void setGiftTitle(String giftTitle) {
			this.giftTitle = giftTitle;
		}
		public void setGiftType(int giftType) {
			this.giftType = giftType;
		}
		public void setGoldBalance(double goldBalance) {
			this.goldBalance = goldBalance;
		}
		public void setGoldDone(double goldDone) {
			this.goldDone = goldDone;
		}
		public void setGoldPre(double goldPre) {
			this.goldPre = goldPre;
		}
		public void setGoldTotal(double goldTotal) {
			this.goldTotal = goldTotal;
		}
		public void setGoldType(int goldType) {
			this.goldType = goldType;
		}
		public void setGrabType(int grabType) {
			this.grabType = grabType;
		}
		public void setId(int id) {
			this.id = id;
		}
		public void setLimitDays(int limitDays) {
			this.limitDays = limitDays;
		}
		public void setMyRecState(int myRecState) {
			this.myRecState = myRecState;
		}
		public void setPartyId(int partyId) {
			this.partyId = partyId;
		}
		public void setQuitAmount(int quitAmount) {
			this.quitAmount = quitAmount;
		}
		public void setQuitGold(double quitGold) {
			this.quitGold = quitGold;
		}
		public void setQuitTime(long quitTime) {
			this.quitTime = quitTime;
		}
		public void setQuitTraedId(int quitTraedId) {
			this.quitTraedId = quitTraedId;
		}
		public void setRecOface(String recOface) {
			this.recOface = recOface;
		}
		public void setRecOid(int recOid) {
			this.recOid = recOid;
		}
		public void setRecOname(String recOname) {
			this.recOname = recOname;
		}
		public void setRecOtype(int recOtype) {
			this.recOtype = recOtype;
		}
		public void setReleaseTime(long releaseTime) {
			this.releaseTime = releaseTime;
		}
		public void setStartMinute(int startMinute) {
			this.startMinute = startMinute;
		}
		public void setStartTime(long startTime) {
			this.startTime = startTime;
		}
		public void setTradeId(int tradeId) {
			this.tradeId = tradeId;
		}
	}
	
	
	
}
