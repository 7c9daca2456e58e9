/*
 * Covers public groups: one user creates a public group on the new-group screen, and another user
 * finds it in the public list, applies with a note, and is let in when the owner accepts on the
 * requests screen. A second test searches public groups by id, first with an unknown id and then
 * with a real one. Both reuse ChatJobsTest's static helpers and ChatBase's server and screen
 * set-up.
 */
package com.norrarix.chat;

import static com.norrarix.chat.ChatJobsTest.clickText;
import static com.norrarix.chat.ChatJobsTest.login;
import static com.norrarix.chat.ChatJobsTest.next;
import static com.norrarix.chat.ChatJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.easemob.chat.EMGroupManager;
import com.norrarix.R;
import com.norrarix.dao.InviteMessageDao;
import com.norrarix.ui.dailog.EditDialog;
import com.norrarix.ui.imactivity.GroupSimpleDetailActivity;
import com.norrarix.ui.imactivity.GroupsActivity;
import com.norrarix.ui.imactivity.MainActivity;
import com.norrarix.ui.imactivity.NewFriendsMsgActivity;
import com.norrarix.ui.imactivity.NewGroupActivity;
import com.norrarix.ui.imactivity.PublicGroupsActivity;
import com.norrarix.ui.imactivity.PublicGroupsSeachActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** A public group made on the new-group screen is found by another user, who applies; the owner agrees. */
public class PublicGroupJobsTest extends ChatBase {

    @Test
    public void findsAPublicGroupAppliesAndTheOwnerLetsThemIn() throws Exception {
        Store.User owner = register("13720000001");
        Store.User me = register("13720000002");
        ChatJobsTest.nickname(me, "淘金新人");
        GroupsActivity ownerGroups = groups(owner);
        row((ListView) ownerGroups.findViewById(R.id.list), 0).findViewById(R.id.rl_create_group).performClick();
        NewGroupActivity newGroup = next(ownerGroups, NewGroupActivity.class);
        ((EditText) newGroup.findViewById(R.id.edit_group_name)).setText("黄金公开群");
        ((EditText) newGroup.findViewById(R.id.edit_group_introduction)).setText("一起淘金");
        // Choosing the public option makes the server record the group with type "2". Private
        // groups in the other tests are posted with type=1.
        newGroup.findViewById(R.id.publicGroup).performClick();
        clickText(newGroup.getWindow().getDecorView(), "保存");
        waitFor(() -> server.store().groupsOf(owner.uid).size() == 1);
        Store.Group group = server.store().groupsOf(owner.uid).get(0);
        assertEquals("2", group.type);

        GroupsActivity myGroups = groups(me);
        // The header row of the group list holds the public-groups entry, found by its text.
        clickText(row((ListView) myGroups.findViewById(R.id.list), 0), "公开群");
        PublicGroupsActivity publicGroups = next(myGroups, PublicGroupsActivity.class);
        ListView list = (ListView) publicGroups.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        int at = 0;
        // Rows are scanned from 0 because the public list can hold other groups before this one.
        while (!"黄金公开群".equals(text(row(list, at), R.id.name))) {
            at++;
        }
        list.performItemClick(row(list, at), at, at);
        GroupSimpleDetailActivity detail = next(publicGroups, GroupSimpleDetailActivity.class);
        View join = detail.findViewById(R.id.btn_add_to_group);
        // The chat service turns the button on; the group's details come from the server apart.
        waitFor(() -> join.isEnabled() && "1人".equals(text(detail.getWindow().getDecorView(), R.id.groupNum)));
        assertEquals("一起淘金", text(detail.getWindow().getDecorView(), R.id.tv_introduction));
        assertEquals("1人", text(detail.getWindow().getDecorView(), R.id.groupNum));
        join.performClick();
        ((EditText) EditDialog.dialog.findViewById(R.id.descriptionTxt)).setText("带我一个");
        EditDialog.dialog.findViewById(R.id.decisionEvent).performClick();
        // Applying only sends a request; the store does not add me to the group yet.
        waitFor(() -> detail.getString(R.string.send_the_request_is).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(group.members.contains(me.uid));

        MainActivity ownerHome = openChatHome(owner);
        // The group application reaches the owner through the same invite store that friend
        // requests use.
        waitFor(() -> new InviteMessageDao(ownerHome).getAllMessages().size() == 1);
        row((ListView) ownerHome.findViewById(R.id.list), 0).findViewById(R.id.application_item).performClick();
        NewFriendsMsgActivity requests = next(ownerHome, NewFriendsMsgActivity.class);
        View request = row((ListView) requests.findViewById(R.id.list), 0);
        assertEquals("淘金新人", text(request, R.id.name));
        // A group application row also shows the group's name.
        assertEquals("黄金公开群", text(request, R.id.tv_groupName));
        assertEquals("带我一个", text(request, R.id.message));
        // The owner's user_state button agrees. The test then waits for both the store and the
        // chat SDK to list me as a member.
        request.findViewById(R.id.user_state).performClick();
        waitFor(() -> group.members.contains(me.uid));
        assertTrue(EMGroupManager.getInstance().getGroup(group.hxGroupid).getMembers().contains(me.hxUser));
    }

    @Test
    public void searchesAPublicGroupById() throws Exception {
        Store.User owner = register("13720000011");
        Store.User me = register("13720000012");
        String[] gid = new String[1];
        ChatJobsTest.asOther(owner, () -> gid[0] = EMGroupManager.getInstance()
                .createPublicGroup("淘金同好会", "", new String[0], true, 200).getGroupId());
        // Registered on the server with type=2 and no uids.
        post("/sns/creategroup/", login(owner) + "&hxgid=" + gid[0] + "&gname=淘金同好会&type=2");
        GroupsActivity groups = groups(me);
        clickText(row((ListView) groups.findViewById(R.id.list), 0), "公开群");
        PublicGroupsActivity publicGroups = next(groups, PublicGroupsActivity.class);
        publicGroups.findViewById(R.id.btn_search).performClick();
        PublicGroupsSeachActivity search = next(publicGroups, PublicGroupsSeachActivity.class);
        View found = search.findViewById(R.id.rl_searched_group);
        ((EditText) search.findViewById(R.id.et_search_id)).setText("404");
        clickText(search.getWindow().getDecorView(), "搜索");
        waitFor(() -> search.getString(R.string.group_not_existed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, found.getVisibility());

        ((EditText) search.findViewById(R.id.et_search_id)).setText(gid[0]);
        clickText(search.getWindow().getDecorView(), "搜索");
        // A real id makes the result row visible, showing the group's name; clicking it opens the
        // group's detail screen.
        waitFor(() -> found.getVisibility() == View.VISIBLE);
        assertEquals("淘金同好会", text(search.getWindow().getDecorView(), R.id.name));
        found.performClick();
        GroupSimpleDetailActivity detail = next(search, GroupSimpleDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.btn_add_to_group).isEnabled()
                && "欢迎加入本群".equals(text(detail.getWindow().getDecorView(), R.id.tv_introduction)));
    }
}
