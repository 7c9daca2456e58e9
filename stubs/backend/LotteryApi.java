package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: the TaoGold paths of the stand-in server, the TaoGold banners
 * that link to a web page (seed "lottery"/"banners"), and the app version (/sys/version).
 * 博金 (/bojin/*): paid lotteries from the "lottery" key of the seed file; a user buys numbers
 * (10000001 up) with gold (and 淘钻 up to the lottery's maxtz); when the last number is sold the
 * server draws: runNo1 is the sum of the last (up to 50) buyers' join times as HHmmssSSS, the
 * winning number is 10000001 + runNo1 % numbers sold, and a new period of the same prize opens.
 * The winner claims the prize with an address and may post one share (晒单) with pictures.
 * 金钻年轮 (/cijin/*): prize draws that users publish and pay for (the prizes' price in gold); the
 * audience joins for free; at the draw time each prize unit goes to a random participant.
 * Shapes follow LatestAndLotteryParser, MyPanListParser, PanListParser, ShaidanListParser,
 * ProductDetailsBean, No, MLint, BuySuc, ProfileParticipantParser, ShareDetail, OrderIdParser,
 * AwordRunsEndsParser, CjDetail, CjDone, PubCj and VersionJsonParser.
 */
public final class LotteryApi {

    /** Refused by the lottery rules (sold out, already drawn, not the winner, ...). */
    static final String REFUSED = "TJ_0001";
    static final String PIC_TYPE = "TJ_Lottery";
    /** 博金 states (MyPanListParser, TaoGoldDetail) and 金钻年轮 states (CjDetailActivity, AwordListAdapter). */
    static final int BOJIN_OPEN = 10;
    static final int OPEN = 1;
    static final int DRAWN = 20;
    static final int FIRST_NO = 10000001;

    private static final Map<Store, LotteryApi> BY_STORE = Collections.synchronizedMap(new IdentityHashMap<Store, LotteryApi>());

    static final class Bojin {
        int id;
        int period;
        String title;
        int prizeItemId;
        String prizeItemName;
        int prizeMoney;
        int perGold;
        double maxtz;
        String introUrl;
        int picId;
        int state = BOJIN_OPEN;
        long startTime;
        long drawTime;
        long runNo1;
        BuyNo win;
        Integer orderId;
        final List<Join> joins = new ArrayList<Join>();
        final List<BuyNo> numbers = new ArrayList<BuyNo>();

        int maxNumbers() {
            return prizeMoney / perGold;
        }

        String lotteryNo() {
            return String.format("BJ%04d%04d", prizeItemId, period);
        }
    }

    static final class Join {
        int id;
        int uid;
        int copies;
        double gold;
        double goldTz;
        long time;
    }

    static final class BuyNo {
        int id;
        int uid;
        Join join;
        String no;
    }

    static final class Shaidan {
        int id;
        Bojin lottery;
        int uid;
        String note;
        List<Integer> pics = new ArrayList<Integer>();
        long time;
        /** Who praised the post and what was said on it (no screen of the app adds either). */
        List<Integer> praises = new ArrayList<Integer>();
        List<String> comments = new ArrayList<String>();
    }

    static final class Cijin {
        int id;
        int uid;
        String title;
        String goldMaster;
        String ruleContent;
        String type;
        List<String> uids = new ArrayList<String>();
        List<String> gids = new ArrayList<String>();
        long startTime;
        long drawTime;
        int state = OPEN;
        final List<Prize> prizes = new ArrayList<Prize>();
        final List<Join> parters = new ArrayList<Join>();
        final List<Win> wins = new ArrayList<Win>();
    }

    static final class Prize {
        int id;
        String prizeType;
        int level;
        String levelName;
        int itemId;
        int amount;
        double money;
    }

    static final class Win {
        int id;
        int uid;
        Prize prize;
        String note;
        Integer orderId;
        long time;
    }

    private final Store store;
    private final SecureRandom random = new SecureRandom();
    private final List<Bojin> bojins = new ArrayList<Bojin>();
    private final List<Shaidan> shaidans = new ArrayList<Shaidan>();
    private final List<Cijin> cijins = new ArrayList<Cijin>();
    private final JsonObject version;
    private int nextId = 1;

    private LotteryApi(Store store, JsonObject seed) {
        this.store = store;
        this.version = seed.getAsJsonObject("version");
        for (JsonElement element : seed.getAsJsonArray("banners")) {
            JsonObject o = element.getAsJsonObject();
            store.addPic(Base64.getDecoder().decode(o.get("png").getAsString()), "TJ_Banner_LunBo",
                    o.get("viewOrder").getAsInt(), o.get("title").getAsString(), o.get("linkurl").getAsString());
        }
        for (JsonElement element : seed.getAsJsonArray("bojin")) {
            JsonObject o = element.getAsJsonObject();
            Bojin b = new Bojin();
            b.title = o.get("title").getAsString();
            b.prizeItemId = o.get("prizeItemId").getAsInt();
            b.prizeItemName = o.get("prizeItemName").getAsString();
            b.prizeMoney = o.get("prizeMoney").getAsInt();
            b.perGold = o.get("perGold").getAsInt();
            b.maxtz = o.get("maxtz").getAsDouble();
            b.introUrl = o.get("introUrl").getAsString();
            b.picId = store.addPic(Base64.getDecoder().decode(o.get("png").getAsString()), PIC_TYPE, 0).id;
            open(b, 1);
        }
    }

    /** The records of the server that holds this store (for tests). */
    public static LotteryApi of(Store store) {
        return BY_STORE.get(store);
    }

    /** The draw's time comes now, as if it had been waited for (tests): the next request draws it. */
    public void drawTimeComes(int cijinId) {
        synchronized (store) {
            for (Cijin c : cijins) {
                if (c.id == cijinId) {
                    c.drawTime = now();
                }
            }
        }
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private void open(Bojin b, int period) {
        b.id = nextId++;
        b.period = period;
        b.startTime = now();
        bojins.add(b);
    }

    static void register(GoldServer server) {
        final LotteryApi api = new LotteryApi(server.store(), server.store().seed.getAsJsonObject("lottery"));
        BY_STORE.put(server.store(), api);

        // page, pagesize, state (LotteryWait: "lastest" = the 3 latest drawn + "lotterys" = on sale;
        // LotteryOK: "lotterys" = drawn, newest first).
        server.on("/bojin/bojinlist", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) {
                List<Object> latest = new ArrayList<Object>();
                List<Bojin> open = new ArrayList<Bojin>();
                List<Bojin> drawn = new ArrayList<Bojin>();
                for (Bojin b : api.bojins) {
                    (b.state == BOJIN_OPEN ? open : drawn).add(b);
                }
                Collections.sort(drawn, (x, y) -> Long.compare(y.drawTime, x.drawTime));
                if ("LotteryOK".equals(call.param("state"))) {
                    return GoldServer.success("lotterys", api.listItems(AccountApi.page(drawn, call)));
                }
                if (call.intParam("page", 1) <= 1) {
                    latest = api.listItems(drawn.subList(0, Math.min(3, drawn.size())));
                }
                return GoldServer.success("lastest", latest, "lotterys", api.listItems(AccountApi.page(open, call)));
            }
        });

        // page, pagesize -> {status, mylottery[...]}: the lotteries the user bought numbers of.
        server.on("/bojin/getmybojinlist", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                List<Bojin> mine = new ArrayList<Bojin>();
                for (Bojin b : api.bojins) {
                    if (joinOf(b.joins, me.uid) != null) {
                        mine.add(0, b);
                    }
                }
                return GoldServer.success("mylottery", api.listItems(AccountApi.page(mine, call)));
            }
        });

        // aid -> ProductDetailsBean {status, lottery{...}, win{...}}; my* flags for the signed-in user.
        server.on("/bojin/getbojindetail", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Bojin b = api.requireBojin(call.intParam("aid", -1));
                Store.User me = call.optionalUser();
                int uid = me == null ? -1 : me.uid;
                List<Object> done = new ArrayList<Object>();
                for (int i = b.joins.size() - 1; i >= 0; i--) {
                    done.add(api.joinItem(b, b.joins.get(i)));
                }
                boolean won = b.win != null && b.win.uid == uid;
                Map<String, Object> lottery = GoldServer.obj("id", b.id, "title", b.title, "lotteryNo", b.lotteryNo(),
                        "lotteryState", b.state, "prizeItemId", b.prizeItemId, "prizeItemName", b.prizeItemName,
                        "prizeFaceUrl", String.valueOf(b.picId), "faceUrl", String.valueOf(b.picId),
                        "prizeMoney", b.prizeMoney, "perGold", b.perGold, "maxtz", b.maxtz, "introUrl", b.introUrl,
                        "donePerson", b.numbers.size(), "maxPerson", b.maxNumbers(), "doneGold", b.numbers.size() * b.perGold,
                        "startTime", b.startTime, "drawTime", b.drawTime,
                        "winNo", b.win != null ? b.win.no : "", "winNoId", b.win != null ? b.win.id : 0,
                        "runNo1", b.win != null ? String.valueOf(b.runNo1) : "",
                        "winner", b.win != null ? b.win.uid : 0,
                        "myJoinState", joinOf(b.joins, uid) != null, "myWinState", won,
                        "myDrawPrizeState", won && b.orderId != null,
                        "hasShaidan", api.shaidanOf(b) != null ? 1 : 0, "doneList", done);
                Object win = null;
                if (b.win != null) {
                    Store.User winner = api.store.user(b.win.uid);
                    lottery.put("winnerName", AccountApi.name(winner));
                    win = GoldServer.obj("uid", winner.uid, "uname", AccountApi.name(winner), "ufaceUrl", face(winner),
                            "lotteryNo", b.lotteryNo(), "winNo", b.win.no, "doneGold", stake(b, winner.uid),
                            "doneTime", String.valueOf(b.drawTime));
                }
                return GoldServer.success("lottery", lottery, "win", win);
            }
        });

        // aid, page (-1: all) -> No {status, buyno[...]}: the user's numbers.
        server.on("/bojin/getno", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Bojin b = api.requireBojin(call.intParam("aid", -1));
                List<Object> list = new ArrayList<Object>();
                for (BuyNo n : b.numbers) {
                    if (n.uid == me.uid) {
                        list.add(GoldServer.obj("id", n.id, "uid", n.uid, "lotteryId", b.id, "no", n.no,
                                "doneId", n.join.id, "doTime", n.join.time, "joinTime", n.join.time));
                    }
                }
                return GoldServer.success("buyno", AccountApi.page(list, call));
            }
        });

        // aid, total (numbers) -> MLint {status, lottery{payTotal, payTz, payGold, ...}}: what they cost.
        server.on("/bojin/mylimit", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Bojin b = api.requireOpen(call.intParam("aid", -1));
                int total = checkCount(b, call.intParam("total", 0));
                double pay = total * b.perGold;
                double tz = Math.min(pay, Math.min(b.maxtz, me.goldTz));
                double usedTz = 0;
                for (Join j : b.joins) {
                    usedTz += j.uid == me.uid ? j.goldTz : 0;
                }
                return GoldServer.success("lottery", GoldServer.obj("accountGold", me.gold, "accountGoldTz", me.goldTz,
                        "payTotal", pay, "payTz", tz, "payGold", pay - tz, "usedTz", usedTz, "maxTz", b.maxtz));
            }
        });

        // aid, amount (numbers), paypwd -> BuySuc {status, buyno[{no}]}; the last number sold draws.
        server.on("/bojin/joinbojin", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Bojin b = api.requireOpen(call.intParam("aid", -1));
                int amount = checkCount(b, call.intParam("amount", 0));
                double pay = amount * b.perGold;
                double tz = Math.min(pay, Math.min(b.maxtz, me.goldTz));
                checkPay(me, call.param("paypwd"), pay - tz);
                me.gold -= pay - tz;
                me.goldTz -= tz;
                api.store.self.bill(me, "TJ_BoJin", "博金", "博金" + b.title + "第" + b.period + "期" + amount + "个号码",
                        -(pay - tz), -tz, 0);
                Join join = new Join();
                join.id = api.nextId++;
                join.uid = me.uid;
                join.copies = amount;
                join.gold = pay - tz;
                join.goldTz = tz;
                join.time = now();
                b.joins.add(join);
                List<Object> bought = new ArrayList<Object>();
                for (int i = 0; i < amount; i++) {
                    BuyNo n = new BuyNo();
                    n.id = api.nextId++;
                    n.uid = me.uid;
                    n.join = join;
                    n.no = String.valueOf(FIRST_NO + b.numbers.size());
                    b.numbers.add(n);
                    bought.add(GoldServer.obj("no", n.no));
                }
                if (b.numbers.size() == b.maxNumbers()) {
                    api.draw(b);
                }
                return GoldServer.success("buyno", bought);
            }
        });

        // aid, page, pagesize -> {status, participants{"yyyy-MM-dd": [{uname, ufaceUrl, doneTime, ...}]}}.
        server.on("/bojin/getparticipants", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Bojin b = api.requireBojin(call.intParam("aid", -1));
                List<Join> joins = new ArrayList<Join>(b.joins);
                Collections.reverse(joins);
                Map<String, Object> byDay = new LinkedHashMap<String, Object>();
                for (Join j : AccountApi.page(joins, call)) {
                    String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(j.time));
                    if (!byDay.containsKey(day)) {
                        byDay.put(day, new ArrayList<Object>());
                    }
                    @SuppressWarnings("unchecked")
                    List<Object> list = (List<Object>) byDay.get(day);
                    list.add(api.joinItem(b, j));
                }
                return GoldServer.success("participants", byDay);
            }
        });

        // winnoid (the winning number's id), address -> {status, oid}: the winner claims the prize once;
        // oid is the prize's order, sent to the address (MallApi.prizeOrder).
        server.on("/bojin/getbojinprize", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                int winNoId = call.intParam("winnoid", -1);
                SelfRecords.Address address = api.checkAddress(me, call);
                for (Bojin b : api.bojins) {
                    if (b.win != null && b.win.id == winNoId) {
                        if (b.win.uid != me.uid) {
                            throw new Refusal(REFUSED, "您没有中奖");
                        }
                        if (b.orderId != null) {
                            throw new Refusal(REFUSED, "奖品已领取");
                        }
                        b.orderId = MallApi.prizeOrder(api.store, me, b.prizeItemId, address);
                        return GoldServer.success("oid", String.valueOf(b.orderId));
                    }
                }
                throw new Refusal(Refusal.BAD_PARAMS, "中奖号码不存在");
            }
        });

        // aid (the lottery), note, pics[i].id -> {status}: the winner's share post, once, after claiming.
        server.on("/bojin/shaidan", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Bojin b = api.requireBojin(call.intParam("aid", -1));
                String note = call.require("note", "请输入内容");
                if (b.win == null || b.win.uid != me.uid || b.orderId == null) {
                    throw new Refusal(REFUSED, "领取奖品后才能晒单");
                }
                if (api.shaidanOf(b) != null) {
                    throw new Refusal(REFUSED, "本期已经晒过单了");
                }
                Shaidan s = new Shaidan();
                for (int i = 0; call.has("pics[" + i + "].id"); i++) {
                    int pid = call.intParam("pics[" + i + "].id", -1);
                    if (api.store.pic(pid) == null) {
                        throw new Refusal(Refusal.NO_SUCH_PIC, "图片不存在");
                    }
                    s.pics.add(pid);
                }
                if (s.pics.isEmpty()) {
                    throw new Refusal(Refusal.BAD_PARAMS, "请添加图片");
                }
                s.id = api.nextId++;
                s.lottery = b;
                s.uid = me.uid;
                s.note = note;
                s.time = now();
                api.shaidans.add(s);
                return GoldServer.success();
            }
        });

        // page, pagesize -> {status, shaidans[...]}: every share post, newest first.
        server.on("/bojin/shaidanlist", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) {
                List<Shaidan> all = new ArrayList<Shaidan>(api.shaidans);
                Collections.reverse(all);
                List<Object> list = new ArrayList<Object>();
                for (Shaidan s : AccountApi.page(all, call)) {
                    list.add(api.shaidanItem(s));
                }
                return GoldServer.success("shaidans", list);
            }
        });

        // aid (the share post) -> ShareDetail {status, shaidan{...}}.
        server.on("/bojin/shaidandetail", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                int id = call.intParam("aid", -1);
                for (Shaidan s : api.shaidans) {
                    if (s.id == id) {
                        return GoldServer.success("shaidan", api.shaidanItem(s));
                    }
                }
                throw new Refusal(Refusal.BAD_PARAMS, "晒单不存在");
            }
        });

        // title, goldMaster, ruleContent, draw (ms), type (AllFriends or ""), uids, gids, paypwd,
        // prizeList[i].{prizeType, prizeLevel, prizeLevelName, prizeItemId, prizeAmount, prizeMoney}
        // -> PubCj {status, party{id, ...}}; the publisher pays the prizes.
        server.on("/cijin/pubcijinactivity", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Cijin c = new Cijin();
                c.title = call.require("title", "请填写活动主题");
                c.goldMaster = call.require("goldMaster", "请填写金主");
                c.ruleContent = call.param("ruleContent");
                c.type = call.param("type") == null ? "" : call.param("type");
                c.uids = ids(call.param("uids"));
                c.gids = ids(call.param("gids"));
                try {
                    c.drawTime = Long.parseLong(call.param("draw"));
                } catch (RuntimeException e) {
                    throw new Refusal(Refusal.BAD_PARAMS, "请选择开奖时间");
                }
                if (c.drawTime < now() + 29 * 60 * 1000L) {
                    throw new Refusal(Refusal.BAD_PARAMS, "开奖时间至少在30分钟以后");
                }
                double total = 0;
                for (int i = 0; call.has("prizeList[" + i + "].prizeItemId"); i++) {
                    Prize p = new Prize();
                    p.id = api.nextId++;
                    p.prizeType = call.param("prizeList[" + i + "].prizeType");
                    p.level = call.intParam("prizeList[" + i + "].prizeLevel", 1);
                    p.levelName = call.param("prizeList[" + i + "].prizeLevelName");
                    p.itemId = call.intParam("prizeList[" + i + "].prizeItemId", -1);
                    p.amount = call.intParam("prizeList[" + i + "].prizeAmount", 0);
                    try {
                        p.money = Double.parseDouble(call.param("prizeList[" + i + "].prizeMoney"));
                    } catch (RuntimeException e) {
                        p.money = -1;
                    }
                    if (p.amount < 1 || p.money < 0) {
                        throw new Refusal(Refusal.BAD_PARAMS, "奖品有误");
                    }
                    total += p.amount * p.money;
                    c.prizes.add(p);
                }
                if (c.prizes.isEmpty()) {
                    throw new Refusal(Refusal.BAD_PARAMS, "请选择奖品");
                }
                checkPay(me, call.param("paypwd"), total);
                me.gold -= total;
                api.store.self.bill(me, "TJ_CiJin", "金钻年轮", "发布金钻年轮" + c.title, -total, 0, 0);
                c.id = api.nextId++;
                c.uid = me.uid;
                c.startTime = now();
                api.cijins.add(c);
                Map<String, Object> party = api.cijinItem(c, me.uid);
                party.put("prizeMoney", total);
                return GoldServer.success("party", party);
            }
        });

        // page, pagesize, state -> {status, runs[...], ends[...]}: the draws the user may see, open
        // ones first (soonest draw first), then drawn ones (latest first).
        server.on("/cijin/getcijinlist", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                api.drawDue();
                List<Cijin> runs = new ArrayList<Cijin>();
                List<Cijin> ends = new ArrayList<Cijin>();
                for (Cijin c : api.cijins) {
                    if (api.visible(c, me.uid)) {
                        if (c.state == OPEN) {
                            runs.add(c);
                        } else {
                            ends.add(0, c);
                        }
                    }
                }
                Collections.sort(runs, (a, b) -> Long.compare(a.drawTime, b.drawTime));
                List<Cijin> all = new ArrayList<Cijin>(runs);
                all.addAll(ends);
                List<Object> pageRuns = new ArrayList<Object>();
                List<Object> pageEnds = new ArrayList<Object>();
                for (Cijin c : AccountApi.page(all, call)) {
                    (c.state == OPEN ? pageRuns : pageEnds).add(api.cijinItem(c, me.uid));
                }
                return GoldServer.success("runs", pageRuns, "ends", pageEnds);
            }
        });

        // aid -> CjDetail {status, lottery{...}, wins[...]}.
        server.on("/cijin/getcijindetail", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Cijin c = api.requireCijin(call.intParam("aid", -1), me);
                List<Object> wins = new ArrayList<Object>();
                for (Win w : c.wins) {
                    wins.add(api.winItem(c, w));
                }
                return GoldServer.success("lottery", api.cijinItem(c, me.uid), "wins", wins);
            }
        });

        // aid -> {status}: the audience joins an open draw, once.
        server.on("/cijin/participate", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Cijin c = api.requireCijin(call.intParam("aid", -1), me);
                if (c.state != OPEN) {
                    throw new Refusal(REFUSED, "活动已结束");
                }
                if (c.uid == me.uid) {
                    throw new Refusal(REFUSED, "不能参与自己发布的活动");
                }
                if (joinOf(c.parters, me.uid) != null) {
                    throw new Refusal(REFUSED, "您已参与");
                }
                Join j = new Join();
                j.id = api.nextId++;
                j.uid = me.uid;
                j.time = now();
                c.parters.add(j);
                return GoldServer.success();
            }
        });

        // aid, address -> {status, oid}: a winner claims the prize once; oid is the prize's order,
        // sent to the address (MallApi.prizeOrder).
        server.on("/cijin/getcijinprize", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Cijin c = api.requireCijin(call.intParam("aid", -1), me);
                SelfRecords.Address address = api.checkAddress(me, call);
                Win w = api.winOf(c, me.uid);
                if (w.orderId != null) {
                    throw new Refusal(REFUSED, "奖品已领取");
                }
                w.orderId = MallApi.prizeOrder(api.store, me, w.prize.itemId, address);
                return GoldServer.success("oid", String.valueOf(w.orderId));
            }
        });

        // aid, note -> {status}: a winner's word on the prize, once.
        server.on("/cijin/prizeword", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Cijin c = api.requireCijin(call.intParam("aid", -1), me);
                String note = call.require("note", "请输入内容");
                Win w = api.winOf(c, me.uid);
                if (w.note != null) {
                    throw new Refusal(REFUSED, "获奖感言已发布");
                }
                w.note = note;
                return GoldServer.success();
            }
        });

        // aid, page, pagesize -> CjDone {status, donelist[...]}: the participants, latest first.
        server.on("/cijin/getcijinparter", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Cijin c = api.requireCijin(call.intParam("aid", -1), me);
                List<Join> parters = new ArrayList<Join>(c.parters);
                Collections.reverse(parters);
                List<Object> list = new ArrayList<Object>();
                for (Join j : AccountApi.page(parters, call)) {
                    list.add(api.parterItem(c, j));
                }
                return GoldServer.success("donelist", list);
            }
        });

        // -> {status, version, description, urls}: the newest version of the app.
        server.on("/sys/version", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) {
                return GoldServer.success("version", api.version.get("version").getAsString(),
                        "description", api.version.get("description").getAsString(),
                        "urls", api.version.get("urls").getAsString());
            }
        });
    }

    // ---------------------------------------------------------------- 博金

    private Bojin bojin(int id) {
        for (Bojin b : bojins) {
            if (b.id == id) {
                return b;
            }
        }
        return null;
    }

    private Bojin requireBojin(int id) throws Refusal {
        Bojin b = bojin(id);
        if (b == null) {
            throw new Refusal(Refusal.BAD_PARAMS, "活动不存在");
        }
        return b;
    }

    private Bojin requireOpen(int id) throws Refusal {
        Bojin b = requireBojin(id);
        if (b.state != BOJIN_OPEN) {
            throw new Refusal(REFUSED, "本期已揭晓，请参与下一期");
        }
        return b;
    }

    /** At least one number, at most those left. */
    private static int checkCount(Bojin b, int count) throws Refusal {
        if (count < 1) {
            throw new Refusal(Refusal.BAD_PARAMS, "请选择购买数量");
        }
        int left = b.maxNumbers() - b.numbers.size();
        if (count > left) {
            throw new Refusal(REFUSED, "本期只剩" + left + "个号码");
        }
        return count;
    }

    /** Sold out: the winning number from the last buyers' join times; the next period opens. */
    private void draw(Bojin b) {
        long sum = 0;
        Calendar cal = Calendar.getInstance();
        for (int i = Math.max(0, b.joins.size() - 50); i < b.joins.size(); i++) {
            cal.setTimeInMillis(b.joins.get(i).time);
            sum += ((cal.get(Calendar.HOUR_OF_DAY) * 100L + cal.get(Calendar.MINUTE)) * 100L
                    + cal.get(Calendar.SECOND)) * 1000L + cal.get(Calendar.MILLISECOND);
        }
        b.runNo1 = sum;
        b.win = b.numbers.get((int) (sum % b.numbers.size()));
        b.state = DRAWN;
        b.drawTime = now();
        Bojin next = new Bojin();
        next.title = b.title;
        next.prizeItemId = b.prizeItemId;
        next.prizeItemName = b.prizeItemName;
        next.prizeMoney = b.prizeMoney;
        next.perGold = b.perGold;
        next.maxtz = b.maxtz;
        next.introUrl = b.introUrl;
        next.picId = b.picId;
        open(next, b.period + 1);
    }

    /** A list row (LatestAndLotteryParser, MyPanListParser, PanListParser). */
    private List<Object> listItems(List<Bojin> list) {
        List<Object> items = new ArrayList<Object>();
        for (Bojin b : list) {
            Store.User winner = b.win != null ? store.user(b.win.uid) : null;
            items.add(GoldServer.obj("id", b.id, "title", b.title, "lotteryState", b.state, "faceUrl", String.valueOf(b.picId),
                    "prizeMoney", b.prizeMoney, "donePerson", b.numbers.size(), "maxPerson", b.maxNumbers(),
                    "doneGold", b.numbers.size() * b.perGold, "drawTime", b.drawTime,
                    "winner", winner != null ? String.valueOf(winner.uid) : "",
                    "winnerName", winner != null ? AccountApi.name(winner) : ""));
        }
        return items;
    }

    /** A buyer's entry (ProductDetailsBean.DoneListEntity, ProfileParticipantParser). */
    private Map<String, Object> joinItem(Bojin b, Join j) {
        Store.User u = store.user(j.uid);
        return GoldServer.obj("id", j.id, "uid", u.uid, "uname", AccountApi.name(u), "ufaceUrl", face(u),
                "faceUrl", face(u), "doneCopies", j.copies, "doneGold", j.gold, "doneGoldTz", j.goldTz,
                "doneTime", j.time, "lotteryId", b.id, "lotteryNo", b.lotteryNo(),
                "isWin", b.win != null && b.win.join == j ? 1 : 0);
    }

    private static double stake(Bojin b, int uid) {
        double gold = 0;
        for (Join j : b.joins) {
            if (j.uid == uid) {
                gold += j.gold + j.goldTz;
            }
        }
        return gold;
    }

    private Shaidan shaidanOf(Bojin b) {
        for (Shaidan s : shaidans) {
            if (s.lottery == b) {
                return s;
            }
        }
        return null;
    }

    /** ShaidanListParser / ShareDetail.ShaidanEntity. */
    private Map<String, Object> shaidanItem(Shaidan s) {
        Store.User u = store.user(s.uid);
        List<Object> pics = new ArrayList<Object>();
        for (int pid : s.pics) {
            pics.add(GoldServer.obj("id", pid, "linkId", s.id, "picType", store.pic(pid).picType, "viewOrder", 0));
        }
        return GoldServer.obj("id", s.id, "aid", s.lottery.id, "title", s.lottery.title, "uid", u.uid,
                "uname", AccountApi.name(u), "upid", u.picid != null ? u.picid : 0, "note", s.note,
                "c_time", String.valueOf(s.time), "drawTime", String.valueOf(s.lottery.drawTime),
                "prizeName", s.lottery.prizeItemName, "serialNo", s.lottery.lotteryNo(),
                "soldtotal", (int) stake(s.lottery, s.uid), "praises", s.praises.size(), "comments", s.comments.size(),
                "pics", pics);
    }

    // ---------------------------------------------------------------- 金钻年轮

    /** The publisher, and: everyone (no audience chosen), the friends (AllFriends), or the chosen friends and groups. */
    private boolean visible(Cijin c, int uid) {
        if (c.uid == uid || ("".equals(c.type) && c.uids.isEmpty() && c.gids.isEmpty())) {
            return true;
        }
        if ("AllFriends".equals(c.type) && store.friend(c.uid, uid) != null) {
            return true;
        }
        if (c.uids.contains(String.valueOf(uid))) {
            return true;
        }
        for (Store.Group g : store.groups) {
            if ((c.gids.contains(String.valueOf(g.id)) || c.gids.contains(g.hxGroupid)) && g.members.contains(uid)) {
                return true;
            }
        }
        return false;
    }

    private Cijin requireCijin(int id, Store.User me) throws Refusal {
        drawDue();
        for (Cijin c : cijins) {
            if (c.id == id && visible(c, me.uid)) {
                return c;
            }
        }
        throw new Refusal(Refusal.BAD_PARAMS, "活动不存在");
    }

    /** Draws every open draw whose time has come: each prize unit to a participant not yet drawn. */
    private void drawDue() {
        for (Cijin c : cijins) {
            if (c.state == OPEN && c.drawTime <= now()) {
                List<Join> left = new ArrayList<Join>(c.parters);
                Collections.shuffle(left, random);
                for (Prize p : c.prizes) {
                    for (int i = 0; i < p.amount && !left.isEmpty(); i++) {
                        Win w = new Win();
                        w.id = nextId++;
                        w.uid = left.remove(0).uid;
                        w.prize = p;
                        w.time = c.drawTime;
                        c.wins.add(w);
                    }
                }
                c.state = DRAWN;
            }
        }
    }

    private Win winOf(Cijin c, int uid) throws Refusal {
        for (Win w : c.wins) {
            if (w.uid == uid) {
                return w;
            }
        }
        throw new Refusal(REFUSED, c.state == OPEN ? "活动尚未开奖" : "您没有中奖");
    }

    /** CjDetail.LotteryBean / Aword / PubCj.PartyBean. */
    private Map<String, Object> cijinItem(Cijin c, int uid) {
        Store.User owner = store.user(c.uid);
        List<Object> prizes = new ArrayList<Object>();
        int amount = 0;
        double money = 0;
        for (Prize p : c.prizes) {
            prizes.add(prizeItem(c, p));
            amount += p.amount;
            money += p.amount * p.money;
        }
        List<Object> done = new ArrayList<Object>();
        for (int i = c.parters.size() - 1; i >= 0; i--) {
            done.add(parterItem(c, c.parters.get(i)));
        }
        Win mine = null;
        for (Win w : c.wins) {
            if (w.uid == uid) {
                mine = w;
            }
        }
        return GoldServer.obj("id", c.id, "uid", c.uid, "uname", AccountApi.name(owner), "uFace", face(owner),
                "faceUrl", face(owner), "title", c.title, "goldMaster", c.goldMaster, "ruleContent", c.ruleContent,
                "lotteryState", c.state, "startTime", c.startTime, "releaseTime", c.startTime, "drawTime", c.drawTime,
                "donePerson", c.parters.size(), "winPerson", c.wins.size(), "prizeAmount", amount,
                "drawPrizeAmount", c.wins.size(), "prizeMoney", (int) money,
                "myJoinState", joinOf(c.parters, uid) != null, "myWinState", mine != null,
                "myDrawPrizeState", mine != null && mine.orderId != null,
                "prizeList", prizes, "doneList", done);
    }

    /** A prize with its product's name and picture from the mall. */
    private Map<String, Object> prizeItem(Cijin c, Prize p) {
        MallApi.Product product = null;
        for (MallApi.Product q : MallApi.mall(store).products) {
            if (q.id == p.itemId) {
                product = q;
            }
        }
        return GoldServer.obj("id", p.id, "lotteryId", c.id, "prizeItemId", p.itemId, "prizeAmount", p.amount,
                "prizeItemName", product != null ? product.itemName : null,
                "prizeFaceUrl", product != null ? product.faceUrl : null,
                "prizeLevel", p.level, "prizeLevelName", p.levelName, "prizeMoney", p.money, "prizePrice", p.money,
                "prizeType", 0);
    }

    /** CjDetail.LotteryBean.DoneListBean / CjDone.DonelistBean. */
    private Map<String, Object> parterItem(Cijin c, Join j) {
        Store.User u = store.user(j.uid);
        return GoldServer.obj("id", j.id, "uid", u.uid, "uname", AccountApi.name(u), "ufaceUrl", face(u),
                "faceUrl", face(u), "doneTime", j.time, "lotteryId", c.id, "title", c.title);
    }

    /** CjDetail.WinsBean. */
    private Map<String, Object> winItem(Cijin c, Win w) {
        Map<String, Object> item = parterItem(c, joinOf(c.parters, w.uid));
        item.putAll(prizeItem(c, w.prize));
        item.put("id", w.id);
        item.put("isWin", 1);
        item.put("getPrize", w.orderId != null ? 1 : 0);
        item.put("orderId", w.orderId != null ? w.orderId : 0);
        item.put("winNote", w.note);
        return item;
    }

    // ---------------------------------------------------------------- shared

    private static Join joinOf(List<Join> joins, int uid) {
        for (Join j : joins) {
            if (j.uid == uid) {
                return j;
            }
        }
        return null;
    }

    /** The pay password, then the balance; refused before anything is paid. */
    private static void checkPay(Store.User me, String paypwd, double gold) throws Refusal {
        if (me.paypwd == null) {
            throw new Refusal(Refusal.NO_PAY_PASSWORD, "请先设置支付密码");
        }
        if (!me.paypwd.equals(paypwd)) {
            throw new Refusal(MallApi.WRONG_PAY_PASSWORD, "支付密码错误");
        }
        if (me.gold < gold) {
            throw new Refusal(MallApi.NO_BALANCE, "账户余额不足");
        }
    }

    /** The address must be one of the user's delivery addresses (/user/addresslist); returns it. */
    private SelfRecords.Address checkAddress(Store.User me, ApiCall call) throws Refusal {
        call.require("address", "请选择收货地址");
        SelfRecords.Address address = store.self.address(me.uid, call.intParam("address", -1));
        if (address == null) {
            throw new Refusal(Refusal.BAD_PARAMS, "收货地址不存在");
        }
        return address;
    }

    private static String face(Store.User user) {
        return user.picid != null ? String.valueOf(user.picid) : "";
    }

    private static List<String> ids(String commaList) {
        List<String> ids = new ArrayList<String>();
        if (commaList != null) {
            for (String id : commaList.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }
}
