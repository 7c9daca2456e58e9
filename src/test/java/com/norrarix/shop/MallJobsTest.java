/*
 * Drives the shop tab of the home screen: the goods grid, search, product detail and comments,
 * cart, buying now with a delivery address, favourites and the designers' pages. Tests prepare
 * state either by posting directly to the server the test base runs or by editing its store's
 * records. They then click through fragments and check views, toasts and server replies. The
 * private helpers are shared by several tests. shop opens the tab. openRing goes from the tab to
 * the 3-gram ring's detail page. grid and visibleGrid find the product grid on the visible tab of
 * the list page, and return null until it is ready, so waitFor conditions can call them safely.
 * cart reduces the server's cart reply to a short text form.
 */
package com.norrarix.shop;

import static com.norrarix.shop.GoldJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.norrarix.AppTestBase;
import com.norrarix.R;
import com.norrarix.bean.ProductEntity;
import com.norrarix.pangold.ui.PicDetailAct;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.activity.ShopCarActivity;
import com.norrarix.ui.fragment.CreateCommentShow;
import com.norrarix.ui.fragment.CreateCommoditydedails;
import com.norrarix.ui.fragment.CreateDesignMaster;
import com.norrarix.ui.fragment.CreateFamousWorks;
import com.norrarix.ui.fragment.CreateShowCounter;
import com.norrarix.ui.fragment.CreateSubmitStatus;
import com.norrarix.ui.fragment.SelfCollectionActivity;
import com.norrarix.ui.fragment.SelfShopCartAddress;
import com.norrarix.ui.fragment.SelfShopCartSettle;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.wheel.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import backend.MallApi;
import backend.SelfRecords;
import backend.Store;

/** The shop jobs, from the shop tab (设计金碟) of the home screen. */
public class MallJobsTest extends AppTestBase {

    @Test
    public void shopHomeShowsTheGoodsAndTheOrnamentPrice() throws Exception {
        View shop = shop(startHome());
        // Waits for the ornament price before reading the goods grids, which fill from separate
        // replies.
        waitFor(() -> text(shop, R.id.tv_cur_amout).equals("312.0"));
        waitFor(() -> ((GridView) shop.findViewById(R.id.my_gridview_hot)).getAdapter() != null);
        // The shop's two banner pictures, looped: four pages.
        assertEquals(4, ((ViewPager) shop.findViewById(R.id.vp)).getAdapter().getCount());
        assertEquals(4, ((GridView) shop.findViewById(R.id.my_gridview_hot)).getAdapter().getCount());
        assertEquals(3, ((GridView) shop.findViewById(R.id.myGridView_Inter)).getAdapter().getCount());
        shop.findViewById(R.id.rl_image).performClick();
        waitFor(() -> "已获取最新足金价格".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void browsesTheGoldGoodsSortedByPrice() throws Exception {
        HomeActivity home = startHome();
        shop(home).findViewById(R.id.suolunGold).performClick();
        idle();
        assertTrue(top(home) instanceof CreateShowCounter);
        waitFor(() -> grid(home) != null && grid(home).getCount() == 6);
        top(home).getView().findViewById(R.id.rb_price).performClick();
        // The count check alone could pass on the old order, so the test also waits for the first
        // item's price to change.
        waitFor(() -> grid(home) != null && grid(home).getCount() == 6 && first(home).getSalePrice() == 20000);
        assertEquals("古法足金手镯", first(home).getItemName());
    }

    @Test
    public void searchesGoodsByName() throws Exception {
        HomeActivity home = startHome();
        View shop = shop(home);
        ((EditText) shop.findViewById(R.id.query)).setText("戒指");
        shop.findViewById(R.id.txtSearch).performClick();
        // The search button on the shop home opens the goods list page, whose grid shows the two
        // matching items.
        waitFor(() -> grid(home) != null && grid(home).getCount() == 2);
        View counter = top(home).getView();
        ((EditText) counter.findViewById(R.id.query)).setText("项链");
        // Later searches are made from the list page's own query field.
        counter.findViewById(R.id.messageInfo).performClick();
        waitFor(() -> grid(home).getCount() == 1 && first(home).getItemName().equals("千足金转运珠项链"));
        ((EditText) counter.findViewById(R.id.query)).setText("钻石");
        counter.findViewById(R.id.messageInfo).performClick();
        // A query with no matches leaves a toast instead of a grid change.
        waitFor(() -> "没有符合条件的商品".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void readsAProductAndItsComments() throws Exception {
        // A buyer of the ring has received it and commented, as "my orders" do.
        Store.User buyer = signIn("13600000305");
        buyer.paypwd = "123456";
        buyer.gold = 10000;
        String auth = "uid=" + buyer.uid + "&token=" + buyer.token;
        // The regex keeps only the digits after "aid": in the reply, giving the new address id.
        String aid = post("/user/addaddress", auth + "&receiverName=王金&contactNo1=13600000305&locFname=北京市&uaddress=一号"
                + "&bdefault=True").replaceAll(".*\"aid\":(\\d+).*", "$1");
        // The same trick pulls the id from the reply's order object.
        String oid = post("/creategold/submitorder/", auth + "&itemList[0].itemId=101&itemList[0].saleAmount=1")
                .replaceAll(".*\"order\":\\{\"id\":(\\d+).*", "$1");
        post("/creategold/payorder", auth + "&orderId=" + oid + "&userAddressId=" + aid + "&paypwd=123456");
        // The order is confirmed as received before the comment is posted; the comment shows in
        // the count of 1 on the detail page.
        post("/creategold/confirmorder/", auth + "&oid=" + oid);
        post("/creategold/comment", auth + "&oid=" + oid + "&aid=101&note=做工精细");
        HomeActivity home = startHome();
        View detail = openRing(home);
        // The ring has one picture, so its pager has one page, with no looping as on the shop home
        // banner.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.vp)).getAdapter().getCount());
        assertEquals("此商品可使用100.0淘钻", text(detail, R.id.tvAmoydrilling));
        assertEquals("商品评价(1)", text(detail, R.id.tv_comment));
        detail.findViewById(R.id.tv_comment).performClick();
        idle();
        assertTrue(top(home) instanceof CreateCommentShow);
        ListView comments = (ListView) top(home).getView().findViewById(R.id.content_view);
        // rows ignores header and footer views, so this waits for the single comment row.
        waitFor(() -> rows(comments) == 1);

        // 商品详情, made again by the system: its specification page asks for the same product.
        detail.findViewById(R.id.tv_commodityInfo).performClick();
        ActivityController<PicDetailAct> pictures = Robolectric.buildActivity(PicDetailAct.class,
                shadowOf(home).getNextStartedActivity()).setup();
        // Recreating the pictures activity checks that its specification tab still loads after
        // recreation.
        pictures.recreate();
        pictures.get().findViewById(R.id.tv_cs).performClick();
        waitFor(() -> ((ListView) pictures.get().findViewById(R.id.lv)).getAdapter() != null);
    }

    @Test
    public void addsTwoRingsToTheCartAndOpensIt() throws Exception {
        Store.User user = signIn("13600000301");
        HomeActivity home = startHome();
        View detail = openRing(home);
        detail.findViewById(R.id.tv_addCarts).performClick();
        // The add-to-cart button opens a quantity popup; Robolectric records it as the
        // application's latest popup window.
        View popup = popup().getContentView();
        popup.findViewById(R.id.iv_add).performClick();
        assertEquals("2", text(popup, R.id.diyNumber));
        popup.findViewById(R.id.tv_addCarts).performClick();
        waitFor(() -> !popup().isShowing());
        assertEquals("已添加淘梦框", ShadowToast.getTextOfLatestToast());
        // The cart on the server holds item 101 with amount 2.
        assertEquals("[101x2]", cart(user));

        detail.findViewById(R.id.iv_shoppingCar).performClick();
        ShopCarActivity cart = Robolectric.buildActivity(ShopCarActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        ListView lines = (ListView) cart.findViewById(R.id.content_view);
        waitFor(() -> lines.getAdapter().getCount() == 1);
        lines.performItemClick(null, 0, 0);
        // Two rings at 3000 each give the 6000 total once the line is selected.
        assertTrue(text(cart.getWindow().getDecorView(), R.id.tv_priceAll).startsWith("合计:6000豪"));
        cart.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> lines.getAdapter().getCount() == 0);
        // Deleting the selected line empties the cart on the server too.
        assertEquals("[]", cart(user));
    }

    @Test
    public void buysNowAndPaysTheOrderWithTheDeliveryAddress() throws Exception {
        Store.User user = signIn("13600000302");
        user.paypwd = "123456";
        user.gold = 10000;
        user.goldTz = 60;
        // What setting the pay password on SelfSetingCenterPay leaves in the app.
        PrefsUtils.saveBoolean(RuntimeEnvironment.getApplication(), "haspaypwd", true);
        post("/user/addaddress", "uid=" + user.uid + "&token=" + user.token + "&receiverName=王金&contactNo1=13600000302"
                + "&locFname=广东省深圳市南山区&uaddress=科技园1号&locCode=440305&bdefault=True");
        // The ring's stock is read before the purchase so the decrease can be checked afterwards.
        int stock = MallApi.product(server.store(), 101).amount;
        HomeActivity home = startHome();
        openRing(home).findViewById(R.id.tv_Possess).performClick();
        popup().getContentView().findViewById(R.id.submit).performClick();
        waitFor(() -> top(home) instanceof SelfShopCartSettle);
        View settle = top(home).getView();
        assertEquals("3000.0豪", text(settle, R.id.allMoney));
        // The 60 shown is the user's goldTz balance.
        assertEquals("60.0豪", text(settle, R.id.tv_tz_money));
        settle.findViewById(R.id.submit).performClick();
        // Submitting before choosing an address is refused on the screen.
        assertEquals("没有选择输入地址", ShadowToast.getTextOfLatestToast());

        settle.findViewById(R.id.chooseAddress).performClick();
        idle();
        assertTrue(top(home) instanceof SelfShopCartAddress);
        ListView addresses = (ListView) top(home).getView().findViewById(R.id.address);
        waitFor(() -> addresses.getAdapter() != null && addresses.getAdapter().getCount() == 1);
        // A second address, in 上海市 on the region wheel, is saved with that district's postcode.
        top(home).getView().findViewById(R.id.add).performClick();
        idle();
        View add = top(home).getView();
        ((EditText) add.findViewById(R.id.et_name)).setText("王金");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13600000302");
        add.findViewById(R.id.address).performClick();
        ((WheelView) add.findViewById(R.id.id_province)).setCurrentItem(1);
        add.findViewById(R.id.confirm).performClick();
        ((EditText) add.findViewById(R.id.newAddress)).setText("南京东路1号");
        add.findViewById(R.id.tv_confirm).performClick();
        // The list page returns to the top once the new address is saved, now with two rows.
        waitFor(() -> top(home) instanceof SelfShopCartAddress && addresses.getAdapter().getCount() == 2);
        SelfRecords.Address saved = server.store().self.addresses.get(server.store().self.addresses.size() - 1);
        assertEquals("上海市上海市黄浦区", saved.locFname);
        assertEquals("200001", saved.locCode);
        // Position 0 is the first address, the one posted before the app started, not the one just
        // added.
        addresses.performItemClick(null, 0, 0);
        idle();
        assertEquals("广东省深圳市南山区科技园1号", text(settle, R.id.addressUser));
        settle.findViewById(R.id.submit).performClick();
        payWith("123456");
        waitFor(() -> top(home) instanceof CreateSubmitStatus);
        assertEquals("王金", text(top(home).getView(), R.id.userName));
        assertEquals("王金", text(top(recreateHome()).getView(), R.id.userName));
        MallApi.Order order = MallApi.orders(server.store()).get(MallApi.orders(server.store()).size() - 1);
        assertEquals(MallApi.STATE_WAIT_RECEIVE, order.orderState);
        assertEquals("王金", order.consignee);
        // The balance is 10000 − 3000 + 60 = 7060, and goldTz drops to 0.
        assertEquals(7060, user.gold, 0.001);
        assertEquals(0, user.goldTz, 0.001);
        // Paying takes one ring from the stock read before the purchase.
        assertEquals(stock - 1, MallApi.product(server.store(), 101).amount);
    }

    @Test
    public void favouritesAProductAndDeletesItFromMyFavourites() throws Exception {
        Store.User user = signIn("13600000304");
        HomeActivity home = startHome();
        openRing(home).findViewById(R.id.tv_collect).performClick();
        // Each poll of this condition posts to the server again, until the favourites list there
        // contains item 101.
        waitFor(() -> ((CreateCommoditydedails) top(home)).getView() != null
                && post("/creategold/mycollections/", "uid=" + user.uid + "&token=" + user.token).contains("\"id\":101"));
        SelfCollectionActivity list = Robolectric.buildActivity(SelfCollectionActivity.class).setup().get();
        ListView rows = (ListView) list.findViewById(R.id.content_view);
        waitFor(() -> rows(rows) == 1);
        list.findViewById(R.id.tv_top_bar_right).performClick();
        // The top bar's right button comes before the row click and the delete.
        rows.performItemClick(null, 0, 0);
        list.findViewById(R.id.tv_delete).performClick();
        waitFor(() -> rows(rows) == 0);
        assertTrue(post("/creategold/mycollections/", "uid=" + user.uid + "&token=" + user.token).contains("\"collections\":[]"));
    }

    @Test
    public void browsesTheDesignersAndAnAuthorsWorks() throws Exception {
        HomeActivity home = startHome();
        shop(home).findViewById(R.id.master).performClick();
        idle();
        ListView list = (ListView) top(home).getView().findViewById(R.id.content_view);
        waitFor(() -> rows(list) == 2);
        // A refresh with no way to the server ends its spinner.
        SwipeRefreshLayout spinner = (SwipeRefreshLayout) top(home).getView().findViewById(R.id.swi_layout);
        String api = ApiUrls.apiBaseUrl;
        // Binding to port 0 gets a free port; closing the socket right away leaves a port that
        // refuses connections, so the refresh fails quickly.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        ApiUrls.apiBaseUrl = "http://localhost:" + closed.getLocalPort() + "/store/api";
        try {
            spinner.setRefreshing(true);
            ((CreateDesignMaster) top(home)).onRefresh();
            waitFor(() -> !spinner.isRefreshing());
        } finally {
            // apiBaseUrl is static and shared, so it is restored even if the wait fails, for the
            // later requests and tests.
            ApiUrls.apiBaseUrl = api;
        }
        // The row view is built from the adapter rather than read from the screen, so it is there
        // even when the list has not laid out children.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("《凤穿牡丹手镯》", text(row, R.id.tv_name1));
        row.findViewById(R.id.iv_head1).performClick();
        idle();
        assertTrue(top(home) instanceof CreateFamousWorks);
        waitFor(() -> text(top(home).getView(), R.id.authorName).equals("陈金艺"));
        assertEquals("2", text(top(home).getView(), R.id.tv_zp));
    }

    /** The shop tab's page. */
    private static View shop(HomeActivity home) {
        // Clicking the tab every time means the helper works whichever tab was showing; the idle
        // lets the fragment switch finish before its view is read.
        home.findViewById(R.id.rb_home_create).performClick();
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView();
    }

    /** The shop home → 锁轮金 → the 3-gram ring's detail page. */
    private static View openRing(HomeActivity home) throws Exception {
        shop(home).findViewById(R.id.suolunGold).performClick();
        waitFor(() -> grid(home) != null && grid(home).getCount() == 6);
        GridView grid = visibleGrid(home);
        // Items are found by id, not by position, because the grid's order depends on the sort;
        // every match is clicked, as the loop does not stop.
        for (int i = 0; i < grid.getCount(); i++) {
            if (((ProductEntity) grid.getAdapter().getItem(i)).getId() == 101) {
                grid.performItemClick(null, i, i);
            }
        }
        waitFor(() -> top(home) instanceof CreateCommoditydedails);
        View detail = top(home).getView();
        assertEquals("足金素圈戒指", text(detail, R.id.tv_commodityName));
        return detail;
    }

    private static PopupWindow popup() {
        // This is the most recent popup shown anywhere in the application, so callers read it
        // right after the click that opens it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The product grid shown in the product list page (the visible tab). */
    private static AdapterView<?> grid(HomeActivity home) {
        GridView grid = visibleGrid(home);
        // Null is returned both before the list page is on top and before its grid has an adapter.
        return grid == null || grid.getAdapter() == null ? null : grid;
    }

    private static GridView visibleGrid(HomeActivity home) {
        Fragment counter = top(home);
        if (!(counter instanceof CreateShowCounter)) {
            return null;
        }
        ViewGroup tabs = (ViewGroup) counter.getView().findViewById(R.id.fl_search);
        // The list page's tabs are children of fl_search; scanning from the last child takes the
        // last visible one as the shown tab.
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            if (tabs.getChildAt(i).getVisibility() == View.VISIBLE) {
                return (GridView) tabs.getChildAt(i).findViewById(R.id.gv_gridView);
            }
        }
        return null;
    }

    private static ProductEntity first(HomeActivity home) {
        // The first item follows the grid's current order, for example the sorted order after the
        // price tab is clicked.
        return (ProductEntity) grid(home).getAdapter().getItem(0);
    }

    /** The user's cart on the server, e.g. "[101x2]". */
    private static String cart(Store.User user) throws Exception {
        String reply = post("/creategold/mycarts/", "uid=" + user.uid + "&token=" + user.token);
        // The first replace turns each brace-free object holding "itemId" and then "saleAmount"
        // into "idxamount", so {"itemId":101,…,"saleAmount":2} becomes 101x2. The second keeps
        // only the bracketed items array, giving [101x2], or [] for an empty cart. An object whose
        // saleAmount comes before itemId is left unchanged.
        return reply.replaceAll("\\{[^{}]*?\"itemId\":(\\d+)[^{}]*?\"saleAmount\":(\\d+)[^{}]*\\}", "$1x$2")
                .replaceAll(".*\"items\":(\\[[^\\]]*\\]).*", "$1");
    }
}
