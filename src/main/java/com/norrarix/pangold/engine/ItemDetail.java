/*
 * Holds a product-detail response: a status string and one ProductEntity, which carries product
 * attributes plus three lists of nested records for comments, groups and pictures. All nested
 * classes are inner, non-static classes, so each instance is tied to an enclosing object. A
 * ProductEntity needs an ItemDetail to be created, and its list entries need a ProductEntity.
 * Accessors only store or return fields, lists are kept by reference, and every field reads null,
 * 0 or 0.0 until set.
 */
package com.norrarix.pangold.engine;

import java.util.List;

public class ItemDetail {
	private String status;
	/**
	 * Null until setProduct runs, so code reading product fields must check this first.
	 */
	private ProductEntity product;
	
	public ProductEntity getProduct() {
		return product;
	}
	public String getStatus() {
		return status;
	}
	public void setProduct(ProductEntity product) {
		this.product = product;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Non-static, so code outside ItemDetail must create it as itemDetail.new ProductEntity(), and
	 * each instance keeps a hidden reference to that ItemDetail.
	 */
	public class ProductEntity {
		/**
		 * amount is a double while totalAmount is an int; the class keeps them separately and
		 * never relates one to the other.
		 */
		private double amount;
		private String apply;
		private int category;
		/**
		 * Each of the three lists is null until its setter runs and is stored as passed, without
		 * copying.
		 */
		private List<CommentListEntity> commentList;
		private int comments;
		private String faceUrl;
		/**
		 * grade is an int here, while DesignBean stores its grade as a double.
		 */
		private int grade;
		private double grossWeight;
		/**
		 * groupId on the product is a single int, separate from the list of group entries.
		 */
		private int groupId;
		private List<GroupListEntity> groupList;
		private int hide;
		private int id;
		private String inlay;
		/**
		 * The five intro URLs are separate slots, and an unused one simply stays null.
		 */
		private String introUrl1;
		private String introUrl2;
		private String introUrl3;
		private String introUrl4;
		private String introUrl5;
		private String itemCode;
		private String itemName;
		/**
		 * joinTime and quitTime are Strings, so any date format passes through unparsed.
		 */
		private String joinTime;
		private double netWeight;
		/**
		 * newFlag, onState, hide, saleHot, saleState, saved and referraFlag are plain ints; the
		 * class assigns no meaning to their values, and each reads 0 until set.
		 */
		private int newFlag;
		private int onState;
		private List<PicListEntity> picList;
		/**
		 * The five property slots and ten queryClass slots are independent Strings, with no shared
		 * meaning enforced here.
		 */
		private String property01;
		private String property02;
		private String property03;
		private String property04;
		private String property05;
		private String purity;
		private String purpose;
		/**
		 * Typed String here, unlike DesignBean, where the same-named slots are Object.
		 */
		private String queryClass01;
		private String queryClass02;
		private String queryClass03;
		private String queryClass04;
		private String queryClass05;
		private String queryClass06;
		private String queryClass07;
		private String queryClass08;
		private String queryClass09;
		private String queryClass10;
		private String quitTime;
		private int referraFlag;
		private String remark;
		private int saleHot;
		/**
		 * salePrice is a double kept apart from amount, and neither is derived from the other
		 * here.
		 */
		private double salePrice;
		private int saleState;
		private int saved;
		private String shape;
		/**
		 * specCode and specName are stored as given; nothing ties them to the groupList entries
		 * that carry the same field names.
		 */
		private String specCode;
		private String specName;
		private String specs;
		private String style;
		private int totalAmount;

		public double getAmount() {
			return amount;
		}

		public String getApply() {
			return apply;
		}

		public int getCategory() {
			return category;
		}

		/**
		 * Returns the live list, so edits made through the result change this product's comments.
		 */
		public List<CommentListEntity> getCommentList() {
			return commentList;
		}

		public int getComments() {
			return comments;
		}

		public String getFaceUrl() {
			return faceUrl;
		}

		public int getGrade() {
			return grade;
		}

		public double getGrossWeight() {
			return grossWeight;
		}

		public int getGroupId() {
			return groupId;
		}

		/**
		 * Returns the stored list reference, which is null if setGroupList was never called.
		 */
		public List<GroupListEntity> getGroupList() {
			return groupList;
		}

		public int getHide() {
			return hide;
		}

		public int getId() {
			return id;
		}

		public String getInlay() {
			return inlay;
		}

		public String getIntroUrl1() {
			return introUrl1;
		}

		public String getIntroUrl2() {
			return introUrl2;
		}

		public String getIntroUrl3() {
			return introUrl3;
		}

		public String getIntroUrl4() {
			return introUrl4;
		}

		public String getIntroUrl5() {
			return introUrl5;
		}

		public String getItemCode() {
			return itemCode;
		}

		public String getItemName() {
			return itemName;
		}

		public String getJoinTime() {
			return joinTime;
		}

		public double getNetWeight() {
			return netWeight;
		}

		public int getNewFlag() {
			return newFlag;
		}

		public int getOnState() {
			return onState;
		}

		/**
		 * Returns the stored picture list, or null if it was never set.
		 */
		public List<PicListEntity> getPicList() {
			return picList;
		}

		public String getProperty01() {
			return property01;
		}

		public String getProperty02() {
			return property02;
		}

		public String getProperty03() {
			return property03;
		}

		public String getProperty04() {
			return property04;
		}

		public String getProperty05() {
			return property05;
		}

		public String getPurity() {
			return purity;
		}

		public String getPurpose() {
			return purpose;
		}

		public String getQueryClass01() {
			return queryClass01;
		}

		public String getQueryClass02() {
			return queryClass02;
		}

		public String getQueryClass03() {
			return queryClass03;
		}

		public String getQueryClass04() {
			return queryClass04;
		}

		public String getQueryClass05() {
			return queryClass05;
		}

		public String getQueryClass06() {
			return queryClass06;
		}

		public String getQueryClass07() {
			return queryClass07;
		}

		public String getQueryClass08() {
			return queryClass08;
		}

		public String getQueryClass09() {
			return queryClass09;
		}

		public String getQueryClass10() {
			return queryClass10;
		}

		public String getQuitTime() {
			return quitTime;
		}

		public int getReferraFlag() {
			return referraFlag;
		}

		public String getRemark() {
			return remark;
		}

		public int getSaleHot() {
			return saleHot;
		}

		public double getSalePrice() {
			return salePrice;
		}

		public int getSaleState() {
			return saleState;
		}

		public int getSaved() {
			return saved;
		}

		public String getShape() {
			return shape;
		}

		public String getSpecCode() {
			return specCode;
		}

		public String getSpecName() {
			return specName;
		}

		public String getSpecs() {
			return specs;
		}

		public String getStyle() {
			return style;
		}

		public int getTotalAmount() {
			return totalAmount;
		}

		public void setAmount(double amount) {
			this.amount = amount;
		}

		public void setApply(String apply) {
			this.apply = apply;
		}

		public void setCategory(int category) {
			this.category = category;
		}

		public void setCommentList(List<CommentListEntity> commentList) {
			this.commentList = commentList;
		}

		public void setComments(int comments) {
			this.comments = comments;
		}

		public void setFaceUrl(String faceUrl) {
			this.faceUrl = faceUrl;
		}

		public void setGrade(int grade) {
			this.grade = grade;
		}

		public void setGrossWeight(double grossWeight) {
			this.grossWeight = grossWeight;
		}

		public void setGroupId(int groupId) {
			this.groupId = groupId;
		}

		public void setGroupList(List<GroupListEntity> groupList) {
			this.groupList = groupList;
		}

		public void setHide(int hide) {
			this.hide = hide;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setInlay(String inlay) {
			this.inlay = inlay;
		}

		public void setIntroUrl1(String introUrl1) {
			this.introUrl1 = introUrl1;
		}

		public void setIntroUrl2(String introUrl2) {
			this.introUrl2 = introUrl2;
		}

		public void setIntroUrl3(String introUrl3) {
			this.introUrl3 = introUrl3;
		}

		public void setIntroUrl4(String introUrl4) {
			this.introUrl4 = introUrl4;
		}

		public void setIntroUrl5(String introUrl5) {
			this.introUrl5 = introUrl5;
		}

		public void setItemCode(String itemCode) {
			this.itemCode = itemCode;
		}

		public void setItemName(String itemName) {
			this.itemName = itemName;
		}

		public void setJoinTime(String joinTime) {
			this.joinTime = joinTime;
		}

		public void setNetWeight(double netWeight) {
			this.netWeight = netWeight;
		}

		public void setNewFlag(int newFlag) {
			this.newFlag = newFlag;
		}

		public void setOnState(int onState) {
			this.onState = onState;
		}

		/**
		 * Stores the caller's list as is, so later changes the caller makes to that list show here
		 * too.
		 */
		public void setPicList(List<PicListEntity> picList) {
			this.picList = picList;
		}

		public void setProperty01(String property01) {
			this.property01 = property01;
		}

		public void setProperty02(String property02) {
			this.property02 = property02;
		}

		public void setProperty03(String property03) {
			this.property03 = property03;
		}

		public void setProperty04(String property04) {
			this.property04 = property04;
		}

		public void setProperty05(String property05) {
			this.property05 = property05;
		}

		public void setPurity(String purity) {
			this.purity = purity;
		}

		public void setPurpose(String purpose) {
			this.purpose = purpose;
		}

		public void setQueryClass01(String queryClass01) {
			this.queryClass01 = queryClass01;
		}

		public void setQueryClass02(String queryClass02) {
			this.queryClass02 = queryClass02;
		}

		public void setQueryClass03(String queryClass03) {
			this.queryClass03 = queryClass03;
		}

		public void setQueryClass04(String queryClass04) {
			this.queryClass04 = queryClass04;
		}

		public void setQueryClass05(String queryClass05) {
			this.queryClass05 = queryClass05;
		}

		public void setQueryClass06(String queryClass06) {
			this.queryClass06 = queryClass06;
		}

		public void setQueryClass07(String queryClass07) {
			this.queryClass07 = queryClass07;
		}

		public void setQueryClass08(String queryClass08) {
			this.queryClass08 = queryClass08;
		}

		public void setQueryClass09(String queryClass09) {
			this.queryClass09 = queryClass09;
		}

		public void setQueryClass10(String queryClass10) {
			this.queryClass10 = queryClass10;
		}

		public void setQuitTime(String quitTime) {
			this.quitTime = quitTime;
		}

		public void setReferraFlag(int referraFlag) {
			this.referraFlag = referraFlag;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public void setSaleHot(int saleHot) {
			this.saleHot = saleHot;
		}

		public void setSalePrice(double salePrice) {
			this.salePrice = salePrice;
		}

		public void setSaleState(int saleState) {
			this.saleState = saleState;
		}

		public void setSaved(int saved) {
			this.saved = saved;
		}

		public void setShape(String shape) {
			this.shape = shape;
		}

		public void setSpecCode(String specCode) {
			this.specCode = specCode;
		}

		public void setSpecName(String specName) {
			this.specName = specName;
		}

		public void setSpecs(String specs) {
			this.specs = specs;
		}

		public void setStyle(String style) {
			this.style = style;
		}

		public void setTotalAmount(int totalAmount) {
			this.totalAmount = totalAmount;
		}

		/**
		 * Has no fields or methods, so entries in commentList carry no data beyond their type.
		 */
		public class CommentListEntity {
		}

		/**
		 * Non-static inner class of ProductEntity, so each entry needs a ProductEntity to be
		 * built. Its category, groupId, specCode and specName mirror fields of the same name on
		 * the product, but nothing here keeps them in sync.
		 */
		public class GroupListEntity {
			private int category;
			private int groupId;
			/**
			 * id, category and groupId here are this entry's own values and are read independently
			 * of the product's.
			 */
			private int id;
			private String specCode;
			private String specName;

			public int getCategory() {
				return category;
			}

			public int getGroupId() {
				return groupId;
			}

			public int getId() {
				return id;
			}

			public String getSpecCode() {
				return specCode;
			}

			public String getSpecName() {
				return specName;
			}

			public void setCategory(int category) {
				this.category = category;
			}

			public void setGroupId(int groupId) {
				this.groupId = groupId;
			}

			public void setId(int id) {
				this.id = id;
			}

			public void setSpecCode(String specCode) {
				this.specCode = specCode;
			}

			public void setSpecName(String specName) {
				this.specName = specName;
			}
		}

		/**
		 * Picture record for the product; like the other entry classes, it is inner and needs a
		 * ProductEntity instance to be created.
		 */
		public class PicListEntity {
			/**
			 * ctime is a String here, whereas DesignBean.PicListBean stores ctime as a long.
			 */
			private String ctime;
			private int id;
			/**
			 * linkId is stored as a plain int, and nothing here checks it against the product's
			 * id.
			 */
			private int linkId;
			private String originalname;
			private String picType;
			private String picUrl;
			private String savename;
			/**
			 * viewOrder is a String, so any ordering on it is textual unless converted first: as
			 * strings, "10" sorts before "9".
			 */
			private String viewOrder;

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

			/**
			 * Returns the raw string, or null if it was never set.
			 */
			public String getViewOrder() {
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

			public void setViewOrder(String viewOrder) {
				this.viewOrder = viewOrder;
			}

		}
	}
}
