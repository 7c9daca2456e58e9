/*
 * Walks the personal centre's other jobs: selling old gold at a store and viewing the recycle
 * order, notices that open a bill, help and feedback, about us with its service call, and the
 * service agreement. Server data is created with posts or read from the server's SelfRecords
 * lists, so each screen can be checked against what was stored. Activities are never started for
 * real: next() takes the intent that the previous screen recorded, checks its class and builds
 * that activity. The notice list relies on posting order, since the newest notice comes first.
 */
package com.norrarix.self;

import static com.norrarix.self.AssetJobsTest.root;
import static com.norrarix.self.AssetJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.norrarix.AppTestBase;
import com.norrarix.R;
import com.norrarix.pangold.ui.NotifyAct;
import com.norrarix.pangold.view.ProgressWebView;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.dailog.ChoiceDialog;
import com.norrarix.ui.fr_activity.RecycleGoldAcitivity;
import com.norrarix.ui.fr_activity.RecycleSuccessAcitivity;
import com.norrarix.ui.fr_activity.SelfOursActivity;
import com.norrarix.ui.fr_activity.ServiceActivity;
import com.norrarix.ui.fr_activity.WithDrawalAcitivity;
import com.norrarix.ui.fr_activity.WithDrawalsSuccess;
import com.norrarix.ui.fragment.SelfSettingHistoryDetail;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.SelfRecords;
import backend.Store;

/** Old-gold recycling, notices, help and feedback, about us and the service agreement. */
public class CentreJobsTest extends AppTestBase {

    @Test
    public void sellsOldGoldAtAStoreAndSeesTheRecycleOrder() throws Exception {
        Store.User user = signIn("13500000321");
        HomeActivity home = startHome();
        // The recycle entry is on the page that fl_home shows at start.
        home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView().findViewById(R.id.recycleGold).performClick();
        Activity recycle = next(home, RecycleGoldAcitivity.class);
        recycle.findViewById(R.id.recycle).performClick();
        Activity form = next(recycle, WithDrawalAcitivity.class);
        ((EditText) form.findViewById(R.id.uname)).setText("李回收");
        // The form itself refuses a phone number that is not one, before anything is sent.
        ((EditText) form.findViewById(R.id.phone)).setText("123");
        // 123 is not a valid phone number, so the form answers with a toast and sends nothing.
        form.findViewById(R.id.send).performClick();
        assertEquals("请输入有效的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.phone)).setText("13500000321");
        ((EditText) form.findViewById(R.id.weight)).setText("12.5");
        // rl_bj picks the store, whose address the order records and the order list shows.
        form.findViewById(R.id.rl_bj).performClick();
        form.findViewById(R.id.send).performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Activity success = next(form, WithDrawalsSuccess.class);
        // The last recycle order on the server is the one just placed, and its bill number must
        // appear on the success page.
        SelfRecords.Recycle order = server.store().self.recycles.get(server.store().self.recycles.size() - 1);
        assertEquals(user.uid, order.uid);
        assertEquals(12.5, order.goldWeight, 0.001);
        assertEquals("北京市西城区菜市口百货", order.shopAddress);
        assertTrue(text(root(success), R.id.purcharId).contains(order.billNo));

        success.findViewById(R.id.look).performClick();
        Activity orders = next(success, RecycleSuccessAcitivity.class);
        ListView list = (ListView) orders.findViewById(R.id.content_view);
        // Only one order exists: the one just placed.
        waitFor(() -> rows(list).getCount() == 1);
        // The store the gold goes to, as the order was placed.
        View row = rows(list).getView(0, null, list);
        assertEquals(order.billNo, text(row, R.id.orderNumber));
        assertEquals("北京店", text(row, R.id.contactName));
        assertEquals("010-00000000", text(row, R.id.phone));
        assertEquals("北京市西城区菜市口百货", text(row, R.id.postAddress));
        // The weight is shown with the 克 unit, not the raw 12.5.
        assertEquals("12.5克", text(row, R.id.goldWeight));
    }

    @Test
    public void noticesTellOfMoneyMovesAndOpenTheBill() throws Exception {
        Store.User user = signIn("13500000323");
        user.rmb = 28.56;
        String auth = "uid=" + user.uid + "&token=" + user.token;
        // 28.56 元 of balance at 0.2856 元 per 豪 buys exactly 100 豪.
        post("/makegold/convert/", auth + "&stream=0&num=28.56");
        // The recycle order is posted after the purchase, so its notice is newer and listed first.
        post("/recycle/recycle/", auth + "&uname=Li&uphoneNo=13500000323&recycleStoreType=Store01");
        Activity notices = Robolectric.buildActivity(NotifyAct.class).setup().get();
        ListView list = (ListView) notices.findViewById(R.id.content_view);
        waitFor(() -> rows(list).getCount() == 2);
        assertEquals("回购订单已提交", text(rows(list).getView(0, null, list), R.id.tv_title));
        View bill = rows(list).getView(1, null, list);
        assertEquals("买金", text(bill, R.id.tv_title));
        assertEquals("余额买金100.0豪", text(bill, R.id.tv_content_left));

        // Tapping the bill row's root opens the same bill detail page that the history uses.
        bill.findViewById(R.id.rl_root).performClick();
        Activity detail = next(notices, SelfSettingHistoryDetail.class);
        waitFor(() -> text(root(detail), R.id.des).equals("余额买金100.0豪"));
        assertEquals("+100.0豪金钻", text(root(detail), R.id.gold));
    }

    @Test
    public void sendsFeedbackFromHelpAndFeedback() throws Exception {
        HomeActivity home = startHome();
        home.findViewById(R.id.rb_home_self).performClick();
        idle();
        GridView grid = (GridView) home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView().findViewById(R.id.sgv);
        // Item 8 of the personal centre grid opens help and feedback.
        grid.performItemClick(null, 8, 8);
        idle();
        View page = top(home).getView();
        ((EditText) page.findViewById(R.id.text)).setText("希望增加金条产品");
        ((EditText) page.findViewById(R.id.phone)).setText("13500000324");
        page.findViewById(R.id.confirm).performClick();
        // Polls the server's feedback list first, then the thanks toast that follows the reply.
        waitFor(() -> server.store().self.feedbacks.size() == 1);
        assertEquals("希望增加金条产品", server.store().self.feedbacks.get(0).note);
        waitFor(() -> "谢谢".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutUsCallsTheServiceLineAndTheAgreementLoads() throws Exception {
        HomeActivity home = startHome();
        home.findViewById(R.id.rb_home_self).performClick();
        idle();
        ((GridView) home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView().findViewById(R.id.sgv))
                .performItemClick(null, 7, 7);
        Activity ours = next(home, SelfOursActivity.class);
        assertEquals("示例应用v1.0", text(root(ours), R.id.tv_ver));
        // CALL_PHONE is granted first, so confirming the dialog starts the call directly.
        shadowOf(ours.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ours.findViewById(R.id.rl_phone).performClick();
        // ChoiceDialog keeps its current dialog in a static field, and its title carries the
        // service number.
        assertEquals("400-000-0000", text(ChoiceDialog.dialog.getWindow().getDecorView(), R.id.title));
        ChoiceDialog.dialog.findViewById(R.id.decisionEvent).performClick();
        Intent call = shadowOf(ours).getNextStartedActivity();
        // Action and data are compared as one string, so a failure shows both.
        assertEquals(Intent.ACTION_CALL + " tel:400-000-0000", call.getAction() + " " + call.getData());

        Activity agreement = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        assertEquals("服务协议", text(root(agreement), R.id.tv_top_bar_title));
        ProgressWebView page = (ProgressWebView) agreement.findViewById(R.id.pwv);
        // The agreement is a packaged asset loaded by its file URL.
        assertEquals("file:///android_asset/mairuxieyi.html", shadowOf(page.getWebView()).getLastLoadedUrl());
        // open() fails if the asset is missing, and available() > 0 rules out an empty file.
        assertTrue(agreement.getAssets().open("mairuxieyi.html").available() > 0);
    }

    /** The activity that from started next, started. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next recorded start, asserts its class and builds that activity from the
        // intent so its extras arrive.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
