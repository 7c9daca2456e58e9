/*
 * Robolectric tests of the order list under the personal centre tab and what its rows lead to:
 * confirming receipt, after-sales, comments with a picture, paying or cancelling unpaid orders,
 * and adding a delivery address. Orders are set up directly against the in-process server, mostly
 * through paidOrder. paidOrder submits, addresses and pays one order of product 101, so the order
 * is in state 20 before any screen opens. The tests then drive the screens and check the mall's
 * records in MallApi and SelfRecords. myOrders is the way into the list, and rows from
 * AssetJobsTest strips the header and footer wrapper before counting.
 */
package com.norrarix.self;

import static com.norrarix.self.AssetJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.norrarix.AppTestBase;
import com.norrarix.R;
import com.norrarix.pangold.engine.OrderBean;
import com.norrarix.pangold.ui.ChooseAddActivity;
import com.norrarix.pangold.ui.SelfAddAddActivity;
import com.norrarix.pangold.ui.ShopConfirmAll;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.dailog.ChoiceDialog;
import com.norrarix.ui.fr_activity.SelfCommentActivity;
import com.norrarix.ui.fr_activity.SelfServiceActivity;
import com.norrarix.ui.fragment.SelfSetingAllIndent;
import com.norrarix.utils.JsonUtils;
import com.norrarix.wheel.widget.WheelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import backend.MallApi;
import backend.SelfRecords;
import backend.Store;

/** My orders, comments and after-sales and delivery addresses. */
public class OrderJobsTest extends AppTestBase {

    @Test
    public void confirmsReceiptOfAPaidOrderAndAsksForAfterSales() throws Exception {
        Store.User user = signIn("13500000311");
        MallApi.Order order = paidOrder(user);
        HomeActivity home = startHome();
        ListView list = myOrders(home);
        waitFor(() -> rows(list).getCount() == 1);
        View row = rows(list).getView(0, null, list);
        // A paid order in state 20 shows as awaiting receipt, and its button offers to confirm
        // receipt.
        assertEquals("待收货", text(row, R.id.typeStatus));
        assertEquals("确认收货", text(row, R.id.confrim));
        row.findViewById(R.id.confrim).performClick();
        idle();
        // Confirming goes through ChoiceDialog's static dialog. After decisionEvent is clicked,
        // the server moves the order to state 40.
        assertTrue(ChoiceDialog.dialog.isShowing());
        ChoiceDialog.dialog.findViewById(R.id.decisionEvent).performClick();
        waitFor(() -> order.orderState == 40);

        // The received orders open, where the row offers 售后.
        waitFor(() -> top(home).getView() != null && top(home).getView().findViewById(R.id.content_view) != list);
        // The received list is a fresh ListView, which is why the wait above compares it with the
        // original list.
        ListView received = (ListView) top(home).getView().findViewById(R.id.content_view);
        waitFor(() -> rows(received).getCount() == 1);
        View receivedRow = rows(received).getView(0, null, received);
        assertEquals("售后", text(receivedRow, R.id.tradeState));
        receivedRow.findViewById(R.id.tradeState).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The after-sales page is built from the intent the received row started. Once the phone
        // and text are sent, the page finishes itself.
        Activity service = Robolectric.buildActivity(SelfServiceActivity.class, intent).setup().get();
        ((EditText) service.findViewById(R.id.phone)).setText("13500000311");
        ((EditText) service.findViewById(R.id.et_content)).setText("尺寸不合适，想换小一号");
        service.findViewById(R.id.tv_confirm).performClick();
        waitFor(service::isFinishing);
        // The server keeps each request as a string array: element 0 is the order id and element 2
        // is the text that was written.
        String[] request = server.store().self.services.get(0);
        assertEquals(String.valueOf(order.id), request[0]);
        assertEquals("尺寸不合适，想换小一号", request[2]);
    }

    @Test
    public void commentsOnAReceivedOrderWithAPicture() throws Exception {
        Store.User user = signIn("13500000314");
        MallApi.Order order = paidOrder(user);
        // Receipt is confirmed on the server before the app starts, so the row's button offers 评价
        // instead of 确认收货.
        post("/creategold/confirmorder/", "uid=" + user.uid + "&token=" + user.token + "&oid=" + order.id);
        HomeActivity home = startHome();
        ListView list = myOrders(home);
        waitFor(() -> rows(list).getCount() == 1);
        View row = rows(list).getView(0, null, list);
        assertEquals("评价", text(row, R.id.confrim));
        row.findViewById(R.id.confrim).performClick();
        SelfCommentActivity comment = CentreJobsTest.next(home, SelfCommentActivity.class);
        writeWithAPhoto(comment, "做工精致，很满意");
        comment.findViewById(R.id.tv_confirm).performClick();
        waitFor(comment::isFinishing);
        List<MallApi.Comment> all = MallApi.mall(server.store()).comments;
        MallApi.Comment saved = all.get(all.size() - 1);
        // The stored comment carries the user, product 101, the order, the text and exactly one
        // picture.
        assertEquals(Arrays.asList(user.uid, 101, order.id, "做工精致，很满意", 1),
                Arrays.asList(saved.uid, saved.aid, saved.oid, saved.note, saved.pics.size()));
        // The public comment list for product 101 now contains the text.
        assertTrue(post("/creategold/getcomments", "aid=101&page=1&pageSize=10").contains("做工精致，很满意"));
    }

    @Test
    public void anUnpaidOrderOffersPaymentAndIsCancelledFromItsRow() throws Exception {
        Store.User user = signIn("13500000312");
        MallApi.Order paid = paidOrder(user);
        post("/creategold/submitorder/", "uid=" + user.uid + "&token=" + user.token
                + "&itemList[0].itemId=101&itemList[0].saleAmount=1");
        // The second order is submitted but never paid, and it is the last order in the store.
        MallApi.Order unpaid = MallApi.orders(server.store()).get(MallApi.orders(server.store()).size() - 1);
        HomeActivity home = startHome();
        ListView list = myOrders(home);
        waitFor(() -> rows(list).getCount() == 2);
        View row = rows(list).getView(0, null, list);
        // The newest order comes first: it is unpaid, offers 付款 and 取消订单, and sits above the paid
        // order.
        assertEquals(Arrays.asList("待付款", "付款", "取消订单"),
                Arrays.asList(text(row, R.id.typeStatus), text(row, R.id.confrim), text(row, R.id.tradeState)));
        assertEquals("确认收货", text(rows(list).getView(1, null, list), R.id.confrim));
        // 付款 fetches the order from the server and opens its confirm page.
        row.findViewById(R.id.confrim).performClick();
        waitFor(() -> top(home) instanceof ShopConfirmAll);
        // 取消订单 asks, then the server drops the order and so does the list.
        row.findViewById(R.id.tradeState).performClick();
        // row still refers to the unpaid order's view taken before 付款 opened ShopConfirmAll, so
        // the cancel applies to that order.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> rows(list).getCount() == 1);
        assertTrue(!MallApi.orders(server.store()).contains(unpaid) && MallApi.orders(server.store()).contains(paid));
    }

    @Test
    public void aCommentTriedAgainSendsOnlyItsOwnPicture() throws Exception {
        Store.User user = signIn("13500000315");
        MallApi.Order order = paidOrder(user);
        HomeActivity home = startHome();
        SelfCommentActivity.start(home, "101", order.id + "");
        SelfCommentActivity comment = CentreJobsTest.next(home, SelfCommentActivity.class);
        writeWithAPhoto(comment, "很满意");
        // Refused before receipt; once the goods are received the same comment goes again.
        comment.findViewById(R.id.tv_confirm).performClick();
        // The dialog closing marks the refused attempt as finished before the order is confirmed
        // on the server.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        post("/creategold/confirmorder/", "uid=" + user.uid + "&token=" + user.token + "&oid=" + order.id);
        comment.findViewById(R.id.tv_confirm).performClick();
        waitFor(comment::isFinishing);
        List<MallApi.Comment> all = MallApi.mall(server.store()).comments;
        // Exactly one picture on the saved comment: the retry does not add the photo a second
        // time.
        assertEquals(1, all.get(all.size() - 1).pics.size());
    }

    @Test
    public void twoOrdersCancelledOneAfterTheOtherBothLeaveTheList() throws Exception {
        Store.User user = signIn("13500000316");
        String auth = "uid=" + user.uid + "&token=" + user.token;
        post("/creategold/submitorder/", auth + "&itemList[0].itemId=101&itemList[0].saleAmount=1");
        // Two unpaid orders, with quantities 1 and 2. The order count is taken after both exist.
        post("/creategold/submitorder/", auth + "&itemList[0].itemId=101&itemList[0].saleAmount=2");
        int orders = MallApi.orders(server.store()).size();
        HomeActivity home = startHome();
        ListView list = myOrders(home);
        waitFor(() -> rows(list).getCount() == 2);
        // The second row's view is taken before any cancel, so its click later still belongs to
        // the second order after the list has changed.
        View second = rows(list).getView(1, null, list);
        rows(list).getView(0, null, list).findViewById(R.id.tradeState).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // The first cancel is done and its reply waits on the screen's queue when the second is asked.
        long end = System.currentTimeMillis() + 10000;
        // Loops until the server has dropped an order and the main looper has work pending, that
        // is, until the first cancel's reply is queued but not yet handled. It checks every 10 ms
        // and fails after 10 s.
        while (MallApi.orders(server.store()).size() == orders || shadowOf(Looper.getMainLooper()).isIdle()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        // The second cancel is started while the first reply still waits. Both orders must still
        // leave the list and the server.
        second.findViewById(R.id.tradeState).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> rows(list).getCount() == 0);
        assertEquals(orders - 2, MallApi.orders(server.store()).size());
        // Made again by the system, my orders come back.
        assertTrue(top(recreateHome()) instanceof SelfSetingAllIndent);
    }

    @Test
    public void theDispatchStateOfAnOrderIsRead() {
        // The dispState key must reach the bean, and it is read back here through getDsipState.
        OrderBean bean = JsonUtils.fromJson(OrderBean.class, "{\"status\":\"Success\",\"order\":{\"dispState\":1}}");
        assertEquals(1, bean.getOrder().getDsipState());
    }

    @Test
    public void addsADeliveryAddressAndListsIt() throws Exception {
        Store.User user = signIn("13500000313");
        // ChooseAddActivity is built with no intent. Its add button starts SelfAddAddActivity for
        // a result, and that same intent is used to build the page.
        ChooseAddActivity choose = Robolectric.buildActivity(ChooseAddActivity.class).setup().get();
        choose.findViewById(R.id.add).performClick();
        Intent intent = shadowOf(choose).getNextStartedActivityForResult().intent;
        SelfAddAddActivity add = Robolectric.buildActivity(SelfAddAddActivity.class, intent).setup().get();
        ((TextView) add.findViewById(R.id.et_name)).setText("王小金");
        ((TextView) add.findViewById(R.id.et_phone)).setText("13500000313");
        add.findViewById(R.id.address).performClick();
        // 上海市 on the province wheel: the postcode follows its first district, 黄浦区 (200001).
        ((WheelView) add.findViewById(R.id.id_province)).setCurrentItem(1);
        // Confirming the wheels fills the postcode field youbian.
        add.findViewById(R.id.confirm).performClick();
        assertEquals("200001", ((EditText) add.findViewById(R.id.youbian)).getText().toString());
        ((EditText) add.findViewById(R.id.newAddress)).setText("金融街1号");
        add.findViewById(R.id.tv_confirm).performClick();
        waitFor(add::isFinishing);
        SelfRecords.Address saved = server.store().self.addresses.get(server.store().self.addresses.size() - 1);
        assertEquals(user.uid, saved.uid);
        assertEquals("金融街1号", saved.uaddress);
        // locFname joins province, city and district: 上海市 + 上海市 + 黄浦区.
        assertEquals(Arrays.asList("上海市上海市黄浦区", "200001"), Arrays.asList(saved.locFname, saved.locCode));

        // Handing RESULT_OK back to ChooseAddActivity makes it reload its list, which then holds
        // the one new address.
        shadowOf(choose).receiveResult(intent, Activity.RESULT_OK, new Intent());
        ListView list = (ListView) choose.findViewById(R.id.address);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // A direct request with a three-digit phone is refused with the phone message. The last
        // stored address is still the one saved above, so nothing was added.
        assertTrue(post("/user/addaddress", "uid=" + user.uid + "&token=" + user.token
                + "&receiverName=x&contactNo1=123&uaddress=y").contains("有效的手机号码"));
        assertEquals(saved, server.store().self.addresses.get(server.store().self.addresses.size() - 1));
    }

    /** The self tab → 我的订单: its list. */
    private static ListView myOrders(HomeActivity home) {
        home.findViewById(R.id.rb_home_self).performClick();
        idle();
        ((GridView) home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView().findViewById(R.id.sgv))
                .performItemClick(null, 0, 0);
        // Grid item 0 of the personal centre opens the list, which is content_view on the fragment
        // now on top.
        idle();
        return (ListView) top(home).getView().findViewById(R.id.content_view);
    }

    /** An order of the user's, paid on the server as the mall's pages do (product 101). */
    static MallApi.Order paidOrder(Store.User user) throws Exception {
        user.paypwd = "123456";
        // The balance of 100000 豪 covers product 101, and the pay password matches the one sent to
        // payorder below.
        user.gold = 100000;
        String auth = "uid=" + user.uid + "&token=" + user.token;
        post("/creategold/submitorder/", auth + "&itemList[0].itemId=101&itemList[0].saleAmount=1");
        MallApi.Order order = MallApi.orders(server.store()).get(MallApi.orders(server.store()).size() - 1);
        // The address id is cut out of the JSON reply by a regex over the whole text. If the reply
        // had no aid, replaceAll would return it unchanged and payorder would receive that
        // instead.
        String aid = post("/user/addaddress", auth + "&receiverName=王小金&contactNo1=" + user.phone
                + "&locFname=北京市&uaddress=金融街1号&bdefault=True").replaceAll(".*\"aid\":(\\d+).*", "$1");
        post("/creategold/payorder", auth + "&orderId=" + order.id + "&userAddressId=" + aid + "&paypwd=123456");
        // Payment leaves the order in state 20, which the other tests rely on as the paid state.
        assertEquals(20, order.orderState);
        return order;
    }
}
