/*
 * Checks the gold groups pages and group management against the test server. Groups, members,
 * friendships and a red bag are created with direct posts and store calls. The home activity is
 * then driven through the gold tab's header buttons, where each page is pushed as a fragment and
 * read from the top of the stack. The second test creates the chat group in the chat SDK first,
 * then removes a member and edits the group note through the group details screens. Results are
 * confirmed with server searches as seen from another member's session.
 */
package com.norrarix.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.norrarix.R;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.fr_activity.AmuseGoldMembersIn;
import com.norrarix.ui.fr_activity.GroupNoteActivity;
import com.norrarix.ui.fragment.AmuseMainGoldIntent;
import com.norrarix.ui.fragment.AmuseMainGoldOrder;
import com.norrarix.ui.fragment.AmuseMainGoldQuery;
import com.norrarix.ui.imactivity.GroupDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import backend.Store;

/** The gold groups (browse, ranking, interested, search), group members and the note. */
public class GroupsTest extends PlayBase {

    static void waitRows(final View root, final int count) throws Exception {
        // Polls until the page's content_view list reports exactly count rows.
        waitFor(() -> rows((ListView) root.findViewById(R.id.content_view)) == count);
    }

    /** Opens a page from the gold tab's header and waits for its rows. */
    private static View open(HomeActivity home, View gold, int button, Class<? extends Fragment> page, int count) throws Exception {
        ListView list = (ListView) gold.findViewById(R.id.content_view);
        // The page buttons are reached through a header of the gold tab's list, not the gold view
        // itself.
        header(list, 1).findViewById(button).performClick();
        idle();
        assertEquals(page, top(home).getClass());
        View view = top(home).getView();
        // A negative count skips the wait, for the search page, which has no rows until a query
        // runs.
        if (count >= 0) {
            waitRows(view, count);
        }
        return view;
    }

    @Test
    public void goldGroupsBrowseRankInterestedAndSearch() throws Exception {
        Store.User ann = signIn("13900000401");
        String bob = other("13900000402");
        String carl = other("13900000403");
        Store.User c = server.store().userByPhone("13900000403");
        // ann and the third user become friends on the server directly, without the app's friend
        // flow.
        server.store().addFriends(ann.uid, c.uid);
        // bob's group takes ann as a member, while carl's group has only its creator.
        post("/sns/creategroup/", bob + "&hxgid=hx401&gname=黄金投资群&uids=" + ann.uid);
        post("/sns/creategroup/", carl + "&hxgid=hx402&gname=金条交流群");
        payReady(server.store().userByPhone("13900000402"), 100);
        // Keeps only the digits of the first "id" field in the reply: "[{\"id\":7,\"name\":...}]"
        // becomes "7".
        String gid = post("/sns/searchgroup/", bob + "&name=黄金投资&page=1").replaceAll("(?s).*?\"id\":(\\d+).*", "$1");
        // A 50 bag limited to bob's group by gids gives that group sumGolds 50 and puts it first
        // in the ranking checked at the end.
        post("/playgold/pubbonus/", bob + "&paypwd=123456&giftAmount=1&goldPre=50&grabRedType=RandomPre&goldType=1&gids=" + gid);

        HomeActivity home = startHome();
        home.findViewById(R.id.rb_home_amuse).performClick();
        idle();
        View amuse = home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView();
        amuse.findViewById(R.id.tv_gold).performClick();
        idle();
        View gold = null;
        // Keeps the view of the last AmuseMainGold among the fragments; gold stays null if there
        // is none.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            gold = f instanceof com.norrarix.ui.fragment.AmuseMainGold ? f.getView() : gold;
        }
        waitRows(gold, 2);

        open(home, gold, R.id.look, AmuseMainGoldOrder.class, 2);
        // The page is popped before the next open, because open() asserts that the new page class
        // is on top.
        home.onBackPressed();
        idle();
        open(home, gold, R.id.intent, AmuseMainGoldIntent.class, 1);
        home.onBackPressed();
        idle();
        View query = open(home, gold, R.id.rl_query, AmuseMainGoldQuery.class, -1);
        ((EditText) query.findViewById(R.id.etQuery)).setText("金条");
        query.findViewById(R.id.querry).performClick();
        // Searching 金条 matches only carl's group 金条交流群, hence one row.
        waitRows(query, 1);

        String ranking = post("/playgold/grouplist/", carl + "&page=1&pagesize=10");
        // The ranking is read from the server reply. The group that received the 50 must come
        // before the other one, with that sum shown.
        assertTrue(ranking, ranking.indexOf("黄金投资群") < ranking.indexOf("金条交流群") && ranking.contains("\"sumGolds\":50.0"));
    }

    @Test
    public void ownerRemovesAMemberAndChangesTheNote() throws Exception {
        Store.User ann = signIn("13900000404");
        // ann's auth fields are built by hand in the same uid and token form as the sessions
        // other() returns.
        String me = "uid=" + ann.uid + "&token=" + ann.token;
        String bob = other("13900000405");
        Store.User b = server.store().userByPhone("13900000405");
        // The chat group is made first, with bob as member, because the server group (hxgid) and
        // the details screen (the username extra) both refer to it by its id.
        String hx = com.easemob.chat.EMGroupManager.getInstance().createPrivateGroup("攒金群", "", new String[]{b.hxUser}, true, 200).getGroupId();
        post("/sns/creategroup/", me + "&hxgid=" + hx + "&gname=攒金群&uids=" + b.uid);
        HomeActivity home = startHome();

        Intent detail = new Intent(home, GroupDetailsActivity.class).putExtra("username", hx);
        GroupDetailsActivity details = Robolectric.buildActivity(GroupDetailsActivity.class, detail).setup().get();
        // 2人 counts the owner plus bob.
        waitText(details.getWindow().getDecorView(), R.id.groupNum, "2人");
        details.findViewById(R.id.ll_members).performClick();
        AmuseGoldMembersIn members = started(details, AmuseGoldMembersIn.class);
        // control is pressed before an item is picked and delete is pressed.
        members.findViewById(R.id.control).performClick();
        ListView list = (ListView) members.findViewById(R.id.members);
        list.performItemClick(null, 2, 0);
        members.findViewById(R.id.delete).performClick();
        final Activity m = members;
        // The members screen finishes once the removal is done, and the server then reports one
        // member.
        waitFor(() -> m.isFinishing());
        assertTrue(post("/sns/searchgroup/", me + "&name=攒金").contains("\"members\":1"));

        details.findViewById(R.id.groupNote).performClick();
        final GroupNoteActivity note = started(details, GroupNoteActivity.class);
        ((EditText) note.findViewById(R.id.text)).setText("每周一攒金");
        note.findViewById(R.id.confirm).performClick();
        waitFor(() -> note.isFinishing());
        // Read with bob's session, so the remark is what the server returns for the group, not a
        // copy held by the owner's screens.
        assertTrue(post("/sns/searchgroup/", bob + "&name=攒金").contains("\"remark\":\"每周一攒金\""));
    }
}
