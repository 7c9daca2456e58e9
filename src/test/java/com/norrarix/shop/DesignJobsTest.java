/*
 * Robolectric tests of custom design orders: the quick form behind the shop tab's 3D定制 entry, a
 * designer's work ordered from the 名师 list, and the deposit and balance that my orders pays once
 * the server quotes them. Each order goes through ShopConfirm, where submitWithTheAddress picks
 * the user's single address and submits, ending on CreateSubmitStatus. Quotes are made on the
 * server side with MallApi.designerQuote, and the orders list is reopened or reloaded to show
 * them. rows from GoldJobsTest is used here as a row count, while own unwraps the adapter to reach
 * the row views.
 */
package com.norrarix.shop;

import static com.norrarix.shop.GoldJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.norrarix.AppTestBase;
import com.norrarix.R;
import com.norrarix.pangold.ui.DesignDetail;
import com.norrarix.pangold.ui.ShopConfirm;
import com.norrarix.pangold.ui.ShopConfirmAll;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.fragment.CreateDiyselfdomHome;
import com.norrarix.ui.fragment.CreateSelfCondition;
import com.norrarix.ui.fragment.CreateSubmitStatus;
import com.norrarix.ui.fragment.SelfShopCartAddress;
import com.norrarix.utils.PrefsUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.MallApi;
import backend.Store;

/** The custom design order, from the shop tab's 3D定制 or 名师 entry, and its staged payment. */
public class DesignJobsTest extends AppTestBase {

    @Test
    public void ordersACustomDesignWithAPictureAndSeesItInMyOrders() throws Exception {
        Store.User user = signIn("13600000801");
        // The address is stored on the server first, so the address page reached from ShopConfirm
        // has exactly one to pick.
        post("/user/addaddress", "uid=" + user.uid + "&token=" + user.token + "&receiverName=李定制&contactNo1=13600000801"
                + "&locFname=浙江省杭州市西湖区&uaddress=文三路8号&locCode=330106&bdefault=True");
        HomeActivity home = startHome();
        View form = openForm(home);
        ((GridView) form.findViewById(R.id.sgv_cz)).performItemClick(null, 1, 1);
        ((EditText) form.findViewById(R.id.etOctet)).setText("永结同心");
        ((EditText) form.findViewById(R.id.et_yy)).setText("龙凤呈祥图案");
        ((EditText) form.findViewById(R.id.et_price)).setText("6000");
        ((CheckBox) form.findViewById(R.id.cb)).setChecked(true);
        // Cell 0 of the picture grid is tapped to pick a photo. After pickPhoto, the grid holds
        // two cells.
        GridView pics = (GridView) form.findViewById(R.id.gridView);
        pics.getAdapter().getView(0, null, pics).findViewById(R.id.iv_dynamic_publish_image_item).performClick();
        pickPhoto(home);
        waitFor(() -> pics.getAdapter().getCount() == 2);

        // Submitting the form leads to ShopConfirm, where the address is chosen and the order is
        // submitted.
        form.findViewById(R.id.submit).performClick();
        waitFor(() -> top(home) instanceof ShopConfirm);
        submitWithTheAddress(home);
        // The submit status page shows the chosen address's receiver.
        assertEquals("李定制", text(top(home).getView(), R.id.userName));

        MallApi.Order order = MallApi.orders(server.store()).get(MallApi.orders(server.store()).size() - 1);
        assertEquals(user.uid, order.oderUid);
        assertEquals(MallApi.STATE_DESIGNING, order.orderState);
        // The form's fields are joined into the note. 克重 is "-" because no weight was entered, and
        // the budget follows 预算费用 with no separator.
        assertEquals("刻字:永结同心,克重:-,设计要求:龙凤呈祥图案,购买数量:1,预算费用6000", order.note);
        assertEquals(1, order.pics.size());
        // The one picture is stored: its id, read from the map that order.pics holds, finds a
        // picture on the server.
        assertTrue(server.store().pic(((Number) ((Map<?, ?>) order.pics.get(0)).get("id")).intValue()) != null);
        // The consignee address is the address's locFname followed by its uaddress.
        assertEquals("浙江省杭州市西湖区文三路8号", order.consigneeAddress);

        ListView list = myOrders(home);
        waitFor(() -> rows(list) == 1);
        View row = own(list).getView(0, null, list);
        assertEquals("设计中", text(row, R.id.typeStatus));
        // There is no quote yet, so the row's total is 0.0豪 while the state is 设计中.
        assertEquals("0.0豪", text(row, R.id.tv_priceAll));
    }

    @Test
    public void ordersADesignersWorkAndPaysTheDepositAndTheBalanceInMyOrders() throws Exception {
        Store.User user = signIn("13600000802");
        user.paypwd = "123456";
        // 10000 豪 cover both the 3000 deposit and the 5000 balance below.
        user.gold = 10000;
        // What setting the pay password on SelfSetingCenterPay leaves in the app.
        PrefsUtils.saveBoolean(RuntimeEnvironment.getApplication(), "haspaypwd", true);
        post("/user/addaddress", "uid=" + user.uid + "&token=" + user.token + "&receiverName=李定制&contactNo1=13600000802"
                + "&locFname=北京市&uaddress=一号&bdefault=True");
        HomeActivity home = startHome();
        home.findViewById(R.id.rb_home_create).performClick();
        idle();
        // master opens the designers' works list, which holds two works.
        home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView().findViewById(R.id.master).performClick();
        idle();
        ListView works = (ListView) top(home).getView().findViewById(R.id.content_view);
        waitFor(() -> rows(works) == 2);
        // ll_left of row 0 is the first work. Its detail must show the title before tv_dz is
        // pressed.
        works.getAdapter().getView(0, null, works).findViewById(R.id.ll_left).performClick();
        waitFor(() -> top(home) instanceof DesignDetail && text(top(home).getView(), R.id.tv_name).equals("《凤穿牡丹手镯》"));
        top(home).getView().findViewById(R.id.tv_dz).performClick();
        waitFor(() -> top(home) instanceof ShopConfirm);
        ListView items = (ListView) top(home).getView().findViewById(R.id.confirmShop);
        waitFor(() -> items.getAdapter() != null && items.getAdapter().getCount() == 1);
        // ShopConfirm lists the one chosen work by its title.
        assertEquals("凤穿牡丹手镯", text(items.getAdapter().getView(0, null, items), R.id.tv_tile));
        submitWithTheAddress(home);
        MallApi.Order order = MallApi.orders(server.store()).get(MallApi.orders(server.store()).size() - 1);
        assertEquals(MallApi.STATE_DESIGNING, order.orderState);

        // The designers quote the deposit (their side; the app has no page for it); 我的订单 pays it.
        MallApi.designerQuote(server.store(), order.id, 3000);
        // myOrders is opened after the quote, so it loads the order as 待付定金.
        ListView list = myOrders(home);
        // The orders page view is kept now, so its allOrders button can still be reached after the
        // payment pages have been on top.
        View orders = top(home).getView();
        waitFor(() -> rows(list) == 1 && status(list).equals("待付定金"));
        own(list).getView(0, null, list).findViewById(R.id.confrim).performClick();
        idle();
        // The pay page shows the quoted deposit as the amount.
        assertEquals("3000.0", text(top(home).getView(), R.id.gold));
        top(home).getView().findViewById(R.id.confirm).performClick();
        payWith("123456");
        waitFor(() -> status(list).equals("定金已付"));
        assertEquals(MallApi.STATE_DEPOSIT_PAID, order.orderState);

        // The piece is printed and the balance quoted; the list is reloaded and the balance paid.
        MallApi.designerQuote(server.store(), order.id, 5000);
        orders.findViewById(R.id.allOrders).performClick();
        waitFor(() -> rows(list) == 1 && status(list).equals("待付余额"));
        // The balance is paid from the row's tradeState button, not from confrim as the deposit
        // was.
        own(list).getView(0, null, list).findViewById(R.id.tradeState).performClick();
        idle();
        top(home).getView().findViewById(R.id.confirm).performClick();
        payWith("123456");
        waitFor(() -> status(list).equals("待收货"));
        assertEquals(MallApi.STATE_WAIT_RECEIVE, order.orderState);
        // 10000 − 3000 − 5000 = 2000 豪 left after both payments.
        assertEquals(2000, user.gold, 0.001);
    }

    @Test
    public void opensAnUnconfirmedCustomOrderFromMyOrders() throws Exception {
        Store.User user = signIn("13600000804");
        // A designer's work ordered earlier and left on ShopConfirm without confirming it.
        post("/creategold/customdesign", "uid=" + user.uid + "&token=" + user.token + "&design=201");
        HomeActivity home = startHome();
        ListView list = myOrders(home);
        waitFor(() -> rows(list) == 1);
        View row = own(list).getView(0, null, list);
        // An unconfirmed custom order offers 确认订制, which opens ShopConfirmAll with its one item.
        assertEquals("确认订制", text(row, R.id.confrim));
        row.findViewById(R.id.confrim).performClick();
        idle();
        assertTrue(top(home) instanceof ShopConfirmAll);
        assertEquals(1, ((ListView) top(home).getView().findViewById(R.id.confirmShop)).getAdapter().getCount());
        // The order and its items, the page's arguments, can be saved with the screen's state.
        Parcel parcel = Parcel.obtain();
        // Bundle.writeToParcel throws if a value cannot be parcelled, so the test passes only when
        // every argument can be.
        top(home).getArguments().writeToParcel(parcel, 0);
        // recycle returns the parcel to the pool, and its contents are never read.
        parcel.recycle();
    }

    @Test
    public void theFormRefusesALowBudgetOrNoPicture() throws Exception {
        signIn("13600000803");
        HomeActivity home = startHome();
        View form = openForm(home);
        ((GridView) form.findViewById(R.id.sgv_cz)).performItemClick(null, 0, 0);
        ((CheckBox) form.findViewById(R.id.cb)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_price)).setText("4999");
        // 4999 is one below the 5000 minimum and is refused with a toast.
        form.findViewById(R.id.submit).performClick();
        assertEquals("预算费用5000元以上接受定制", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_price)).setText("5000");
        // 5000 itself passes the budget check, and the form then stops at the missing reference
        // picture.
        form.findViewById(R.id.submit).performClick();
        assertEquals("请上传参考图", ShadowToast.getTextOfLatestToast());
    }

    /** The shop tab → 3D定制 → 快速定制: the custom design form. */
    private static View openForm(HomeActivity home) throws Exception {
        home.findViewById(R.id.rb_home_create).performClick();
        idle();
        // customGold opens CreateDiyselfdomHome, whose purchase button leads to the form. The wait
        // also needs the form's view, since its fields are used at once.
        home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView().findViewById(R.id.customGold).performClick();
        idle();
        assertTrue(top(home) instanceof CreateDiyselfdomHome);
        top(home).getView().findViewById(R.id.purchase).performClick();
        waitFor(() -> top(home) instanceof CreateSelfCondition && top(home).getView() != null);
        return top(home).getView();
    }

    /** The self tab → 我的订单: its list. */
    private static ListView myOrders(HomeActivity home) {
        home.findViewById(R.id.rb_home_self).performClick();
        idle();
        GridView self = (GridView) home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView().findViewById(R.id.sgv);
        self.performItemClick(null, 0, 0);
        idle();
        return (ListView) top(home).getView().findViewById(R.id.content_view);
    }

    /** What the first order row shows as its state. */
    private static String status(ListView list) {
        return text(own(list).getView(0, null, list), R.id.typeStatus);
    }

    /**
     * Unwraps a HeaderViewListAdapter so that getView positions start at the first order row
     * rather than at a header.
     */
    private static ListAdapter own(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** On ShopConfirm: picks the one delivery address, then 提交. */
    private static void submitWithTheAddress(HomeActivity home) throws Exception {
        // The ShopConfirm view is kept because the address page is on top while an address is
        // chosen. The submit button is then found on this same view.
        View confirm = top(home).getView();
        confirm.findViewById(R.id.chooseAddress).performClick();
        idle();
        assertTrue(top(home) instanceof SelfShopCartAddress);
        ListView addresses = (ListView) top(home).getView().findViewById(R.id.address);
        waitFor(() -> addresses.getAdapter() != null && addresses.getAdapter().getCount() == 1);
        // Item 0 is the only address, and it is picked before submit is pressed.
        addresses.performItemClick(null, 0, 0);
        idle();
        confirm.findViewById(R.id.submit).performClick();
        waitFor(() -> top(home) instanceof CreateSubmitStatus);
    }
}
