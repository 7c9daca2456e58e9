/*
 * Checks the feed and a dynamic's detail against the test server. The tests cover other users'
 * moods and the banner, praise, a comment and a reply, a reward paid after a refused password, and
 * the counter of new comments on the user's own dynamics. Posts are seeded with other and mood,
 * and the string other returns is the auth query used in raw posts; the signed-in user then drives
 * the UI. openFirst lands on the detail of the feed's first dynamic. reward goes through the
 * reward dialog and then the pay dialog.
 */
package com.norrarix.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.norrarix.R;
import com.norrarix.bean.DynamicBean;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.fr_activity.AmuseMainPlayDetailActivity;
import com.norrarix.ui.fragment.AmuseMainPlay;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** The feed, a dynamic's detail (praise, comment, reply), a reward, latest dynamics. */
public class FeedTest extends PlayBase {

    @Test
    public void feedShowsTheMoodsOfOthersAndTheBanner() throws Exception {
        String ann = other("13900000101");
        mood(ann, "今天买了金条");
        AmuseMainPlay play = openPlay();
        ListView list = (ListView) play.getView().findViewById(R.id.content_view);
        // Row 3 is the first dynamic, after three header rows; header 0 holds the banner.
        assertTrue(text(row(list, 3), R.id.des).contains("今天买了金条"));
        ViewPager banner = (ViewPager) header(list, 0).findViewById(R.id.vp);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() >= 2);
    }

    /** Opens the feed's first dynamic as the signed-in user. */
    private AmuseMainPlayDetailActivity openFirst() throws Exception {
        AmuseMainPlay play = openPlay();
        ListView list = (ListView) play.getView().findViewById(R.id.content_view);
        // The row view is passed along with position 3, the first dynamic under the headers.
        list.performItemClick(row(list, 3), 3, 0);
        final AmuseMainPlayDetailActivity detail = started(play.getActivity(), AmuseMainPlayDetailActivity.class);
        // The header's name is filled once the detail has loaded, so an empty name means not yet
        // loaded.
        waitFor(() -> !text(header(list(detail), 0), R.id.name).isEmpty());
        return detail;
    }

    static ListView list(AmuseMainPlayDetailActivity detail) {
        return (ListView) detail.findViewById(R.id.content_view);
    }

    @Test
    public void praiseCommentAndReplyOnADynamic() throws Exception {
        String ann = other("13900000102");
        String aid = mood(ann, "金条到手");
        signIn("13900000103");
        AmuseMainPlayDetailActivity detail = openFirst();
        View header = header(list(detail), 0);
        // The header shows the poster's phone as the name.
        assertEquals("13900000102", text(header, R.id.name));

        header.findViewById(R.id.prise).performClick();
        waitText(header, R.id.priseNum, "1");

        // No comments yet: a tap on the list's header on the comments tab answers nothing.
        header.findViewById(R.id.comment_detail).performClick();
        idle();
        // Position 0 is the header, so with no comments the tap must leave the comment bar hidden.
        list(detail).performItemClick(null, 0, 0);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_comment).getVisibility());

        header.findViewById(R.id.comment).performClick();
        detail.findViewById(R.id.confirm).performClick();
        // An empty comment is refused with a toast before anything is sent.
        assertEquals("请输入回复内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_comment)).setText("恭喜");
        detail.findViewById(R.id.confirm).performClick();
        waitText(header, R.id.commentNum, "1");

        // Back on the comments tab, reloaded from the server (the row added on the spot has no id),
        // a tap on the comment row answers it.
        header.findViewById(R.id.comment_detail).performClick();
        // The row added locally on sending has id 0; waiting for a nonzero id makes the tap answer
        // the server's copy. Item 1 is the comment, after the header at 0.
        waitFor(() -> rows(list(detail)) == 1 && ((DynamicBean) list(detail).getAdapter().getItem(1)).getId() != 0);
        list(detail).performItemClick(null, 1, 0);
        ((EditText) detail.findViewById(R.id.et_comment)).setText("谢谢");
        detail.findViewById(R.id.confirm).performClick();
        // The reply counts as a comment too, so the count goes to 2.
        waitText(header, R.id.commentNum, "2");

        String reply = post("/playgold/comments/", ann + "&aid=" + aid + "&type=WJ_Party_Comment&page=1");
        // The reply is stored with the replier's phone as replyuname.
        assertTrue(reply, reply.contains("\"note\":\"谢谢\"") && reply.contains("\"replyuname\":\"13900000103\""));
        assertTrue(post("/playgold/getactvitydetail/", ann + "&aid=" + aid).contains("\"praizes\":1"));
    }

    @Test
    public void rewardPaidWithTaoZuanAfterAWrongPayPassword() throws Exception {
        String ann = other("13900000106");
        mood(ann, "求打赏");
        Store.User bob = signIn("13900000107");
        payReady(bob, 100);
        // 淘钻 is set apart from the 100 gold so the test can tell which balance a payment draws
        // from.
        bob.goldTz = 50;
        AmuseMainPlayDetailActivity detail = openFirst();
        View header = header(list(detail), 0);
        reward(header, false, "654321");
        waitFor(() -> ShadowToast.showedToast("支付密码错误"));
        // The wrong password leaves 淘钻 at 50.
        assertEquals(50, bob.goldTz, 0.001);
        reward(header, true, "123456");
        waitText(header, R.id.awardNum, "1");
        // 30 moves from the payer's 淘钻, 50 down to 20, to the poster's, who ends at 30; gold stays
        // at 100.
        assertEquals(20, bob.goldTz, 0.001);
        assertEquals(100, bob.gold, 0.001);
        assertEquals(30, server.store().userByPhone("13900000106").goldTz, 0.001);
    }

    /** 打赏 30 through the reward dialog, then the pay dialog (from 淘钻 when tz). */
    private static void reward(View header, boolean tz, String paypwd) throws Exception {
        header.findViewById(R.id.award).performClick();
        Dialog award = ShadowDialog.getLatestDialog();
        ((EditText) award.findViewById(R.id.given)).setText("30");
        ((EditText) award.findViewById(R.id.et_desc)).setText("赏你的");
        award.findViewById(R.id.confirm).performClick();
        // The pay dialog replaces the reward dialog, and it is recognised by its gv_normai grid,
        // since the latest dialog may still be the reward one.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.gv_normai) != null);
        if (tz) {
            // ll_tao switches payment to 淘钻; without it, the pay dialog keeps its default source.
            ShadowDialog.getLatestDialog().findViewById(R.id.ll_tao).performClick();
        }
        payWith(paypwd);
    }

    @Test
    public void latestDynamicsShowCommentsOnMyDynamics() throws Exception {
        Store.User ann = signIn("13900000110");
        // mood gets the signed-in user's own auth string, so the dynamic belongs to the viewer.
        String aid = mood("uid=" + ann.uid + "&token=" + ann.token, "我的金");
        String bob = other("13900000111");
        post("/playgold/pubcomment/", bob + "&aid=" + aid + "&note=真好看");
        AmuseMainPlay play = openPlay();
        ListView list = (ListView) play.getView().findViewById(R.id.content_view);
        // Header 2 carries the count of new comments on the user's dynamics.
        View count = header(list, 2);
        assertEquals("1", text(count, R.id.tv_count));
        count.findViewById(R.id.rl_c).performClick();
        idle();
        HomeActivity home = (HomeActivity) play.getActivity();
        final ListView latest = (ListView) top(home).getView().findViewById(R.id.content_view);
        waitFor(() -> rows(latest) == 1);
        // Opening the latest list marks the comments read, so the server's count drops back to 0.
        assertTrue(post("/playgold/getactvitylist/", "uid=" + ann.uid + "&token=" + ann.token).contains("\"count\":0"));
    }
}
