package com.norrarix.shop;

import static com.norrarix.shop.GoldJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.norrarix.AppTestBase;
import com.norrarix.R;
import com.norrarix.pangold.ui.ShopConfirm;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.fragment.CreateDiyselfdomHome;
import com.norrarix.ui.fragment.CreateSelfCondition;
import com.norrarix.ui.fragment.CreateSubmitStatus;
import com.norrarix.ui.fragment.SelfShopCartAddress;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.MallApi;
import backend.Store;

/** The custom design order (M8), from the shop tab's 3D定制 entry, and its staged payment. */
public class DesignJobsTest extends AppTestBase {


    @Test
    public void ordersACustomDesignWithAPictureAndSeesItInMyOrders() throws Exception {
        Store.User user = signIn("13600000801");
        post("/user/addaddress", "uid=" + user.uid + "&token=" + user.token + "&receiverName=李定制&contactNo1=13600000801"
                + "&locFname=浙江省杭州市西湖区&uaddress=文三路8号&locCode=330106&bdefault=True");
        HomeActivity home = startHome();
        View form = openForm(home);
        ((GridView) form.findViewById(R.id.sgv_cz)).performItemClick(null, 1, 1);
        ((EditText) form.findViewById(R.id.etOctet)).setText("永结同心");
        ((EditText) form.findViewById(R.id.et_yy)).setText("龙凤呈祥图案");
        ((EditText) form.findViewById(R.id.et_price)).setText("6000");
        ((CheckBox) form.findViewById(R.id.cb)).setChecked(true);
        GridView pics = (GridView) form.findViewById(R.id.gridView);
        pics.getAdapter().getView(0, null, pics).findViewById(R.id.iv_dynamic_publish_image_item).performClick();
        pickPhoto(home);
        waitFor(() -> pics.getAdapter().getCount() == 2);

        form.findViewById(R.id.submit).performClick();
        waitFor(() -> top(home) instanceof ShopConfirm);
        View confirm = top(home).getView();
        confirm.findViewById(R.id.chooseAddress).performClick();
        idle();
        assertTrue(top(home) instanceof SelfShopCartAddress);
        ListView addresses = (ListView) top(home).getView().findViewById(R.id.address);
        waitFor(() -> addresses.getAdapter() != null && addresses.getAdapter().getCount() == 1);
        addresses.performItemClick(null, 0, 0);
        idle();
        confirm.findViewById(R.id.submit).performClick();
        waitFor(() -> top(home) instanceof CreateSubmitStatus);
        assertEquals("李定制", text(top(home).getView(), R.id.userName));

        MallApi.Order order = MallApi.orders(server.store()).get(MallApi.orders(server.store()).size() - 1);
        assertEquals(user.uid, order.oderUid);
        assertEquals(MallApi.STATE_DESIGNING, order.orderState);
        assertEquals("刻字:永结同心,克重:-,设计要求:龙凤呈祥图案,购买数量:1,预算费用6000", order.note);
        assertEquals(1, order.pics.size());
        assertTrue(server.store().pic(((Number) ((Map<?, ?>) order.pics.get(0)).get("id")).intValue()) != null);
        assertEquals("浙江省杭州市西湖区文三路8号", order.consigneeAddress);

        home.findViewById(R.id.rb_home_self).performClick();
        idle();
        GridView self = (GridView) home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView().findViewById(R.id.sgv);
        self.performItemClick(null, 0, 0);
        idle();
        ListView list = (ListView) top(home).getView().findViewById(R.id.content_view);
        waitFor(() -> rows(list) == 1);
        View row = own(list).getView(0, null, list);
        assertEquals("设计中", text(row, R.id.typeStatus));
        assertEquals("0.0豪", text(row, R.id.tv_priceAll));
    }

    @Test
    public void aCustomOrderIsPaidInStagesAfterTheDesignersQuote() throws Exception {
        Store.User user = signIn("13600000802");
        user.paypwd = "123456";
        user.gold = 10000;
        String auth = "uid=" + user.uid + "&token=" + user.token;
        String aid = post("/user/addaddress", auth + "&receiverName=李定制&contactNo1=13600000802&locFname=北京市"
                + "&uaddress=一号&bdefault=True").replaceAll(".*\"aid\":(\\d+).*", "$1");
        String reply = post("/creategold/customize", auth + "&classCodes=1201&note=设计要求:简约,购买数量:2&picIdList=");
        assertTrue(reply, reply.contains("请上传参考图"));
        reply = post("/creategold/customize", auth + "&classCodes=1201&note=设计要求:简约,购买数量:2&picIdList=http://x/1.png");
        int id = Integer.parseInt(reply.replaceAll(".*\"order\":\\{\"id\":(\\d+).*", "$1"));
        MallApi.Order order = MallApi.order(server.store(), id);
        assertEquals(2, order.itemAmount);
        post("/creategold/paycustomizeorder", auth + "&orderId=" + id + "&userAddressId=" + aid);
        assertTrue(post("/creategold/paydj/", auth + "&orderid=" + id + "&paypwd=123456").contains("不需要支付定金"));

        MallApi.designerQuote(server.store(), id, 3000);
        post("/creategold/paydj/", auth + "&orderid=" + id + "&paypwd=123456");
        assertEquals(MallApi.STATE_DEPOSIT_PAID, order.orderState);
        MallApi.designerQuote(server.store(), id, 5000);
        post("/creategold/payye/", auth + "&orderid=" + id + "&paypwd=123456");
        assertEquals(MallApi.STATE_WAIT_RECEIVE, order.orderState);
        assertEquals(2000, user.gold, 0.001);

        // A designer's work costs its design fee, which needs the pay password.
        reply = post("/creategold/customdesign", auth + "&design=201");
        id = Integer.parseInt(reply.replaceAll(".*\"order\":\\{\"id\":(\\d+).*", "$1"));
        reply = post("/creategold/paycustomizeorder", auth + "&orderId=" + id + "&userAddressId=" + aid);
        assertTrue(reply, reply.contains("支付密码错误"));
        assertTrue(post("/creategold/payorder", auth + "&orderId=" + id + "&userAddressId=" + aid + "&paypwd=123456")
                .contains("Success"));
        assertEquals(MallApi.STATE_DESIGNING, MallApi.order(server.store(), id).orderState);
        assertEquals(1200, user.gold, 0.001);
    }

    @Test
    public void theFormRefusesALowBudgetOrNoPicture() throws Exception {
        signIn("13600000803");
        HomeActivity home = startHome();
        View form = openForm(home);
        ((GridView) form.findViewById(R.id.sgv_cz)).performItemClick(null, 0, 0);
        ((CheckBox) form.findViewById(R.id.cb)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_price)).setText("4999");
        form.findViewById(R.id.submit).performClick();
        assertEquals("预算费用5000元以上接受定制", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_price)).setText("5000");
        form.findViewById(R.id.submit).performClick();
        assertEquals("请上传参考图", ShadowToast.getTextOfLatestToast());
    }

    /** The shop tab → 3D定制 → 快速定制: the custom design form. */
    private static View openForm(HomeActivity home) throws Exception {
        home.findViewById(R.id.rb_home_create).performClick();
        idle();
        home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView().findViewById(R.id.customGold).performClick();
        idle();
        assertTrue(top(home) instanceof CreateDiyselfdomHome);
        top(home).getView().findViewById(R.id.purchase).performClick();
        waitFor(() -> top(home) instanceof CreateSelfCondition && top(home).getView() != null);
        return top(home).getView();
    }

    private static ListAdapter own(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }
}
