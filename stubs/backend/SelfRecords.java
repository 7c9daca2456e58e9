package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: the records of the personal centre, in memory for the life of
 * the server ({@link Store#self}): delivery addresses, the bill of every money move (with the
 * notice that tells the user of it), payment charges, withdrawals, recycle orders and feedback;
 * other paths that move money may record a bill with {@link #bill}. The mall's orders are
 * MallApi's ({@link MallApi#orders}); the after-sales of an order are kept here. {@link SelfApi}
 * serves them. Called under the server's lock.
 */
public final class SelfRecords {

    public static final class Address {
        public final int id;
        public final int uid;
        public String receiverName;
        public String contactNo1;
        public String locFname;
        public String uaddress;
        public String locCode;
        /** 1: the default address. */
        public int bdefault;

        Address(int id, int uid) {
            this.id = id;
            this.uid = uid;
        }
    }

    /** One line of the bill history: what moved (gold 豪, goldTz 豪, money 元; + in, - out) and why. */
    public static final class Bill {
        public final int id;
        public final int uid;
        public final String bizCode;
        public final String bizName;
        public final String recordTitle;
        public final double gold;
        public final double goldTz;
        public final double money;
        public final long doneTime = System.currentTimeMillis();

        Bill(int id, int uid, String bizCode, String bizName, String recordTitle, double gold, double goldTz, double money) {
            this.id = id;
            this.uid = uid;
            this.bizCode = bizCode;
            this.bizName = bizName;
            this.recordTitle = recordTitle;
            this.gold = gold;
            this.goldTz = goldTz;
            this.money = money;
        }
    }

    /** A notice to a user (/sys/msglist). */
    public static final class Notice {
        public final int id;
        public final int uid;
        public final String bizCode;
        public final String title;
        public final String message;
        public final long sendTime = System.currentTimeMillis();
        /**
         * The app's message type (its AppConstants.TAG_*): "NOTICE" for a plain notice, "REFUND"
         * for a bill's notice, whose row opens the bill (bizId).
         */
        public String msgType = "NOTICE";
        public int bizId;

        Notice(int id, int uid, String bizCode, String title, String message) {
            this.id = id;
            this.uid = uid;
            this.bizCode = bizCode;
            this.title = title;
            this.message = message;
        }
    }

    /** A Ping++ charge: money (元) to pay; type 1 buys gold with it, type 0 tops up the rmb balance. */
    public static final class Charge {
        public final String id;
        public final int uid;
        public final double amount;
        public final int type;
        public boolean paid;

        Charge(String id, int uid, double amount, int type) {
            this.id = id;
            this.uid = uid;
            this.amount = amount;
            this.type = type;
        }
    }

    public static final class Withdrawal {
        public final int id;
        public final int uid;
        /** 1: gold (豪), 0: rmb (元). */
        public final int type;
        public final double amount;
        /** The payee account (the WeChat openid). */
        public final String accountNo;

        Withdrawal(int id, int uid, int type, double amount, String accountNo) {
            this.id = id;
            this.uid = uid;
            this.type = type;
            this.amount = amount;
            this.accountNo = accountNo;
        }
    }

    /** An old-gold recycle order (回购). */
    public static final class Recycle {
        public final int id;
        public final int uid;
        public final String billNo;
        public String uname;
        public String uphoneNo;
        public double goldWeight;
        public String goldType;
        /** 0: at a store, 1: by post (WithDrawalsAcitivity's Shop / Post). */
        public int recycleType;
        public String store;
        public int shopId;
        public String shopName;
        public String shopAddress;
        public String shopPhoneNo;
        public String shopRegionName;
        public String contactName;
        public String state = "待处理";
        public final long submitTime = System.currentTimeMillis();

        Recycle(int id, int uid, String billNo) {
            this.id = id;
            this.uid = uid;
            this.billNo = billNo;
        }
    }

    public static final class Feedback {
        public final int uid;
        public final String note;
        public final String phone;

        Feedback(int uid, String note, String phone) {
            this.uid = uid;
            this.note = note;
            this.phone = phone;
        }
    }

    /** One line of an order's shipping log and when it was written. */
    public static final class LogLine {
        public final String content;
        public final long time;

        LogLine(String content, long time) {
            this.content = content;
            this.time = time;
        }
    }

    public final List<Address> addresses = new ArrayList<Address>();
    public final List<Bill> bills = new ArrayList<Bill>();
    public final List<Notice> notices = new ArrayList<Notice>();
    public final List<Charge> charges = new ArrayList<Charge>();
    public final List<Withdrawal> withdrawals = new ArrayList<Withdrawal>();
    public final List<Recycle> recycles = new ArrayList<Recycle>();
    public final List<Feedback> feedbacks = new ArrayList<Feedback>();
    /** Shipping log lines by order id, oldest first. */
    public final Map<Integer, List<LogLine>> orderLogs = new LinkedHashMap<Integer, List<LogLine>>();
    /** After-sales requests: {orderId, itemIds, note, phone}. */
    public final List<String[]> services = new ArrayList<String[]>();
    private int nextId = 1;

    int nextId() {
        return nextId++;
    }

    Address addAddress(int uid) {
        Address address = new Address(nextId(), uid);
        addresses.add(address);
        return address;
    }

    /** The user's address with this id, or null. */
    public Address address(int uid, int id) {
        for (Address a : addresses) {
            if (a.id == id && a.uid == uid) {
                return a;
            }
        }
        return null;
    }

    /**
     * Records a money move of the user's in the bill history and tells the user of it in a
     * notice; the caller has already changed the balances.
     */
    public Bill bill(Store.User user, String bizCode, String bizName, String title, double gold, double goldTz, double money) {
        Bill bill = new Bill(nextId(), user.uid, bizCode, bizName, title, gold, goldTz, money);
        bills.add(bill);
        Notice notice = notify(user.uid, bizCode, bizName, title);
        notice.msgType = "REFUND";
        notice.bizId = bill.id;
        return bill;
    }

    public Notice notify(int uid, String bizCode, String title, String message) {
        Notice notice = new Notice(nextId(), uid, bizCode, title, message);
        notices.add(notice);
        return notice;
    }

    /** Adds a line to the order's shipping log, written now. */
    public void log(int orderId, String line) {
        if (!orderLogs.containsKey(orderId)) {
            orderLogs.put(orderId, new ArrayList<LogLine>());
        }
        orderLogs.get(orderId).add(new LogLine(line, System.currentTimeMillis()));
    }
}
