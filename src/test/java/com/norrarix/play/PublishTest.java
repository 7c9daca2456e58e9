/*
 * Robolectric tests of publishing from the feed's "+" popup: a red bag to a chosen friend or to
 * everyone, a gold raise and its limits, and a mood. fromPopup opens the popup and returns the
 * view of the page it pushes, and choose drives the AmuseChooser fragment and returns to the form.
 * The form is filled with set and sent. Who can see a post is checked through the server's
 * activity list under another user's session, and charges through the signed-in user's store
 * object. One test rebuilds the home activity while the chooser is open to check that the chooser
 * still returns to its form.
 */
package com.norrarix.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.norrarix.R;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.fragment.AmuseAward;
import com.norrarix.ui.fragment.AmuseChooser;
import com.norrarix.ui.fragment.AmuseMainPlay;
import com.norrarix.ui.fragment.AmuseRaise;
import com.norrarix.ui.fragment.AmuseShare;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** A red bag to chosen friends, a gold raise, a mood: from the feed's "+" popup. */
public class PublishTest extends PlayBase {

    /** Opens the feed's popup and taps one of its entries; returns the page pushed on fr_main. */
    private View fromPopup(AmuseMainPlay play, int entry, Class<?> page) throws Exception {
        // iv_am1 opens the popup, whose entries are the iv_am2 to iv_am4 views the tests pass in.
        play.getView().findViewById(R.id.iv_am1).performClick();
        latestPopup().getContentView().findViewById(entry).performClick();
        idle();
        HomeActivity home = (HomeActivity) play.getActivity();
        // The entry must push the expected fragment on top; the test fails here if it does not.
        assertEquals(page, top(home).getClass());
        return top(home).getView();
    }

    private static void set(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static void waitGone(final HomeActivity home, final Class<?> page) throws Exception {
        // The page counts as gone once another fragment, or none, is on top after sending.
        waitFor(() -> top(home) == null || top(home).getClass() != page);
    }

    /** On the award's chooser: the first friend of 部分好友, or else 所有人; then confirmed. */
    private static void choose(HomeActivity home, View award, boolean friend) throws Exception {
        award.findViewById(R.id.who).performClick();
        idle();
        final AmuseChooser chooser = (AmuseChooser) top(home);
        final ExpandableListView list = (ExpandableListView) chooser.getView().findViewById(R.id.list);
        // The chooser's four groups load asynchronously, and indices 0 and 3 below assume all four
        // are there.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 4);
        if (friend) {
            // Group 3 is 部分好友, checked by name on the next line.
            int friends = 3;
            assertEquals("部分好友", list.getExpandableListAdapter().getGroup(friends));
            list.expandGroup(friends);
            // With only group 3 expanded, its first child comes after the four group rows, so the
            // flat position is 4 unless the list has header views.
            int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(friends, 0));
            // The row as the list lays it out (the adapter binds the child click listener there).
            View child = list.getExpandableListAdapter().getChildView(friends, 0, true, null, list);
            list.performItemClick(child, flat, 0);
        } else {
            assertEquals("所有人", list.getExpandableListAdapter().getGroup(0));
            // Likewise the group click listener.
            View all = list.getExpandableListAdapter().getGroupView(0, false, null, list);
            list.performItemClick(all, 0, 0);
        }
        // Confirming pops the chooser and brings the form back, which idle lets finish.
        chooser.getView().findViewById(R.id.confirm).performClick();
        idle();
    }

    @Test
    public void redBagToAChosenFriendLeavesTheBalance() throws Exception {
        Store.User ann = signIn("13900000201");
        payReady(ann, 100);
        String bob = other("13900000202");
        String carl = other("13900000203");
        Store.User b = server.store().userByPhone("13900000202");
        // Only the second user becomes a friend, so the third user must not see a friends-only
        // bag.
        server.store().addFriends(ann.uid, b.uid);
        AmuseMainPlay play = openPlay();
        HomeActivity home = (HomeActivity) play.getActivity();
        View award = fromPopup(play, R.id.iv_am2, AmuseAward.class);

        choose(home, award, true);

        // The screen's own checks: a count, then an amount, above 0.
        set(award, R.id.etTitle, "新年快乐");
        set(award, R.id.count, "0");
        award.findViewById(R.id.send).performClick();
        assertEquals("请输入金钻个数", ShadowToast.getTextOfLatestToast());
        set(award, R.id.count, "2");
        award.findViewById(R.id.send).performClick();
        assertEquals("请输入豪金数", ShadowToast.getTextOfLatestToast());
        set(award, R.id.allMoney, "40");
        award.findViewById(R.id.send).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.gv_normai) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.gv_normai)).setText("123456");
        final Store.User a = ann;
        // The charge lands asynchronously after the password, so the wait is for any drop in gold.
        waitFor(() -> a.gold < 100);
        // 100 - 40 = 60.
        assertEquals(60, ann.gold, 0.001);
        assertTrue(post("/playgold/getactvitylist/", bob).contains("新年快乐"));
        // The third user is not a friend and must not see the bag.
        assertFalse(post("/playgold/getactvitylist/", carl).contains("新年快乐"));
    }

    @Test
    public void redBagRefusedForAFriendThenSentToEveryone() throws Exception {
        Store.User ann = signIn("13900000210");
        payReady(ann, 100);
        other("13900000211");
        String carl = other("13900000212");
        server.store().addFriends(ann.uid, server.store().userByPhone("13900000211").uid);
        AmuseMainPlay play = openPlay();
        HomeActivity home = (HomeActivity) play.getActivity();
        View award = fromPopup(play, R.id.iv_am2, AmuseAward.class);
        choose(home, award, true);
        set(award, R.id.etTitle, "大家发财");
        set(award, R.id.count, "2");
        set(award, R.id.allMoney, "40");
        award.findViewById(R.id.send).performClick();
        // A refused password must leave the form on top, ready to send again.
        payWith("654321");
        waitFor(() -> ShadowToast.showedToast("支付密码错误"));
        assertEquals(AmuseAward.class, top(home).getClass());

        // Sent again, to everyone this time: the friend chosen before is no longer the only one.
        choose(home, award, false);
        assertEquals("所有人", text(award, R.id.who));
        award.findViewById(R.id.send).performClick();
        payWith("123456");
        waitGone(home, AmuseAward.class);
        // Only the second, accepted payment charges: 100 - 40 = 60.
        assertEquals(60, ann.gold, 0.001);
        // The third user, who is no friend, sees the bag now that it goes to everyone.
        assertTrue(post("/playgold/getactvitylist/", carl).contains("大家发财"));
    }

    @Test
    public void raiseIsPostedForEveryone() throws Exception {
        Store.User ann = signIn("13900000205");
        String bob = other("13900000206");
        AmuseMainPlay play = openPlay();
        HomeActivity home = (HomeActivity) play.getActivity();
        View raise = fromPopup(play, R.id.iv_am3, AmuseRaise.class);
        set(raise, R.id.etTitle, "攒钱买金镯");
        set(raise, R.id.content, "三天内凑齐");
        set(raise, R.id.allMoney, "300");
        set(raise, R.id.time, "3");
        raise.findViewById(R.id.send).performClick();
        waitGone(home, AmuseRaise.class);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        String feed = post("/playgold/getactvitylist/", bob);
        // A raise reaches the feed as partyType 3 with goldTotal as a double.
        assertTrue(feed, feed.contains("攒钱买金镯") && feed.contains("\"partyType\":3") && feed.contains("\"goldTotal\":300.0"));
        // The body goes out with the title.
        assertTrue(feed, feed.contains("\"releaseNote\":\"三天内凑齐\""));
    }

    @Test
    public void theChooserMadeAgainStillAnswersTheRaise() throws Exception {
        signIn("13900000213");
        AmuseMainPlay play = openPlay();
        // rl_who opens the chooser over the raise form.
        fromPopup(play, R.id.iv_am3, AmuseRaise.class).findViewById(R.id.rl_who).performClick();
        idle();
        // The home activity is rebuilt with its fragments, so the chooser on top is a restored
        // instance.
        HomeActivity again = recreateHome();
        AmuseChooser chooser = (AmuseChooser) top(again);
        ExpandableListView list = (ExpandableListView) chooser.getView().findViewById(R.id.list);
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 4);
        // Group 0 is 所有人; its group view is passed so the adapter's listener receives the click.
        list.performItemClick(list.getExpandableListAdapter().getGroupView(0, false, null, list), 0, 0);
        chooser.getView().findViewById(R.id.confirm).performClick();
        idle();
        // The restored chooser must still return to the raise form after confirming.
        assertEquals(AmuseRaise.class, top(again).getClass());
    }

    @Test
    public void raiseRulesOnAmountAndDays() throws Exception {
        signIn("13900000207");
        AmuseMainPlay play = openPlay();
        View raise = fromPopup(play, R.id.iv_am3, AmuseRaise.class);
        set(raise, R.id.allMoney, "5001");
        set(raise, R.id.time, "3");
        raise.findViewById(R.id.send).performClick();
        // 5001 is one over the 5000 maximum.
        assertEquals("筹金最多5000豪", ShadowToast.getTextOfLatestToast());
        set(raise, R.id.allMoney, "10");
        set(raise, R.id.time, "8");
        raise.findViewById(R.id.send).performClick();
        assertEquals("最多7天", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moodIsPostedAndShownInTheFeed() throws Exception {
        signIn("13900000208");
        String bob = other("13900000209");
        AmuseMainPlay play = openPlay();
        HomeActivity home = (HomeActivity) play.getActivity();
        View share = fromPopup(play, R.id.iv_am4, AmuseShare.class);
        set(share, R.id.etTitle, "晒晒我的金");
        share.findViewById(R.id.send).performClick();
        waitGone(home, AmuseShare.class);
        // The mood must reach another user's feed on the server.
        assertTrue(post("/playgold/getactvitylist/", bob).contains("晒晒我的金"));
    }
}
