/*
 * Holds a status string and one picture record, each stored and returned through plain getters and
 * setters with no checks or derived values.
 */
package com.norrarix.pangold.engine;

public class UpLoad {

	private String status;
	private PicEntity pic;

	public PicEntity getPic() {
		return pic;
	}

	public String getStatus() {
		return status;
	}

	public void setPic(PicEntity pic) {
		this.pic = pic;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * An inner class, so it is created with upLoad.new PicEntity(). It is a distinct type from
	 * ShareDetail's PicsEntity and lacks that type's savename and originalname fields, so one
	 * cannot be passed where the other is expected.
	 */
	public class PicEntity {

		private int id;
		private int linkId;
		private String picType;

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

		public String getPicType() {
			return picType;
		}

		public String getPicUrl() {
			return picUrl;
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

		public void setPicType(String picType) {
			this.picType = picType;
		}

		public void setPicUrl(String picUrl) {
			this.picUrl = picUrl;
		}

		public void setViewOrder(int viewOrder) {
			this.viewOrder = viewOrder;
		}
	}

}
