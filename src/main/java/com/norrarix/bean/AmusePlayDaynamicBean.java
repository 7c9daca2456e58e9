/*
 * Holds a list of CommentsEntity records together with a timestamp and a status string. Each
 * CommentsEntity stores one entry's counts, amount, text and ids. Its c_time, commentsList, oid,
 * pics and praisesList fields are typed Object, so the type of each depends on what was passed to
 * its setter. Nothing in these classes computes or checks any value.
 */
package com.norrarix.bean;

import java.util.List;

/**
 * 玩法动态实体类
 * */
public class AmusePlayDaynamicBean {
	/**
	 * This list is null until setComments runs, and getComments returns the same list object.
	 */
	private List<CommentsEntity> comments;
	/**
	 * This field is a primitive long that reads as 0 until set. Each record's c_time is an Object,
	 * so comparing the two needs a conversion first.
	 */
	private long current;//当前时间  接口中回来的时间是系统时间
	private String status;
	public void setComments(List<CommentsEntity> comments) {
		this.comments = comments;
	}
	public void setCurrent(long current) {
		this.current = current;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public List<CommentsEntity> getComments() {
		return comments;
	}
	public long getCurrent() {
		return current;
	}
	public String getStatus() {
		return status;
	}

	/**
	 * This is a static nested class, so it can be created without an enclosing
	 * AmusePlayDaynamicBean instance.
	 */
	public static class CommentsEntity {
		
		private int aid;
		
		private double amount;//是打赏的金币
		private Object c_time;
		/**
		 * This int shares its name with the outer class's list field. Here getComments returns a
		 * count, while on AmusePlayDaynamicBean it returns a List.
		 */
		private int comments;//评论次数
		/**
		 * This field is stored independently of the comments count, so the two can differ.
		 */
		private Object commentsList;
		private int id;
		private String note;//是评论内容
		private Object oid;
		private Object pics;
		/**
		 * This count is stored separately from praisesList, and nothing keeps the two in step.
		 */
		private int praises;//点赞次数
		private Object praisesList;
		/**
		 * The type is a free string with no checks in this class.
		 */
		private String type;
		private int uid;
		private String uname;//用户名
		private int upid;
		
		
		public int getAid() {
			return aid;
		}
		public double getAmount() {
			return amount;
		}
		public Object getC_time() {
			return c_time;
		}
		
		public int getComments() {
			return comments;
		}
		public Object getCommentsList() {
			return commentsList;
		}
		public int getId() {
			return id;
		}
		
		
		public String getNote() {
			return note;
		}
		
		public Object getOid() {
			return oid;
		}
		
		
		public Object getPics() {
			return pics;
		}
		public int getPraises() {
			return praises;
		}
		public Object getPraisesList() {
			return praisesList;
		}
		public String getType() {
			return type;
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
		public void setAmount(double amount) {
			this.amount = amount;
		}
		public void setC_time(Object c_time) {
			this.c_time = c_time;
		}
		
		public void setComments(int comments) {
			this.comments = comments;
		}
		public void setCommentsList(Object commentsList) {
			this.commentsList = commentsList;
		}
		public void setId(int id) {
			this.id = id;
		}
		
		
		public void setNote(String note) {
			this.note = note;
		}
		
		public void setOid(Object oid) {
			this.oid = oid;
		}
		
		
		public void setPics(Object pics) {
			this.pics = pics;
		}
		public void setPraises(int praises) {
			this.praises = praises;
		}
		public void setPraisesList(Object praisesList) {
			this.praisesList = praisesList;
		}
		public void setType(String type) {
			this.type = type;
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
	}
	
	
	
	
}
