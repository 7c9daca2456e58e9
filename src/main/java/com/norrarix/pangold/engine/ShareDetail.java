/*
 * Holds a status string and one nested record of counts, texts, string time values and three lists
 * named for pictures, comments and praises. Each field has a getter and a setter that only store
 * or return it, and nothing is derived from other fields. The nested types are inner rather than
 * static, so each one can only be created from an instance of the type that encloses it.
 */
package com.norrarix.pangold.engine;

import java.util.List;

/**
 * 晒单详情
 * 
 */
public class ShareDetail {

	private ShaidanEntity shaidan;
	private String status;

	public ShaidanEntity getShaidan() {
		return shaidan;
	}

	public String getStatus() {
		return status;
	}

	public void setShaidan(ShaidanEntity shaidan) {
		this.shaidan = shaidan;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * As an inner class, an instance is made with shareDetail.new ShaidanEntity() and keeps a
	 * hidden reference to that ShareDetail. Its constructor takes the enclosing instance
	 * implicitly, so code that relies on a no-argument constructor alone cannot create it.
	 */
	public class ShaidanEntity {

		private int id;
		private int aid;
		private int soldtotal;
		private String prizeName;
		private int uid;
		private String uname;
		/**
		 * Time values here are strings, unlike the long times in PubCj.PartyBean. No parsing or
		 * format check happens, so any text is stored as given.
		 */
		private String c_time;
		private String serialNo;
		private String drawTime;
		private String note;
		private int upid;
		/**
		 * The praises and comments counts are separate from praisesList and commentsList, and
		 * nothing here keeps a count equal to its list's size.
		 */
		private int praises;
		private int comments;
		private List<PicsEntity> pics;
		private List<CommentsListEntity> commentsList;
		private List<PraisesListEntity> praisesList;

		public int getAid() {
			return aid;
		}

		public String getC_time() {
			return c_time;
		}

		public int getComments() {
			return comments;
		}

		public List<CommentsListEntity> getCommentsList() {
			return commentsList;
		}

		public String getDrawTime() {
			return drawTime;
		}

		public int getId() {
			return id;
		}

		public String getNote() {
			return note;
		}

		public List<PicsEntity> getPics() {
			return pics;
		}

		public int getPraises() {
			return praises;
		}

		public List<PraisesListEntity> getPraisesList() {
			return praisesList;
		}

		public String getPrizeName() {
			return prizeName;
		}

		public String getSerialNo() {
			return serialNo;
		}

		public int getSoldtotal() {
			return soldtotal;
		}

		public int getUid() {
			return uid;
		}

		public String getUname() {
			return uname;
		}

		public int getUpid() {
			return upid;
		}

		public void setAid(int aid) {
			this.aid = aid;
		}

		public void setC_time(String c_time) {
			this.c_time = c_time;
		}

		public void setComments(int comments) {
			this.comments = comments;
		}

		public void setCommentsList(List<CommentsListEntity> commentsList) {
			this.commentsList = commentsList;
		}

		public void setDrawTime(String drawTime) {
			this.drawTime = drawTime;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setNote(String note) {
			this.note = note;
		}

		public void setPics(List<PicsEntity> pics) {
			this.pics = pics;
		}

		public void setPraises(int praises) {
			this.praises = praises;
		}

		public void setPraisesList(List<PraisesListEntity> praisesList) {
			this.praisesList = praisesList;
		}

		public void setPrizeName(String prizeName) {
			this.prizeName = prizeName;
		}

		public void setSerialNo(String serialNo) {
			this.serialNo = serialNo;
		}

		public void setSoldtotal(int soldtotal) {
			this.soldtotal = soldtotal;
		}

		public void setUid(int uid) {
			this.uid = uid;
		}

		public void setUname(String uname) {
			this.uname = uname;
		}

		public void setUpid(int upid) {
			this.upid = upid;
		}

		/**
		 * Declares no members, so elements of commentsList carry no readable data through this
		 * type, and only the list size is usable.
		 */
		public class CommentsListEntity {
		}

		/**
		 * Nested inside the inner ShaidanEntity and itself inner, so it is created with
		 * shaidanEntity.new PicsEntity() and needs that enclosing instance.
		 */
		public class PicsEntity {

			private int id;
			private int linkId;
			private String picType;
			private String savename;
			private String originalname;
			/**
			 * Only stored. The pics list is not sorted by this value here, so ordering by it is
			 * left to whoever reads the list.
			 */
			private int viewOrder;
			private String picUrl;
			private String ctime;

			public String getCtime() {
				return ctime;
			}

			public int getId() {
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

			public void setCtime(String ctime) {
				this.ctime = ctime;
			}

			public void setId(int id) {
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
		}

		/**
		 * 点赞列表
		 * 
		 */
		public class PraisesListEntity {
		}
	}

}
