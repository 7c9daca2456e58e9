package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the app's backend: the chat and contacts paths of the stand-in server (/sns/...).
 * Finding users, confirming a friend request, remark names, deleting a friend; making a group (the
 * chat group is made by the app first, its id comes as hxgid), adding members, the group's
 * details, dissolving it; red bags (赐金) sent in a chat, taken and shown. Members leaving and the
 * group note (/sns/delmember/, /sns/changename/) are PlayApi's.
 * Friends and groups are Store's (the same records /sns/myfriends and /sns/mygroups list); red bags
 * are kept here. Group ids ("gid") are the chat group ids, user ids the uids (= chat user names).
 * Shapes follow AddFriendBean, ConfirmFriendBean, GroupDetailsBean/AmuseGroupBean,
 * SendRedBagBean, RedUserBagBean, EMRedDetailBean and EMRedGroupRcvredBean.
 */
final class SnsApi {

    /** The app's status for too small a balance (AppConstants.CHANNEL_HJ). */
    static final String LOW_BALANCE = "HJ_ZF_0006";
    /** Red-bag statuses the app knows (RedUserBagCallback): expired, all taken, not for this user. */
    static final String BAG_EXPIRED = "WJ_HB_0006";
    static final String BAG_EMPTY = "WJ_HB_0007";
    static final String BAG_NOT_YOURS = "WJ_HB_0008";
    static final String SINGLE = "IMGiftUser";
    static final String GROUP = "IMGiftGrp";
    /** How long a red bag may be taken; what is left then goes back to the sender. */
    static final long BAG_LIFETIME_MS = 24 * 60 * 60 * 1000L;
    /**
     * Chat red bags are numbered from here, apart from the play tab's red bags (PlayApi), which
     * answer /sns/redbagdetail/ too and hand on the ids they do not know.
     */
    static final int FIRST_BAG_ID = 1000001;

    /** A red bag sent in a chat: to one user (receiver = the uid) or to a group (its chat id). */
    static final class RedBag {
        final int id;
        final int authorUid;
        final String type;
        final String receiver;
        final int goldType;
        final String mode;
        final double total;
        final int amount;
        final String note;
        final long releaseTime;
        final List<double[]> shares = new ArrayList<double[]>();
        /** {uid, gold, time} of each share taken, in order. */
        final List<Object[]> taken = new ArrayList<Object[]>();
        boolean refunded;

        RedBag(int id, int authorUid, String type, String receiver, int goldType, String mode, double total,
               int amount, String note) {
            this.id = id;
            this.authorUid = authorUid;
            this.type = type;
            this.receiver = receiver;
            this.goldType = goldType;
            this.mode = mode;
            this.total = total;
            this.amount = amount;
            this.note = note;
            this.releaseTime = System.currentTimeMillis();
        }

        double done() {
            double sum = 0;
            for (Object[] t : taken) {
                sum += (Double) t[1];
            }
            return round(sum);
        }

        Object[] takenBy(int uid) {
            for (Object[] t : taken) {
                if ((Integer) t[0] == uid) {
                    return t;
                }
            }
            return null;
        }
    }

    private SnsApi() {
    }

    static void register(GoldServer server) {
        final Store store = server.store();
        final Map<Integer, RedBag> bags = new LinkedHashMap<Integer, RedBag>();
        final Random random = new Random();

        // name (an id or part of a nickname/phone), page, pagesize -> AddFriendBean {status, friends[{id, nickname, faceUrl}]}.
        server.on("/sns/searchfriend", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                String name = call.require("name", "请输入用户ID或昵称");
                List<Object> found = new ArrayList<Object>();
                for (Store.User user : store.users()) {
                    if (user != me && (name.equals(String.valueOf(user.uid)) || user.phone.equals(name)
                            || (user.nickname != null && user.nickname.contains(name)))) {
                        found.add(GoldServer.obj("id", user.uid, "nickname", user.nickname,
                                "faceUrl", user.picid != null ? call.picUrl(user.picid) : null));
                    }
                }
                return GoldServer.success("friends", AccountApi.page(found, call));
            }
        });

        // fid -> ConfirmFriendBean {status, friend{id, ownerUid, friendUid, nickname, picid}}: the
        // user accepted fid's friend request in the chat; both become friends.
        server.on("/sns/addfriend", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Store.User friend = otherUser(store, call, "fid");
                store.addFriends(me.uid, friend.uid);
                Store.Friend f = store.friend(me.uid, friend.uid);
                return GoldServer.success("friend", GoldServer.obj("id", f.id, "ownerUid", me.uid, "friendUid", friend.uid,
                        "nickname", AccountApi.name(friend), "picid", friend.picid));
            }
        });

        // fid, bzname -> {status}: the remark name the user sees for a friend.
        server.on("/sns/updatebzname", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Store.User friend = otherUser(store, call, "fid");
                String bzname = call.require("bzname", "请输入备注名");
                Store.Friend f = store.friend(me.uid, friend.uid);
                if (f == null) {
                    throw new Refusal(Refusal.BAD_PARAMS, "对方还不是你的好友");
                }
                f.bzname = bzname;
                return GoldServer.success();
            }
        });

        // deluid -> {status}: ends the friendship on both sides.
        server.on("/sns/delfriend", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Store.User friend = otherUser(store, call, "deluid");
                Store.Friend mine = store.friend(me.uid, friend.uid);
                if (mine == null) {
                    throw new Refusal(Refusal.BAD_PARAMS, "对方还不是你的好友");
                }
                store.friends.remove(mine);
                store.friends.remove(store.friend(friend.uid, me.uid));
                return GoldServer.success();
            }
        });

        // hxgid, gname, uids (a,b,c), note, picId, type (1 private, 2 public) -> {status}.
        server.on("/sns/creategroup", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                String hxgid = call.require("hxgid", "群组创建失败");
                String gname = call.require("gname", "群名称不能为空");
                if (store.groupByHxId(hxgid) != null) {
                    throw new Refusal(Refusal.BAD_PARAMS, "群组已存在");
                }
                List<Integer> uids = users(store, call.param("uids"));
                Integer picId = null;
                if (call.param("picId") != null && !call.param("picId").isEmpty()) {
                    picId = call.intParam("picId", -1);
                    if (store.pic(picId) == null) {
                        throw new Refusal(Refusal.NO_SUCH_PIC, "图片不存在");
                    }
                }
                Store.Group group = store.addGroup(me.uid, hxgid);
                group.gname = gname;
                group.remark = call.param("note");
                group.picId = picId;
                group.total = 200;
                group.type = "2".equals(call.param("type")) ? "2" : "1";
                for (Integer uid : uids) {
                    if (!group.members.contains(uid)) {
                        group.members.add(uid);
                    }
                }
                return GoldServer.success();
            }
        });

        // gid, uids -> {status}: a member brings users into the group.
        server.on("/sns/addmember", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Store.Group group = group(store, call);
                if (!group.members.contains(me.uid)) {
                    throw new Refusal(Refusal.BAD_PARAMS, "你不在该群中");
                }
                List<Integer> uids = users(store, call.require("uids", "请选择群成员"));
                if (group.members.size() + uids.size() > group.total) {
                    throw new Refusal(Refusal.BAD_PARAMS, "群成员已满");
                }
                for (Integer uid : uids) {
                    if (!group.members.contains(uid)) {
                        group.members.add(uid);
                    }
                }
                return GoldServer.success();
            }
        });

        // gid -> GroupDetailsBean {status, group{...}, members[...]}.
        server.on("/sns/groupdetail", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Store.Group g = group(store, call);
                Store.User owner = store.user(g.ownerUid);
                List<Object> members = new ArrayList<Object>();
                for (Integer uid : g.members) {
                    Store.User m = store.user(uid);
                    Store.Friend f = store.friend(me.uid, uid);
                    members.add(GoldServer.obj("id", members.size() + 1, "gid", g.id, "uid", uid, "uname", AccountApi.name(m),
                            "guname", AccountApi.name(m), "picId", m.picid != null ? String.valueOf(m.picid) : null,
                            "bzname", f != null ? f.bzname : null, "addTime", g.ctime));
                }
                return GoldServer.success("group", GoldServer.obj("id", g.id, "uid", g.ownerUid, "uname", AccountApi.name(owner),
                        "uFace", owner.picid != null ? String.valueOf(owner.picid) : null, "gname", g.gname,
                        "remark", g.remark, "picId", g.picId != null ? String.valueOf(g.picId) : null, "total", g.total,
                        "members", g.members.size(), "times", (int) (g.ctime / 1000), "c_time", g.ctime,
                        "hxGroupid", g.hxGroupid, "guname", AccountApi.name(me), "exist", g.members.contains(me.uid),
                        "type", g.type), "members", members);
            }
        });

        // gid -> {status}: the owner dissolves the group.
        server.on("/sns/delgroup", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Store.Group group = group(store, call);
                if (group.ownerUid != me.uid) {
                    throw new Refusal(Refusal.BAD_PARAMS, "只有群主可以解散群组");
                }
                store.groups.remove(group);
                return GoldServer.success();
            }
        });

        // type (IMGiftUser|IMGiftGrp), mode (RandomPre|SamePre), num, goldType (1 金钻, 2 淘钻),
        // receiver, money (RandomPre: the total, SamePre: each one's, 豪), paypwd, note
        // -> SendRedBagBean {status, record{id}}.
        server.on("/sns/sendredbag", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                String type = call.require("type", "赐金类型有误");
                String receiver = call.require("receiver", "请选择赐金对象");
                int goldType = call.intParam("goldType", 0);
                int num = call.intParam("num", 0);
                double money;
                try {
                    money = round(Double.parseDouble(call.require("money", "请输入总金额")));
                } catch (NumberFormatException e) {
                    throw new Refusal(Refusal.BAD_PARAMS, "请输入总金额");
                }
                if (goldType != 1 && goldType != 2) {
                    throw new Refusal(Refusal.BAD_PARAMS, "赐金类型有误");
                }
                if (SINGLE.equals(type)) {
                    Store.User to = store.user(intOrZero(receiver));
                    if (to == null || to == me) {
                        throw new Refusal(Refusal.NO_SUCH_USER, "用户不存在");
                    }
                    num = 1;
                } else if (GROUP.equals(type)) {
                    Store.Group group = store.groupByHxId(receiver);
                    if (group == null || !group.members.contains(me.uid)) {
                        throw new Refusal(Refusal.BAD_PARAMS, "你不在该群中");
                    }
                } else {
                    throw new Refusal(Refusal.BAD_PARAMS, "赐金类型有误");
                }
                if (num < 1) {
                    throw new Refusal(Refusal.BAD_PARAMS, "请输入赐金个数");
                }
                String mode = "SamePre".equals(call.param("mode")) ? "SamePre" : "RandomPre";
                double total = "SamePre".equals(mode) ? round(money * num) : money;
                if (money <= 0 || total < num * 0.01) {
                    throw new Refusal(Refusal.BAD_PARAMS, "每个赐金至少0.01豪");
                }
                if (me.paypwd == null) {
                    throw new Refusal(Refusal.NO_PAY_PASSWORD, "请先设置支付密码");
                }
                if (!me.paypwd.equals(call.param("paypwd"))) {
                    throw new Refusal(Refusal.WRONG_PASSWORD, "支付密码错误");
                }
                if ((goldType == 1 ? me.gold : me.goldTz) < total) {
                    throw new Refusal(LOW_BALANCE, "余额不足");
                }
                if (goldType == 1) {
                    me.gold = round(me.gold - total);
                } else {
                    me.goldTz = round(me.goldTz - total);
                }
                RedBag bag = new RedBag(FIRST_BAG_ID + bags.size(), me.uid, type, receiver, goldType, mode, total, num,
                        call.param("note") != null ? call.param("note") : "");
                // Shares in hundredths: equal ones (the first takes the odd hundredths) or random ones of at least 1.
                long cents = Math.round(total * 100);
                long left = cents;
                for (int i = 0; i < num; i++) {
                    long share;
                    if (i == num - 1) {
                        share = left;
                    } else if ("SamePre".equals(mode)) {
                        share = cents / num + (i == 0 ? cents % num : 0);
                    } else {
                        long max = left - (num - 1 - i);
                        share = 1 + (long) (random.nextDouble() * Math.min(max - 1, 2 * left / (num - i)));
                    }
                    left -= share;
                    bag.shares.add(new double[]{share / 100.0});
                }
                bags.put(bag.id, bag);
                return GoldServer.success("record", GoldServer.obj("id", bag.id, "goldTotal", bag.total,
                        "giftAmount", bag.amount, "goldType", goldType));
            }
        });

        // rid, type -> RedUserBagBean / EMRedGroupRcvredBean {status, money, redbag{...}}: the user
        // takes a share if the bag is for them; a repeat shows the share taken before.
        server.on("/sns/rcvredbag", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                RedBag bag = bag(bags, call);
                refundIfExpired(store, bag);
                Object[] mine = bag.takenBy(me.uid);
                String status = "Success";
                if (mine == null) {
                    boolean forMe = SINGLE.equals(bag.type) ? bag.receiver.equals(String.valueOf(me.uid))
                            : me.uid != bag.authorUid && store.groupByHxId(bag.receiver) != null
                            && store.groupByHxId(bag.receiver).members.contains(me.uid);
                    if (!forMe) {
                        status = BAG_NOT_YOURS;
                    } else if (bag.refunded) {
                        status = BAG_EXPIRED;
                    } else if (bag.taken.size() >= bag.amount) {
                        status = BAG_EMPTY;
                    } else {
                        double gold = bag.shares.get(bag.taken.size())[0];
                        mine = new Object[]{me.uid, gold, System.currentTimeMillis()};
                        bag.taken.add(mine);
                        if (bag.goldType == 1) {
                            me.gold = round(me.gold + gold);
                        } else {
                            me.goldTz = round(me.goldTz + gold);
                        }
                    }
                }
                return GoldServer.success("status", status, "money", mine != null ? mine[1] : 0,
                        "redbag", describe(store, bag, call));
            }
        });

        // rid -> EMRedDetailBean {status, redbag{...}}: the bag and who took it, for its sender
        // and the users it was for.
        server.on("/sns/redbagdetail", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                call.user();
                RedBag bag = bag(bags, call);
                refundIfExpired(store, bag);
                return GoldServer.success("redbag", describe(store, bag, call));
            }
        });
    }

    /** The red bag as the app's RedbagEntity reads it, with its doneList. */
    static Map<String, Object> describe(Store store, RedBag bag, ApiCall call) {
        Store.User author = store.user(bag.authorUid);
        List<Object> done = new ArrayList<Object>();
        for (Object[] t : bag.taken) {
            done.add(doneEntry(store, bag, call, (Integer) t[0], 2, (Double) t[1], (Long) t[2]));
        }
        if (SINGLE.equals(bag.type) && bag.taken.isEmpty()) {
            // The one receiver, not yet taken (state 1).
            done.add(doneEntry(store, bag, call, Integer.parseInt(bag.receiver), 1, 0, 0));
        }
        double doneGold = bag.done();
        return GoldServer.obj("id", bag.id, "bizCode", bag.type, "bizId", bag.id, "authorUid", bag.authorUid,
                "authorUname", AccountApi.name(author),
                "authorFaceUrl", author.picid != null ? String.valueOf(author.picid) : null,
                "giftTitle", bag.note, "giftAmount", bag.amount, "doneAmount", bag.taken.size(),
                "goldTotal", bag.total, "goldDone", doneGold, "goldBalance", bag.refunded ? 0 : round(bag.total - doneGold),
                "goldPre", round(bag.total / bag.amount), "goldType", bag.goldType,
                "grabType", "SamePre".equals(bag.mode) ? 2 : 1, "giftState", bag.refunded ? 2 : 1,
                "quitAmount", bag.refunded ? bag.amount - bag.taken.size() : 0,
                "quitGold", bag.refunded ? round(bag.total - doneGold) : 0,
                "releaseTime", bag.releaseTime, "startTime", bag.releaseTime, "endTime", bag.releaseTime + BAG_LIFETIME_MS,
                "myRecState", bag.takenBy(intOrZero(call.param("uid"))) != null ? 1 : 0, "doneList", done);
    }

    private static Map<String, Object> doneEntry(Store store, RedBag bag, ApiCall call, int uid, int state, double gold,
                                                 long time) {
        Store.User player = store.user(uid);
        return GoldServer.obj("id", uid, "giftId", bag.id, "bizCode", bag.type, "playerUid", uid,
                "playerUname", player != null ? AccountApi.name(player) : String.valueOf(uid),
                "playerFaceUrl", player != null && player.picid != null ? call.picUrl(player.picid) : null,
                "doneState", state, "doneGold", gold, "doneTime", time, "goldType", bag.goldType,
                "authorUid", bag.authorUid, "giftTitle", bag.note, "releaseTime", bag.releaseTime);
    }

    /** After its lifetime, what nobody took goes back to the sender (once). */
    private static void refundIfExpired(Store store, RedBag bag) {
        if (!bag.refunded && bag.taken.size() < bag.amount
                && System.currentTimeMillis() - bag.releaseTime > BAG_LIFETIME_MS) {
            bag.refunded = true;
            Store.User author = store.user(bag.authorUid);
            double left = round(bag.total - bag.done());
            if (bag.goldType == 1) {
                author.gold = round(author.gold + left);
            } else {
                author.goldTz = round(author.goldTz + left);
            }
        }
    }

    private static RedBag bag(Map<Integer, RedBag> bags, ApiCall call) throws Refusal {
        RedBag bag = bags.get(call.intParam("rid", -1));
        if (bag == null) {
            throw new Refusal(Refusal.BAD_PARAMS, "赐金不存在");
        }
        return bag;
    }

    /** The group named by "gid" (its chat group id); refused when there is none. */
    private static Store.Group group(Store store, ApiCall call) throws Refusal {
        Store.Group group = store.groupByHxId(call.require("gid", "群组不存在"));
        if (group == null) {
            throw new Refusal(Refusal.BAD_PARAMS, "群组不存在");
        }
        return group;
    }

    /** Another user named by the parameter; refused for a missing user or the caller. */
    private static Store.User otherUser(Store store, ApiCall call, String name) throws Refusal {
        Store.User user = store.user(call.intParam(name, -1));
        if (user == null) {
            throw new Refusal(Refusal.NO_SUCH_USER, "用户不存在");
        }
        if (String.valueOf(user.uid).equals(call.param("uid"))) {
            throw new Refusal(Refusal.BAD_PARAMS, "不能对自己操作");
        }
        return user;
    }

    /** The users of a list "a,b,c" of uids; refused when one does not exist. */
    private static List<Integer> users(Store store, String uids) throws Refusal {
        List<Integer> list = new ArrayList<Integer>();
        if (uids == null) {
            return list;
        }
        for (String part : uids.split(",")) {
            if (part.trim().isEmpty()) {
                continue;
            }
            Store.User user = store.user(intOrZero(part.trim()));
            if (user == null) {
                throw new Refusal(Refusal.NO_SUCH_USER, "用户不存在: " + part.trim());
            }
            list.add(user.uid);
        }
        return list;
    }

    static int intOrZero(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
