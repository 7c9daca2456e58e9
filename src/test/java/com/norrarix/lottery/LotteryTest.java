/*
 * Robolectric tests of the 淘金 tab's lotteries. They cover browsing them and opening a banner's web
 * page, the about screen's version check, buying numbers and paying, a refused payment, claiming a
 * won prize to an address, and posting and reading a winner's share. Each test drives the screens
 * from startHome by clicks, uses waitFor until asynchronous replies have filled a view, and
 * launches the next screen with start from the intent the shadow of the current activity recorded.
 * Outcomes are checked three ways: on screen and in toasts, on the store's user object whose gold
 * field the server changes, and through post calls to the server's endpoints. openLottery is the
 * shared entry to a lottery's detail for the buying and claiming tests.
 */
package com.norrarix.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.norrarix.R;
import com.norrarix.pangold.ui.ChooseAddActivity;
import com.norrarix.pangold.ui.PageWebView;
import com.norrarix.pangold.ui.PaySucAct;
import com.norrarix.pangold.ui.ShareActivity;
import com.norrarix.pangold.ui.ShareDetailAct;
import com.norrarix.pangold.view.ProgressWebView;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.fr_activity.SelfOursActivity;
import com.norrarix.ui.fragment.TaoGoldDetail;
import com.norrarix.version.VersionUpdateDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.MallApi;
import backend.Store;

/** The 博金 lottery jobs from the 淘金 tab, a banner's web link and the update check. */
public class LotteryTest extends LotteryBase {

    /**
     * Reads a row and the header views of the 人气 list, then follows the third banner picture to
     * its web page.
     */
    @Test
    public void browsesTheLotteriesAndOpensTheLinkOfABanner() throws Exception {
        HomeActivity home = startHome();
        ListView list = taoList(home, 0);
        waitFor(() -> row(list, R.id.tv_title, "铂金耳钉") >= 0);
        // row() is asked again after the wait so the index matches the list as loaded. getView
        // with a null convert view builds a fresh row whose texts can be read directly.
        View row = rowsOf(list).getView(row(list, R.id.tv_title, "铂金耳钉"), null, list);
        assertEquals("0.0%", text(row, R.id.tv_progress));
        // 我的 asks a signed-out user to log in first.
        list.findViewById(R.id.ll_my).performClick();
        idle();
        assertEquals("登录", text(list, R.id.tv_tip));
        // A tap on a header row of the empty list opens nothing.
        list.performItemClick(null, 1, 0);
        assertNull(shadowOf(home).getNextStartedActivity());
        // Three banner pictures (the pager adds one at each end); the third links to a web page.
        ViewPager banner = (ViewPager) list.findViewById(R.id.vp);
        // The adapter count is only checked once the adapter exists, because the banner data
        // arrives asynchronously after the home screen starts.
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3 + 2);
        // With one extra page at each end, pager positions run 0 to 4 and the real pictures sit at
        // 1 to 3, so position 3 is the third picture. false jumps without a scroll animation, so
        // the page is in place after idle.
        banner.setCurrentItem(3, false);
        idle();
        for (int i = 0; i < banner.getChildCount(); i++) {
            // The pager keeps neighbouring pages as children laid side by side, so the child whose
            // left edge equals the scroll offset is the one showing.
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                banner.getChildAt(i).performClick(); // the page on the screen
            }
        }
        PageWebView page = start(PageWebView.class, shadowOf(home).getNextStartedActivity());
        // The URL is read from the shadow of the WebView inside ProgressWebView, which records the
        // last loadUrl.
        assertEquals("http://www.example.com/taojin/rules.html",
                shadowOf(((ProgressWebView) page.findViewById(R.id.page_web)).getWebView()).getLastLoadedUrl());
    }

    @Test
    public void checksForANewVersionOfTheApp() throws Exception {
        HomeActivity home = startHome();
        // The self tab's grid is only laid out after the tab is switched and the main looper has
        // run.
        home.findViewById(R.id.rb_home_self).performClick();
        idle();
        ((GridView) home.findViewById(R.id.sgv)).performItemClick(null, 7, 0);
        Activity about = start(SelfOursActivity.class, shadowOf(home).getNextStartedActivity());
        about.findViewById(R.id.lastVesron).performClick();
        // The version check replies asynchronously, so the dialog is awaited by type rather than
        // taken at once.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.1", text(update.getWindow().getDecorView(), R.id.tv_version_name));
        update.findViewById(R.id.tv_version_update).performClick();
        // The update button starts an activity whose data is the download URL sent by the server.
        assertEquals("http://127.0.0.1/gold-1.1.apk", shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void buysNumbersOfALotteryAndPays() throws Exception {
        Store.User user = payer("13500000301");
        // openLottery leaves the detail with its 立即抢夺 button ready, so praise can be tapped at
        // once.
        TaoGoldDetail detail = openLottery(startHome(), "千足金转运珠项链");
        detail.findViewById(R.id.praise).performClick();
        detail.findViewById(R.id.purchase).performClick();
        // 123456 is the password these tests pay with successfully; 654321 is refused in the next
        // test.
        payWith("123456");
        waitFor(() -> "投注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(PaySucAct.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The first number the server hands out for this lottery is 10000001, so the list of
        // numbers shown must begin with it.
        waitFor(() -> shown(detail, R.id.tv_bj_num).startsWith("您的博金号码:  10000001,"));
        // The default purchase costs 10 gold: the wrong-password test shows a payer starts at 100,
        // and 100 - 10 = 90.
        assertEquals(90, user.gold, 0.001);
        assertTrue(post("/bojin/getbojindetail", "aid=1").contains("\"donePerson\":10"));
    }

    @Test
    public void refusesAWrongPayPasswordAndOffersARechargeWhenTheGoldIsShort() throws Exception {
        Store.User user = payer("13500000304");
        TaoGoldDetail detail = openLottery(startHome(), "铂金耳钉");
        detail.findViewById(R.id.praise).performClick();
        detail.findViewById(R.id.purchase).performClick();
        // A wrong password must leave the gold untouched and raise the 支付密码错误 toast.
        payWith("654321");
        // Other replies of the page may toast right after it.
        waitFor(() -> ShadowToast.showedToast("支付密码错误"));
        assertEquals(100, user.gold, 0.001);
        // Too little gold: the app offers a recharge.
        user.gold = 5;
        detail.findViewById(R.id.praise).performClick();
        detail.findViewById(R.id.purchase).performClick();
        payWith("123456");
        waitForRechargeOffer();
        // The recharge offer replaces the charge, so 5 gold stays at 5.
        assertEquals(5, user.gold, 0.001);
    }

    @Test
    public void claimsTheWonPrizeToAnAddress() throws Exception {
        Store.User user = payer("13500000302");
        String address = address(user);
        HomeActivity home = startHome();
        TaoGoldDetail detail = openLottery(home, "足金素圈戒指");
        // The detail screen carries the lottery id in its start intent under "id", which the
        // server query below needs.
        String aid = detail.getIntent().getStringExtra("id");
        detail.findViewById(R.id.praise).performClick();
        // One tap of iv_add raises the count from the default 10 to 20, which sells every number.
        // The payment of 20 is why the gold ends at 100 - 20 = 80.
        detail.findViewById(R.id.nov_showNum).findViewById(R.id.iv_add).performClick();
        detail.findViewById(R.id.purchase).performClick();
        payWith("123456");
        // All 20 numbers sold: the server draws, and the only buyer wins.
        waitFor(() -> "领取奖品".equals(shown(detail, R.id.praise)));
        detail.findViewById(R.id.praise).performClick();
        // The first intent recorded after paying is the PaySucAct screen from the purchase. It is
        // taken off and dropped so that the next intent is the address picker.
        shadowOf(detail).getNextStartedActivity();
        Intent pick = shadowOf(detail).getNextStartedActivity();
        ChooseAddActivity choose = start(ChooseAddActivity.class, pick);
        ListView addresses = (ListView) choose.findViewById(R.id.address);
        waitFor(() -> addresses.getAdapter() != null && addresses.getAdapter().getCount() == 1);
        addresses.performItemClick(null, 0, 0);
        // receiveResult hands the picker's result intent back to the detail as if the picker had
        // finished with RESULT_OK.
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(detail.isFinishing());
        // My orders open on 待收货 with the prize's order, sent to the chosen address.
        ListView orders = (ListView) top(home).getView().findViewById(R.id.content_view);
        waitFor(() -> rows(orders) == 1);
        List<MallApi.Order> all = MallApi.orders(server.store());
        // The newest order is the last in the store's list. Its address id is compared as a string
        // with the one address() returned.
        assertEquals(address, String.valueOf(all.get(all.size() - 1).userAddressId));
        assertEquals(80, user.gold, 0.001);
        String held = post("/bojin/getbojindetail", "aid=" + aid + "&" + auth(user));
        // lotteryState 20 and myDrawPrizeState true are the server's record of a drawn lottery
        // whose prize this user has taken.
        assertTrue(held.contains("\"lotteryState\":20") && held.contains("\"myDrawPrizeState\":true"));
    }

    @Test
    public void postsAWinnerShareWithAPictureAndReadsIt() throws Exception {
        // winAndClaim prepares a won and claimed lottery for this user before the app starts.
        winAndClaim(payer("13500000303"), "足金素圈戒指");
        HomeActivity home = startHome();
        ListView list = taoList(home, 0);
        list.findViewById(R.id.ll_my).performClick();
        waitFor(() -> rows(list) == 1);
        // Position 3 is the first row after the list's three header rows.
        list.performItemClick(null, 3, 0);
        TaoGoldDetail detail = start(TaoGoldDetail.class, shadowOf(home).getNextStartedActivity());
        // For the winner who has claimed, the purchase button reads 博主晒单 and opens ShareActivity.
        waitFor(() -> "博主晒单".equals(shown(detail, R.id.purchase)));
        detail.findViewById(R.id.purchase).performClick();
        ShareActivity share = start(ShareActivity.class, shadowOf(detail).getNextStartedActivity());
        writeWithAPhoto(share, "戒指收到了，很漂亮");
        share.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "晒单成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's share list must hold the posted text, not only the screen.
        assertTrue(post("/bojin/shaidanlist", "page=1").contains("戒指收到了，很漂亮"));
        // The post on the 晒单 tab, and its detail.
        list.findViewById(R.id.ll_share).performClick();
        waitFor(() -> rows(list) == 1);
        // The 晒单 tab reuses the same list and its three header rows, so position 3 is again the
        // first post.
        list.performItemClick(null, 3, 0);
        ShareDetailAct read = start(ShareDetailAct.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> "戒指收到了，很漂亮".equals(shown(read, R.id.tv_share_content)));
        assertEquals("足金素圈戒指", shown(read, R.id.tv_prize));
    }

    /** Opens the 博金 on sale with this title from the 人气 list (under 3 header rows), as a tap does. */
    static TaoGoldDetail openLottery(HomeActivity home, String title) throws Exception {
        ListView list = taoList(home, 0);
        waitFor(() -> row(list, R.id.tv_title, title) >= 0);
        // row() counts data rows only, so the three header rows are added to turn it into the list
        // position that performItemClick expects.
        list.performItemClick(null, 3 + row(list, R.id.tv_title, title), 0);
        TaoGoldDetail detail = start(TaoGoldDetail.class, shadowOf(home).getNextStartedActivity());
        // The buttons stand in the layout from the start; the sold share shows once the detail is in.
        waitFor(() -> shown(detail, R.id.tvScale).endsWith("%") && "立即抢夺".equals(shown(detail, R.id.praise)));
        return detail;
    }
}
