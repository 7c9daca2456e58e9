/*
 * Registers the play-area handlers on a GoldServer and keeps their state in one PlayApi instance
 * made by register: in-memory lists of dynamics (Party) and gifts, each with its receipts (Done),
 * plus counters that number new ones. Each handler resolves the caller from the ApiCall and uses
 * canSee and the scope set at publishing to decide which dynamics and red bags the caller may
 * reach. Money moves in two steps: pay checks the pay password and takes the amount from the
 * sender's balance, and receive credits it to a user, records a Done and lowers the gift's
 * balance. Red bags are split by share, and replies are built as maps by partyJson, giftJson and
 * doneJson.
 */
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's backend: the play paths (玩金) of the stand-in server. Dynamics (晒心情
 * moods, 赐金 red bags, 筹金 raises) with their praises and comments; gifts (a red bag, a reward,
 * a contribution to a raise) with the receipts that move gold between users' balances
 * (Store.User.gold, pay password Store.User.paypwd); the gold groups' lists and the group member
 * and note paths that only this area calls.
 * Field names follow the app's parsers: AmuseMainPlayBean (feed, a user's dynamics),
 * AmuseDynamicDetailBean / AmuseLVRaiseBean / AmuseLVRMBean (detail), DyanmicDetailPriseBean
 * (praise, comment), the "gifts" and "Comments" readers (DynamicGiftsParser, DynamicCommentParser,
 * LastDynamic*Parser), PayResultBean (pay replies), AmuseLVRYCYBean (sendrecord),
 * AmuseLVGrabBean / AmuseLVGrabDetailBean (grab), AmuseRecordEmitBean / AmuseRecordReceiveBean
 * (records), AmuseRecordBean (group records) and the group beans (AmuseMainGoldRaiseBean,
 * AmuseGoldOrderBean, AmuseMainGoldIntBean, AmuseGoldQueryBean).
 */
final class PlayApi {

    /** No pay password set yet (AppConstants.CHANNEL_US): the app offers to set one. */
    static final String NO_PAY_PASSWORD = Refusal.NO_PAY_PASSWORD;
    /** Balance too low (AppConstants.CHANNEL_HJ): the app offers a top-up. */
    static final String LOW_BALANCE = "HJ_ZF_0006";
    static final String WRONG_PAY_PASSWORD = "HJ_ZF_0005";
    /** No such dynamic or red bag. */
    static final String NO_SUCH_PARTY = "WJ_HB_0001";
    static final String NOT_STARTED = "WJ_HB_0005";
    static final String EXPIRED = "WJ_HB_0006";
    static final String ALL_TAKEN = "WJ_HB_0007";
    static final String NOT_FOR_YOU = "WJ_HB_0008";
    static final String NOT_GROUP_OWNER = "SNS_0003";

    static final int MOOD = 1;
    static final int RED_BAG = 2;
    static final int RAISE = 3;
    /** Gift types: a red bag, a reward to a dynamic's author, a contribution to a raise. */
    static final int GIFT_RED_BAG = 1;
    static final int GIFT_REWARD = 2;
    static final int GIFT_RAISE = 3;
    /** A red bag can be grabbed for a day after it starts. */
    static final long RED_BAG_LIFETIME_MS = 24 * 60 * 60 * 1000L;
    static final double MAX_RAISE = 5000;
    static final long DAY_MS = 24 * 60 * 60 * 1000L;

    static final class Party {
        int id;
        int authorUid;
        int type;
        String content;
        String note;
        final List<Integer> picIds = new ArrayList<Integer>();
        long releaseTime;
        long startTime;
        long endTime;
        /** A raise: the gold asked for; a red bag: its gift's total. */
        double goldTotal;
        /** "All", "AllFriends" or "Chosen" (uids and gids). */
        String scope = "All";
        final Set<Integer> uids = new LinkedHashSet<Integer>();
        final Set<Integer> gids = new LinkedHashSet<Integer>();
        Gift redBag;
        /** Rewards and contributions given to this dynamic, oldest first. */
        final List<Gift> gifts = new ArrayList<Gift>();
        final List<long[]> praises = new ArrayList<long[]>(); // {uid, time}
        final List<Comment> comments = new ArrayList<Comment>();
    }

    static final class Comment {
        int id;
        int aid;
        int uid;
        String note;
        Comment replyTo;
        long time;
        /** Seen by the dynamic's author in the latest-dynamics list. */
        boolean seen;
    }

    static final class Gift {
        int id;
        Party party;
        int giftType;
        int authorUid;
        int goldType;
        double goldTotal;
        double goldBalance;
        int giftAmount;
        double goldPre;
        /** "RandomPre" or "SamePre" (red bags). */
        String grabType;
        int startMinute;
        long releaseTime;
        long startTime;
        long endTime;
        String title;
        /** The receiver of a reward or contribution; 0 for a red bag. */
        int recOid;
        final List<Done> dones = new ArrayList<Done>();
        boolean seen;
    }

    static final class Done {
        int id;
        Gift gift;
        int playerUid;
        double gold;
        long time;
    }

    private final Store store;
    private final List<Party> parties = new ArrayList<Party>();
    private final List<Gift> gifts = new ArrayList<Gift>();
    private int nextPartyId = 1;
    private int nextCommentId = 1;
    /** Play gifts are numbered from 500001, so /sns/redbagdetail tells their ids from chat red bags. */
    private int nextGiftId = 500001;
    private int nextDoneId = 1;

    private PlayApi(Store store) {
        this.store = store;
    }

    static void register(final GoldServer server) {
        final PlayApi play = new PlayApi(server.store());
        final Store store = server.store();

        // page -> AmuseMainPlayBean {status, count (new comments and rewards on my dynamics),
        // parties[...]}, newest first, the dynamics the caller may see.
        server.on("/playgold/getactvitylist", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.optionalUser();
                List<Party> visible = new ArrayList<Party>();
                for (int i = play.parties.size() - 1; i >= 0; i--) {
                    if (play.canSee(me, play.parties.get(i))) {
                        visible.add(play.parties.get(i));
                    }
                }
                return GoldServer.success("count", me == null ? 0 : play.unseen(me), "parties", play.partyList(
                        AccountApi.page(visible, call), me, call));
            }
        });

        // page, pagesize, userid -> AmuseMainPlayBean: the user's dynamics that the caller may see.
        server.on("/playgold/mypubactlist", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                int uid = call.intParam("userid", me.uid);
                List<Party> list = new ArrayList<Party>();
                for (int i = play.parties.size() - 1; i >= 0; i--) {
                    Party p = play.parties.get(i);
                    if (p.authorUid == uid && play.canSee(me, p)) {
                        list.add(p);
                    }
                }
                return GoldServer.success("count", list.size(), "parties", play.partyList(AccountApi.page(list, call), me, call));
            }
        });

        // aid -> AmuseDynamicDetailBean {status, user, party, praizes, comments, dashang, money,
        // priseState}; the party carries the contributions (doneList) for a raise.
        server.on("/playgold/getactvitydetail", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.optionalUser();
                Party p = play.visibleParty(me, call.param("aid"));
                Map<String, Object> party = play.partyJson(p, me, call);
                double money = 0;
                for (Gift g : p.gifts) {
                    money += g.goldTotal;
                }
                return GoldServer.success("user", AccountApi.profile(store.user(p.authorUid)), "party", party,
                        "praizes", p.praises.size(), "comments", p.comments.size(),
                        "dashang", p.type == RAISE ? p.gifts.size() : play.rewards(p).size(),
                        "money", money, "priseState", me != null && play.praised(p, me.uid) ? 1 : 0);
            }
        });

        // aid -> DyanmicDetailPriseBean {status, praized, count}: a praise, or taking it back.
        server.on("/playgold/hitpraise", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Party p = play.visibleParty(me, call.param("aid"));
                boolean praized = !play.praised(p, me.uid);
                if (praized) {
                    p.praises.add(new long[]{me.uid, System.currentTimeMillis()});
                } else {
                    for (int i = p.praises.size() - 1; i >= 0; i--) {
                        if (p.praises.get(i)[0] == me.uid) {
                            p.praises.remove(i);
                        }
                    }
                }
                return GoldServer.success("praized", praized, "count", p.praises.size());
            }
        });

        // aid, note, [replyid] -> DyanmicDetailPriseBean {status, count}.
        server.on("/playgold/pubcomment", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Party p = play.visibleParty(me, call.param("aid"));
                String note = call.require("note", "请输入回复内容！");
                Comment replyTo = null;
                if (call.param("replyid") != null && !call.param("replyid").isEmpty()) {
                    for (Comment c : p.comments) {
                        if (c.id == call.intParam("replyid", -1)) {
                            replyTo = c;
                        }
                    }
                    if (replyTo == null) {
                        throw new Refusal(Refusal.BAD_PARAMS, "回复的评论不存在");
                    }
                }
                Comment c = new Comment();
                c.id = play.nextCommentId++;
                c.aid = p.id;
                c.uid = me.uid;
                c.note = note;
                c.replyTo = replyTo;
                c.time = System.currentTimeMillis();
                c.seen = p.authorUid == me.uid;
                p.comments.add(c);
                return GoldServer.success("count", p.comments.size(), "praized", play.praised(p, me.uid));
            }
        });

        // [aid], type (WJ_Party_Praise / WJ_Party_Comment), page, pagesize -> {status, Comments[...]}
        // newest first: a dynamic's praises or comments; without aid the comments others made on
        // my dynamics (they count as seen from then on).
        server.on("/playgold/comments", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                List<Object> list = new ArrayList<Object>();
                if (call.param("aid") == null || call.param("aid").isEmpty()) {
                    List<Comment> mine = new ArrayList<Comment>();
                    for (Party p : play.parties) {
                        for (Comment c : p.comments) {
                            if (p.authorUid == me.uid && c.uid != me.uid) {
                                mine.add(c);
                            }
                        }
                    }
                    Collections.reverse(mine);
                    for (Comment c : AccountApi.page(mine, call)) {
                        c.seen = true;
                        list.add(play.commentJson(c));
                    }
                    return GoldServer.success("Comments", list);
                }
                Party p = play.visibleParty(me, call.param("aid"));
                if ("WJ_Party_Praise".equals(call.param("type"))) {
                    List<long[]> praises = new ArrayList<long[]>(p.praises);
                    Collections.reverse(praises);
                    for (long[] praise : AccountApi.page(praises, call)) {
                        Store.User u = store.user((int) praise[0]);
                        list.add(GoldServer.obj("id", praise[0], "aid", p.id, "uid", u.uid, "uname", AccountApi.name(u),
                                "upid", face(u), "c_time", praise[1]));
                    }
                } else {
                    List<Comment> comments = new ArrayList<Comment>(p.comments);
                    Collections.reverse(comments);
                    for (Comment c : AccountApi.page(comments, call)) {
                        list.add(play.commentJson(c));
                    }
                }
                return GoldServer.success("Comments", list);
            }
        });

        // aid, page, pagesize -> {status, gifts[...]}: the rewards given to a dynamic, newest first.
        server.on("/playgold/getaward", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Party p = play.visibleParty(me, call.param("aid"));
                List<Gift> list = play.rewards(p);
                Collections.reverse(list);
                List<Object> out = new ArrayList<Object>();
                for (Gift g : AccountApi.page(list, call)) {
                    out.add(play.giftJson(g));
                }
                return GoldServer.success("gifts", out);
            }
        });

        // page -> {status, gifts[...]}: the rewards and contributions I received, newest first.
        server.on("/playgold/myawards", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                List<Done> received = new ArrayList<Done>();
                for (Gift g : play.gifts) {
                    if (g.giftType != GIFT_RED_BAG && g.recOid == me.uid) {
                        received.addAll(g.dones);
                        g.seen = true;
                    }
                }
                Collections.reverse(received);
                List<Object> out = new ArrayList<Object>();
                for (Done d : AccountApi.page(received, call)) {
                    out.add(play.doneJson(d));
                }
                return GoldServer.success("gifts", out);
            }
        });

        // partyContent, picIdList, type -> PayResultBean {status}: a mood (晒心情) for everyone.
        server.on("/playgold/pubcontent", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                List<Integer> pics = play.pics(call);
                String content = call.param("partyContent");
                if ((content == null || content.isEmpty()) && pics.isEmpty()) {
                    throw new Refusal(Refusal.BAD_PARAMS, "请输入内容或选择图片");
                }
                Party p = play.newParty(me, MOOD, content, pics);
                play.scope(p, call);
                return GoldServer.success("index", p.id);
            }
        });

        // partyContent, releaseNote, goldTotal (at most 5000), limitDays (1-7), picIdList, uids/gids/type ->
        // PayResultBean {status}: a raise (筹金) open until limitDays have passed.
        server.on("/playgold/pubgetgold", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                double total = amount(call, "goldTotal", "请输入豪金数");
                if (total > MAX_RAISE) {
                    throw new Refusal(Refusal.BAD_PARAMS, "筹金最多5000豪");
                }
                int days = call.intParam("limitDays", 0);
                if (days < 1 || days > 7) {
                    throw new Refusal(Refusal.BAD_PARAMS, "筹金期限为1到7天");
                }
                List<Integer> pics = play.pics(call);
                Party p = play.newParty(me, RAISE, call.param("partyContent"), pics);
                play.scope(p, call);
                p.note = call.param("releaseNote");
                p.goldTotal = total;
                p.endTime = p.startTime + days * DAY_MS;
                return GoldServer.success("index", p.id);
            }
        });

        // paypwd, releaseNote, partyContent, giftAmount (how many), goldPre (RandomPre: the total,
        // SamePre: each one's), startMinute, grabRedType, goldType, picIdList, uids/gids/type ->
        // PayResultBean {status, money}: a red bag (赐金); its total leaves the sender's balance.
        server.on("/playgold/pubbonus", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                int count = call.intParam("giftAmount", 0);
                if (count < 1) {
                    throw new Refusal(Refusal.BAD_PARAMS, "请输入金钻个数");
                }
                double pre = amount(call, "goldPre", "请输入豪金数");
                boolean same = "SamePre".equals(call.param("grabRedType"));
                double total = same ? pre * count : pre;
                if (!same && Math.round(total * 100) < count) {
                    throw new Refusal(Refusal.BAD_PARAMS, "每个金钻至少0.01豪");
                }
                int startMinute = Math.max(0, call.intParam("startMinute", 0));
                List<Integer> pics = play.pics(call);
                pay(me, call, total);
                Party p = play.newParty(me, RED_BAG, call.param("partyContent"), pics);
                play.scope(p, call);
                p.note = call.param("releaseNote");
                p.goldTotal = total;
                p.startTime = p.releaseTime + startMinute * 60000L;
                p.endTime = p.startTime + RED_BAG_LIFETIME_MS;
                Gift g = play.newGift(p, GIFT_RED_BAG, me.uid, 0, call.intParam("goldType", 1), total, p.note);
                g.giftAmount = count;
                g.goldPre = same ? pre : 0;
                g.grabType = same ? "SamePre" : "RandomPre";
                g.startMinute = startMinute;
                g.startTime = p.startTime;
                g.endTime = p.endTime;
                p.redBag = g;
                return GoldServer.success("money", total, "index", p.id);
            }
        });

        // aid (the red bag's gift id) -> AmuseLVGrabBean {status, money, redbag}: one share of the
        // red bag goes to the caller's balance; asked again, the share already taken.
        server.on("/playgold/robbonus", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Gift g = play.gift(call.intParam("aid", -1));
                if (g == null || g.giftType != GIFT_RED_BAG) {
                    throw new Refusal(NO_SUCH_PARTY, "金钻不存在");
                }
                for (Done d : g.dones) {
                    if (d.playerUid == me.uid) {
                        return GoldServer.success("money", d.gold, "redbag", play.giftJson(g));
                    }
                }
                long now = System.currentTimeMillis();
                if (!play.canSee(me, g.party)) {
                    throw new Refusal(NOT_FOR_YOU, "没有收取该金钻权限");
                }
                if (now < g.startTime) {
                    throw new Refusal(NOT_STARTED, "金钻开抢时间还没到！");
                }
                if (now > g.endTime) {
                    throw new Refusal(EXPIRED, "金钻已过期");
                }
                if (g.dones.size() >= g.giftAmount || g.goldBalance < 0.005) {
                    throw new Refusal(ALL_TAKEN, "金钻擦手而过，下次加油哇！");
                }
                double share = play.share(g);
                play.receive(g, me, share);
                return GoldServer.success("money", share, "redbag", play.giftJson(g));
            }
        });

        // aid -> AmuseLVRYCYBean {status, times}: how often the caller gave to this raise.
        server.on("/playgold/sendrecord", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Party p = play.visibleParty(me, call.param("aid"));
                int times = 0;
                for (Gift g : p.gifts) {
                    if (g.authorUid == me.uid) {
                        times++;
                    }
                }
                return GoldServer.success("times", times);
            }
        });

        // aid, receiver (the author's uid), note, amount (at most 5000), paypwd, goldType ->
        // PayResultBean {status, money, count (the dynamic's rewards)}: the amount goes from the
        // caller's balance to the dynamic's author: a reward, or a contribution to a raise.
        server.on("/playgold/reward", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Party p = play.visibleParty(me, call.param("aid"));
                if (call.intParam("receiver", p.authorUid) != p.authorUid) {
                    throw new Refusal(Refusal.BAD_PARAMS, "收款人有误");
                }
                if (p.authorUid == me.uid) {
                    throw new Refusal(Refusal.BAD_PARAMS, "不能给自己打赏");
                }
                double amount = amount(call, "amount", "请输入金钻数量");
                if (amount > MAX_RAISE) {
                    throw new Refusal(Refusal.BAD_PARAMS, "最多5000豪");
                }
                if (p.type == RAISE && System.currentTimeMillis() > p.endTime) {
                    throw new Refusal(EXPIRED, "筹金已结束");
                }
                pay(me, call, amount);
                Gift g = play.newGift(p, p.type == RAISE ? GIFT_RAISE : GIFT_REWARD, me.uid, p.authorUid,
                        call.intParam("goldType", 1), amount, call.param("note"));
                p.gifts.add(g);
                play.receive(g, store.user(p.authorUid), amount);
                return GoldServer.success("money", amount, "count", play.rewards(p).size(), "index", 1);
            }
        });

        // page -> AmuseRecordEmitBean {status, uname, faceUrl, sum, sendgifts[...]}: gifts I sent.
        server.on("/playgold/sentrecords", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                List<Gift> sent = new ArrayList<Gift>();
                double sum = 0;
                for (Gift g : play.gifts) {
                    if (g.authorUid == me.uid) {
                        sent.add(g);
                        sum += g.goldTotal;
                    }
                }
                Collections.reverse(sent);
                List<Object> out = new ArrayList<Object>();
                for (Gift g : AccountApi.page(sent, call)) {
                    out.add(play.giftJson(g));
                }
                return GoldServer.success("uname", AccountApi.name(me), "faceUrl", face(me), "sum", sum,
                        "des", sent.size(), "sendgifts", out);
            }
        });

        // page -> AmuseRecordReceiveBean {status, uname, faceUrl, sum, giftrecs[...]}: what I got.
        server.on("/playgold/receivedrecords", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                List<Done> got = new ArrayList<Done>();
                double sum = 0;
                for (Gift g : play.gifts) {
                    for (Done d : g.dones) {
                        if (d.playerUid == me.uid) {
                            got.add(d);
                            sum += d.gold;
                        }
                    }
                }
                Collections.reverse(got);
                List<Object> out = new ArrayList<Object>();
                for (Done d : AccountApi.page(got, call)) {
                    out.add(play.doneJson(d));
                }
                return GoldServer.success("uname", AccountApi.name(me), "faceUrl", face(me), "sum", sum, "giftrecs", out);
            }
        });

        // page, pagesize -> AmuseMainGoldRaiseBean {status, groups[...]}: every gold group with
        // its latest red bag or raise, the latest first.
        server.on("/playgold/latestgroup", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                final Store.User me = call.user();
                List<Store.Group> groups = new ArrayList<Store.Group>(store.groups);
                Collections.sort(groups, new Comparator<Store.Group>() {
                    @Override
                    public int compare(Store.Group a, Store.Group b) {
                        return Long.compare(play.lastActive(b), play.lastActive(a));
                    }
                });
                List<Object> out = new ArrayList<Object>();
                for (Store.Group g : AccountApi.page(groups, call)) {
                    Party p = play.latestParty(g);
                    Map<String, Object> row = GoldServer.obj("gid", g.id, "gname", g.gname, "gRemark", g.remark,
                            "gFaceUrl", g.picId != null ? String.valueOf(g.picId) : null, "hxGroupid", g.hxGroupid,
                            "members", g.members.size(), "myInGroup", g.members.contains(me.uid));
                    if (p != null) {
                        row.putAll(GoldServer.obj("partyId", p.id, "partyTitle", p.content, "partyType", p.type,
                                "giftId", p.redBag != null ? p.redBag.id : 0,
                                "giftAmount", p.redBag != null ? p.redBag.giftAmount : 0, "goldTotal", p.goldTotal,
                                "releaseTime", p.releaseTime, "startTime", p.startTime));
                    }
                    out.add(row);
                }
                return GoldServer.success("groups", out);
            }
        });

        // page, pagesize -> AmuseGoldOrderBean {status, groups[...]}: groups ranked by the gold of
        // the red bags and raises sent to them.
        server.on("/playgold/grouplist", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                final Store.User me = call.user();
                List<Store.Group> groups = new ArrayList<Store.Group>(store.groups);
                Collections.sort(groups, new Comparator<Store.Group>() {
                    @Override
                    public int compare(Store.Group a, Store.Group b) {
                        return Double.compare(play.groupGold(b), play.groupGold(a));
                    }
                });
                List<Object> out = new ArrayList<Object>();
                for (Store.Group g : AccountApi.page(groups, call)) {
                    int amount = play.groupParties(g).size();
                    out.add(GoldServer.obj("gid", g.id, "gname", g.gname, "gRemark", g.remark, "sumAmount", amount,
                            "sumGolds", play.groupGold(g), "sumCount", amount, "members", g.members.size(),
                            "hxGroupid", g.hxGroupid, "utime", play.lastActive(g), "myInGroup", g.members.contains(me.uid),
                            "gFaceUrl", g.picId != null ? String.valueOf(g.picId) : null));
                }
                return GoldServer.success("groups", out);
            }
        });

        // page, pagesize, userid -> AmuseMainGoldIntBean {status, groups[...]}: groups the user is
        // not in that the user's friends are in.
        server.on("/playgold/interestedgroup", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                List<Store.Group> found = new ArrayList<Store.Group>();
                for (Store.Group g : store.groups) {
                    if (!g.members.contains(me.uid)) {
                        for (Store.Friend f : store.friendsOf(me.uid)) {
                            if (g.members.contains(f.friendUid) && !found.contains(g)) {
                                found.add(g);
                            }
                        }
                    }
                }
                return GoldServer.success("groups", groupList(store, AccountApi.page(found, call), me));
            }
        });

        // page, pagesize, name -> AmuseGoldQueryBean {status, groups[...]}: groups whose name holds
        // the text.
        server.on("/sns/searchgroup", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                String name = call.param("name") == null ? "" : call.param("name");
                List<Store.Group> found = new ArrayList<Store.Group>();
                for (Store.Group g : store.groups) {
                    if (!name.isEmpty() && g.gname != null && g.gname.contains(name)) {
                        found.add(g);
                    }
                }
                return GoldServer.success("groups", groupList(store, AccountApi.page(found, call), me));
            }
        });

        // page, pagesize, hxgid -> AmuseRecordBean {status, records[...]}: the red bags and raises
        // sent to the group, newest first.
        server.on("/playgold/groupgoldrecord", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                call.user();
                Store.Group g = group(store, call.param("hxgid"));
                List<Party> list = play.groupParties(g);
                Collections.reverse(list);
                List<Object> out = new ArrayList<Object>();
                for (Party p : AccountApi.page(list, call)) {
                    Map<String, Object> row = p.redBag != null ? play.giftJson(p.redBag)
                            : GoldServer.obj("id", 0, "partyId", p.id, "authorUid", p.authorUid,
                            "authorUname", AccountApi.name(store.user(p.authorUid)),
                            "authorFaceUrl", face(store.user(p.authorUid)), "goldTotal", p.goldTotal,
                            "goldDone", play.raised(p), "goldBalance", p.goldTotal - play.raised(p),
                            "giftTitle", p.content, "releaseTime", p.releaseTime, "startTime", p.startTime,
                            "endTime", p.endTime, "giftType", GIFT_RAISE);
                    out.add(row);
                }
                return GoldServer.success("records", out);
            }
        });

        // gid (chat group id), uids (comma-joined) -> {status}: the owner removes members, or a
        // member leaves.
        server.on("/sns/delmember", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Store.Group g = group(store, call.param("gid"));
                List<Integer> uids = new ArrayList<Integer>();
                for (String uid : call.require("uids", "请选择成员").split(",")) {
                    try {
                        uids.add(Integer.valueOf(uid.trim()));
                    } catch (NumberFormatException e) {
                        throw new Refusal(Refusal.BAD_PARAMS, "成员有误");
                    }
                }
                boolean leaving = uids.size() == 1 && uids.get(0) == me.uid;
                if (!leaving && g.ownerUid != me.uid) {
                    throw new Refusal(NOT_GROUP_OWNER, "只有群主可以删除成员");
                }
                if (uids.contains(g.ownerUid)) {
                    throw new Refusal(Refusal.BAD_PARAMS, "群主不能退出,请解散群组");
                }
                g.members.removeAll(uids);
                return GoldServer.success("members", g.members.size());
            }
        });

        // gid (chat group id), note -> GroupNoteBean {status}: the owner changes the group note.
        server.on("/sns/changename", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Store.Group g = group(store, call.param("gid"));
                if (g.ownerUid != me.uid) {
                    throw new Refusal(NOT_GROUP_OWNER, "只有群主可以修改群公告");
                }
                g.remark = call.param("note") == null ? "" : call.param("note");
                return GoldServer.success();
            }
        });

        // rid (a play red bag's gift id), page -> AmuseLVGrabDetailBean {status, redbag{..., doneList}};
        // other ids go on to the chat red bags' handler, when one is served.
        final GoldServer.Handler chatRedBags = server.handler("/sns/redbagdetail");
        server.on("/sns/redbagdetail", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Gift g = play.gift(call.intParam("rid", -1));
                if ((g == null || g.giftType != GIFT_RED_BAG) && chatRedBags != null) {
                    return chatRedBags.handle(call);
                }
                Store.User me = call.user();
                if (g == null || g.giftType != GIFT_RED_BAG || !play.canSee(me, g.party)) {
                    throw new Refusal(NO_SUCH_PARTY, "金钻不存在");
                }
                return GoldServer.success("redbag", play.giftJson(g));
            }
        });
    }

    // ---------------------------------------------------------------- rules

    static double amount(ApiCall call, String name, String msg) throws Refusal {
        double amount;
        try {
            amount = Double.parseDouble(call.require(name, msg));
        } catch (NumberFormatException e) {
            throw new Refusal(Refusal.BAD_PARAMS, msg);
        }
        if (!(amount > 0) || Double.isInfinite(amount)) {
            throw new Refusal(Refusal.BAD_PARAMS, msg);
        }
        return Math.round(amount * 100) / 100.0;
    }

    /** Takes the amount from the user's 金钻 (goldType 1) or 淘钻 (2) after checking the pay password. */
    static void pay(Store.User me, ApiCall call, double amount) throws Refusal {
        if (me.paypwd == null) {
            throw new Refusal(NO_PAY_PASSWORD, "请先设置支付密码");
        }
        if (!me.paypwd.equals(call.param("paypwd"))) {
            throw new Refusal(WRONG_PAY_PASSWORD, "支付密码错误");
        }
        boolean tz = call.intParam("goldType", 1) == 2;
        if ((tz ? me.goldTz : me.gold) + 1e-9 < amount) {
            throw new Refusal(LOW_BALANCE, "余额不足");
        }
        if (tz) {
            me.goldTz = Math.round((me.goldTz - amount) * 100) / 100.0;
        } else {
            me.gold = Math.round((me.gold - amount) * 100) / 100.0;
        }
    }

    boolean canSee(Store.User me, Party p) {
        if ("All".equals(p.scope) || (me != null && p.authorUid == me.uid)) {
            return true;
        }
        if (me == null) {
            return false;
        }
        if ("AllFriends".equals(p.scope)) {
            return store.friend(p.authorUid, me.uid) != null;
        }
        if (p.uids.contains(me.uid)) {
            return true;
        }
        for (Store.Group g : store.groups) {
            if (p.gids.contains(g.id) && g.members.contains(me.uid)) {
                return true;
            }
        }
        return false;
    }

    /** The party of the aid parameter, when the caller may see it. */
    Party visibleParty(Store.User me, String aid) throws Refusal {
        for (Party p : parties) {
            if (String.valueOf(p.id).equals(aid) && canSee(me, p)) {
                return p;
            }
        }
        throw new Refusal(NO_SUCH_PARTY, "动态不存在");
    }

    Gift gift(int id) {
        for (Gift g : gifts) {
            if (g.id == id) {
                return g;
            }
        }
        return null;
    }

    /** The scope from uids/gids (chosen friends and groups) or type (All, AllFriends). */
    void scope(Party p, ApiCall call) throws Refusal {
        for (String[] pair : new String[][]{{"uids", ""}, {"gids", ""}}) {
            String ids = call.param(pair[0]);
            if (ids == null || ids.isEmpty()) {
                continue;
            }
            for (String id : ids.split(",")) {
                int n;
                try {
                    n = Integer.parseInt(id.trim());
                } catch (NumberFormatException e) {
                    throw new Refusal(Refusal.BAD_PARAMS, "接收者有误");
                }
                if (pair[0].equals("uids") && store.friend(p.authorUid, n) == null) {
                    throw new Refusal(Refusal.BAD_PARAMS, "只能发给好友");
                }
                (pair[0].equals("uids") ? p.uids : p.gids).add(n);
            }
        }
        if (!p.uids.isEmpty() || !p.gids.isEmpty()) {
            p.scope = "Chosen";
        } else {
            p.scope = "AllFriends".equals(call.param("type")) ? "AllFriends" : "All";
        }
    }

    List<Integer> pics(ApiCall call) throws Refusal {
        List<Integer> ids = new ArrayList<Integer>();
        String list = call.param("picIdList");
        if (list != null && !list.isEmpty()) {
            for (String id : list.split(",")) {
                int n;
                try {
                    n = Integer.parseInt(id.trim());
                } catch (NumberFormatException e) {
                    throw new Refusal(Refusal.NO_SUCH_PIC, "图片不存在");
                }
                if (store.pic(n) == null) {
                    throw new Refusal(Refusal.NO_SUCH_PIC, "图片不存在");
                }
                ids.add(n);
            }
        }
        return ids;
    }

    Party newParty(Store.User me, int type, String content, List<Integer> pics) {
        Party p = new Party();
        p.id = nextPartyId++;
        p.authorUid = me.uid;
        p.type = type;
        p.content = content;
        p.picIds.addAll(pics);
        p.releaseTime = System.currentTimeMillis();
        p.startTime = p.releaseTime;
        parties.add(p);
        return p;
    }

    Gift newGift(Party p, int type, int authorUid, int recOid, int goldType, double total, String title) {
        Gift g = new Gift();
        g.id = nextGiftId++;
        g.party = p;
        g.giftType = type;
        g.authorUid = authorUid;
        g.recOid = recOid;
        g.goldType = goldType;
        g.goldTotal = total;
        g.goldBalance = total;
        g.giftAmount = 1;
        g.title = title;
        g.releaseTime = System.currentTimeMillis();
        g.startTime = g.releaseTime;
        g.endTime = p.endTime;
        gifts.add(g);
        return g;
    }

    /** The next share of a red bag: the same each, or random with at least 0.01 for each left. */
    double share(Gift g) {
        int left = g.giftAmount - g.dones.size();
        long cents = Math.round(g.goldBalance * 100);
        if (left <= 1) {
            return cents / 100.0;
        }
        if ("SamePre".equals(g.grabType)) {
            return Math.min(cents, Math.round(g.goldPre * 100)) / 100.0;
        }
        long most = Math.max(1, Math.min(cents - (left - 1), 2 * cents / left));
        long random = 1 + (long) (Math.abs(store.randomHex(4).hashCode()) % most);
        return random / 100.0;
    }

    /** Gold goes to the user's balance as a receipt of the gift. */
    void receive(Gift g, Store.User user, double gold) {
        Done d = new Done();
        d.id = nextDoneId++;
        d.gift = g;
        d.playerUid = user.uid;
        d.gold = gold;
        d.time = System.currentTimeMillis();
        g.dones.add(d);
        g.goldBalance = Math.round((g.goldBalance - gold) * 100) / 100.0;
        if (g.goldType == 2) {
            user.goldTz = Math.round((user.goldTz + gold) * 100) / 100.0;
        } else {
            user.gold = Math.round((user.gold + gold) * 100) / 100.0;
        }
    }

    boolean praised(Party p, int uid) {
        for (long[] praise : p.praises) {
            if (praise[0] == uid) {
                return true;
            }
        }
        return false;
    }

    List<Gift> rewards(Party p) {
        List<Gift> list = new ArrayList<Gift>();
        for (Gift g : p.gifts) {
            if (g.giftType == GIFT_REWARD) {
                list.add(g);
            }
        }
        return list;
    }

    double raised(Party p) {
        double done = 0;
        for (Gift g : p.gifts) {
            if (g.giftType == GIFT_RAISE) {
                done += g.goldTotal;
            }
        }
        return done;
    }

    /** Comments and rewards on my dynamics by others that I have not listed yet. */
    int unseen(Store.User me) {
        int count = 0;
        for (Party p : parties) {
            if (p.authorUid == me.uid) {
                for (Comment c : p.comments) {
                    count += c.seen ? 0 : 1;
                }
            }
        }
        for (Gift g : gifts) {
            count += g.giftType != GIFT_RED_BAG && g.recOid == me.uid && !g.seen ? 1 : 0;
        }
        return count;
    }

    List<Party> groupParties(Store.Group g) {
        List<Party> list = new ArrayList<Party>();
        for (Party p : parties) {
            if (p.gids.contains(g.id)) {
                list.add(p);
            }
        }
        return list;
    }

    Party latestParty(Store.Group g) {
        List<Party> list = groupParties(g);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    long lastActive(Store.Group g) {
        Party p = latestParty(g);
        return p != null ? p.releaseTime : g.ctime;
    }

    double groupGold(Store.Group g) {
        double sum = 0;
        for (Party p : groupParties(g)) {
            sum += p.type == RAISE ? raised(p) : p.goldTotal;
        }
        return sum;
    }

    static Store.Group group(Store store, String gid) throws Refusal {
        for (Store.Group g : store.groups) {
            if (g.hxGroupid.equals(gid) || String.valueOf(g.id).equals(gid)) {
                return g;
            }
        }
        throw new Refusal(Refusal.BAD_PARAMS, "群组不存在");
    }

    static String face(Store.User user) {
        return user.picid != null ? String.valueOf(user.picid) : null;
    }

    // ---------------------------------------------------------------- replies

    static List<Object> groupList(Store store, List<Store.Group> groups, Store.User me) {
        List<Object> out = new ArrayList<Object>();
        for (Store.Group g : groups) {
            Store.User owner = store.user(g.ownerUid);
            out.add(GoldServer.obj("id", g.id, "uid", g.ownerUid, "uname", AccountApi.name(owner), "gname", g.gname,
                    "remark", g.remark, "members", g.members.size(), "total", g.total, "times", (int) (g.ctime / 1000),
                    "exist", g.members.contains(me.uid), "picId", g.picId != null ? String.valueOf(g.picId) : null,
                    "guname", g.hxGroupid, "hxGroupid", g.hxGroupid));
        }
        return out;
    }

    List<Object> partyList(List<Party> list, Store.User me, ApiCall call) {
        List<Object> out = new ArrayList<Object>();
        for (Party p : list) {
            out.add(partyJson(p, me, call));
        }
        return out;
    }

    /** A dynamic in the shape of AmuseMainPlayBean.PartiesEntity (and the detail beans' party). */
    Map<String, Object> partyJson(Party p, Store.User me, ApiCall call) {
        Store.User author = store.user(p.authorUid);
        List<Object> pics = new ArrayList<Object>();
        int order = 0;
        for (int id : p.picIds) {
            pics.add(GoldServer.obj("id", String.valueOf(id), "linkId", p.id, "picType", "WJ_Party",
                    "viewOrder", order++, "picUrl", call.picUrl(id), "ctime", p.releaseTime));
        }
        List<Object> doneList = new ArrayList<Object>();
        int myJoin = 0;
        if (p.redBag != null) {
            for (Done d : p.redBag.dones) {
                doneList.add(doneJson(d));
                myJoin = me != null && d.playerUid == me.uid ? 2 : myJoin;
            }
        }
        for (Gift g : p.gifts) {
            if (g.giftType == GIFT_RAISE) {
                for (Done d : g.dones) {
                    doneList.add(doneJson(d));
                }
                myJoin = me != null && g.authorUid == me.uid ? 1 : myJoin;
            }
        }
        Gift bag = p.redBag;
        double done = p.type == RAISE ? raised(p) : bag != null ? bag.goldTotal - bag.goldBalance : 0;
        return GoldServer.obj("id", p.id, "authorUid", p.authorUid, "authorUname", AccountApi.name(author),
                "authorFaceUrl", face(author), "partyType", p.type, "partyTitle", p.content, "partyContent", p.content,
                "releaseNote", p.note, "releaseTime", p.releaseTime, "startTime", p.startTime, "endTime", p.endTime,
                "goldTotal", p.goldTotal, "goldDone", done, "goldBalance", p.goldTotal - done,
                "giftId", bag != null ? bag.id : 0, "giftAmount", bag != null ? bag.giftAmount : 0,
                "doneAmount", doneList.size(), "doneList", doneList, "picList", pics,
                "praizecount", p.praises.size(), "commentcount", p.comments.size(), "awardcount", rewards(p).size(),
                "isPraise", me != null && praised(p, me.uid), "isRaise", myJoin == 1, "myJoinState", myJoin,
                "partyState", System.currentTimeMillis() > p.endTime && p.endTime > 0 ? 2 : 1, "curRunState", 0);
    }

    Map<String, Object> commentJson(Comment c) {
        Store.User u = store.user(c.uid);
        Store.User to = c.replyTo != null ? store.user(c.replyTo.uid) : null;
        return GoldServer.obj("id", c.id, "aid", c.aid, "uid", c.uid, "uname", AccountApi.name(u), "upid", face(u),
                "note", c.note, "c_time", c.time, "replyid", c.replyTo != null ? c.replyTo.id : 0,
                "replyuid", to != null ? to.uid : 0, "replyuname", to != null ? AccountApi.name(to) : null,
                "replypid", to != null ? face(to) : null);
    }

    /** A gift in the shape of the red bag / sent-record / reward-list beans. */
    Map<String, Object> giftJson(Gift g) {
        Store.User author = store.user(g.authorUid);
        Store.User rec = g.recOid != 0 ? store.user(g.recOid) : null;
        List<Object> dones = new ArrayList<Object>();
        for (Done d : g.dones) {
            dones.add(doneJson(d));
        }
        double done = Math.round((g.goldTotal - g.goldBalance) * 100) / 100.0;
        return GoldServer.obj("id", g.id, "partyId", g.party.id, "authorUid", g.authorUid,
                "authorUname", AccountApi.name(author), "authorFaceUrl", face(author), "giftType", g.giftType,
                "giftTitle", g.title, "goldType", g.goldType, "goldTotal", g.goldTotal, "goldBalance", g.goldBalance,
                "goldDone", done, "goldPre", g.goldPre, "giftAmount", g.giftAmount, "doneAmount", g.dones.size(),
                "grabType", "SamePre".equals(g.grabType) ? 2 : 1, "startMinute", g.startMinute,
                "releaseTime", g.releaseTime, "startTime", g.startTime, "endTime", g.endTime,
                "limitDays", g.party.type == RAISE ? (int) ((g.party.endTime - g.party.startTime) / DAY_MS) : 1,
                "recOid", g.recOid, "recOname", rec != null ? AccountApi.name(rec) : null,
                "recOface", rec != null ? face(rec) : null, "recOtype", rec != null ? 1 : 0,
                "giftState", g.goldBalance < 0.005 ? 2 : 1, "payState", 1, "sendType", g.party.scope.equals("All") ? 1 : 2,
                "doneList", dones);
    }

    /** A receipt in the shape of the DoneListEntity / GiftrecsEntity beans. */
    Map<String, Object> doneJson(Done d) {
        Gift g = d.gift;
        Store.User author = store.user(g.authorUid);
        Store.User player = store.user(d.playerUid);
        // isMax: the largest share of a red bag (手气最佳).
        double max = 0;
        for (Done o : g.dones) {
            max = Math.max(max, o.gold);
        }
        return GoldServer.obj("id", d.id, "partyId", g.party.id, "giftId", g.id, "tradeId", g.id,
                "authorUid", g.authorUid, "authorUname", AccountApi.name(author), "authorFaceUrl", face(author),
                "playerUid", d.playerUid, "playerUname", AccountApi.name(player), "playerFaceUrl", face(player),
                "doneGold", d.gold, "doneTime", d.time, "doneState", 1, "releaseTime", g.releaseTime,
                "endTime", g.endTime, "giftType", g.giftType, "giftTitle", g.title, "goldType", g.goldType,
                "isMax", g.giftType == GIFT_RED_BAG && d.gold == max ? 1 : 0, "hide", 0);
    }
}
