/*
 * Robolectric tests of the money pages reached from the personal centre tab: buying 豪 with a
 * Ping++ charge or with the 元 balance, selling 豪 back into 元, withdrawing 元 to WeChat, and reading
 * the bill list and a single bill. Each test signs in its own user and sets balances directly on
 * that Store.User. It then drives the screens and checks both what they show and what the
 * in-process server recorded. The static helpers at the bottom are shared by these tests, and rows
 * is also imported by OrderJobsTest. Prices throughout are 285.6 元 per 1000 豪, so 28.56 元 buys 100
 * 豪.
 */
package com.norrarix.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norrarix.AppTestBase;
import com.norrarix.R;
import com.norrarix.bean.SelfSettingHistoryBean;
import com.norrarix.bean.SelfSettingHistoryDetailBean;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.fragment.SelfSettingAssetIn;
import com.norrarix.ui.fragment.SelfSettingAssetOut;
import com.norrarix.ui.fragment.SelfSettingHistoryDetail;
import com.norrarix.utils.JsonUtils;
import com.norrarix.wxapi.WXEntryActivity;
import com.pingplusplus.android.PaymentActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Recharge, withdraw and the bill history, from the personal centre tab. */
public class AssetJobsTest extends AppTestBase {

    @Test
    public void rechargeBuysGoldOnceTheChargeIsPaidOrFromTheRmbBalance() throws Exception {
        Store.User user = signIn("13500000301");
        user.rmb = 28.56;
        SelfSettingAssetIn page = open(startHome(), R.id.tv_money_in, SelfSettingAssetIn.class);
        waitFor(() -> text(root(page), R.id.price).equals("285.6"));
        ((EditText) page.findViewById(R.id.amountEditText)).setText("285.6");
        // The total is worked out from the price shown above: 285.6 元 ÷ 285.6 元 per 1000 豪 gives
        // 1000.0 豪.
        waitFor(() -> text(root(page), R.id.total3).equals("1000.0"));
        page.findViewById(R.id.wechatButton).performClick();

        // The first attempt runs with no paid-charge flag set on PaymentActivity, so the Ping++
        // screen answers without a payment and the page reports that WeChat is missing.
        page.findViewById(R.id.confirm).performClick();
        payOnPingpp(page);
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());

        // Only this next charge is marked paid. The page shows its success dialog, yet the gold
        // stays at 0, because the result the client receives credits nothing by itself.
        PaymentActivity.setNextChargePaidForTest(true);
        page.findViewById(R.id.confirm).performClick();
        String chargeId = payOnPingpp(page);
        assertEquals("充值成功", dialogTitle());
        assertEquals(0, user.gold, 0.001);
        // Ping++ tells the server that the charge is paid.
        post("/pay/webhook", "type=charge.succeeded&id=" + chargeId);
        assertEquals(1000, user.gold, 0.001);
        // The same charge.succeeded webhook sent a second time is answered with 已支付 and leaves the
        // gold at 1000, so a repeated notification is not credited twice.
        assertTrue(post("/pay/webhook", "type=charge.succeeded&id=" + chargeId).contains("已支付"));
        assertEquals(1000, user.gold, 0.001);

        // 人民币资产: 28.56 元 of the balance buys 100 豪 at once.
        Dialog paid = ShadowDialog.getLatestDialog();
        // rmbAsset switches the payment to the 元 balance. The earlier success dialog is kept in
        // paid so that the wait below needs a new dialog, not the old one that still has the title
        // 充值成功.
        page.findViewById(R.id.rmbAsset).performClick();
        ((EditText) page.findViewById(R.id.amountEditText)).setText("28.56");
        waitFor(() -> text(root(page), R.id.total3).equals("100.0"));
        page.findViewById(R.id.confirm).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != paid && "充值成功".equals(dialogTitle()));
        // Paid from the balance, the 100 豪 arrive at once with no webhook: 28.56 − 28.56 = 0 元 and
        // 1000 + 100 = 1100 豪.
        assertEquals(0, user.rmb, 0.001);
        assertEquals(1100, user.gold, 0.001);
    }

    @Test
    public void aLoneDecimalPointIsNoAmountToPayOrToWithdraw() throws Exception {
        Store.User user = signIn("13500000305");
        user.rmb = 100;
        // The charge count is taken first. With "." typed, the recharge must add no charge and the
        // withdrawal must leave the 100 元 untouched.
        int charges = server.store().self.charges.size();
        HomeActivity home = startHome();
        SelfSettingAssetIn in = open(home, R.id.tv_money_in, SelfSettingAssetIn.class);
        in.findViewById(R.id.wechatButton).performClick();
        ((EditText) in.findViewById(R.id.amountEditText)).setText(".");
        in.findViewById(R.id.confirm).performClick();
        SelfSettingAssetOut out = open(home, R.id.tv_money_out, SelfSettingAssetOut.class);
        // ll2 is chosen before WeChat here, as in the withdrawal test.
        out.findViewById(R.id.ll2).performClick();
        out.findViewById(R.id.wechatButton).performClick();
        ((EditText) out.findViewById(R.id.amountEditText)).setText(".");
        out.findViewById(R.id.confirm).performClick();
        idle();
        assertEquals(charges, server.store().self.charges.size());
        assertEquals(100, user.rmb, 0.001);
    }

    @Test
    public void eachTabAndEachWayToPayShowsAgainAfterAnother() throws Exception {
        signIn("13500000307");
        SelfSettingAssetIn page = open(startHome(), R.id.tv_money_in, SelfSettingAssetIn.class);
        // Going ll1 → ll2 → ll1 checks that each tab's own panel (rl1 or rmbAsset) is visible
        // again after the other tab was chosen. Likewise, upmpButton followed by wechatButton must
        // bring iv2 back.
        page.findViewById(R.id.ll1).performClick();
        page.findViewById(R.id.ll2).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl1).getVisibility());
        page.findViewById(R.id.ll1).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.rmbAsset).getVisibility());
        page.findViewById(R.id.upmpButton).performClick();
        page.findViewById(R.id.wechatButton).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv2).getVisibility());
    }

    @Test
    public void billIdsPastTheIntRangeAreRead() {
        // 656009417880776704 is beyond int's maximum of 2147483647, so the id has to be read as a
        // long to stay exact.
        String bill = "{\"id\":656009417880776704,\"payNo\":\"656009417450962944\",\"gold\":-1.0}";
        assertEquals(656009417880776704L, JsonUtils.fromJson(SelfSettingHistoryBean.class,
                "{\"status\":\"Success\",\"history\":[" + bill + "]}").getHistory().get(0).getId());
        // In the detail bean, history is a single object rather than an array, and the same long
        // id must come through it.
        assertEquals(656009417880776704L, JsonUtils.fromJson(SelfSettingHistoryDetailBean.class,
                "{\"status\":\"Success\",\"history\":" + bill + "}").getHistory().getId());
    }

    @Test
    public void sellsGoldForTheRmbBalance() throws Exception {
        Store.User user = signIn("13500000302");
        user.gold = 1000;
        HomeActivity home = startHome();
        SelfSettingAssetOut page = open(home, R.id.tv_money_out, SelfSettingAssetOut.class);
        // The page waits for the 1000 豪 balance to be loaded before rmbAsset chooses the 元 balance
        // as the target.
        waitFor(() -> text(root(page), R.id.goldMoney).equals("1000.0"));
        page.findViewById(R.id.rmbAsset).performClick();
        ((EditText) page.findViewById(R.id.amountEditText)).setText("1000");
        // 1000 豪 come to 285.6 元 at 285.6 元/克.
        waitFor(() -> text(root(page), R.id.total3).equals("285.6"));
        page.findViewById(R.id.confirm).performClick();
        waitFor(() -> "提现申请已提交".equals(dialogTitle()));
        // Selling credits the balance at once: the 1000 豪 are gone and 285.6 元 are in.
        assertEquals(0, user.gold, 0.001);
        assertEquals(285.6, user.rmb, 0.001);

        // Back on the personal centre, it shows the new balances.
        home.findViewById(R.id.rb_home_product).performClick();
        // Leaving for the product tab and coming back makes the personal centre show the balances
        // again: 元 with two decimals and the unit, 豪 with two decimals and no unit.
        home.findViewById(R.id.rb_home_self).performClick();
        idle();
        View self = home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView();
        waitFor(() -> text(self, R.id.rmbMoney).equals("285.60元"));
        assertEquals("0.00", text(self, R.id.goldMoney));
    }

    @Test
    public void withdrawsToWechatOnlyAfterItsSignInAndWithThePayPassword() throws Exception {
        Store.User user = signIn("13500000303");
        user.rmb = 100;
        user.paypwd = "123456";
        SelfSettingAssetOut page = open(startHome(), R.id.tv_money_out, SelfSettingAssetOut.class);
        page.findViewById(R.id.ll2).performClick();
        page.findViewById(R.id.wechatButton).performClick();
        ((EditText) page.findViewById(R.id.amountEditText)).setText("60");
        page.findViewById(R.id.confirm).performClick();
        // WeChat is not there to sign in: once the page has its reply, no pay dialog, nothing withdrawn.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // No activity is started and the 100 元 stay where they are.
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(100, user.rmb, 0.001);

        // WeChat signs the user in and answers on the app's entry screen.
        WXAPIFactory.setNextSignInForTest("o_wx_303");
        // The sign-in id is set again before each confirm below, because each attempt signs in
        // anew.
        page.findViewById(R.id.confirm).performClick();
        signInOnWechat(page);
        // A wrong pay password is refused with a toast, and the balance stays at 100.
        payWith("654321");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, user.rmb, 0.001);
        WXAPIFactory.setNextSignInForTest("o_wx_303");
        page.findViewById(R.id.confirm).performClick();
        signInOnWechat(page);
        payWith("123456");
        waitFor(() -> "提现申请已提交".equals(dialogTitle()));
        // 100 − 60 = 40 元 remain. Exactly one withdrawal is stored, made out to the WeChat id from
        // the sign-in.
        assertEquals(40, user.rmb, 0.001);
        assertEquals(1, server.store().self.withdrawals.size());
        assertEquals("o_wx_303", server.store().self.withdrawals.get(0).accountNo);
    }

    @Test
    public void billHistoryListsTheMovesAndShowsADetail() throws Exception {
        Store.User user = signIn("13500000304");
        user.rmb = 285.6;
        // auth carries the session for the direct server calls below, which create the bills
        // without going through the app.
        String auth = "uid=" + user.uid + "&token=" + user.token;
        // stream=0 spends 142.8 元 on 500 豪 (142.8 ÷ 285.6 × 1000). stream=1 sells 100 豪 for 28.56
        // 元. This leaves 400 豪 and two bills.
        post("/makegold/convert/", auth + "&stream=0&num=142.8");
        post("/makegold/convert/", auth + "&stream=1&num=100");
        HomeActivity home = startHome();
        // 充值余额 from the 黄金资产 with more 豪 than are left: the app offers a recharge, and no bill is made.
        SelfSettingAssetIn recharge = open(home, R.id.tv_money_in, SelfSettingAssetIn.class);
        recharge.findViewById(R.id.ll2).performClick();
        recharge.findViewById(R.id.rl1).performClick();
        ((EditText) recharge.findViewById(R.id.amountEditText)).setText("1000");
        recharge.findViewById(R.id.confirm).performClick();
        waitForRechargeOffer();
        assertEquals(400, user.gold, 0.001);
        GridView grid = (GridView) home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView().findViewById(R.id.sgv);
        // Item 5 of the personal centre grid opens the bill history.
        grid.performItemClick(null, 5, 5);
        idle();
        ListView list = (ListView) top(home).getView().findViewById(R.id.content_view);
        waitFor(() -> rows(list).getCount() == 2);
        // Newest first: the sale is row 0 and the 500 豪 purchase is row 1.
        View row = rows(list).getView(0, null, list);
        assertEquals("卖金", text(row, R.id.name));
        assertEquals("-100.0豪金钻", text(row, R.id.gold));
        assertEquals("+500.0豪金钻", text(rows(list).getView(1, null, list), R.id.gold));

        // Tapping the row starts the detail activity, which is built here from the intent the home
        // screen started. Its description repeats the sale: 100 豪 for 28.56 元.
        list.performItemClick(row, 0, 0);
        Activity detail = Robolectric.buildActivity(SelfSettingHistoryDetail.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> text(root(detail), R.id.des).equals("卖金100.0豪得28.56元"));
        assertEquals("-100.0豪金钻", text(root(detail), R.id.gold));
    }

    @Test
    public void aBillPageThatFailedIsAskedForAgain() throws Exception {
        Store.User user = signIn("13500000306");
        user.rmb = 1000;
        // Eleven purchases of 100 豪 each give one bill more than the first page shows, so the list
        // holds 10 rows until the next page is loaded.
        for (int i = 0; i < 11; i++) {
            post("/makegold/convert/", "uid=" + user.uid + "&token=" + user.token + "&stream=0&num=28.56");
        }
        HomeActivity home = startHome();
        home.findViewById(R.id.rb_home_self).performClick();
        idle();
        ((GridView) home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView().findViewById(R.id.sgv))
                .performItemClick(null, 5, 5);
        idle();
        ListView list = (ListView) top(home).getView().findViewById(R.id.content_view);
        waitFor(() -> rows(list).getCount() == 10);
        // The last item of the full adapter comes after the 10 rows and is not one of them. Its
        // first child is the control that asks for the next page.
        View more = ((ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)).getChildAt(0);
        // The session is refused once, as after a login elsewhere; the next tap asks for page 2 again.
        String token = user.token;
        user.token = "ended";
        more.performClick();
        // Waiting for the dialog to close means the refused request has finished before the token
        // is put back.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        user.token = token;
        more.performClick();
        // Page 2 adds the eleventh bill, so the failed page was asked for again rather than
        // skipped.
        waitFor(() -> rows(list).getCount() == 11);
    }

    /** Opens the personal centre tab and the page that the button starts, once the balances are in. */
    static <T extends Activity> T open(HomeActivity home, int button, Class<T> type) throws Exception {
        home.findViewById(R.id.rb_home_self).performClick();
        idle();
        View self = home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView();
        // The 元 suffix on rmbMoney marks that the balances have been shown.
        waitFor(() -> text(self, R.id.rmbMoney).endsWith("元"));
        self.findViewById(button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The started intent must name the expected page before that page is built from it, so a
        // wrong button fails here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs WeChat's answer to the page's sign-in: the app's entry screen that WeChat started. */
    static void signInOnWechat(Activity page) {
        Intent answer = shadowOf(page).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // The entry screen handles WeChat's answer and finishes itself during setup. The idle
        // after it lets the page act on the sign-in.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get().isFinishing());
        idle();
    }

    /** Runs the Ping++ screen that the page started and hands its answer back; the charge id. */
    static String payOnPingpp(Activity page) throws Exception {
        waitFor(() -> {
            // Activities started for a result that carry no Ping++ charge are dropped, and the
            // wait continues until one that carries a charge is queued.
            while (shadowOf(page).peekNextStartedActivityForResult() != null
                    && shadowOf(page).peekNextStartedActivityForResult().intent.getStringExtra(PaymentActivity.EXTRA_CHARGE) == null) {
                shadowOf(page).getNextStartedActivityForResult();
            }
            return shadowOf(page).peekNextStartedActivityForResult() != null;
        });
        Intent charge = shadowOf(page).getNextStartedActivityForResult().intent;
        // PaymentActivity is built from the page's own intent. Its result code and intent are
        // handed back through receiveResult, which reaches the page's onActivityResult.
        ShadowActivity pingpp = shadowOf(Robolectric.buildActivity(PaymentActivity.class, charge).setup().get());
        shadowOf(page).receiveResult(charge, pingpp.getResultCode(), pingpp.getResultIntent());
        idle();
        // The charge extra is a JSON object, and its id is the one the webhook later names as
        // paid.
        return new JSONObject(charge.getStringExtra(PaymentActivity.EXTRA_CHARGE)).getString("id");
    }


    /** The list's own adapter, without headers and footers. */
    static ListAdapter rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // Without unwrapping, a list with a footer, such as the bill list's next-page item, would
        // count one more than its rows.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** The title of the latest dialog (ChoiceDialog), or null. */
    static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View title = dialog == null ? null : dialog.findViewById(R.id.title);
        return title instanceof TextView ? ((TextView) title).getText().toString() : null;
    }

    /**
     * Returns the activity's decor view, the top of its whole view tree, so text() can find any
     * view on the page.
     */
    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
