/*
 * Helps the play tests drive the play tab while other users act on the server directly through
 * HTTP posts. A test typically opens the tab with openPlay and acts on the feed. It then follows
 * the next started activity with started, or the latest popup with latestPopup. Balances are
 * written straight to Store.User fields. List helpers keep header positions apart from data rows.
 */
package com.norrarix.play;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.norrarix.AppTestBase;
import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.fragment.AmuseMainPlay;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import backend.Store;

/**
 * Helpers of the play tests: other users acting straight on the server, the play tab opened
 * from the home screen, and the screens that the app starts.
 */
public abstract class PlayBase extends AppTestBase {

    /** A user registered and logged in on the server as another client would: "uid=..&token=..". */
    protected static String other(String phone) throws Exception {
        Store.User user = register(phone);
        post("/user/login", "phoneNo=" + phone + "&passwd=secret1");
        // The returned string is the session other helpers take as their first query parameters.
        return "uid=" + user.uid + "&token=" + user.token;
    }

    /** The user's pay password set as the app does it (with the code texted to the phone), and gold given. */
    protected static void payReady(Store.User user, double gold) throws Exception {
        // This asks the server for a type-2 code. The lastCode call below reads that code from the
        // store, so this request must come first.
        post("/user/getverifycode", "phone_no=" + user.phone + "&type=2");
        post("/user/updateinfo", "uid=" + user.uid + "&token=" + user.token + "&paypwd=123456&code="
                + server.store().lastCode(user.phone));
        user.gold = gold;
    }

    /** A mood posted by the session's user; returns the dynamic's id. */
    protected static String mood(String session, String content) throws Exception {
        // The path is used as written, trailing slash included.
        return id(post("/playgold/pubcontent/", session + "&partyContent=" + content + "&type=All"));
    }

    /** The "index" (a new dynamic's id) of a reply. */
    protected static String id(String reply) {
        // Takes the digits after the first "index": in the reply text. For example, {"index":42}
        // yields "42".
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"index\":(\\d+)").matcher(reply);
        if (!m.find()) {
            // The whole reply becomes the message, so a server error text shows up in the failure.
            throw new AssertionError(reply);
        }
        return m.group(1);
    }

    /** Runs the main looper until the view's text is the expected one. */
    protected static void waitText(final View root, final int id, final String expected) throws Exception {
        try {
            waitFor(() -> expected.equals(text(root, id)));
        } catch (AssertionError e) {
            // The waitFor failure is replaced by one that gives the text actually shown and the
            // latest toast, which often holds the server's error.
            throw new AssertionError("text " + text(root, id) + ", toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    /** The home screen on the play tab (玩金), its feed loaded. */
    protected AmuseMainPlay openPlay() throws Exception {
        final HomeActivity home = startHome();
        home.findViewById(R.id.rb_home_amuse).performClick();
        idle();
        // The fragment comes from GoldApplication's static reference, not the fragment manager.
        final AmuseMainPlay play = GoldApplication.getMainPlayFragment();
        // The feed counts as loaded once the swipe layout stops refreshing.
        waitFor(() -> !((android.support.v4.widget.SwipeRefreshLayout) play.getView().findViewById(R.id.swi_layout)).isRefreshing());
        return play;
    }

    /** The activity the app started last from the given one, created and shown. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T started(Activity from, Class<T> type) throws Exception {
        // Takes the next intent from the shadow's record of started activities. A null intent
        // fails with "but null".
        android.content.Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + " but " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The popup window shown last. */
    protected static android.widget.PopupWindow latestPopup() {
        return Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static int rows(ListView list) {
        // The adapter's count includes headers and footers. For example, 7 entries with 1 header
        // and 1 footer give 5 rows.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    protected static View header(ListView list, int index) {
        // Positions below getHeaderViewsCount are the header views of the wrapping adapter.
        return ((android.widget.HeaderViewListAdapter) list.getAdapter()).getView(index, null, list);
    }

    /** The list's row at position (headers counted), laid out. */
    protected static View row(ListView list, int position) {
        // Unlike rows(), this counts position from the first header.
        return list.getAdapter().getView(position, null, list);
    }
}
