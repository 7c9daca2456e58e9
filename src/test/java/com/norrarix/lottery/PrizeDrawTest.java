/*
 * Robolectric tests of the 淘金 tab's prize draws and the records screens. They cover listing draws,
 * publishing a draw with a time and mall prizes and paying for it, joining one, being drawn,
 * claiming the prize to an address, posting a thank-you note, and seeing joined lotteries and
 * draws in my records. Draws are set up on the server with publish for another user. The draw
 * itself is forced with LotteryApi.drawTimeComes on the store rather than by waiting for its time.
 * Every step taps a view, uses waitFor until the asynchronous reply shows, and starts the next
 * activity from the shadow's recorded intent. openDraw reopens a draw's detail from the same
 * intent each time its state changes.
 */
package com.norrarix.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TimePicker;

import com.norrarix.R;
import com.norrarix.pangold.ui.ChooseAddActivity;
import com.norrarix.pangold.ui.CjDetailActivity;
import com.norrarix.pangold.ui.MenDetailActivity;
import com.norrarix.pangold.ui.PayCiActivity;
import com.norrarix.pangold.ui.SetMyActivity;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.fragment.TaoMainFaBu;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import backend.LotteryApi;
import backend.MallApi;
import backend.Store;

/** The 金钻年轮 prize-draw jobs and my records, from the 淘金 tab. */
public class PrizeDrawTest extends LotteryBase {

    @Test
    public void browsesThePrizeDraws() throws Exception {
        publish(otherUser("13500000401"), "周末金豆大派送");
        signIn("13500000402");
        // The second argument picks the list: 0 gives the lotteries in the other tests, and the
        // tv_award view gives the draws here.
        ListView list = taoList(startHome(), R.id.tv_award);
        waitFor(() -> row(list, R.id.tv_title, "活动主题:周末金豆大派送") >= 0);
        View row = list.getAdapter().getView(row(list, R.id.tv_title, "活动主题:周末金豆大派送"), null, list);
        assertEquals("金主:周末金豆大派送", text(row, R.id.tv_autor));
        // A draw the signed-in user has not joined shows no iv_finish mark. The records test
        // expects it VISIBLE for a joined draw.
        assertEquals(View.GONE, row.findViewById(R.id.iv_finish).getVisibility());
    }

    @Test
    public void publishesAPrizeDrawAndPaysForThePrizes() throws Exception {
        Store.User user = payer("13500000403");
        // Gold is raised far above any prize price so that the payment cannot be refused for lack
        // of gold.
        user.gold = 100000;
        HomeActivity home = startHome();
        // Opening the 淘金 tab first puts the fabu button on screen.
        taoList(home, 0);
        home.findViewById(R.id.fabu).performClick();
        idle();
        View form = top(home).getView();
        assertTrue(top(home) instanceof TaoMainFaBu);
        ((EditText) form.findViewById(R.id.title)).setText("新春抽金豆");
        ((EditText) form.findViewById(R.id.tv_autor)).setText("金主小王");
        // The draw time must lie at least 30 minutes ahead.
        form.findViewById(R.id.rl_time).performClick();
        // 20 minutes is under the 30-minute minimum, so the form refuses it with a toast and keeps
        // its old time.
        pickTime(20);
        assertEquals("开奖时间至少在30分钟以后", ShadowToast.getTextOfLatestToast());
        String chosen = pickTime(40);
        assertEquals(chosen, text(form, R.id.tv_time));
        form.findViewById(R.id.tv_add).performClick();
        idle();
        // The prize picker of the mall: tap the first product, then 完成.
        Fragment picker = top(home);
        GridView products = (GridView) picker.getView().findViewById(R.id.gv_gridView);
        // More than one product must be loaded because two are tapped below.
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getCount() > 1);
        products.performItemClick(null, 0, 0);
        // Positions 0 and 1 are the first two products; the id argument of performItemClick is not
        // what selects them.
        products.performItemClick(null, 1, 1);
        picker.getView().findViewById(R.id.tv_finish).performClick();
        idle();
        ListView prizes = (ListView) form.findViewById(R.id.slv);
        assertEquals(2, prizes.getAdapter().getCount());
        // Two of the first prize: a row that the list reuses for the second shows the second's own count.
        View first = prizes.getAdapter().getView(0, null, prizes);
        first.findViewById(R.id.nov_showNum).findViewById(R.id.iv_add).performClick();
        // The first row is passed back as the convert view for position 1. Position 1 must still
        // read 1, so a reused row cannot keep the 2 of the row it came from.
        assertEquals("1", text(prizes.getAdapter().getView(1, first, prizes), R.id.showNum));
        assertEquals("2", text(prizes.getAdapter().getView(0, null, prizes), R.id.showNum));
        form.findViewById(R.id.confirm).performClick();
        PayCiActivity pay = start(PayCiActivity.class, shadowOf(home).getNextStartedActivity());
        // tv_all shows the total with the 豪 unit after it, so the unit is stripped before parsing
        // the number that the charge is checked against.
        double price = Double.parseDouble(shown(pay, R.id.tv_all).replace("豪", ""));
        pay.findViewById(R.id.tv_confirm).performClick();
        payWith("123456");
        waitFor(pay::isFinishing);
        Intent opened = shadowOf(pay).getNextStartedActivity();
        assertEquals(CjDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The charge must equal exactly the total the pay screen showed.
        assertEquals(100000 - price, user.gold, 0.001);
        String held = post("/cijin/getcijindetail", auth(user) + "&aid=" + opened.getStringExtra("pid"));
        assertTrue(held.contains("\"title\":\"新春抽金豆\"") && held.contains("\"goldMaster\":\"金主小王\""));
        // chosen has minute precision, so the parsed time is the start of that minute in the
        // default time zone. The server's drawTime must match it to the millisecond.
        assertTrue(held, held.contains("\"drawTime\":" + new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(chosen).getTime()));
        // With no one chosen the draw is for my friends only.
        String seen = post("/cijin/getcijinlist", auth(otherUser("13500000408")) + "&page=1");
        // The presence of "runs" proves a real list reply, so the missing title means the draw is
        // hidden, not that the request failed.
        assertTrue(seen, seen.contains("\"runs\"") && !seen.contains("新春抽金豆"));
    }

    /** Sets the open time picker to minutes from now and confirms; returns the time it shows. */
    static String pickTime(int minutes) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Now plus the offset. For example, 10:15:50 plus 40 minutes is 10:55:50, which the
        // pickers receive as hour 10 and minute 55.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, minutes);
        ((DatePicker) dialog.findViewById(R.id.dp_date)).updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH),
                at.get(Calendar.DAY_OF_MONTH));
        ((TimePicker) dialog.findViewById(R.id.tp_time)).setHour(at.get(Calendar.HOUR_OF_DAY));
        ((TimePicker) dialog.findViewById(R.id.tp_time)).setMinute(at.get(Calendar.MINUTE));
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Seconds are dropped by the pattern, so the example above returns the date with 10:55.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(at.getTime());
    }

    @Test
    public void joinsADrawThenClaimsThePrizeAndThanks() throws Exception {
        String aid = publish(otherUser("13500000404"), "金豆抽抽乐");
        Store.User user = signIn("13500000405");
        String address = address(user);
        HomeActivity home = startHome();
        ListView list = taoList(home, R.id.tv_award);
        waitFor(() -> row(list, R.id.tv_title, "活动主题:金豆抽抽乐") >= 0);
        // Unlike the lottery list, this list has no header offset: row() is used as the position
        // directly.
        list.performItemClick(null, row(list, R.id.tv_title, "活动主题:金豆抽抽乐"), 0);
        // The intent is kept so the same detail can be reopened after each change on the server.
        Intent open = shadowOf(home).getNextStartedActivity();
        CjDetailActivity detail = openDraw(open, "参与抢夺金钻");
        detail.findViewById(R.id.tv_get).performClick();
        waitFor(() -> "参加成功".equals(ShadowToast.getTextOfLatestToast()));
        // Once the user has joined, the join button is hidden.
        waitFor(() -> detail.findViewById(R.id.tv_get).getVisibility() == View.GONE);
        // Its participants (a prize row has a tv_count too).
        View count = count(detail.getWindow().getDecorView());
        // One joined user, the signed-in one, gives (1).
        assertEquals("(1)", ((TextView) count).getText().toString());
        count.performClick();
        MenDetailActivity men = start(MenDetailActivity.class, shadowOf(detail).getNextStartedActivity());
        waitFor(() -> rows((ListView) men.findViewById(R.id.content_view)) == 1);
        // The draw time comes; the only participant wins the prize.
        LotteryApi.of(server.store()).drawTimeComes(Integer.parseInt(aid));
        // A fresh detail is started from the kept intent so it loads the drawn state; the button
        // then offers the prize.
        CjDetailActivity drawn = openDraw(open, "领取奖品");
        drawn.findViewById(R.id.tv_get).performClick();
        Intent pick = shadowOf(drawn).getNextStartedActivity();
        ChooseAddActivity choose = start(ChooseAddActivity.class, pick);
        ListView addresses = (ListView) choose.findViewById(R.id.address);
        waitFor(() -> addresses.getAdapter() != null && addresses.getAdapter().getCount() == 1);
        addresses.performItemClick(null, 0, 0);
        // The chosen address returns to the detail as the picker's RESULT_OK intent.
        shadowOf(drawn).receiveResult(pick, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // My orders open on 待收货 with the prize's order, sent to the chosen address.
        ListView orders = (ListView) top(home).getView().findViewById(R.id.content_view);
        waitFor(() -> rows(orders) == 1);
        List<MallApi.Order> all = MallApi.orders(server.store());
        // The newest order in the store is the prize's and must point at the one address made for
        // this user.
        assertEquals(address, String.valueOf(all.get(all.size() - 1).userAddressId));
        // The winner's word.
        CjDetailActivity thanks = openDraw(open, "已  领  取");
        thanks.findViewById(R.id.tv_gan).performClick();
        ((EditText) thanks.findViewById(R.id.et_gan)).setText("谢谢金主");
        thanks.findViewById(R.id.tv_confirm).performClick();
        // The note button changes to 已  发  布 once the server accepts the note.
        waitFor(() -> "已  发  布".equals(shown(thanks, R.id.tv_gan)));
        String held = post("/cijin/getcijindetail", auth(user) + "&aid=" + aid);
        // The server keeps the note as winNote and marks the prize as taken for this user.
        assertTrue(held.contains("\"myDrawPrizeState\":true") && held.contains("\"winNote\":\"谢谢金主\""));
    }

    @Test
    public void showsMyLotteriesAndDrawsInMyRecords() throws Exception {
        Store.User user = payer("13500000406");
        // Joins lottery 1 and a new draw straight on the server, so the records have one entry of
        // each kind.
        post("/bojin/joinbojin", auth(user) + "&aid=1&amount=10&paypwd=123456");
        post("/cijin/participate", auth(user) + "&aid=" + publish(otherUser("13500000407"), "年会抽金条"));
        HomeActivity home = startHome();
        home.findViewById(R.id.rb_home_self).performClick();
        idle();
        ((GridView) home.findViewById(R.id.sgv)).performItemClick(null, 4, 0);
        SetMyActivity my = start(SetMyActivity.class, shadowOf(home).getNextStartedActivity());
        // tv_bj and tv_cj switch the records between lotteries and draws, and each switch replaces
        // the fragment in f_content.
        my.findViewById(R.id.tv_bj).performClick();
        ListView lotteries = myList(my);
        waitFor(() -> rows(lotteries) == 1);
        assertEquals("千足金转运珠项链", text(lotteries.getAdapter().getView(0, null, lotteries), R.id.tv_title));
        my.findViewById(R.id.tv_cj).performClick();
        ListView draws = myList(my);
        waitFor(() -> row(draws, R.id.tv_title, "活动主题:年会抽金条") >= 0);
        View joined = draws.getAdapter().getView(row(draws, R.id.tv_title, "活动主题:年会抽金条"), null, draws);
        // The joined draw carries the iv_finish mark, unlike an unjoined one in the browsing test.
        assertEquals(View.VISIBLE, joined.findViewById(R.id.iv_finish).getVisibility());
    }

    static ListView myList(SetMyActivity my) {
        // The fragment switch is posted to the main looper, so it runs before the new fragment's
        // list is looked up.
        idle();
        return (ListView) my.getSupportFragmentManager().findFragmentById(R.id.f_content).getView()
                .findViewById(R.id.content_view);
    }

    /** Opens the draw's detail and waits until its action button reads action. */
    static CjDetailActivity openDraw(Intent intent, String action) throws Exception {
        CjDetailActivity detail = start(CjDetailActivity.class, intent);
        waitFor(() -> action.equals(shown(detail, R.id.tv_get)));
        return detail;
    }

    /** The participant count of a draw's detail: the tv_count that reads "(n)". */
    static View count(View view) {
        if (view.getId() == R.id.tv_count && ((TextView) view).getText().toString().startsWith("(")) {
            return view;
        }
        // The instanceof test in the loop condition makes a leaf view end the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = count(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
