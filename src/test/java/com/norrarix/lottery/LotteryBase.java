/*
 * Gives the TaoGold tests users and 博金/金钻年轮 data made through the HTTP API, outside the app under
 * test. Balances and pay passwords are set by writing straight to Store.User fields, which is the
 * store the server reads. The list helpers open the 淘金 tab, pick one of its pages and read the
 * rows without headers. This lets tests find an item by the text a row shows.
 */
package com.norrarix.lottery;

import android.app.Activity;
import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norrarix.AppTestBase;
import com.norrarix.R;
import com.norrarix.ui.activity.HomeActivity;

import org.robolectric.Robolectric;

import backend.Store;

/** What the TaoGold tests share: users who can pay, requests of another client, the 淘金 lists. */
public abstract class LotteryBase extends AppTestBase {

    /** Signed in on the app, with the pay password 123456 and 100 豪. */
    Store.User payer(String phone) throws Exception {
        // signIn makes this the app's own user. The fields written after it change the server-side
        // record directly.
        Store.User user = signIn(phone);
        user.paypwd = "123456";
        user.gold = 100;
        return user;
    }

    /** A user made and logged in by another client, with the pay password 123456 and 1000 豪. */
    static Store.User otherUser(String phone) throws Exception {
        Store.User user = register(phone);
        // The login goes over the API, not through the app, so the app stays signed in as its own
        // user.
        post("/user/login", "phoneNo=" + phone + "&passwd=secret1");
        user.paypwd = "123456";
        user.gold = 1000;
        return user;
    }

    static String auth(Store.User user) {
        // Returns a query-string fragment that other parameters are joined to with "&".
        return "uid=" + user.uid + "&token=" + user.token;
    }

    static JsonObject json(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject();
    }

    /** A delivery address of the user; returns its id. */
    static String address(Store.User user) throws Exception {
        return json(post("/user/addaddress", auth(user) + "&receiverName=张三&contactNo1=13500000000"
                + "&locFname=北京市东城区&uaddress=长安街1号&locCode=110101&bdefault=1")).get("aid").getAsString();
    }

    /** The user buys every number of the 博金 on sale with this title, wins and claims it; returns its id. */
    static String winAndClaim(Store.User user, String title) throws Exception {
        String aid = null;
        // Only 博金 in state LotteryWait are scanned. If several share the title, the last one wins.
        // If none match, aid stays null and the string "null" is sent.
        for (JsonElement e : json(post("/bojin/bojinlist", "state=LotteryWait")).getAsJsonArray("lotterys")) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) {
                aid = e.getAsJsonObject().get("id").getAsString();
            }
        }
        // The replies of join and claim are not checked, so a failure shows up only in later
        // assertions.
        post("/bojin/joinbojin", auth(user) + "&aid=" + aid + "&amount=20&paypwd=123456");
        // The winning number is read after joining, from the detail of that 博金. A new address is
        // created on every call.
        post("/bojin/getbojinprize", auth(user) + "&winnoid=" + winNoId(aid, user) + "&address=" + address(user));
        return aid;
    }

    static String winNoId(String aid, Store.User user) throws Exception {
        return json(post("/bojin/getbojindetail", "aid=" + aid + "&" + auth(user))).getAsJsonObject("lottery")
                .get("winNoId").getAsString();
    }

    /** A 金钻年轮 draw for everyone, one prize of 100 豪, drawn in 40 minutes; returns its id. */
    static String publish(Store.User by, String title) throws Exception {
        // The draw time is now plus 40 × 60 × 1000 = 2,400,000 ms. The long literal keeps the
        // product in long arithmetic. type, uids and gids go empty, and the title doubles as
        // goldMaster.
        return json(post("/cijin/pubcijinactivity", auth(by) + "&title=" + title + "&goldMaster=" + title
                + "&type=&uids=&gids=&paypwd=123456&draw=" + (System.currentTimeMillis() + 40 * 60 * 1000L)
                + "&prizeList[0].prizeType=Physical&prizeList[0].prizeLevel=1&prizeList[0].prizeLevelName=一等奖"
                + "&prizeList[0].prizeItemId=101&prizeList[0].prizeAmount=1&prizeList[0].prizeMoney=100"))
                .getAsJsonObject("party").get("id").getAsString();
    }

    /** The list of the 淘金 tab's page (博金 or 金钻年轮, after a tap on tabId when not 0). */
    static ListView taoList(HomeActivity home, int tabId) {
        home.findViewById(R.id.rb_home_tao).performClick();
        // idle lets the tab's fragment transaction run, so fl_tao holds the page before it is
        // looked up.
        idle();
        if (tabId != 0) {
            home.findViewById(tabId).performClick();
            // The sub-tab click also needs the looper run before its page's list exists.
            idle();
        }
        return (ListView) home.getSupportFragmentManager().findFragmentById(R.id.fl_tao).getView()
                .findViewById(R.id.content_view);
    }

    /** The adapter of a list without its headers and footers. */
    static ListAdapter rowsOf(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // Unwrapping makes index 0 the first data row rather than a header.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    static int rows(ListView list) {
        return rowsOf(list).getCount();
    }

    /** The row of the list whose view shows text in the TextView id, or -1. */
    static int row(ListView list, int id, String text) {
        for (int i = 0; i < rows(list); i++) {
            // A null convertView makes the adapter build a fresh view for each row. Rows are
            // recounted on every pass, and the first match is returned.
            if (text.equals(text(rowsOf(list).getView(i, null, list), id))) {
                return i;
            }
        }
        return -1;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views can be read
        // right away.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String shown(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

}
