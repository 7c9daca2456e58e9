/*
 * Wraps one PicEntity and a status string for a single image, and both classes only store and
 * return values. PicEntity keeps picUrl and savename as two separate strings and never combines
 * them. Its ctime, picType and viewOrder fields are typed Object, so callers check their type
 * before use.
 */
package com.norrarix.bean;

/**
 * 选择图片的时候返回实体类
 * */
public class AmusePicBean {

	/**
	 * This field is null until setPic runs.
	 */
	private PicEntity pic;
	private String status;
	
	public void setPic(PicEntity pic) {
		this.pic = pic;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public PicEntity getPic() {
		return pic;
	}
	public String getStatus() {
		return status;
	}

	public static class PicEntity {
		
		/**
		 * This field is typed Object, unlike the long ctime in PicListEntity, so it keeps whatever
		 * type it was set with.
		 */
		private Object ctime;
		private int id;
		private int linkId;
		private String originalname;//原始文件名
		private Object picType;
		/**
		 * This class never joins picUrl with savename. getPicUrl returns only the picUrl field,
		 * and getSavename returns only savename.
		 */
		private String picUrl;//图片地址，后面紧跟savename
		private String savename;//	例如6/b5be7e84bfb9602b.jpg
		/**
		 * Being typed Object, this value cannot be used for numeric ordering without a cast or
		 * conversion first.
		 */
		private Object viewOrder;
		
		public void setCtime(Object ctime) {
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
		
		public void setPicType(Object picType) {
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
		public Object getCtime() {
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
		public Object getPicType() {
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
	}
	
}
