package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend: the gold products (/makegold/*: wealth products, the gold price,
 * buying a wealth product, my buys and their income) and the shop (/creategold/*: shop home,
 * categories, search, item detail, comments, cart, orders and their payment, favourites,
 * designers). The catalogue comes from the "mall" key of stubs/backend/seed.json; carts,
 * favourites, orders and buys are made by requests. Money and stock move here: buying a wealth
 * product moves gold (豪) from the user's balance into the investment, paying an order takes its
 * price from the gold and 淘钻 balances and the goods from the stock; both are billed in the
 * personal centre's records ({@link SelfRecords#bill}), and a paid order takes its consignee from
 * the user's address there.
 * Shapes follow ProductMainBean, ProductBoxBean, ProductPayResultBean, ProductIncomeBean,
 * ProductMyInComeBean, ProIncomeDeatilBean, ShopPageBean, CreateTypeFiltBean, SuoLunGoldBean,
 * ItemDetailBean/ProductEntity, CommentsListBean, TaoMengCartsBean, CreateOrderBean, MyCollection,
 * CreateDesignMasterBean, AuthorWorkBean, OrderBean (custom orders) and Design.
 * Custom design orders (billType 2) are made by /creategold/customize or /creategold/customdesign,
 * confirmed with an address, then priced stage by stage by the designers ({@link #designerQuote},
 * a back-office step the app has no page for) and paid by "my orders" (SelfApi).
 * The orders are public ({@link #orders(Store)}, {@link Order}) so that the "my orders" paths can
 * list and change them.
 */
public final class MallApi {

    /** The pay password sent is not the user's. */
    public static final String WRONG_PAY_PASSWORD = "US_0008";
    /** The balance does not cover the payment (the app's AppConstants.CHANNEL_HJ: it offers a top-up). */
    public static final String NO_BALANCE = "HJ_ZF_0006";
    /** Not enough stock, or the wealth product's quota is used up. */
    public static final String SOLD_OUT = "SC_0001";
    /** No such product, order, wealth product or buy. */
    public static final String NO_SUCH_ITEM = "SC_0002";
    /** The order is not in a state that allows this. */
    public static final String BAD_ORDER_STATE = "SC_0003";

    /** Order states (SelfOrderAdapter): 0 待付款; 20 待收货 (the stand-in ships when the order is paid). */
    public static final int STATE_WAIT_PAY = 0;
    public static final int STATE_WAIT_RECEIVE = 20;
    /** Custom order states: 1 设计中; 10 待付定金; 11 定金已付 (being printed); 15 待付余额. */
    public static final int STATE_DESIGNING = 1;
    public static final int STATE_DEPOSIT_DUE = 10;
    public static final int STATE_DEPOSIT_PAID = 11;
    public static final int STATE_BALANCE_DUE = 15;

    /** The picture type of a product's own pictures (seed.json's pics; linkId: the product). */
    private static final String PRODUCT_PICS = "SC_Item";

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** A wealth (投资) product; sold grows as users buy. */
    public static final class Wealth {
        public int id;
        public String name;
        public String type;
        public double rate;
        public int expires;
        public double feerate;
        public String risk;
        public int minbuy;
        public int maxbuy;
        public int total;
        public int sold;
        public int buyers;
        public boolean top;
    }

    /** One purchase of a wealth product. */
    public static final class Buy {
        public int id;
        public int uid;
        public int wealthId;
        public String name;
        public int amount;
        public double fee;
        public double cost;
        public double rate;
        public int expires;
        public double price;
        public double preincome;
        public long c_time;
    }

    /** A product of the shop; amount is the stock, saleHot the number sold. */
    public static final class Product {
        public int id;
        public String itemCode;
        public String itemName;
        public String specName;
        public String specCode;
        public int category;
        public float salePrice;
        public float priceTz;
        public int amount;
        public int totalAmount;
        public int saleHot;
        public int newFlag;
        public int referraFlag;
        public String queryClass01;
        public String queryClass02;
        public String remark;
        public String faceUrl;
        public double grossWeight;
        public double netWeight;
        public int grade;
        public int comments;
        public int onState = 1;
        public int saleState = 1;
    }

    /** A product comment (CommentBean). */
    public static final class Comment {
        public int id;
        public int aid;
        public int uid;
        public String uname;
        public String note;
        public String type;
        public Long c_time;
        public Integer oid;
        public List<Object> pics = new ArrayList<Object>();
    }

    /** One line of a user's cart (淘梦框). */
    public static final class CartLine {
        public int itemId;
        public int saleAmount;
    }

    /**
     * An order; billType 1 for goods, 2 for a custom design, whose items are the stages
     * custom_design (the design fee), custom_earnest (the deposit) and custom_balance. The fields
     * follow CreateOrderBean.OrderEntity and SelfOrderBean.OrdersEntity.
     */
    public static final class Order {
        public int id;
        public String orderNo;
        public int oderUid;
        public String oderUname;
        public long oderTime;
        public int billType;
        public int orderState;
        public String orderStateName;
        public int payState;
        public double itemMoney;
        public double itemTzs;
        public double payMoney;
        public int itemAmount;
        public int userAddressId;
        public String consignee;
        public String consigneeAddress;
        public String consigneePhone1;
        public String remark;
        public final List<OrderItem> itemList = new ArrayList<OrderItem>();
        /** A custom order's (billType 2) requirements and reference pictures ({id, picUrl}). */
        public String note;
        public String classCodes;
        public final List<Object> pics = new ArrayList<Object>();
    }

    /** One product of an order. */
    public static final class OrderItem {
        public int id;
        public int billType;
        public int orderId;
        public String orderNo;
        public int itemId;
        public String itemCode;
        public String itemName;
        public String itemPicUrl;
        public String specName;
        public int saleAmount;
        public double salePrice;
        public double saleMoney;
        public double priceTz;
        public int category;
        public int oderUid;
        public long oderTime;
        public int orderState;
    }

    /** The mall records of one server. */
    public static final class Mall {
        public double goldPrice;
        public double adornPrice;
        public final List<Wealth> wealths = new ArrayList<Wealth>();
        public final List<Buy> buys = new ArrayList<Buy>();
        public final List<Product> products = new ArrayList<Product>();
        public final List<Comment> comments = new ArrayList<Comment>();
        public final List<Order> orders = new ArrayList<Order>();
        final Map<Integer, List<CartLine>> carts = new LinkedHashMap<Integer, List<CartLine>>();
        final Map<Integer, List<Integer>> favourites = new LinkedHashMap<Integer, List<Integer>>();
        JsonObject shopPage;
        JsonElement criterias;
        final List<JsonObject> categories = new ArrayList<JsonObject>();
        final List<JsonObject> designers = new ArrayList<JsonObject>();
        int nextBuyId = 1;
        int nextOrderId = 1;
        int nextOrderItemId = 1;
        int nextCommentId = 1;
    }

    private static final Map<Store, Mall> MALLS = Collections.synchronizedMap(new WeakHashMap<Store, Mall>());

    private MallApi() {
    }

    /** The mall records of the server that holds store. */
    public static Mall mall(Store store) {
        return MALLS.get(store);
    }

    /** All orders of the server, oldest first (the "my orders" paths read and change them). */
    public static List<Order> orders(Store store) {
        return mall(store).orders;
    }

    public static Order order(Store store, int id) {
        for (Order order : mall(store).orders) {
            if (order.id == id) {
                return order;
            }
        }
        return null;
    }

    public static Product product(Store store, int id) {
        return product(mall(store), id);
    }

    /** The gold price, 元/克. */
    public static double goldPrice(Store store) {
        return mall(store).goldPrice;
    }

    /** The RMB value of 1 豪 (1 豪 = 1 mg): the rate the app keeps as "mrate". */
    public static double rate(Store store) {
        return mall(store).goldPrice / 1000;
    }

    /** Refused unless paypwd is the user's pay password; a user without one is told to set it. */
    public static void checkPayPassword(Store.User user, ApiCall call) throws Refusal {
        if (user.paypwd == null) {
            throw new Refusal(Refusal.NO_PAY_PASSWORD, "请先设置支付密码");
        }
        if (!user.paypwd.equals(call.param("paypwd"))) {
            throw new Refusal(WRONG_PAY_PASSWORD, "支付密码错误");
        }
    }

    static void register(GoldServer server) {
        final Store store = server.store();
        final Mall mall = load(store);
        MALLS.put(store, mall);

        // ---------------------------------------------------------------- gold products

        // -> {status, price, rate}: the gold price (元/克) and the RMB value of 1 豪.
        server.on("/makegold/getgoldprice", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) {
                return GoldServer.success("price", mall.goldPrice, "rate", mall.goldPrice / 1000);
            }
        });

        // -> {status, price}: the price of gold ornaments (足金饰品, 元/克).
        server.on("/makegold/adornprice", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) {
                return GoldServer.success("price", mall.adornPrice);
            }
        });

        // page, pagesize -> ProductMainBean {status, gold, rmb, invest, income, price, top, wealths};
        // the balances are the signed-in user's (0 for a guest).
        server.on("/makegold/wealthlist", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) {
                Store.User me = call.optionalUser();
                Wealth top = mall.wealths.isEmpty() ? null : mall.wealths.get(0);
                for (Wealth w : mall.wealths) {
                    if (w.top && !top.top) {
                        top = w;
                    }
                }
                double income = 0;
                if (me != null) {
                    for (Buy b : buysOf(mall, me.uid)) {
                        income += income(b);
                    }
                }
                return GoldServer.success("gold", me != null ? me.gold : 0, "rmb", me != null ? me.rmb : 0,
                        "invest", me != null ? me.invest : 0, "income", round(income), "price", mall.goldPrice,
                        "top", top, "wealths", AccountApi.page(mall.wealths, call));
            }
        });

        // wealthId -> ProductBoxBean {status, price, wealth}.
        server.on("/makegold/wealth", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                return GoldServer.success("price", mall.goldPrice, "wealth", wealth(mall, call));
            }
        });

        // amount (豪), paypwd, wealthId -> ProductPayResultBean {status, buy}; the amount and its fee
        // leave the gold balance, the amount goes into the investment.
        server.on("/makegold/buy", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Wealth wealth = wealth(mall, call);
                int amount = call.intParam("amount", 0);
                if (amount < wealth.minbuy) {
                    throw new Refusal(Refusal.BAD_PARAMS, "最小买入" + wealth.minbuy + "豪");
                }
                if (amount > wealth.maxbuy) {
                    throw new Refusal(Refusal.BAD_PARAMS, "最多买入" + wealth.maxbuy + "豪");
                }
                if (amount > wealth.total - wealth.sold) {
                    throw new Refusal(SOLD_OUT, "产品剩余额度不足");
                }
                checkPayPassword(me, call);
                double fee = round(amount * wealth.feerate / 100);
                if (me.gold < amount + fee) {
                    throw new Refusal(NO_BALANCE, "金钻余额不足");
                }
                me.gold = round(me.gold - amount - fee);
                me.invest = round(me.invest + amount);
                wealth.sold += amount;
                wealth.buyers++;
                Buy buy = new Buy();
                buy.id = mall.nextBuyId++;
                buy.uid = me.uid;
                buy.wealthId = wealth.id;
                buy.name = wealth.name;
                buy.amount = amount;
                buy.fee = fee;
                buy.cost = amount + fee;
                buy.rate = wealth.rate;
                buy.expires = wealth.expires;
                buy.price = mall.goldPrice;
                buy.preincome = round(amount * wealth.rate / 100);
                buy.c_time = System.currentTimeMillis();
                mall.buys.add(buy);
                store.self.bill(me, "SJ_Buy_Wealth", "理财", "买入" + wealth.name + amount + "豪", -(amount + fee), 0, 0);
                return GoldServer.success("buy", buyJson(buy));
            }
        });

        // page, pagesize -> ProductIncomeBean {status, gold, rmb, invest, income, recent, buys}, newest first.
        server.on("/makegold/mybuylist", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                List<Buy> mine = buysOf(mall, me.uid);
                double income = 0;
                for (Buy b : mine) {
                    income += income(b);
                }
                List<Object> list = new ArrayList<Object>();
                for (Buy b : AccountApi.page(mine, call)) {
                    list.add(buyJson(b));
                }
                return GoldServer.success("gold", me.gold, "rmb", me.rmb, "invest", me.invest, "income", round(income),
                        "recent", mine.isEmpty() ? 0 : mine.get(0).amount, "buys", list);
            }
        });

        // page, pagesize -> ProductMyInComeBean {status, total_income, recent, incomes}: each buy with
        // the income it has earned so far (rate per year, by whole days); recent is one day's income.
        server.on("/makegold/dayincomes", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                List<Buy> mine = buysOf(mall, me.uid);
                double total = 0;
                double recent = 0;
                for (Buy b : mine) {
                    total += income(b);
                    if (daysRun(b) > 0 && daysLeft(b) > 0) {
                        recent += b.amount * b.rate / 100 / 365;
                    }
                }
                List<Object> list = new ArrayList<Object>();
                for (Buy b : AccountApi.page(mine, call)) {
                    list.add(buyJson(b));
                }
                return GoldServer.success("total_income", round(total), "recent", round(recent), "incomes", list);
            }
        });

        // buyid -> ProIncomeDeatilBean {status, buy}; only the user's own buys.
        server.on("/makegold/buydetail", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                int id = call.intParam("buyid", -1);
                for (Buy b : mall.buys) {
                    if (b.id == id && b.uid == me.uid) {
                        return GoldServer.success("buy", buyJson(b));
                    }
                }
                throw new Refusal(NO_SUCH_ITEM, "购买记录不存在");
            }
        });

        // ---------------------------------------------------------------- shop catalogue

        // -> ShopPageBean {status, pics, criterias, categories, international (recommended),
        // hotproducts (best sellers), and the picture ids of the entry icons}.
        server.on("/creategold/shoppage", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) {
                List<Object> pics = new ArrayList<Object>();
                for (Store.Pic pic : store.pics(mall.shopPage.get("bannerPicType").getAsString(), 0)) {
                    pics.add(GoldServer.obj("id", pic.id, "linkurl", pic.linkurl, "title", pic.title,
                            "picType", pic.picType, "linkId", pic.linkId, "viewOrder", pic.viewOrder,
                            "picUrl", call.picUrl(pic.id)));
                }
                List<Object> categories = new ArrayList<Object>();
                for (JsonObject c : mall.categories) {
                    if ("EShop".equals(c.get("type").getAsString())) {
                        categories.add(GoldServer.obj("className", c.get("className"), "classCode", c.get("classCode")));
                    }
                }
                List<Product> hot = new ArrayList<Product>(onSale(mall));
                Collections.sort(hot, new Comparator<Product>() {
                    @Override
                    public int compare(Product a, Product b) {
                        return b.saleHot - a.saleHot;
                    }
                });
                List<Object> international = new ArrayList<Object>();
                for (Product p : onSale(mall)) {
                    if (p.referraFlag == 1) {
                        international.add(brief(p));
                    }
                }
                List<Object> hotproducts = new ArrayList<Object>();
                for (Product p : hot.subList(0, Math.min(4, hot.size()))) {
                    hotproducts.add(brief(p));
                }
                Map<String, Object> reply = GoldServer.success("pics", pics, "criterias", mall.criterias,
                        "categories", categories, "international", international, "hotproducts", hotproducts);
                for (String key : new String[]{"suolun", "customeize", "bojin", "master", "process"}) {
                    reply.put(key, mall.shopPage.get(key).getAsInt());
                }
                return reply;
            }
        });

        // type (EShop | Self), level -> CreateTypeFiltBean {status, categories[{..., childs}]}.
        server.on("/creategold/getcategory", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) {
                String type = call.param("type") == null || call.param("type").isEmpty() ? "EShop" : call.param("type");
                List<Object> list = new ArrayList<Object>();
                for (JsonObject c : mall.categories) {
                    if (type.equals(c.get("type").getAsString())) {
                        list.add(c);
                    }
                }
                return GoldServer.success("categories", list);
            }
        });

        // category, itemName, queryClass ("0101,0203"), field+value, referraFlag, orderCol (Sales |
        // Price), orderDir, page (-1: all) -> SuoLunGoldBean {status, products}.
        server.on("/creategold/searchproduct", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) {
                List<Product> found = new ArrayList<Product>();
                for (Product p : onSale(mall)) {
                    if (matches(p, call)) {
                        found.add(p);
                    }
                }
                final String col = call.param("orderCol");
                final int dir = "desc".equalsIgnoreCase(call.param("orderDir")) || "Sales".equals(col) ? -1 : 1;
                if ("Sales".equals(col) || "Price".equals(col)) {
                    Collections.sort(found, new Comparator<Product>() {
                        @Override
                        public int compare(Product a, Product b) {
                            double x = "Sales".equals(col) ? a.saleHot : a.salePrice;
                            double y = "Sales".equals(col) ? b.saleHot : b.salePrice;
                            return dir * Double.compare(x, y);
                        }
                    });
                }
                return GoldServer.success("products", AccountApi.page(found, call));
            }
        });

        // pid -> ItemDetailBean {status, product}: with its pictures, specs (the products of the same
        // itemCode), the first comments and, for a signed-in user, saved (1: in the favourites).
        server.on("/creategold/itemdetail", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Product p = product(mall, call.intParam("pid", -1));
                if (p == null) {
                    throw new Refusal(NO_SUCH_ITEM, "商品不存在");
                }
                Store.User me = call.optionalUser();
                JsonObject json = new Gson().toJsonTree(p).getAsJsonObject();
                json.addProperty("saved", me != null && favouritesOf(mall, me.uid).contains(p.id) ? 1 : 0);
                List<Object> specs = new ArrayList<Object>();
                for (Product q : mall.products) {
                    if (q.itemCode.equals(p.itemCode)) {
                        specs.add(GoldServer.obj("id", q.id, "specName", q.specName, "select", q.id == p.id ? 1 : 0));
                    }
                }
                List<Comment> comments = commentsOf(mall, p.id);
                json.addProperty("comments", comments.size());
                json.add("groupList", new Gson().toJsonTree(specs));
                json.add("commentList", new Gson().toJsonTree(comments.subList(0, Math.min(3, comments.size()))));
                List<Object> pics = new ArrayList<Object>();
                for (Store.Pic pic : store.pics(PRODUCT_PICS, p.id)) {
                    pics.add(GoldServer.obj("id", pic.id, "linkId", pic.linkId, "picType", pic.picType,
                            "viewOrder", pic.viewOrder, "picUrl", call.picUrl(pic.id)));
                }
                json.add("picList", new Gson().toJsonTree(pics));
                return GoldServer.success("product", json);
            }
        });

        // aid (a product id), page (from 1), pageSize -> CommentsListBean {status, comments}, newest first.
        server.on("/creategold/getcomments", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) {
                List<Comment> all = commentsOf(mall, call.intParam("aid", -1));
                int page = call.intParam("page", 1);
                int size = call.intParam("pageSize", 10);
                int from = Math.min(all.size(), Math.max(0, page - 1) * size);
                return GoldServer.success("comments", all.subList(from, Math.min(all.size(), from + size)));
            }
        });

        // page, pagesize, designer (0: the works of all designers; an id: that designer and works)
        // -> CreateDesignMasterBean / AuthorWorkBean {status, [dname, dschool, dyear, dlevel, dface,
        // works,] items}.
        server.on("/creategold/designeritem", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                int designer = call.intParam("designer", 0);
                List<Object> items = new ArrayList<Object>();
                JsonObject chosen = null;
                for (JsonObject d : mall.designers) {
                    int id = d.get("id").getAsInt();
                    if (designer != 0 && designer != id) {
                        continue;
                    }
                    chosen = d;
                    for (JsonElement w : d.getAsJsonArray("works")) {
                        JsonObject work = w.getAsJsonObject().deepCopy();
                        work.addProperty("did", id);
                        work.add("dname", d.get("dname"));
                        work.add("dFace", d.get("dface"));
                        work.addProperty("auditState", 1);
                        items.add(work);
                    }
                }
                if (designer != 0 && chosen == null) {
                    throw new Refusal(NO_SUCH_ITEM, "设计师不存在");
                }
                int page = call.intParam("page", 1);
                int size = call.intParam(call.has("pageSize") ? "pageSize" : "pagesize", 10);
                int from = Math.min(items.size(), Math.max(0, page - 1) * size);
                Map<String, Object> reply = GoldServer.success("items", items.subList(from, Math.min(items.size(), from + size)));
                if (designer != 0) {
                    for (String key : new String[]{"dname", "dschool", "dyear", "dlevel", "dface"}) {
                        reply.put(key, chosen.get(key));
                    }
                    reply.put("works", chosen.getAsJsonArray("works").size());
                }
                return reply;
            }
        });

        // ---------------------------------------------------------------- cart, orders, favourites

        // pid, count -> {status}; adds to the product's line of the cart (at most the stock).
        server.on("/creategold/addcarts", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Product p = product(mall, call.intParam("pid", -1));
                int count = call.intParam("count", 0);
                if (p == null) {
                    throw new Refusal(NO_SUCH_ITEM, "商品不存在");
                }
                if (count <= 0) {
                    throw new Refusal(Refusal.BAD_PARAMS, "至少选择一件");
                }
                List<CartLine> cart = cartOf(mall, me.uid);
                CartLine line = null;
                for (CartLine l : cart) {
                    if (l.itemId == p.id) {
                        line = l;
                    }
                }
                int total = count + (line != null ? line.saleAmount : 0);
                if (total > p.amount) {
                    throw new Refusal(SOLD_OUT, "库存不足");
                }
                if (line == null) {
                    line = new CartLine();
                    line.itemId = p.id;
                    cart.add(line);
                }
                line.saleAmount = total;
                return GoldServer.success();
            }
        });

        // -> TaoMengCartsBean {status, items}.
        server.on("/creategold/mycarts", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                List<Object> list = new ArrayList<Object>();
                for (CartLine l : cartOf(mall, me.uid)) {
                    Product p = product(mall, l.itemId);
                    list.add(GoldServer.obj("itemId", p.id, "productId", p.id, "itemName", p.itemName,
                            "itemCode", p.itemCode, "specName", p.specName, "faceUrl", p.faceUrl,
                            "category", p.category, "salePrice", p.salePrice, "saleAmount", l.saleAmount,
                            "saleMoney", p.salePrice * l.saleAmount, "check", 0));
                }
                return GoldServer.success("items", list);
            }
        });

        // pids ("3,7,9", product ids) -> {status}; removes those lines.
        server.on("/creategold/delcarts", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                List<Integer> ids = ids(call.require("pids", "请至少选择一个"));
                List<CartLine> cart = cartOf(mall, me.uid);
                for (int i = cart.size() - 1; i >= 0; i--) {
                    if (ids.contains(cart.get(i).itemId)) {
                        cart.remove(i);
                    }
                }
                return GoldServer.success();
            }
        });

        // itemList[i].itemId, itemList[i].saleAmount -> CreateOrderBean {status, order}: an unpaid
        // order; itemTzs is the part that the user's 淘钻 covers, payMoney the rest (金钻).
        server.on("/creategold/submitorder", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Order order = new Order();
                order.billType = 1;
                double tz = 0;
                for (int i = 0; call.has("itemList[" + i + "].itemId"); i++) {
                    Product p = product(mall, call.intParam("itemList[" + i + "].itemId", -1));
                    int count = call.intParam("itemList[" + i + "].saleAmount", 0);
                    if (p == null) {
                        throw new Refusal(NO_SUCH_ITEM, "商品不存在");
                    }
                    if (count <= 0) {
                        throw new Refusal(Refusal.BAD_PARAMS, "至少选择一件");
                    }
                    if (count > p.amount) {
                        throw new Refusal(SOLD_OUT, p.itemName + "库存不足");
                    }
                    goodsItem(order, p, count);
                    tz += p.priceTz * count;
                }
                if (order.itemList.isEmpty()) {
                    throw new Refusal(Refusal.BAD_PARAMS, "请至少选择一个");
                }
                order.itemTzs = Math.min(tz, me.goldTz);
                order.payMoney = order.itemMoney - order.itemTzs;
                addGoodsOrder(mall, me, order, STATE_WAIT_PAY);
                return GoldServer.success("order", order);
            }
        });

        // orderId, userAddressId, orderRemark, paypwd -> {status, rmb, gold}: pays an unpaid order of
        // the user from the 淘钻 and gold balances, takes the goods from the stock and the cart.
        server.on("/creategold/payorder", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Order order = order(store, call.intParam("orderId", -1));
                if (order == null || order.oderUid != me.uid) {
                    throw new Refusal(NO_SUCH_ITEM, "订单不存在");
                }
                if (order.orderState != STATE_WAIT_PAY) {
                    throw new Refusal(BAD_ORDER_STATE, "订单已支付");
                }
                if (order.billType == 2) {
                    return confirmCustom(store, me, order, call, true);
                }
                SelfRecords.Address address = store.self.address(me.uid, call.intParam("userAddressId", 0));
                if (address == null) {
                    throw new Refusal(Refusal.BAD_PARAMS, "没有选择输入地址");
                }
                double tz = Math.min(order.itemTzs, me.goldTz);
                double pay = order.itemMoney - tz;
                if (pay > 0) {
                    checkPayPassword(me, call);
                }
                if (me.gold < pay) {
                    throw new Refusal(NO_BALANCE, "金钻余额不足");
                }
                for (OrderItem item : order.itemList) {
                    if (item.saleAmount > product(mall, item.itemId).amount) {
                        throw new Refusal(SOLD_OUT, item.itemName + "库存不足");
                    }
                }
                me.gold = round(me.gold - pay);
                me.goldTz = round(me.goldTz - tz);
                order.itemTzs = tz;
                order.payMoney = pay;
                order.payState = 1;
                shipTo(order, address);
                order.remark = call.param("orderRemark");
                List<CartLine> cart = cartOf(mall, me.uid);
                for (OrderItem item : order.itemList) {
                    Product p = product(mall, item.itemId);
                    p.amount -= item.saleAmount;
                    p.saleHot += item.saleAmount;
                    for (int i = cart.size() - 1; i >= 0; i--) {
                        if (cart.get(i).itemId == item.itemId) {
                            cart.remove(i);
                        }
                    }
                }
                setState(order, STATE_WAIT_RECEIVE);
                store.self.bill(me, "SC_Pay_Order", "订单支付", "订单" + order.orderNo + "支付", -pay, -tz, 0);
                store.self.log(order.id, "订单已支付，已发货");
                return GoldServer.success("rmb", String.valueOf(me.rmb), "gold", String.valueOf(me.gold));
            }
        });

        // ---------------------------------------------------------------- custom design orders

        // classCodes ("1101,1202"), note (刻字, 克重, 设计要求, 购买数量, 预算费用), picIdList (picture
        // ids or picture URLs, "3,4") -> OrderBean {status, order}: an unconfirmed custom order
        // (billType 2) whose design is free; the designers quote the deposit later.
        server.on("/creategold/customize", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                String note = call.require("note", "请填写定制需求");
                String picIds = call.require("picIdList", "请上传参考图");
                List<Object> pics = new ArrayList<Object>();
                for (String pid : picIds.split(",")) {
                    pid = pid.trim();
                    if (pid.matches("\\d+")) {
                        if (store.pic(Integer.parseInt(pid)) == null) {
                            throw new Refusal(Refusal.NO_SUCH_PIC, "参考图不存在");
                        }
                        pics.add(GoldServer.obj("id", Integer.parseInt(pid), "picUrl", call.picUrl(Integer.parseInt(pid))));
                    } else if (!pid.isEmpty()) {
                        pics.add(GoldServer.obj("picUrl", pid));
                    }
                }
                Matcher count = Pattern.compile("购买数量:(\\d+)").matcher(note);
                Order order = customOrder(mall, me, "个性定制", 0, picIds.split(",")[0].trim(),
                        count.find() ? Integer.parseInt(count.group(1)) : 1);
                order.note = note;
                order.classCodes = call.param("classCodes");
                order.pics.addAll(pics);
                return GoldServer.success("order", order);
            }
        });

        // design (a designer's work id) -> Design {status, design}.
        server.on("/creategold/design", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                return GoldServer.success("design", designJson(design(mall, call), call));
            }
        });

        // design -> OrderBean {status, order}: an unconfirmed custom order after a designer's work;
        // its design fee is the work's designPrice.
        server.on("/creategold/customdesign", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Map<String, Object> design = designJson(design(mall, call), call);
                int face = (Integer) design.get("itemFace");
                Order order = customOrder(mall, me, (String) design.get("itemName"), (Double) design.get("designPrice"),
                        face > 0 ? String.valueOf(face) : null, 1);
                order.note = "设计作品:" + design.get("itemName");
                return GoldServer.success("order", order);
            }
        });

        // orderId, userAddressId, orderRemark -> {status, rmb, gold}: confirms an unconfirmed custom
        // order as ShopConfirm sends it, without a pay password; it pays nothing.
        server.on("/creategold/paycustomizeorder", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Order order = order(store, call.intParam("orderId", -1));
                if (order == null || order.oderUid != me.uid || order.billType != 2) {
                    throw new Refusal(NO_SUCH_ITEM, "订单不存在");
                }
                return confirmCustom(store, me, order, call, false);
            }
        });

        // pid -> {status}.
        server.on("/creategold/addcollections", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                Product p = product(mall, call.intParam("pid", -1));
                if (p == null) {
                    throw new Refusal(NO_SUCH_ITEM, "商品不存在");
                }
                List<Integer> mine = favouritesOf(mall, me.uid);
                if (!mine.contains(p.id)) {
                    mine.add(0, p.id);
                }
                return GoldServer.success();
            }
        });

        // pid ("3" or "3,7,9") -> {status}.
        server.on("/creategold/delcollections", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                favouritesOf(mall, me.uid).removeAll(ids(call.require("pid", "请至少选择一个")));
                return GoldServer.success();
            }
        });

        // page, pagesize -> MyCollection {status, collections}: the products, newest favourite first.
        server.on("/creategold/mycollections", new GoldServer.Handler() {
            @Override
            public Object handle(ApiCall call) throws Refusal {
                Store.User me = call.user();
                List<Product> list = new ArrayList<Product>();
                for (Integer id : favouritesOf(mall, me.uid)) {
                    list.add(product(mall, id));
                }
                return GoldServer.success("collections", AccountApi.page(list, call));
            }
        });
    }

    // ---------------------------------------------------------------- helpers

    /**
     * The designers' (back office) price for the next stage of a custom order, in 豪: the deposit
     * of a confirmed order (state 1 设计中 -> 10 待付定金) or, once the deposit is paid and the
     * piece printed, the balance (11 -> 15 待付余额). The app has no page for it.
     */
    public static void designerQuote(Store store, int orderId, double money) {
        synchronized (store) {
            Order order = order(store, orderId);
            boolean deposit = order.orderState == STATE_DESIGNING;
            if (order.billType != 2 || !(deposit || order.orderState == STATE_DEPOSIT_PAID)) {
                throw new IllegalStateException("order " + orderId + " waits for no quote");
            }
            Mall mall = mall(store);
            OrderItem design = order.itemList.get(0);
            OrderItem item = new OrderItem();
            item.id = mall.nextOrderItemId++;
            item.billType = 2;
            item.orderId = order.id;
            item.orderNo = order.orderNo;
            item.itemCode = deposit ? "custom_earnest" : "custom_balance";
            item.itemName = design.itemName + (deposit ? "定金" : "余额");
            item.itemPicUrl = design.itemPicUrl;
            item.saleAmount = 1;
            item.salePrice = money;
            item.saleMoney = money;
            item.oderUid = order.oderUid;
            item.oderTime = order.oderTime;
            order.itemList.add(item);
            order.itemMoney = round(order.itemMoney + money);
            customState(order, deposit ? STATE_DEPOSIT_DUE : STATE_BALANCE_DUE);
            store.self.log(order.id, deposit ? "设计已完成，请支付定金" : "3D打印成品已完成，请支付余额");
        }
    }

    /**
     * The order of a lottery prize the user has won and claims (/bojin/getbojinprize,
     * /cijin/getcijinprize): one of the product, paid by the lottery and sent to the chosen
     * address; "my orders" list it as 待收货. Returns its id.
     */
    public static int prizeOrder(Store store, Store.User me, int productId, SelfRecords.Address address) throws Refusal {
        Mall mall = mall(store);
        Product p = product(mall, productId);
        if (p == null) {
            throw new Refusal(NO_SUCH_ITEM, "商品不存在");
        }
        Order order = new Order();
        order.billType = 1;
        goodsItem(order, p, 1);
        order.payState = 1;
        shipTo(order, address);
        addGoodsOrder(mall, me, order, STATE_WAIT_RECEIVE);
        store.self.log(order.id, "奖品已领取，已发货");
        return order.id;
    }

    /** Adds count of the product to a goods order (billType 1) as one item. */
    private static void goodsItem(Order order, Product p, int count) {
        OrderItem item = new OrderItem();
        item.billType = 1;
        item.itemId = p.id;
        item.itemCode = p.itemCode;
        item.itemName = p.itemName;
        item.itemPicUrl = p.faceUrl;
        item.specName = p.specName;
        item.category = p.category;
        item.saleAmount = count;
        item.salePrice = p.salePrice;
        item.saleMoney = p.salePrice * count;
        item.priceTz = p.priceTz;
        order.itemList.add(item);
        order.itemAmount += count;
        order.itemMoney += item.saleMoney;
    }

    /** Numbers a new goods order of the user and its items, sets its state and keeps it. */
    private static void addGoodsOrder(Mall mall, Store.User me, Order order, int state) {
        order.id = mall.nextOrderId++;
        order.orderNo = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", order.id);
        order.oderUid = me.uid;
        order.oderUname = AccountApi.name(me);
        order.oderTime = System.currentTimeMillis();
        setState(order, state);
        for (OrderItem item : order.itemList) {
            item.id = mall.nextOrderItemId++;
            item.orderId = order.id;
            item.orderNo = order.orderNo;
            item.oderUid = me.uid;
            item.oderTime = order.oderTime;
        }
        mall.orders.add(order);
    }

    /** The order goes to the user's delivery address. */
    private static void shipTo(Order order, SelfRecords.Address address) {
        order.userAddressId = address.id;
        order.consignee = address.receiverName;
        order.consigneePhone1 = address.contactNo1;
        order.consigneeAddress = address.locFname + address.uaddress;
    }

    /** A new unconfirmed custom order of the user with its design fee as the only item. */
    private static Order customOrder(Mall mall, Store.User me, String name, double fee, String picUrl, int count) {
        Order order = new Order();
        order.id = mall.nextOrderId++;
        order.orderNo = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", order.id);
        order.billType = 2;
        order.oderUid = me.uid;
        order.oderUname = AccountApi.name(me);
        order.oderTime = System.currentTimeMillis();
        order.itemAmount = count;
        order.itemMoney = fee;
        order.payMoney = fee;
        OrderItem item = new OrderItem();
        item.id = mall.nextOrderItemId++;
        item.billType = 2;
        item.orderId = order.id;
        item.orderNo = order.orderNo;
        item.itemCode = "custom_design";
        item.itemName = name;
        item.itemPicUrl = picUrl;
        item.saleAmount = count;
        item.salePrice = fee;
        item.saleMoney = fee;
        item.oderUid = me.uid;
        item.oderTime = order.oderTime;
        order.itemList.add(item);
        customState(order, STATE_WAIT_PAY);
        mall.orders.add(order);
        return order;
    }

    /**
     * Confirms an unconfirmed custom order with the delivery address: when pay (/creategold/payorder),
     * a design fee (payMoney) is paid from the gold balance with the pay password; the order goes to
     * the designers.
     */
    private static Object confirmCustom(Store store, Store.User me, Order order, ApiCall call, boolean pay) throws Refusal {
        if (order.orderState != STATE_WAIT_PAY) {
            throw new Refusal(BAD_ORDER_STATE, "订单已确认");
        }
        SelfRecords.Address address = store.self.address(me.uid, call.intParam("userAddressId", 0));
        if (address == null) {
            throw new Refusal(Refusal.BAD_PARAMS, "没有选择输入地址");
        }
        if (pay && order.payMoney > 0) {
            checkPayPassword(me, call);
            if (me.gold < order.payMoney) {
                throw new Refusal(NO_BALANCE, "金钻余额不足");
            }
            me.gold = round(me.gold - order.payMoney);
            order.payState = 1;
            store.self.bill(me, "SC_Pay_Order", "订单支付", "订单" + order.orderNo + "支付设计费", -order.payMoney, 0, 0);
        }
        shipTo(order, address);
        order.remark = call.param("orderRemark");
        customState(order, STATE_DESIGNING);
        store.self.log(order.id, "定制订单已确认，设计师将在5个工作日内与您联系");
        return GoldServer.success("rmb", String.valueOf(me.rmb), "gold", String.valueOf(me.gold));
    }

    private static Map<String, Object> design(Mall mall, ApiCall call) throws Refusal {
        int id = call.intParam("design", -1);
        for (JsonObject d : mall.designers) {
            for (JsonElement w : d.getAsJsonArray("works")) {
                if (w.getAsJsonObject().get("id").getAsInt() == id) {
                    Map<String, Object> design = new Gson().fromJson(w, new TypeToken<Map<String, Object>>() {
                    }.getType());
                    design.put("did", d.get("id").getAsInt());
                    design.put("dname", d.get("dname").getAsString());
                    return design;
                }
            }
        }
        throw new Refusal(NO_SUCH_ITEM, "设计作品不存在");
    }

    /** The work as Design.DesignBean: ids as whole numbers, its face picture in picList. */
    private static Map<String, Object> designJson(Map<String, Object> design, ApiCall call) {
        int face = ((Number) design.get("itemFace")).intValue();
        design.put("id", ((Number) design.get("id")).intValue());
        design.put("itemFace", face);
        design.put("sales", ((Number) design.get("sales")).intValue());
        design.put("picList", face > 0 ? Collections.singletonList(GoldServer.obj("id", face, "picUrl", call.picUrl(face)))
                : Collections.emptyList());
        return design;
    }

    /** Sets a custom order's state with its name in the order list. */
    private static void customState(Order order, int state) {
        setState(order, state);
        order.orderStateName = state == STATE_WAIT_PAY ? "待确认" : state == STATE_DESIGNING ? "设计中"
                : state == STATE_DEPOSIT_DUE ? "待付定金" : "待付余额";
    }

    /** Reads the "mall" key of the seed file. */
    private static Mall load(Store store) {
        JsonObject seed = store.seed.getAsJsonObject("mall");
        Gson gson = new Gson();
        Mall mall = new Mall();
        mall.goldPrice = seed.get("goldPrice").getAsDouble();
        mall.adornPrice = seed.get("adornPrice").getAsDouble();
        mall.wealths.addAll(gson.<List<Wealth>>fromJson(seed.get("wealths"), new TypeToken<List<Wealth>>() {
        }.getType()));
        mall.products.addAll(gson.<List<Product>>fromJson(seed.get("products"), new TypeToken<List<Product>>() {
        }.getType()));
        for (Product p : mall.products) {
            p.totalAmount = p.amount + p.saleHot;
        }
        mall.shopPage = seed.getAsJsonObject("shopPage");
        mall.criterias = seed.get("criterias");
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            mall.categories.add(c.getAsJsonObject());
        }
        for (JsonElement d : seed.getAsJsonArray("designers")) {
            mall.designers.add(d.getAsJsonObject());
        }
        return mall;
    }

    private static Wealth wealth(Mall mall, ApiCall call) throws Refusal {
        int id = call.intParam("wealthId", -1);
        for (Wealth w : mall.wealths) {
            if (w.id == id) {
                return w;
            }
        }
        throw new Refusal(NO_SUCH_ITEM, "产品不存在");
    }

    private static Product product(Mall mall, int id) {
        for (Product p : mall.products) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    private static List<Product> onSale(Mall mall) {
        List<Product> list = new ArrayList<Product>();
        for (Product p : mall.products) {
            if (p.onState == 1) {
                list.add(p);
            }
        }
        return list;
    }

    private static Map<String, Object> brief(Product p) {
        return GoldServer.obj("id", p.id, "faceUrl", p.faceUrl, "remark", p.remark, "salePrice", p.salePrice,
                "priceTz", p.priceTz);
    }

    /** The search conditions of searchproduct that the product meets. */
    private static boolean matches(Product p, ApiCall call) {
        if (call.has("category") && call.intParam("category", 0) != p.category) {
            return false;
        }
        String name = call.param("itemName");
        if (name != null && !name.isEmpty() && !p.itemName.contains(name)) {
            return false;
        }
        if ("1".equals(call.param("referraFlag")) && p.referraFlag != 1) {
            return false;
        }
        String classes = call.param("queryClass");
        if (classes != null && !classes.isEmpty()) {
            // Each code (a class or one of its subclasses) must be one of the product's classes.
            for (String code : classes.split(",")) {
                code = code.trim();
                if (!code.isEmpty() && !(startsWith(p.queryClass01, code) || startsWith(p.queryClass02, code))) {
                    return false;
                }
            }
        }
        String field = call.param("field");
        if (field != null && !field.isEmpty()) {
            JsonElement value = new Gson().toJsonTree(p).getAsJsonObject().get(field);
            String wanted = call.param("value");
            if (value == null || !(value.getAsString().equals(wanted)
                    || (value.getAsJsonPrimitive().isNumber() && wanted != null && wanted.matches("-?\\d+(\\.\\d+)?")
                    && value.getAsDouble() == Double.parseDouble(wanted)))) {
                return false;
            }
        }
        return true;
    }

    private static boolean startsWith(String value, String prefix) {
        return value != null && value.startsWith(prefix);
    }

    private static List<Integer> ids(String list) throws Refusal {
        List<Integer> ids = new ArrayList<Integer>();
        for (String s : list.split(",")) {
            try {
                ids.add(Integer.parseInt(s.trim()));
            } catch (NumberFormatException e) {
                throw new Refusal(Refusal.BAD_PARAMS, "参数错误");
            }
        }
        return ids;
    }

    private static List<Comment> commentsOf(Mall mall, int pid) {
        List<Comment> list = new ArrayList<Comment>();
        for (Comment c : mall.comments) {
            if (c.aid == pid) {
                list.add(0, c);
            }
        }
        return list;
    }

    private static List<CartLine> cartOf(Mall mall, int uid) {
        if (!mall.carts.containsKey(uid)) {
            mall.carts.put(uid, new ArrayList<CartLine>());
        }
        return mall.carts.get(uid);
    }

    private static List<Integer> favouritesOf(Mall mall, int uid) {
        if (!mall.favourites.containsKey(uid)) {
            mall.favourites.put(uid, new ArrayList<Integer>());
        }
        return mall.favourites.get(uid);
    }

    /** The user's buys, newest first. */
    private static List<Buy> buysOf(Mall mall, int uid) {
        List<Buy> list = new ArrayList<Buy>();
        for (Buy b : mall.buys) {
            if (b.uid == uid) {
                list.add(0, b);
            }
        }
        return list;
    }

    /** Whole days the buy has run, at most its term. */
    private static int daysRun(Buy b) {
        return (int) Math.min(b.expires, (System.currentTimeMillis() - b.c_time) / DAY_MS);
    }

    private static int daysLeft(Buy b) {
        return b.expires - daysRun(b);
    }

    /** The income the buy has earned so far: the yearly rate over the days run. */
    private static double income(Buy b) {
        return round(b.amount * b.rate / 100 / 365 * daysRun(b));
    }

    private static Map<String, Object> buyJson(Buy b) {
        return GoldServer.obj("id", b.id, "uid", b.uid, "wealthId", b.wealthId, "name", b.name, "amount", b.amount,
                "fee", b.fee, "cost", b.cost, "rate", b.rate, "expires", b.expires, "price", b.price,
                "preincome", b.preincome, "actualincome", income(b), "c_time", b.c_time, "u_time", b.c_time,
                "enddate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(b.c_time + b.expires * DAY_MS)),
                "leftdays", daysLeft(b), "expired", daysLeft(b) > 0 ? "False" : "True");
    }

    /** Sets the order's (and its items') state and the state's name. */
    public static void setState(Order order, int state) {
        order.orderState = state;
        order.orderStateName = state == STATE_WAIT_PAY ? "待付款" : state == STATE_WAIT_RECEIVE ? "待收货" : order.orderStateName;
        for (OrderItem item : order.itemList) {
            item.orderState = state;
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
