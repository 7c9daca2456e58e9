/*
 * Holds a response made of a status string and one nested DesignBean record, which in turn carries
 * a list of PicListBean picture records. Both nested classes are static, so each can be created on
 * its own without an enclosing instance. Each accessor only stores or returns its field, with no
 * validation, copying or derived values. A reader therefore sees exactly what was last set, and
 * unset fields read as null, 0 or 0.0.
 */
package com.norrarix.pangold.engine;

import java.util.List;

public class Design {
	private String status;
	/**
	 * Null until setDesign is called, so callers of getDesign must check it before reading nested
	 * fields.
	 */
	private DesignBean design;

	public DesignBean getDesign() {
		return design;
	}

	public String getStatus() {
		return status;
	}

	public void setDesign(DesignBean design) {
		this.design = design;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Flat record of one design entry: timing fields are long, price and grade are double, counts
	 * and identifiers are int, and the remaining text is String or untyped Object.
	 */
	public static class DesignBean {
		private long auditTime;
		private long relaseTime;
		private double designPrice;
		private double grade;
		private int auditState;
		private int dtype;
		private int did;
		private int id;
		private int itemType;
		private int sales;
		private int uid;
		/**
		 * Typed as Object, so any value type is accepted and readers must cast or test with
		 * instanceof before using it; each reads null until set.
		 */
		private Object auditNote;
		/**
		 * The ten queryClass slots are independent; each is set and read on its own, and none is
		 * checked against the others.
		 */
		private Object queryClass01;
		private Object queryClass02;
		private Object queryClass03;
		private Object queryClass04;
		private Object queryClass05;
		private Object queryClass06;
		private Object queryClass07;
		private Object queryClass08;
		private Object queryClass09;
		private Object queryClass10;
		private Object remark;
		private String dname;
		private String itemFace;
		private String itemName;
		private String itemNote;
		/**
		 * Null until setPicList runs, so a missing list and an empty list are different states for
		 * anyone iterating it.
		 */
		private List<PicListBean> picList;
		
		public Object getAuditNote() {
			return auditNote;
		}
		public int getAuditState() {
			return auditState;
		}
		public long getAuditTime() {
			return auditTime;
		}
		public double getDesignPrice() {
			return designPrice;
		}
		public int getDid() {
			return did;
		}
		public String getDname() {
			return dname;
		}
		public int getDtype() {
			return dtype;
		}
		public double getGrade() {
			return grade;
		}
		public int getId() {
			return id;
		}
		public String getItemFace() {
			return itemFace;
		}
		public String getItemName() {
			return itemName;
		}
		public String getItemNote() {
			return itemNote;
		}
		public int getItemType() {
			return itemType;
		}
		/**
		 * Returns the stored list itself, so changes made through the returned reference show up
		 * in this bean.
		 */
		public List<PicListBean> getPicList() {
			return picList;
		}
		public Object getQueryClass01() {
			return queryClass01;
		}
		public Object getQueryClass02() {
			return queryClass02;
		}
		public Object getQueryClass03() {
			return queryClass03;
		}
		public Object getQueryClass04() {
			return queryClass04;
		}
		public Object getQueryClass05() {
			return queryClass05;
		}
		public Object getQueryClass06() {
			return queryClass06;
		}
		public Object getQueryClass07() {
			return queryClass07;
		}
		public Object getQueryClass08() {
			return queryClass08;
		}
		public Object getQueryClass09() {
			return queryClass09;
		}
		public Object getQueryClass10() {
			return queryClass10;
		}
		/**
		 * Under the JavaBeans convention this getter and setter pair exposes the property as
		 * relaseTime, spelled exactly as the field is.
		 */
		public long getRelaseTime() {
			return relaseTime;
		}
		public Object getRemark() {
			return remark;
		}
		public int getSales() {
			return sales;
		}
		public int getUid() {
			return uid;
		}
		public void setAuditNote(Object auditNote) {
			this.auditNote = auditNote;
		}
		public void setAuditState(int auditState) {
			this.auditState = auditState;
		}
		public void setAuditTime(long auditTime) {
			this.auditTime = auditTime;
		}
		public void setDesignPrice(double designPrice) {
			this.designPrice = designPrice;
		}
		public void setDid(int did) {
			this.did = did;
		}
		public void setDname(String dname) {
			this.dname = dname;
		}
		public void setDtype(int dtype) {
			this.dtype = dtype;
		}
		public void setGrade(double grade) {
			this.grade = grade;
		}
		public void setId(int id) {
			this.id = id;
		}
		public void setItemFace(String itemFace) {
			this.itemFace = itemFace;
		}
		public void setItemName(String itemName) {
			this.itemName = itemName;
		}
		public void setItemNote(String itemNote) {
			this.itemNote = itemNote;
		}
		public void setItemType(int itemType) {
			this.itemType = itemType;
		}
		/**
		 * Keeps the caller's list reference, so later edits the caller makes to that list also
		 * change this bean.
		 */
		public void setPicList(List<PicListBean> picList) {
			this.picList = picList;
		}
		public void setQueryClass01(Object queryClass01) {
			this.queryClass01 = queryClass01;
		}
		public void setQueryClass02(Object queryClass02) {
			this.queryClass02 = queryClass02;
		}
		public void setQueryClass03(Object queryClass03) {
			this.queryClass03 = queryClass03;
		}
		public void setQueryClass04(Object queryClass04) {
			this.queryClass04 = queryClass04;
		}
		public void setQueryClass05(Object queryClass05) {
			this.queryClass05 = queryClass05;
		}
		public void setQueryClass06(Object queryClass06) {
			this.queryClass06 = queryClass06;
		}
		public void setQueryClass07(Object queryClass07) {
			this.queryClass07 = queryClass07;
		}
		public void setQueryClass08(Object queryClass08) {
			this.queryClass08 = queryClass08;
		}
		public void setQueryClass09(Object queryClass09) {
			this.queryClass09 = queryClass09;
		}
		public void setQueryClass10(Object queryClass10) {
			this.queryClass10 = queryClass10;
		}
		public void setRelaseTime(long relaseTime) {
			this.relaseTime = relaseTime;
		}
		public void setRemark(Object remark) {
			this.remark = remark;
		}
		public void setSales(int sales) {
			this.sales = sales;
		}
		public void setUid(int uid) {
			this.uid = uid;
		}

		/**
		 * One picture attached to a design; because it is static, it needs no DesignBean instance
		 * to exist.
		 */
		public static class PicListBean {
			/**
			 * ctime is a long here, unlike the String ctime of the picture record in ItemDetail,
			 * so values do not move between the two without conversion.
			 */
			private long ctime;
			private int id;
			private int linkId;
			private String originalname;
			private String picType;
			private String picUrl;
			private String savename;
			/**
			 * Untyped Object, so the stored ordering value may be of any type, and nothing in this
			 * class compares or sorts by it.
			 */
			private Object viewOrder;
			public long getCtime() {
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
			public Object getViewOrder() {
				return viewOrder;
			}
			public void setCtime(long ctime) {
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
			public void setViewOrder(Object viewOrder) {
				this.viewOrder = viewOrder;
			}
		}
	}
}
