package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: the personal centre's paths. Converting between gold (豪) and
 * the rmb balance (元) at the mall's gold price, Ping++ charges for buying gold or topping up (the
 * balance moves only when Ping++'s webhook reports the charge paid), withdrawals, the bill history,
 * notices, feedback, old-gold recycling, delivery addresses, and "my orders" (MallApi's orders:
 * list, pay the deposit or the balance, cancel, confirm receipt, shipping log, comment,
 * after-sales). Records live in {@link SelfRecords} ({@link Store#self}); recycle shops come from
 * the "recycleShops" key of the seed file, the picture of each bill type from its "bills" key.
 * Shapes follow SelfAssetsConvertZeroBean/OneBean ({status, num}), ChargeBean, PayResultBean,
 * SelfSettingHistoryBean, SelfSettingHistoryDetailBean, NoMsg, RecycleAddressBean,
 * WithDrawalsBean, RecycleSuccessBean, AddressBean, SelfOrderBean, FecthBean, LogistDetail and
 * CancleOrdersBean.
 */
final class SelfApi {

    /** Order states of the "my orders" list (SelfOrderAdapter). */
    static final int DEPOSIT_DUE = 10;
    static final int DEPOSIT_PAID = 11;
    static final int BALANCE_DUE = 15;
    static final int RECEIVED = 40;
    static final int COMMENTED = 50;
    /** The order is not in a state that allows this. */
    static final String BAD_ORDER_STATE = MallApi.BAD_ORDER_STATE;

    private SelfApi() {
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static void register(GoldServer server) {
        final Store store = server.store();
        final SelfRecords self = store.self;
        final List<Map<String, Object>> shops = loadShops(store);
        final Map<String, Integer> billPics = loadBillPics(store);

        // ---------------------------------------------------------------- gold and rmb

        // stream (0: 元 -> 豪, 1: 豪 -> 元), num -> {status, num}: what num comes to at today's price.
        server.on("/makegold/computegold", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                call.user();
                return GoldServer.success("num", exchange(store, stream(call), amount(call, "num")));
            }
        });

        // stream, num (元 for 0, 豪 for 1) -> {status}: moves the user's balance from one side to the other.
        server.on("/makegold/convert", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                int stream = stream(call);
                double num = amount(call, "num");
                double got = exchange(store, stream, num);
                if (stream == 0) {
                    if (me.rmb < num) {
                        throw new Refusal(MallApi.NO_BALANCE, "余额不足");
                    }
                    me.rmb = round(me.rmb - num);
                    me.gold = round(me.gold + got);
                    self.bill(me, "SJ_Rmb_To_Gold", "买金", "余额买金" + got + "豪", got, 0, -num);
                } else {
                    if (me.gold < num) {
                        throw new Refusal(MallApi.NO_BALANCE, "金钻余额不足");
                    }
                    me.gold = round(me.gold - num);
                    me.rmb = round(me.rmb + got);
                    self.bill(me, "SJ_Gold_To_Rmb", "卖金", "卖金" + num + "豪得" + got + "元", -num, 0, got);
                }
                return GoldServer.success("gold", me.gold, "rmb", me.rmb);
            }
        });

        // rmbamount (元), accountno, channel ("" = wx), type (1: buy gold, 0: top up), num ->
        // ChargeBean {status, pingcharge}: a Ping++ charge, unpaid until Ping++ reports it paid.
        server.on("/pay/charge", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                double amount = amount(call, "rmbamount");
                String channel = call.param("channel") == null || call.param("channel").isEmpty() ? "wx" : call.param("channel");
                SelfRecords.Charge charge = new SelfRecords.Charge("ch_" + store.randomHex(12), me.uid, amount,
                        call.intParam("type", 0) == 1 ? 1 : 0);
                self.charges.add(charge);
                return GoldServer.success("pingcharge", GoldServer.obj("id", charge.id, "object", "charge",
                        "livemode", false, "paid", false, "channel", channel, "order_no", charge.id.substring(3),
                        "amount", Math.round(amount * 100), "currency", "cny",
                        "subject", charge.type == 1 ? "买金" : "充值", "body", "示例黄金"));
            }
        });

        // Ping++'s webhook (event type "charge.succeeded", data id = the charge id) -> {status}: the
        // charge is paid; type 1 buys gold with it, type 0 adds it to the rmb balance. Once only.
        server.on("/pay/webhook", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                if (!"charge.succeeded".equals(call.param("type"))) {
                    return GoldServer.success();
                }
                String id = call.require("id", "缺少charge");
                for (SelfRecords.Charge charge : self.charges) {
                    if (charge.id.equals(id) && !charge.paid) {
                        charge.paid = true;
                        Store.User user = store.user(charge.uid);
                        if (charge.type == 1) {
                            double gold = exchange(store, 0, charge.amount);
                            user.gold = round(user.gold + gold);
                            self.bill(user, "SJ_Charge_Gold", "买金", "充值买金" + gold + "豪", gold, 0, 0);
                        } else {
                            user.rmb = round(user.rmb + charge.amount);
                            self.bill(user, "SJ_Charge_Rmb", "充值", "充值" + charge.amount + "元", 0, 0, charge.amount);
                        }
                        return GoldServer.success();
                    }
                }
                throw new Refusal(MallApi.NO_SUCH_ITEM, "charge不存在或已支付");
            }
        });

        // channel, accountno (WeChat openid), amount, note, type (1: gold 豪, 0: rmb 元), paypwd ->
        // PayResultBean {status, money}: takes the amount off the balance and pays it out.
        server.on("/pay/withdraw", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                String account = call.require("accountno", "请先绑定微信");
                double amount = amount(call, "amount");
                MallApi.checkPayPassword(me, call);
                boolean gold = call.intParam("type", 0) == 1;
                if ((gold ? me.gold : me.rmb) < amount) {
                    throw new Refusal(MallApi.NO_BALANCE, "余额不足");
                }
                double money = gold ? exchange(store, 1, amount) : amount;
                if (gold) {
                    me.gold = round(me.gold - amount);
                    self.bill(me, "SJ_Withdraw_Gold", "提现", "卖金提现" + money + "元", -amount, 0, 0);
                } else {
                    me.rmb = round(me.rmb - amount);
                    self.bill(me, "SJ_Withdraw_Rmb", "提现", "提现" + money + "元", 0, 0, -amount);
                }
                self.withdrawals.add(new SelfRecords.Withdrawal(self.nextId(), me.uid, gold ? 1 : 0, amount, account));
                return GoldServer.success("money", money);
            }
        });

        // page, pagesize -> SelfSettingHistoryBean {status, history[...]}: the user's bills, newest first.
        server.on("/pay/historyaccount", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                List<Object> list = new ArrayList<Object>();
                for (SelfRecords.Bill bill : AccountApi.page(newestFirst(billsOf(self, me.uid)), call)) {
                    list.add(billJson(bill, billPics));
                }
                return GoldServer.success("history", list);
            }
        });

        // rid -> SelfSettingHistoryDetailBean {status, history{...}}.
        server.on("/pay/historyaccountdetail", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                int rid = call.intParam("rid", -1);
                for (SelfRecords.Bill bill : billsOf(self, me.uid)) {
                    if (bill.id == rid) {
                        return GoldServer.success("history", billJson(bill, billPics));
                    }
                }
                throw new Refusal(MallApi.NO_SUCH_ITEM, "账单不存在");
            }
        });

        // ---------------------------------------------------------------- notices, feedback

        // page, pagesize -> NoMsg {status, msgs[...]}: the user's notices, newest first.
        server.on("/sys/msglist", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                List<SelfRecords.Notice> mine = new ArrayList<SelfRecords.Notice>();
                for (SelfRecords.Notice n : self.notices) {
                    if (n.uid == me.uid) {
                        mine.add(0, n);
                    }
                }
                List<Object> list = new ArrayList<Object>();
                for (SelfRecords.Notice n : AccountApi.page(mine, call)) {
                    list.add(GoldServer.obj("id", n.id, "bizCode", n.bizCode, "bizName", n.title, "title", n.title,
                            "message", n.message, "msgType", n.msgType, "bizId", n.bizId, "sendTime", n.sendTime, "senderName", "示例黄金",
                            "recUid", n.uid, "recUname", AccountApi.name(me)));
                }
                return GoldServer.success("msgs", list);
            }
        });

        // note, phone -> {status}; a guest may send it too.
        server.on("/sys/feedback", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.optionalUser();
                String note = call.require("note", "请输入反馈内容");
                self.feedbacks.add(new SelfRecords.Feedback(me != null ? me.uid : 0, note, call.param("phone")));
                return GoldServer.success();
            }
        });

        // ---------------------------------------------------------------- old gold recycling

        // regionName -> RecycleAddressBean {status, shops[...]}: the recycle shops in the region.
        server.on("/recycle/shops", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                String region = call.require("regionName", "请选择您所在的省市区");
                List<Object> list = new ArrayList<Object>();
                for (Map<String, Object> shop : shops) {
                    if (region.contains((String) shop.get("regionName"))) {
                        list.add(shop);
                    }
                }
                return GoldServer.success("shops", list);
            }
        });

        // uname, uphoneNo, goldWeight?, recycleStoreType, and either shopAddress/shopTel/contactName
        // (a store named by the app) or shopId/goldType/recycleType (Shop | Post) -> WithDrawalsBean
        // {status, recycle{billNo, ...}}.
        server.on("/recycle/recycle", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                String uname = call.require("uname", "请输入姓名");
                String phone = call.require("uphoneNo", "请输入联系方式");
                if (!phone.matches(AccountApi.PHONE)) {
                    throw new Refusal(Refusal.BAD_PARAMS, "请输入有效的手机号码");
                }
                double weight = 0;
                if (call.param("goldWeight") != null) {
                    weight = amount(call, "goldWeight");
                }
                int id = self.nextId();
                SelfRecords.Recycle r = new SelfRecords.Recycle(id, me.uid, "HG" + String.format("%08d", id));
                r.uname = uname;
                r.uphoneNo = phone;
                r.goldWeight = weight;
                r.goldType = call.param("goldType");
                r.store = call.param("recycleStoreType");
                r.recycleType = "Post".equals(call.param("recycleType")) ? 1 : 0;
                r.shopAddress = call.param("shopAddress");
                r.shopPhoneNo = call.param("shopTel");
                r.contactName = call.param("contactName");
                if (call.param("shopId") != null) {
                    Map<String, Object> shop = null;
                    for (Map<String, Object> s : shops) {
                        if (String.valueOf(((Number) s.get("id")).intValue()).equals(call.param("shopId"))) {
                            shop = s;
                        }
                    }
                    if (shop == null && r.recycleType == 0) {
                        throw new Refusal(Refusal.BAD_PARAMS, "请选择门店");
                    }
                    if (shop != null) {
                        r.shopId = ((Number) shop.get("id")).intValue();
                        r.shopName = (String) shop.get("shopName");
                        r.shopAddress = (String) shop.get("address");
                        r.shopPhoneNo = (String) shop.get("phoneNo");
                        r.shopRegionName = (String) shop.get("regionName");
                    }
                }
                self.recycles.add(r);
                self.notify(me.uid, "HG_Recycle", "回购订单已提交", "您的回购订单" + r.billNo + "已提交，请按约定到店或寄送");
                return GoldServer.success("recycle", recycleJson(r));
            }
        });

        // page, pagesize -> RecycleSuccessBean {status, recycles[...]}, newest first.
        server.on("/recycle/recyclelist", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                List<SelfRecords.Recycle> mine = new ArrayList<SelfRecords.Recycle>();
                for (SelfRecords.Recycle r : self.recycles) {
                    if (r.uid == me.uid) {
                        mine.add(0, r);
                    }
                }
                List<Object> list = new ArrayList<Object>();
                for (SelfRecords.Recycle r : AccountApi.page(mine, call)) {
                    list.add(recycleJson(r));
                }
                return GoldServer.success("recycles", list);
            }
        });

        // ---------------------------------------------------------------- addresses

        // -> AddressBean {status, address[...]}: the default address first.
        server.on("/user/addresslist", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                List<SelfRecords.Address> list = new ArrayList<SelfRecords.Address>();
                for (SelfRecords.Address a : self.addresses) {
                    if (a.uid == me.uid) {
                        if (a.bdefault == 1) {
                            list.add(0, a);
                        } else {
                            list.add(a);
                        }
                    }
                }
                return GoldServer.success("address", list);
            }
        });

        // receiverName, contactNo1, locFname, uaddress, locCode, bdefault -> {status, aid}.
        server.on("/user/addaddress", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                checkAddress(call);
                SelfRecords.Address a = self.addAddress(me.uid);
                fillAddress(self, a, call);
                return GoldServer.success("aid", a.id);
            }
        });

        // aid and the fields of addaddress -> {status}.
        server.on("/user/updateaddress", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                SelfRecords.Address a = self.address(me.uid, call.intParam("aid", -1));
                if (a == null) {
                    throw new Refusal(MallApi.NO_SUCH_ITEM, "地址不存在");
                }
                checkAddress(call);
                fillAddress(self, a, call);
                return GoldServer.success();
            }
        });

        // aid -> {status}.
        server.on("/user/deladdress", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                SelfRecords.Address a = self.address(me.uid, call.intParam("aid", -1));
                if (a == null) {
                    throw new Refusal(MallApi.NO_SUCH_ITEM, "地址不存在");
                }
                self.addresses.remove(a);
                return GoldServer.success();
            }
        });

        // ---------------------------------------------------------------- my orders (MallApi's orders)

        // page, pagesize, queryState (WaitPay | WaitRev | Received; none: all) -> SelfOrderBean
        // {status, orders[...]}, newest first.
        server.on("/creategold/myorders", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                String query = call.param("queryState");
                List<MallApi.Order> list = new ArrayList<MallApi.Order>();
                for (MallApi.Order o : MallApi.orders(store)) {
                    int s = o.orderState;
                    boolean wanted = query == null || query.isEmpty()
                            || ("WaitPay".equals(query) && s < MallApi.STATE_WAIT_RECEIVE)
                            || ("WaitRev".equals(query) && s == MallApi.STATE_WAIT_RECEIVE)
                            || ("Received".equals(query) && s >= RECEIVED);
                    if (o.oderUid == me.uid && wanted) {
                        list.add(0, o);
                    }
                }
                return GoldServer.success("orders", AccountApi.page(list, call));
            }
        });

        // orderId -> FecthBean {status, order}.
        server.on("/creategold/fecthorder", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                return GoldServer.success("order", myOrder(store, call.user(), call.intParam("orderId", -1)));
            }
        });

        // paypwd, orderid -> PayResultBean {status, money}: pays the deposit (the order's second item).
        server.on("/creategold/paydj", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                MallApi.Order o = myOrder(store, me, call.intParam("orderid", -1));
                return payPart(self, me, o, call, DEPOSIT_DUE, 1, DEPOSIT_PAID, "定金");
            }
        });

        // paypwd, orderid -> PayResultBean {status, money}: pays the balance (the third item); the
        // order is then sent out.
        server.on("/creategold/payye", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                MallApi.Order o = myOrder(store, me, call.intParam("orderid", -1));
                return payPart(self, me, o, call, BALANCE_DUE, 2, MallApi.STATE_WAIT_RECEIVE, "余额");
            }
        });

        // orderid (or oid), note -> {status}: an unpaid order is taken off the list.
        server.on("/creategold/cancelorder", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                MallApi.Order o = myOrder(store, me, orderId(call));
                if (o.orderState != MallApi.STATE_WAIT_PAY && o.orderState != DEPOSIT_DUE) {
                    throw new Refusal(BAD_ORDER_STATE, "订单已支付，不能取消");
                }
                MallApi.orders(store).remove(o);
                self.log(o.id, "订单已取消" + (call.param("note") != null ? "：" + call.param("note") : ""));
                return GoldServer.success();
            }
        });

        // oid -> {status}: the user has the goods.
        server.on("/creategold/confirmorder", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                MallApi.Order o = myOrder(store, me, orderId(call));
                if (o.orderState != MallApi.STATE_WAIT_RECEIVE) {
                    throw new Refusal(BAD_ORDER_STATE, "订单不是待收货状态");
                }
                setState(o, RECEIVED, "已收货");
                self.log(o.id, "已确认收货");
                return GoldServer.success();
            }
        });

        // orderId -> LogistDetail {status, sendlogs[...]}: the order's way so far, newest first.
        server.on("/creategold/orderlog", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                MallApi.Order o = myOrder(store, me, orderId(call));
                List<SelfRecords.LogLine> lines = new ArrayList<SelfRecords.LogLine>();
                lines.add(new SelfRecords.LogLine("订单已提交", o.oderTime));
                if (self.orderLogs.containsKey(o.id)) {
                    lines.addAll(self.orderLogs.get(o.id));
                }
                List<Object> list = new ArrayList<Object>();
                for (int i = lines.size() - 1; i >= 0; i--) {
                    list.add(GoldServer.obj("id", i + 1, "orderId", o.id, "orderNo", o.orderNo, "linkNo", o.orderNo,
                            "writeTime", lines.get(i).time, "writeUname", "示例黄金", "logContent", lines.get(i).content));
                }
                return GoldServer.success("sendlogs", list);
            }
        });

        // aid (the product), oid, note, picids ("3,4") -> {status}: the order's comment, shown
        // with the product's comments.
        server.on("/creategold/comment", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                MallApi.Order o = myOrder(store, me, call.intParam("oid", -1));
                String note = call.require("note", "请输入评价内容");
                if (o.orderState != RECEIVED) {
                    throw new Refusal(BAD_ORDER_STATE, "收货后才能评价");
                }
                int aid = call.intParam("aid", -1);
                MallApi.Comment c = new MallApi.Comment();
                c.id = MallApi.mall(store).nextCommentId++;
                c.aid = aid;
                c.uid = me.uid;
                c.uname = AccountApi.name(me);
                c.note = note;
                c.type = "Good";
                c.oid = o.id;
                c.c_time = System.currentTimeMillis();
                String picids = call.param("picids");
                for (String pid : picids == null ? new String[0] : picids.split(",")) {
                    Store.Pic pic = pid.trim().matches("\\d+") ? store.pic(Integer.parseInt(pid.trim())) : null;
                    if (pic != null) {
                        c.pics.add(GoldServer.obj("id", pic.id, "linkId", aid, "picType", pic.picType,
                                "picUrl", call.picUrl(pic.id), "ctime", pic.ctime));
                    }
                }
                MallApi.mall(store).comments.add(c);
                setState(o, COMMENTED, "已评价");
                return GoldServer.success();
            }
        });

        // orderId, itemIds, sendNote, contract (phone), picIdList -> {status}: an after-sales request.
        server.on("/creategold/soldService", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                MallApi.Order o = myOrder(store, me, call.intParam("orderId", -1));
                if (o.orderState < MallApi.STATE_WAIT_RECEIVE) {
                    throw new Refusal(BAD_ORDER_STATE, "订单未发货");
                }
                String note = call.require("sendNote", "请输入沟通内容");
                self.services.add(new String[]{String.valueOf(o.id), call.param("itemIds"), note, call.param("contract")});
                self.log(o.id, "售后申请已提交");
                self.notify(me.uid, "SC_Service", "售后申请已提交", "您的订单" + o.orderNo + "的售后申请已提交，客服将尽快联系您");
                return GoldServer.success();
            }
        });
    }

    // ---------------------------------------------------------------- helpers

    private static int stream(ApiCall call) throws Refusal {
        String stream = call.require("stream", "参数错误");
        if (!stream.equals("0") && !stream.equals("1")) {
            throw new Refusal(Refusal.BAD_PARAMS, "参数错误");
        }
        return Integer.parseInt(stream);
    }

    /** A positive amount; refused otherwise. */
    private static double amount(ApiCall call, String name) throws Refusal {
        try {
            double value = Double.parseDouble(call.require(name, "请输入金额"));
            if (value > 0 && !Double.isInfinite(value)) {
                return value;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refusal(Refusal.BAD_PARAMS, "请输入正确的金额");
    }

    /** num at the gold price: 元 -> 豪 for stream 0, 豪 -> 元 for stream 1. */
    static double exchange(Store store, int stream, double num) {
        double rate = MallApi.rate(store);
        return round(stream == 0 ? num / rate : num * rate);
    }

    private static List<SelfRecords.Bill> billsOf(SelfRecords self, int uid) {
        List<SelfRecords.Bill> list = new ArrayList<SelfRecords.Bill>();
        for (SelfRecords.Bill b : self.bills) {
            if (b.uid == uid) {
                list.add(b);
            }
        }
        return list;
    }

    private static <T> List<T> newestFirst(List<T> list) {
        Collections.reverse(list);
        return list;
    }

    /** The bill; tradeTypePic is the picture of its type (bizCode), 0 for a type without one. */
    private static Map<String, Object> billJson(SelfRecords.Bill b, Map<String, Integer> billPics) {
        return GoldServer.obj("id", b.id, "uid", b.uid, "bizCode", b.bizCode, "bizId", b.id, "bizName", b.bizName,
                "recordTitle", b.recordTitle, "gold", b.gold, "goldTz", b.goldTz, "money", b.money,
                "doneTime", b.doneTime, "payNo", String.valueOf(b.id),
                "tradeTypePic", billPics.containsKey(b.bizCode) ? billPics.get(b.bizCode) : 0);
    }

    private static Map<String, Object> recycleJson(SelfRecords.Recycle r) {
        return GoldServer.obj("id", r.id, "uid", r.uid, "billNo", r.billNo, "uname", r.uname, "uphoneNo", r.uphoneNo,
                "goldWeight", r.goldWeight, "goldType", r.goldType, "recycleType", r.recycleType, "store", r.store,
                "shopId", r.shopId, "shopName", r.shopName != null ? r.shopName : r.contactName,
                "shopAddress", r.shopAddress, "shopPhoneNo", r.shopPhoneNo, "shopRegionName", r.shopRegionName,
                "state", r.state, "billState", 0, "submitTime", r.submitTime,
                // Where the gold goes, as RecycleSuccessAdapter shows it: the store's contact, phone and address.
                "postRec", r.contactName != null ? r.contactName : r.shopName, "postPhone", r.shopPhoneNo,
                "postAddess", r.shopAddress);
    }

    private static void checkAddress(ApiCall call) throws Refusal {
        call.require("receiverName", "请输入收货人");
        String phone = call.require("contactNo1", "请输入联系电话");
        if (!phone.matches(AccountApi.PHONE)) {
            throw new Refusal(Refusal.BAD_PARAMS, "请输入有效的手机号码");
        }
        call.require("uaddress", "请输入详细地址");
    }

    /** Writes the form into the address; a new default address takes the mark from the others. */
    private static void fillAddress(SelfRecords self, SelfRecords.Address a, ApiCall call) {
        a.receiverName = call.param("receiverName");
        a.contactNo1 = call.param("contactNo1");
        a.locFname = call.param("locFname");
        a.uaddress = call.param("uaddress");
        a.locCode = call.param("locCode");
        // The app sends "True" / "False" (SelfAddAddActivity) or 1 / 0.
        a.bdefault = "1".equals(call.param("bdefault")) || "true".equalsIgnoreCase(call.param("bdefault")) ? 1 : 0;
        if (a.bdefault == 1) {
            for (SelfRecords.Address other : self.addresses) {
                if (other.uid == a.uid && other != a) {
                    other.bdefault = 0;
                }
            }
        }
    }

    private static int orderId(ApiCall call) {
        for (String name : new String[]{"oid", "orderid", "orderId"}) {
            if (call.has(name)) {
                return call.intParam(name, -1);
            }
        }
        return -1;
    }

    private static MallApi.Order myOrder(Store store, Store.User me, int id) throws Refusal {
        MallApi.Order o = MallApi.order(store, id);
        if (o == null || o.oderUid != me.uid) {
            throw new Refusal(MallApi.NO_SUCH_ITEM, "订单不存在");
        }
        return o;
    }

    private static void setState(MallApi.Order o, int state, String name) {
        MallApi.setState(o, state);
        o.orderStateName = name;
    }

    /**
     * Pays the part of a custom order that the item at index holds (the deposit or the balance)
     * from the gold balance, with the pay password, when the order is in state due.
     */
    private static Object payPart(SelfRecords self, Store.User me, MallApi.Order o, ApiCall call, int due, int index,
            int next, String what) throws Refusal {
        if (o.orderState != due || o.itemList.size() <= index) {
            throw new Refusal(BAD_ORDER_STATE, "订单当前不需要支付" + what);
        }
        double money = o.itemList.get(index).saleMoney;
        MallApi.checkPayPassword(me, call);
        if (me.gold < money) {
            throw new Refusal(MallApi.NO_BALANCE, "金钻余额不足");
        }
        me.gold = round(me.gold - money);
        setState(o, next, next == MallApi.STATE_WAIT_RECEIVE ? "待收货" : "定金已付");
        self.bill(me, "SC_Pay_Order", "订单支付", "订单" + o.orderNo + "支付" + what, -money, 0, 0);
        return GoldServer.success("money", money);
    }

    /** Adds the picture of each bill type ("bills" key of the seed file, by bizCode); their ids by bizCode. */
    private static Map<String, Integer> loadBillPics(Store store) {
        Map<String, Integer> ids = new HashMap<String, Integer>();
        for (Map.Entry<String, JsonElement> e : store.seed.getAsJsonObject("bills").getAsJsonObject("pics").entrySet()) {
            ids.put(e.getKey(), store.addPic(Base64.getDecoder().decode(e.getValue().getAsString()), "SJ_TradeType", 0).id);
        }
        return ids;
    }

    /** Reads the "recycleShops" key of the seed file. */
    private static List<Map<String, Object>> loadShops(Store store) {
        return new Gson().fromJson(store.seed.get("recycleShops"), new TypeToken<List<Map<String, Object>>>() {
        }.getType());
    }
}
