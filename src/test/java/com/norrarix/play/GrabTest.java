/*
 * Robolectric tests of the play tab's red bags and raises. A red bag another user published is
 * grabbed from the feed, an unknown bag id closes the waiting dialog, and a gift to a raise is
 * paid for and then listed in the records. Other users and their posts are made straight on the
 * server with post and id, while the signed-in user acts through the feed that openPlay returns.
 * Gold is checked on the signed-in user's object and on the other user fetched from the store.
 */
package com.norrarix.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.norrarix.R;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.fr_activity.AmuseLVGrabActivity;
import com.norrarix.ui.fragment.AmuseLVRaise;
import com.norrarix.ui.fragment.AmuseMainPlay;
import com.norrarix.ui.fragment.AmuseRecord;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Grab a red bag, give to a raise, the gift records. */
public class GrabTest extends PlayBase {

    /** A user on the server with a pay password and gold; returns the session. */
    private static String payer(String phone, double gold) throws Exception {
        // other() returns the session string that request bodies begin with; payReady then gives
        // that user a pay password and the gold asked for.
        String session = other(phone);
        payReady(server.store().userByPhone(phone), gold);
        return session;
    }

    private static String redBag(String session, int count, String total, String scope) throws Exception {
        // count goes out as giftAmount and total as goldPre. scope is appended last, for example
        // type=All. Payment uses 123456, the password these tests pay with.
        return id(post("/playgold/pubbonus/", session + "&paypwd=123456&releaseNote=恭喜发财&partyContent=红包&giftAmount="
                + count + "&goldPre=" + total + "&grabRedType=RandomPre&goldType=1&startMinute=0&" + scope));
    }

    @Test
    public void grabARedBagFromTheFeed() throws Exception {
        // One bag holding 20 gold in total, so its only grabber takes all 20.
        redBag(payer("13900000301", 100), 1, "20", "type=All");
        Store.User ann = signIn("13900000302");
        AmuseMainPlay play = openPlay();
        ListView list = (ListView) play.getView().findViewById(R.id.content_view);
        row(list, 3).findViewById(R.id.grab).performClick();
        final AmuseLVGrabActivity grab = started(play.getActivity(), AmuseLVGrabActivity.class);
        // Two adapter rows: the header at position 0 and one grab record.
        waitFor(() -> {
            ListView lv = (ListView) grab.findViewById(R.id.lv_grab);
            return lv.getAdapter() != null && lv.getAdapter().getCount() == 2;
        });
        View header = ((ListView) grab.findViewById(R.id.lv_grab)).getAdapter().getView(0, null, null);
        // The amount may be formatted with or without decimals, so 20 and 20.0豪 both pass.
        assertTrue(text(header, R.id.amount), text(header, R.id.amount).matches("20(\\.0+)?豪"));
        assertEquals(20, ann.gold, 0.001);
        // The sender paid 100 - 20 = 80 when publishing the bag.
        assertEquals(80, server.store().userByPhone("13900000301").gold, 0.001);
    }

    @Test
    public void aRedBagThatIsGoneClosesTheWait() throws Exception {
        signIn("13900000303");
        AmuseMainPlay play = openPlay();
        // 99999 is an id the store holds no bag for.
        AmuseLVGrabActivity.start(play.getActivity(), "99999", "");
        started(play.getActivity(), AmuseLVGrabActivity.class);
        // The wait dialog must be dismissed when the server cannot find the bag, instead of
        // staying open.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void giveToARaiseAndSeeTheRecords() throws Exception {
        String bob = other("13900000306");
        id(post("/playgold/pubgetgold/", bob + "&partyContent=买金镯&goldTotal=500&limitDays=3&type=All"));
        Store.User ann = signIn("13900000307");
        payReady(ann, 100);
        AmuseMainPlay play = openPlay();
        final HomeActivity home = (HomeActivity) play.getActivity();
        ListView list = (ListView) play.getView().findViewById(R.id.content_view);
        row(list, 3).findViewById(R.id.raise).performClick();
        // The raise screen starts only after the tap's work finishes, so the wait is for a
        // recorded start intent.
        waitFor(() -> org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity() != null);
        final AmuseLVRaise raise = started(home, AmuseLVRaise.class);
        // A lone decimal point is no amount: the screen's own check answers it.
        ((EditText) raise.findViewById(R.id.money)).setText(".");
        raise.findViewById(R.id.confirm).performClick();
        assertEquals("请输入赏赐金额！", ShadowToast.getTextOfLatestToast());
        ((EditText) raise.findViewById(R.id.money)).setText("25");
        ((EditText) raise.findViewById(R.id.etNote)).setText("加油");
        raise.findViewById(R.id.confirm).performClick();
        // The pay dialog is awaited until its gv_normai password field exists; entering six digits
        // there submits the payment.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.gv_normai) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.gv_normai)).setText("123456");
        waitFor(() -> raise.isFinishing());
        // 25 moves from the giver, 100 - 25 = 75, to the raise's owner.
        assertEquals(75, ann.gold, 0.001);
        assertEquals(25, server.store().userByPhone("13900000306").gold, 0.001);

        // The records, from the play tab's settings popup.
        View amuse = home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView();
        amuse.findViewById(R.id.setting).performClick();
        PopupWindow popup = latestPopup();
        popup.getContentView().findViewById(R.id.record).performClick();
        idle();
        assertEquals(AmuseRecord.class, top(home).getClass());
        View records = top(home).getView();
        // The records page shows the total given, 25.0, in showNum.
        waitText(records, R.id.showNum, "25.0");
        final ListView sent = (ListView) records.findViewById(R.id.content_view);
        // Only data rows are counted: header and footer views are subtracted from the adapter
        // count.
        waitFor(() -> sent.getAdapter().getCount() - sent.getHeaderViewsCount() - sent.getFooterViewsCount() == 1);
    }
}
