/*
 * Holds one order reply parsed from JSON. The outer bean carries a status string and an order; the
 * order carries consignee, dispatch, invoice, money and state fields plus a list of line items;
 * each line item carries its product, price and quantity. The classes only store values through
 * plain getters and setters, and no method computes or checks anything. Gson fills the objects by
 * matching JSON keys to field names, with one key remapped by @SerializedName. All three classes
 * implement Serializable, so a whole order tree can go through Java serialization.
 */
package com.norrarix.pangold.engine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper matching the reply shape sketched below: an object with an order object and a
 * status string. When Gson parses a reply that lacks either key, that field stays null, so callers
 * should check getOrder() before reading order fields.
 */
public class OrderBean implements Serializable {
	// "order" : {
	// "consignee" : "测试用户",
	// "consigneeAddress" : "1",
	// "consigneeLoc" : "1",
	// "consigneeRemark" : "1",
	// "dispState" : "0",
	// "dispTime" : "0",
	// "dispUid" : "0",
	// "dispUname" : "0",
	// "endTime" : "0",
	// "hide" : "0",
	// "hideTime" : "0",
	// "id" : "58344",
	// "itemList" : [ {
	// "id" : "63123",
	// "itemCode" : "#15",
	// "itemId" : "248",
	// "itemName" : "加多宝",
	// "orderId" : "58344",
	// "orderState" : "-1",
	// "saleAmount" : "1",
	// "saleMoney" : "200.000000",
	// "salePrice" : "200.000000",
	// "specName" : "加多宝规格2",
	// "viewType" : "1",
	// "financeLag":"0", //商品类型
	// } ],
	// "itemMoney" : "200.000000",
	// "oderTime" : "1388663392",
	// "oderUid" : "58",
	// "orderNo" : "w2014012513162a35",
	// "orderState" : "-1",
	// "payMoney" : "200.000000",
	// "remark" : "",
	// "uqueryState" : "0",
	// "userAddressId" : "1",
	// "viewType" : "0",
	// "financeLag":"0", //商品类型
	// },
	// "status" : "0"

	private Orders order;
	/**
	 * Kept as a String, so a status such as "0" is compared as text, not as a number; the sample
	 * in the comments shows it sent quoted.
	 */
	private String status;

	/**
	 * Returns the stored Orders reference itself, so changes made through it are seen by anyone
	 * else holding this bean.
	 */
	public Orders getOrder() {
		return order;
	}

	public String getStatus() {
		return status;
	}

	public void setOrder(Orders order) {
		this.order = order;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Static nested, so Gson and callers can create it without an OrderBean instance. Numeric
	 * fields take values the JSON sends quoted: Gson reads "54761" into the int id and "1.000000"
	 * into an int as 1. A quoted value with a fraction, such as "1.5", or one beyond 2147483647 in
	 * an int field, makes parsing fail.
	 */
	public static class Orders implements Serializable {
		// "bizGroupId" : "0",
		// "bizId" : "0",
		// "consignee" : "testuser",
		// "consigneeAddress" : "2",
		// "consigneeLoc" : "1",
		// "consigneePhone2" : "0",
		// "consigneeRemark" : "",
		// "dispNote" : "",
		// "dispState" : "0",
		// "dispTime" : "0",
		// "dispUid" : "0",
		// "dispUname" : "",
		// "endTime" : "0",
		// "hide" : "0",
		// "hideTime" : "0",
		// "id" : "54761",
		// "invoiceTitle" : "",
		// "invoiceType" : "0",
		// "itemList" : [ {
		// "id" : "59148",
		// "orderId" : "54761",
		// "orderState" : "-1",
		// "itemCode" : "U1001",
		// "itemId" : "90",
		// "itemName" : "土行孙 前手链1、手穿绳 上身描线效果",
		// "orderNo" : "w2014010305063308",
		// "saleAmount" : "2",
		// "saleMoney" : "998.000000",
		// "salePrice" : "499.000000",
		// "specName" : "",
		// "viewType" : "1",
		// } ],
		// "itemMoney" : "998.000000",
		// "oderTime" : "1388728053",
		// "oderUid" : "48",
		// "orderNo" : "w2014010305063308",
		// "orderState" : "-1",
		// "payMoney" : "998.000000",
		// "uqueryState" : "0",
		// "userAddressId" : "2",
		// "viewType" : "0",
		// "itemAmount":"1"
		// ],
		// "status" : "0"

		private int arrivalConfirmTime;// : "0", //最后一次到货确认时间/(或取消保存时间)",
		/**
		 * Stored as the raw code; nothing here checks the range, so any integer the server sends
		 * is kept as is.
		 */
		private int arrivalConfirmType;// ": "0", //到货确认状态: 0=初始状态,1=已经确认,-1=取消保存(取消时设置本状态,表示部分到货,需要等待取消最大时间后,订单设置完成)",
		private int arrivalTime;// ": "0", //到货时间",

		private int billType;// ": "0", //订单类型",
		private String bizCode;// " : "", //业务编号",
		private int bizId;// ": "0", //业务ID",
		private String bizName;// : "",
		private String bizTitle;// ": "", //业务标题说明",

		private String cancelNote;// ": "",
		private int cancelTime;// ": "0", //取消时间 保存时间",

		private String consignee;// " : "2222", //收货人",
		private String consigneeAddress;// ": "哈哈21234444", //收货地址",
		private String consigneeLoc;// " : "北京市北京市东城区", //区域信息",
		private String consigneeLocFname;// " : "", //区域附加信息",
		private String consigneePhone1;// 手机
		private String consigneePhone2;// ": "", //固话",
		private String consigneeRemark;// ": "", //详细地址",

		private String dispNote;// : "这里是派单说明",
		/**
		 * Ten-digit sample value 1390668278 still fits in int, but unlike oderTime, which is long,
		 * this field cannot take a value above 2147483647.
		 */
		private int dispTime;// ": "1390668278",
		private int dispUid;// ": "1375",
		private String dispUname;// ": ""
		/**
		 * The field, getter and setter are all spelled dsipState; the JSON key is dispState.
		 */
		@SerializedName("dispState")
		private int dsipState;// ":"0" 派单标志

		private int endTime;// ": "1391011677", //结束时间",
		/**
		 * ItemListBean has a financeLag of its own; the two are filled from separate JSON keys, so
		 * nothing keeps an item's value equal to the order's.
		 */
		private int financeLag;// ": 0, //商品类型",

		private int hide;// " : "0", //隐藏标记;隐藏",

		private int hideTime;// " : "0", //隐藏时间",
		/**
		 * The samples show each item's orderId carrying this same number (54761, 58344), but
		 * nothing in these classes links or checks the two.
		 */
		private int id;// ": "111501",
		private String invoiceTitle;// ": "",
		private int invoiceType;// ": "0", //1表示需要发票,0为不

		/**
		 * Not derived from itemList: the sample has itemAmount 1 with one item whose saleAmount is
		 * 2, so it does not follow the sum of quantities.
		 */
		private int itemAmount;// : 1",
		/**
		 * Null when the JSON has no itemList key and empty for an empty array. For a List field
		 * Gson builds an ArrayList, which keeps a parsed order serializable; a list passed to
		 * setItemList must itself be Serializable for Java serialization of the order to succeed.
		 */
		private List<ItemListBean> itemList;// [ 包含详细订单Item表的对应List 类型为List<ItemListBean>,
		/**
		 * Read from JSON, not computed. In both samples it equals the sum of the items' saleMoney
		 * (998 = 2 x 499), but the class neither derives nor checks that.
		 */
		private double itemMoney;// ": "998.000000",

		private long oderTime;// ": "1388728053",
		private int oderUid;// ": "48",
		private String oderUname;// : "下单人",

		private String orderNo;// ": "w2014010305063308",
		private int orderState;// ": "-1",
		private String orderStateName;// ": "待付定",
		/**
		 * Parsed independently of itemMoney; the samples show both at 998.000000, but nothing here
		 * keeps them equal.
		 */
		private double payMoney;// ": "998.000000",
		private String remark;// : "",
		/**
		 * Kept as the raw text; no splitting or number parsing happens here, so callers handle an
		 * empty or null value themselves.
		 */
		private String tradeIds;// " : "5,6,4,2" 最后一个ID表示是成为哪个交易单的哪一条交易记录ID,逗号分隔"

		private int uqueryState;// ": "0",
		private String uqueryStateName;// ": "未评价"
		private int userAddressId;// ": "2", //收货地址ID",
		private int viewType;// ": "0",

		public int getArrivalConfirmTime() {
			return arrivalConfirmTime;
		}

		public int getArrivalConfirmType() {
			return arrivalConfirmType;
		}

		public int getArrivalTime() {
			return arrivalTime;
		}

		public int getBillType() {
			return billType;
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

		public String getBizTitle() {
			return bizTitle;
		}

		public String getCancelNote() {
			return cancelNote;
		}

		public int getCancelTime() {
			return cancelTime;
		}

		public String getConsignee() {
			return consignee;
		}

		public String getConsigneeAddress() {
			return consigneeAddress;
		}

		public String getConsigneeLoc() {
			return consigneeLoc;
		}

		public String getConsigneeLocFname() {
			return consigneeLocFname;
		}

		public String getConsigneePhone1() {
			return consigneePhone1;
		}

		public String getConsigneePhone2() {
			return consigneePhone2;
		}

		public String getConsigneeRemark() {
			return consigneeRemark;
		}

		public String getDispNote() {
			return dispNote;
		}

		public int getDispTime() {
			return dispTime;
		}

		public int getDispUid() {
			return dispUid;
		}

		public String getDispUname() {
			return dispUname;
		}

		public int getDsipState() {
			return dsipState;
		}

		public int getEndTime() {
			return endTime;
		}

		public int getFinanceLag() {
			return financeLag;
		}

		public int getHide() {
			return hide;
		}

		public int getHideTime() {
			return hideTime;
		}

		public int getId() {
			return id;
		}

		public String getInvoiceTitle() {
			return invoiceTitle;
		}

		public int getInvoiceType() {
			return invoiceType;
		}

		public int getItemAmount() {
			return itemAmount;
		}

		public List<ItemListBean> getItemList() {
			return itemList;
		}

		public double getItemMoney() {
			return itemMoney;
		}

		public long getOderTime() {
			return oderTime;
		}

		public int getOderUid() {
			return oderUid;
		}

		public String getOderUname() {
			return oderUname;
		}

		public String getOrderNo() {
			return orderNo;
		}

		public int getOrderState() {
			return orderState;
		}

		public String getOrderStateName() {
			return orderStateName;
		}

		public double getPayMoney() {
			return payMoney;
		}

		public String getRemark() {
			return remark;
		}

		public String getTradeIds() {
			return tradeIds;
		}

		public int getUqueryState() {
			return uqueryState;
		}

		public String getUqueryStateName() {
			return uqueryStateName;
		}

		public int getUserAddressId() {
			return userAddressId;
		}

		public int getViewType() {
			return viewType;
		}

		public void setArrivalConfirmTime(int arrivalConfirmTime) {
			this.arrivalConfirmTime = arrivalConfirmTime;
		}

		public void setArrivalConfirmType(int arrivalConfirmType) {
			this.arrivalConfirmType = arrivalConfirmType;
		}

		public void setArrivalTime(int arrivalTime) {
			this.arrivalTime = arrivalTime;
		}

		public void setBillType(int billType) {
			this.billType = billType;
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

		public void setBizTitle(String bizTitle) {
			this.bizTitle = bizTitle;
		}

		public void setCancelNote(String cancelNote) {
			this.cancelNote = cancelNote;
		}

		public void setCancelTime(int cancelTime) {
			this.cancelTime = cancelTime;
		}

		public void setConsignee(String consignee) {
			this.consignee = consignee;
		}

		public void setConsigneeAddress(String consigneeAddress) {
			this.consigneeAddress = consigneeAddress;
		}

		public void setConsigneeLoc(String consigneeLoc) {
			this.consigneeLoc = consigneeLoc;
		}

		public void setConsigneeLocFname(String consigneeLocFname) {
			this.consigneeLocFname = consigneeLocFname;
		}

		public void setConsigneePhone1(String consigneePhone1) {
			this.consigneePhone1 = consigneePhone1;
		}

		public void setConsigneePhone2(String consigneePhone2) {
			this.consigneePhone2 = consigneePhone2;
		}

		public void setConsigneeRemark(String consigneeRemark) {
			this.consigneeRemark = consigneeRemark;
		}

		public void setDispNote(String dispNote) {
			this.dispNote = dispNote;
		}

		public void setDispTime(int dispTime) {
			this.dispTime = dispTime;
		}

		public void setDispUid(int dispUid) {
			this.dispUid = dispUid;
		}

		public void setDispUname(String dispUname) {
			this.dispUname = dispUname;
		}

		/**
		 * Gson writes dsipState straight into the field by reflection using the annotation, not
		 * through this setter, so the setter only matters to Java callers.
		 */
		public void setDsipState(int dsipState) {
			this.dsipState = dsipState;
		}

		public void setEndTime(int endTime) {
			this.endTime = endTime;
		}

		public void setFinanceLag(int financeLag) {
			this.financeLag = financeLag;
		}

		public void setHide(int hide) {
			this.hide = hide;
		}

		public void setHideTime(int hideTime) {
			this.hideTime = hideTime;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setInvoiceTitle(String invoiceTitle) {
			this.invoiceTitle = invoiceTitle;
		}

		public void setInvoiceType(int invoiceType) {
			this.invoiceType = invoiceType;
		}

		public void setItemAmount(int itemAmount) {
			this.itemAmount = itemAmount;
		}

		public void setItemList(List<ItemListBean> itemList) {
			this.itemList = itemList;
		}

		public void setItemMoney(double itemMoney) {
			this.itemMoney = itemMoney;
		}

		public void setOderTime(long oderTime) {
			this.oderTime = oderTime;
		}

		public void setOderUid(int oderUid) {
			this.oderUid = oderUid;
		}

		public void setOderUname(String oderUname) {
			this.oderUname = oderUname;
		}

		public void setOrderNo(String orderNo) {
			this.orderNo = orderNo;
		}

		public void setOrderState(int orderState) {
			this.orderState = orderState;
		}

		public void setOrderStateName(String orderStateName) {
			this.orderStateName = orderStateName;
		}

		public void setPayMoney(double payMoney) {
			this.payMoney = payMoney;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public void setTradeIds(String tradeIds) {
			this.tradeIds = tradeIds;
		}

		public void setUqueryState(int uqueryState) {
			this.uqueryState = uqueryState;
		}

		public void setUqueryStateName(String uqueryStateName) {
			this.uqueryStateName = uqueryStateName;
		}

		public void setUserAddressId(int userAddressId) {
			this.userAddressId = userAddressId;
		}

		public void setViewType(int viewType) {
			this.viewType = viewType;
		}

		/**
		 * One line item of an order, static nested and Serializable like its parents. Several
		 * fields (orderNo, oderTime, oderUid, orderState, uqueryState, billType, hide) repeat
		 * order-level fields. Each one is parsed from the item's own JSON object, so a field can
		 * be left at 0 or null here even when the order carries a value.
		 */
		public static class ItemListBean implements Serializable {
			// "id" : "63123",
			// "itemCode" : "#15",
			// "itemId" : "248",
			// "itemName" : "加多宝",
			// "orderId" : "58344",
			// "orderState" : "-1",
			// "saleAmount" : "1",
			// "saleMoney" : "200.000000",
			// "salePrice" : "200.000000",
			// "specName" : "加多宝规格2",
			// "viewType" : "1"
			// "financeLag": 1, //商品类型
			private int billType;// ": 0, //订单类型

			private int category;// +:=分类id",

			private int financeLag;// ": 0, //商品类型

			private int hide;// ": 0, //隐藏标记;隐藏
			private int id;// ": 57607
			private String itemCode;// " : "C003",//编号
			private int itemId;// 品ID

			private String itemName;// " : "传说中的依赖注入",//品名
			/**
			 * Holds the path exactly as sent; the sample in the comment is a relative path with no
			 * host part.
			 */
			private String itemPicUrl;// ": "Public/Upload/item/20140328/shop/shop-2283kr7futtqlt.jpg",//品图片
			private long oderTime;// ": 1396811798, //时间

			private int oderUid;// ": 1375, //用户ID

			private int orderId;// ": 66381, //订单ID

			private String orderNo;// ": "L201404061616383991", //订单号

			private int orderState;// ": 0, //订明态

			private String remark;// : "macbook pro -> mba的那种 mba -》 macbook pro

			/**
			 * Quantity as int. In the sample, saleMoney 998 equals salePrice 499 times saleAmount
			 * 2, yet saleMoney is read from JSON rather than computed from these two.
			 */
			private int saleAmount;// 购数量",

			private double saleMoney;// ": 120, //小计

			private double salePrice;// ": 120, //售价

			private String specName;// 格",

			/**
			 * Unlike Orders, which also carries uqueryStateName, an item has only the numeric
			 * code.
			 */
			private int uqueryState;

			private int viewType;// 示状态
			public int getBillType() {
				return billType;
			}

			public int getCategory() {
				return category;
			}

			public int getFinanceLag() {
				return financeLag;
			}

			public int getHide() {
				return hide;
			}

			public int getId() {
				return id;
			}

			public String getItemCode() {
				return itemCode;
			}

			public int getItemId() {
				return itemId;
			}

			public String getItemName() {
				return itemName;
			}

			public String getItemPicUrl() {
				return itemPicUrl;
			}

			public long getOderTime() {
				return oderTime;
			}

			public int getOderUid() {
				return oderUid;
			}

			public int getOrderId() {
				return orderId;
			}

			public String getOrderNo() {
				return orderNo;
			}

			public int getOrderState() {
				return orderState;
			}

			public String getRemark() {
				return remark;
			}

			public int getSaleAmount() {
				return saleAmount;
			}

			public double getSaleMoney() {
				return saleMoney;
			}

			public double getSalePrice() {
				return salePrice;
			}

			public String getSpecName() {
				return specName;
			}

			public int getUqueryState() {
				return uqueryState;
			}

			public int getViewType() {
				return viewType;
			}

			public void setBillType(int billType) {
				this.billType = billType;
			}

			public void setCategory(int category) {
				this.category = category;
			}

			public void setFinanceLag(int financeLag) {
				this.financeLag = financeLag;
			}

			public void setHide(int hide) {
				this.hide = hide;
			}

			public void setId(int id) {
				this.id = id;
			}

			public void setItemCode(String itemCode) {
				this.itemCode = itemCode;
			}

			public void setItemId(int itemId) {
				this.itemId = itemId;
			}

			public void setItemName(String itemName) {
				this.itemName = itemName;
			}

			public void setItemPicUrl(String itemPicUrl) {
				this.itemPicUrl = itemPicUrl;
			}

			public void setOderTime(long oderTime) {
				this.oderTime = oderTime;
			}

			public void setOderUid(int oderUid) {
				this.oderUid = oderUid;
			}

			public void setOrderId(int orderId) {
				this.orderId = orderId;
			}

			public void setOrderNo(String orderNo) {
				this.orderNo = orderNo;
			}

			public void setOrderState(int orderState) {
				this.orderState = orderState;
			}

			public void setRemark(String remark) {
				this.remark = remark;
			}

			public void setSaleAmount(int saleAmount) {
				this.saleAmount = saleAmount;
			}

			/**
			 * Changing saleAmount or salePrice does not update this value, so a caller that
			 * changes quantity or price must set it too to keep the three consistent.
			 */
			public void setSaleMoney(double saleMoney) {
				this.saleMoney = saleMoney;
			}

			public void setSalePrice(double salePrice) {
				this.salePrice = salePrice;
			}

			public void setSpecName(String specName) {
				this.specName = specName;
			}

			public void setUqueryState(int uqueryState) {
				this.uqueryState = uqueryState;
			}

			public void setViewType(int viewType) {
				this.viewType = viewType;
			}
		}
	}

}
