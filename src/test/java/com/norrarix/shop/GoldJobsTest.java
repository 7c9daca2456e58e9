/*
 * Drives the gold wealth products end to end, from the home screen's product tab through the
 * server the test base runs. Each test signs in or seeds a user, starts the home screen, clicks
 * through fragments and waits on views and toasts until the asynchronous replies land. It then
 * checks both the screen and the server's store, whose user records the tests edit directly. The
 * rows helper counts list data without header or footer views and is shared with the shop tests.
 */
package com.norrarix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.norrarix.AppTestBase;
import com.norrarix.R;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.fr_activity.ProductInComeDetailActivity;
import com.norrarix.ui.fragment.ProductBoxBuyout;
import com.norrarix.ui.fragment.ProductDetail;
import com.norrarix.ui.fragment.ProductIncome;
import com.norrarix.ui.fragment.ProductMyInCome;
import com.norrarix.ui.fragment.ProductPayResult;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.PrefsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.MallApi;
import backend.Store;

/** The gold product jobs, from the product tab of the home screen. */
public class GoldJobsTest extends AppTestBase {

    @Test
    public void browsesTheWealthProductsAndRefreshesTheGoldPrice() throws Exception {
        HomeActivity home = startHome();
        View page = home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView();
        // Waiting on the price text ensures the product page's data has arrived before the rate,
        // term and rows are read.
        waitFor(() -> text(page, R.id.price).equals("285.60"));
        // The RMB value of 1 豪, for the mall's prices, is there from the start.
        assertEquals(0.2856f, PrefsUtils.getFloat2(home, "mrate", 0), 1e-6);
        assertEquals("4.80%", text(page, R.id.rate));
        assertEquals("限期30天", text(page, R.id.days));
        assertEquals(3, rows(page.findViewById(R.id.content_view)));
        page.findViewById(R.id.rl_image).performClick();
        // The toast only appears once the refresh reply comes back, so the test polls for it.
        waitFor(() -> "已获取最新金价".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void buysAWealthProductWithThePayPassword() throws Exception {
        Store.User user = signIn("13600000201");
        user.paypwd = "123456";
        user.gold = 5000;
        HomeActivity home = startHome();
        View page = home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView();
        // Waiting for the balance text confirms the user's data has loaded before buying.
        waitFor(() -> text(page, R.id.goldMoney).equals("5000.00"));
        page.findViewById(R.id.confirmInvert).performClick();
        idle();
        View box = top(home).getView();
        waitFor(() -> text(box, R.id.name).equals("金满仓30天"));
        box.findViewById(R.id.confirm).performClick();
        idle();
        // The confirm click on the product box replaces it with the buyout page as the top
        // fragment.
        assertTrue(top(home) instanceof ProductBoxBuyout);
        View buyout = top(home).getView();
        waitFor(() -> text(buyout, R.id.price).equals("285.60元/克"));
        // Less than 1000 豪 is refused on the screen; more than the balance by the server, and the app offers a recharge.
        ((EditText) buyout.findViewById(R.id.etGold)).setText("500");
        buyout.findViewById(R.id.confirm).performClick();
        assertEquals("最小买入1000豪", ShadowToast.getTextOfLatestToast());
        // A lone "." is no amount: the fee shows zero; digits past an int are above the maximum.
        ((EditText) buyout.findViewById(R.id.etGold)).setText(".");
        // The fee is recomputed as the text changes, with no confirm click.
        assertEquals("0.00", text(buyout, R.id.poundage));
        ((EditText) buyout.findViewById(R.id.etGold)).setText("12345678901");
        buyout.findViewById(R.id.confirm).performClick();
        assertEquals("最多买入1000000豪", ShadowToast.getTextOfLatestToast());
        ((EditText) buyout.findViewById(R.id.etGold)).setText("6000");
        buyout.findViewById(R.id.confirm).performClick();
        payWith("123456");
        // The 6000 buy is over the 5000 balance, so the server refuses it and the balance stays
        // untouched.
        waitForRechargeOffer();
        assertEquals(5000, user.gold, 0.001);
        ((EditText) buyout.findViewById(R.id.etGold)).setText("2000");
        // The fee for 2000 is 10.00, which is 0.5 percent.
        assertEquals("10.00", text(buyout, R.id.poundage));
        buyout.findViewById(R.id.confirm).performClick();
        payWith("123456");
        waitFor(() -> top(home) instanceof ProductPayResult);
        assertEquals("金满仓30天", text(top(home).getView(), R.id.product));
        HomeActivity again = recreateHome();
        // After the activity is recreated, the result page still shows the same product.
        assertEquals("金满仓30天", text(top(again).getView(), R.id.product));
        // The balance is 5000 − 2000 − 10 fee = 2990, and 2000 moves into the user's investment.
        assertEquals(2990, user.gold, 0.001);
        assertEquals(2000, user.invest, 0.001);
        // The product's sold count includes the 2000 just bought.
        assertEquals(1202000, MallApi.mall(server.store()).wealths.get(0).sold);
    }

    @Test
    public void seesMyInvestmentsTheirDetailAndTheIncome() throws Exception {
        Store.User user = signIn("13600000202");
        user.paypwd = "123456";
        user.gold = 9000;
        // The buy is made directly on the server before the app starts, so the income pages open
        // with one investment already there.
        post("/makegold/buy/", "uid=" + user.uid + "&token=" + user.token + "&wealthId=2&amount=8000&paypwd=123456");
        HomeActivity home = startHome();
        View page = home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView();
        page.findViewById(R.id.total_investment).performClick();
        idle();
        assertTrue(top(home) instanceof ProductIncome);
        View income = top(home).getView();
        ListView list = (ListView) income.findViewById(R.id.content_view);
        // rows excludes headers, so this waits for the single investment and not for the header
        // views.
        waitFor(() -> rows(list) == 1);
        assertEquals("8000.0", text(income, R.id.goldMoney));
        // List positions, unlike rows, include header rows.
        list.performItemClick(list.getChildAt(1), 1, 1);
        // Robolectric only records the started detail intent, so the test builds that activity
        // itself from the intent.
        Intent detail = shadowOf(home).getNextStartedActivity();
        ProductInComeDetailActivity activity = Robolectric.buildActivity(ProductInComeDetailActivity.class, detail).setup().get();
        waitFor(() -> text(activity.getWindow().getDecorView(), R.id.name).equals("金满仓90天"));
        assertEquals("8000豪", text(activity.getWindow().getDecorView(), R.id.purGold));
        assertEquals("90", text(activity.getWindow().getDecorView(), R.id.days));

        income.findViewById(R.id.inCome).performClick();
        idle();
        assertTrue(top(home) instanceof ProductMyInCome);
        ListView incomes = (ListView) top(home).getView().findViewById(R.id.content_view);
        waitFor(() -> rows(incomes) == 1);
        // The investment has only just been bought, so the total income is still 0.0.
        assertEquals("0.0", text(top(home).getView(), R.id.allIncome));
        // The buy's detail: still running, so not marked 已到期.
        incomes.performItemClick(null, 2, 2);
        idle();
        assertTrue(top(home) instanceof ProductDetail);
        View buy = top(home).getView();
        waitFor(() -> text(buy, R.id.name).equals("金满仓90天"));
        assertEquals(View.GONE, buy.findViewById(R.id.yidaoqi).getVisibility());
        assertEquals(View.VISIBLE, buy.findViewById(R.id.des).getVisibility());
        // Made again by the system, the page asks for the same buy.
        HomeActivity again = recreateHome();
        waitFor(() -> text(top(again).getView(), R.id.name).equals("金满仓90天"));
    }


    @Test
    public void theDetailOfABuyTheServerDoesNotKnowStaysBlank() throws Exception {
        signIn("13600000203");
        HomeActivity home = startHome();
        // The detail page is added for a buy id the server does not have.
        FragmentUtils.addFragment(R.id.fr_main, new ProductDetail("999"));
        // The server's refusal comes back within the second; the page takes it without binding.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            // Each idle runs the main looper so that the server's reply is delivered to the page
            // while the loop waits.
            idle();
            Thread.sleep(20);
        }
        // The name stays empty because the refusal binds nothing.
        assertEquals("", text(top(home).getView(), R.id.name));
    }

    /** The rows of a list without its headers and footers. */
    static int rows(View list) {
        // A ListView with header or footer views returns a HeaderViewListAdapter, whose own count
        // includes them; unwrapping gives only the data rows, and a plain adapter is counted as it
        // is.
        android.widget.ListAdapter adapter = ((ListView) list).getAdapter();
        return adapter instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) adapter).getWrappedAdapter().getCount() : adapter.getCount();
    }
}
