/*
 * Drives the app's chat and contacts screens under Robolectric, checking both what the screens
 * show and what the backend's Store holds afterwards. Each test registers fresh users through
 * post(), lets the other side act in the chat SDK through asOther, then follows screens by
 * building the activity that the previous one started (next). Those steps share state: next
 * records lastIntent and lastController, which a test reads right after the call to hand a result
 * back by hand or to pause a screen. Order matters: the other user's chat actions run and sign out
 * before openChatHome or groupChat signs me in, and waitFor pumps the main looper until replies
 * arrive.
 */
package com.norrarix.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.easeui.widget.EaseChatExtendMenu;
import com.easemob.easeui.widget.EaseTitleBar;
import com.google.gson.JsonParser;
import com.norrarix.R;
import com.norrarix.dao.InviteMessageDao;
import com.norrarix.ui.dailog.EditDialog;
import com.norrarix.ui.dailog.ExitGroupDialog;
import com.norrarix.ui.imactivity.AddContactActivity;
import com.norrarix.ui.imactivity.GivenMyRedBagActivity;
import com.norrarix.ui.imactivity.GroupDetailsActivity;
import com.norrarix.ui.imactivity.GroupPickContactActivity;
import com.norrarix.ui.imactivity.GroupsActivity;
import com.norrarix.ui.imactivity.NewGroupActivity;
import com.norrarix.ui.imactivity.PacketActivity;
import com.norrarix.ui.imactivity.ChatActivity;
import com.norrarix.ui.imactivity.ChatFragment;
import com.norrarix.ui.imactivity.ChatSettingActivity;
import com.norrarix.ui.imactivity.MainActivity;
import com.norrarix.ui.imactivity.NewFriendsMsgActivity;
import com.norrarix.ui.imactivity.UserDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import backend.Store;

/** The chat and contacts jobs from the home screen; the other side acts through post() and the chat stand-in. */
public class ChatJobsTest extends ChatBase {

    @Test
    public void chatHomeShowsFriendsAndTheUnreadConversation() throws Exception {
        // The server is started once per class, so each test uses its own phone numbers to get
        // users that no other test has touched.
        Store.User me = register("13710000001");
        Store.User friend = register("13710000002");
        befriend(friend, me, "小金");
        asOther(friend, () -> send(friend, me, "在吗"));
        MainActivity main = openChatHome(me);
        ListView contacts = (ListView) main.findViewById(R.id.list);
        // Two rows means the header row plus the one friend; the header is the row that holds
        // application_item and application_add in the other tests.
        waitFor(() -> contacts.getCount() == 2);
        assertEquals("小金", text(row(contacts, 1), R.id.name));
        main.findViewById(R.id.btn_container_conversation).performClick();
        idle();
        assertEquals("1", text(main.getWindow().getDecorView(), R.id.unread_msg_number));
        // Conversations are keyed by the other party's chat user name, so the friend's hxUser
        // finds this chat.
        EMConversation conversation = EMChatManager.getInstance().getAllConversations().get(friend.hxUser);
        assertEquals("在吗", ((TextMessageBody) conversation.getLastMessage().getBody()).getMessage());
    }

    @Test
    public void chatsWithAFriendAndClearsTheHistory() throws Exception {
        Store.User me = register("13710000011");
        Store.User friend = register("13710000012");
        befriend(friend, me, "阿宝");
        MainActivity main = openChatHome(me);
        ListView contacts = (ListView) main.findViewById(R.id.list);
        waitFor(() -> contacts.getCount() == 2);
        // Position 1 skips the header row and opens a chat with the friend.
        contacts.performItemClick(row(contacts, 1), 1, 1);
        ChatActivity chat = next(main, ChatActivity.class);
        // The chat fragment's inputMenu is searched depth-first, so the first EditText inside it
        // is the text input.
        ViewGroup input = ((ChatFragment) chat.getSupportFragmentManager().findFragmentById(R.id.container)).inputMenu;
        find(input, EditText.class).setText("晚上吃饭");
        clickText(input, "发送");
        EMConversation conversation = EMChatManager.getInstance().getConversationByType(friend.hxUser,
                EMConversation.EMConversationType.Chat);
        assertEquals("晚上吃饭", ((TextMessageBody) conversation.getLastMessage().getBody()).getMessage());
        // One row in the message list: the message just sent.
        assertEquals(1, ((ListView) find(chat.getWindow().getDecorView(), ListView.class)).getCount());

        chatSettings(chat);
        ChatSettingActivity settings = next(chat, ChatSettingActivity.class);
        assertEquals("阿宝", text(settings.getWindow().getDecorView(), R.id.name));
        settings.findViewById(R.id.clear_all_history).performClick();
        // The confirm dialog's button labelled "OK" clears the history.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        assertEquals("聊天记录已清空", ShadowToast.getTextOfLatestToast());
        // The same conversation object is read again, so clearing must empty it in place.
        assertEquals(0, conversation.getAllMessages().size());
    }

    @Test
    public void acceptsAFriendRequest() throws Exception {
        Store.User me = register("13710000021");
        Store.User other = register("13710000022");
        nickname(other, "求友人");
        // The request is sent while the other user is signed in, so it waits for me with "一起淘金" as
        // its reason.
        asOther(other, () -> com.easemob.chat.EMContactManager.getInstance().addContact(me.hxUser, "一起淘金"));
        MainActivity main = openChatHome(me);
        View header = row((ListView) main.findViewById(R.id.list), 0);
        // The request counts as received once InviteMessageDao has stored it, which happens after
        // openChatHome signs me in.
        waitFor(() -> new InviteMessageDao(main).getAllMessages().size() == 1);
        header.findViewById(R.id.application_item).performClick();
        NewFriendsMsgActivity requests = next(main, NewFriendsMsgActivity.class);
        View request = row((ListView) requests.findViewById(R.id.list), 0);
        assertEquals("求友人", text(request, R.id.name));
        assertEquals("一起淘金", text(request, R.id.message));
        // user_state is the accept control; once the server records the friendship it is disabled
        // and shows Has_agreed_to.
        request.findViewById(R.id.user_state).performClick();
        // The friendship is checked in both directions, me to other here and other to me below.
        waitFor(() -> server.store().friend(me.uid, other.uid) != null);
        waitFor(() -> !request.findViewById(R.id.user_state).isEnabled());
        assertEquals(requests.getString(R.string.Has_agreed_to), text(request, R.id.user_state));
        assertNotNull(server.store().friend(other.uid, me.uid));
    }

    @Test
    public void findsAUserAndSendsAFriendRequest() throws Exception {
        Store.User me = register("13710000031");
        Store.User other = register("13710000032");
        nickname(other, "黄金猎手");
        MainActivity main = openChatHome(me);
        row((ListView) main.findViewById(R.id.list), 0).findViewById(R.id.application_add).performClick();
        AddContactActivity add = next(main, AddContactActivity.class);
        ((EditText) add.findViewById(R.id.edit_note)).setText("猎手");
        add.findViewById(R.id.search).performClick();
        ListView results = (ListView) add.findViewById(R.id.list);
        // getCount includes footer rows, so a result is there only once the count exceeds the
        // footer count.
        waitFor(() -> results.getCount() > results.getFooterViewsCount());
        View result = row(results, 0);
        assertEquals("黄金猎手", text(result, R.id.name));
        // The indicator opens a dialog asking for the request's message, which is typed and
        // confirmed below.
        result.findViewById(R.id.indicator).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.et_content)).setText("我是老王");
        ask.findViewById(R.id.confirm).performClick();
        waitFor(() -> add.getString(R.string.send_successful).equals(ShadowToast.getTextOfLatestToast()));
        String[] heard = new String[2];
        // The listener is set before the other user signs in, so the request delivered on that
        // sign-in is caught; heard[0] gets the sender, heard[1] the reason.
        com.easemob.chat.EMContactManager.getInstance().setContactListener(new RequestRecorder(heard));
        // The request waiting for the other user arrives just after that user's sign-in.
        asOther(other, () -> waitFor(() -> heard[0] != null));
        assertEquals(me.hxUser, heard[0]);
        assertEquals("我是老王", heard[1]);
    }

    @Test
    public void setsARemarkOnAFriendsProfileThenDeletesTheFriend() throws Exception {
        Store.User me = register("13710000041");
        Store.User friend = register("13710000042");
        befriend(friend, me, "老同学");
        MainActivity main = openChatHome(me);
        row((ListView) main.findViewById(R.id.list), 0).findViewById(R.id.application_add).performClick();
        AddContactActivity add = next(main, AddContactActivity.class);
        ((EditText) add.findViewById(R.id.edit_note)).setText(String.valueOf(friend.uid));
        add.findViewById(R.id.search).performClick();
        ListView results = (ListView) add.findViewById(R.id.list);
        waitFor(() -> results.getCount() > results.getFooterViewsCount());
        assertEquals("已添加", text(row(results, 0), R.id.indicator));
        row(results, 0).findViewById(R.id.avatar).performClick();
        UserDetailsActivity profile = next(add, UserDetailsActivity.class);
        // The profile shows "发送消息" only once it knows we are friends, which is also when the
        // remark field can be saved.
        waitFor(() -> text(profile.getWindow().getDecorView(), R.id.tv_send).equals("发送消息"));
        ((EditText) profile.findViewById(R.id.et_bz)).setText("发小");
        profile.findViewById(R.id.tv_con).performClick();
        // The remark is stored as bzname on my friend record for that friend, not on the friend's
        // own record.
        waitFor(() -> "发小".equals(server.store().friend(me.uid, friend.uid).bzname));

        profile.findViewById(R.id.tv_send).performClick();
        ChatActivity chat = next(profile, ChatActivity.class);
        chatSettings(chat);
        ChatSettingActivity settings = next(chat, ChatSettingActivity.class);
        settings.findViewById(R.id.btn_delete_friend).performClick();
        // settings::isFinishing serves as the Callable<Boolean> that waitFor polls.
        waitFor(settings::isFinishing);
        // Deleting a friend removes the record in both directions and also closes the chat screen
        // underneath.
        assertNull(server.store().friend(me.uid, friend.uid));
        assertNull(server.store().friend(friend.uid, me.uid));
        assertTrue(chat.isFinishing());
    }


    @Test
    public void createsAGroupWithAFriendAddsAnotherThenDissolvesIt() throws Exception {
        Store.User me = register("13710000051");
        Store.User friend = register("13710000052");
        Store.User other = register("13710000053");
        befriend(friend, me, "金友");
        befriend(other, me, "银友");
        GroupsActivity groups = groups(me);
        ListView groupList = (ListView) groups.findViewById(R.id.list);
        row(groupList, 0).findViewById(R.id.rl_create_group).performClick();
        NewGroupActivity newGroup = next(groups, NewGroupActivity.class);
        // The intent that groups used to start NewGroupActivity is kept, because the RESULT_OK
        // that makes groups reload is handed back with it later.
        Intent creating = lastIntent;
        ((EditText) newGroup.findViewById(R.id.edit_group_name)).setText("淘金小组");
        GridView members = (GridView) newGroup.findViewById(R.id.gridview);
        // The grid's first cell opens the contact picker rather than showing a member.
        members.performItemClick(members.getAdapter().getView(0, null, members), 0, 0);
        GroupPickContactActivity pick = next(newGroup, GroupPickContactActivity.class);
        pickFriend(pick, "金友");
        pick.findViewById(R.id.confirm).performClick();
        // The picker's result reaches newGroup only through this call; parceled copies the result
        // intent the way the system would pass it.
        shadowOf(newGroup).receiveResult(lastIntent, shadowOf(pick).getResultCode(), parceled(shadowOf(pick).getResultIntent()));
        // Two cells once the picked friend is in, one more than before the pick.
        assertEquals(2, members.getAdapter().getCount());
        clickText(newGroup.getWindow().getDecorView(), "保存");
        // Saving creates the group on the server; exactly one group of mine means the save went
        // through once.
        waitFor(() -> server.store().groupsOf(me.uid).size() == 1);
        Store.Group group = server.store().groupsOf(me.uid).get(0);
        assertEquals("淘金小组", group.gname);
        assertTrue(group.members.contains(friend.uid));
        assertTrue(EMGroupManager.getInstance().getGroup(group.hxGroupid).getMembers().contains(friend.hxUser));
        waitFor(newGroup::isFinishing);
        // Handing RESULT_OK to groups makes it reload, and the list grows to the header plus the
        // new group.
        shadowOf(groups).receiveResult(creating, Activity.RESULT_OK, null);
        waitFor(() -> groupList.getCount() == 2);
        assertEquals("淘金小组", text(row(groupList, 1), R.id.name));

        groupList.performItemClick(row(groupList, 1), 1, 1);
        ChatActivity chat = next(groups, ChatActivity.class);
        chatSettings(chat);
        GroupDetailsActivity details = next(chat, GroupDetailsActivity.class);
        View screen = details.getWindow().getDecorView();
        // "2人" counts me and the friend picked at creation.
        waitFor(() -> text(screen, R.id.groupNum).equals("2人"));
        // The add cell after the two members opens the picker for this group.
        GridView grid = (GridView) details.findViewById(R.id.gridview);
        // Three cells: two members plus the add cell at position 2.
        assertEquals(3, grid.getAdapter().getCount());
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.photo).performClick();
        // peekNextStartedActivity leaves the intent in place for next, which consumes it; the copy
        // is needed to hand the picker's result back later.
        Intent adding = shadowOf(details).peekNextStartedActivity();
        GroupPickContactActivity add = next(details, GroupPickContactActivity.class);
        pickFriend(add, "银友");
        add.findViewById(R.id.confirm).performClick();
        // By the time the picker finishes, the server's member list has the new member; the chat
        // SDK's list may lag, so it is waited for.
        waitFor(add::isFinishing);
        assertTrue(group.members.contains(other.uid));
        waitFor(() -> EMGroupManager.getInstance().getGroup(group.hxGroupid).getMembers().contains(other.hxUser));
        shadowOf(details).receiveResult(adding, shadowOf(add).getResultCode(), null);
        // After the result is handed back the details reload and show "3人".
        waitFor(() -> text(screen, R.id.groupNum).equals("3人"));

        // btn_exitdel_grp is the owner's button; a member sees it hidden, as the next test checks.
        details.findViewById(R.id.btn_exitdel_grp).performClick();
        Intent asking = shadowOf(details).peekNextStartedActivity();
        next(details, ExitGroupDialog.class).findViewById(R.id.btn_exit).performClick();
        // The confirm screen's RESULT_OK is handed back by hand so the details go on to dissolve
        // the group.
        shadowOf(details).receiveResult(asking, Activity.RESULT_OK, null);
        waitFor(details::isFinishing);
        // Dissolving removes the group from both the server and the chat SDK.
        assertNull(server.store().groupByHxId(group.hxGroupid));
        assertNull(EMGroupManager.getInstance().getGroup(group.hxGroupid));
    }

    @Test
    public void seesAGroupsDetailsAndLeavesIt() throws Exception {
        Store.User me = register("13710000061");
        String[] gid = new String[1];
        // The owner is registered inline; befriend inside groupDetails names the owner "团长".
        GroupDetailsActivity details = groupDetails(me, register("13710000062"), "周末淘金团", "每周六见", gid);
        View screen = details.getWindow().getDecorView();
        // The owner row shows the nickname the owner got in befriend.
        assertEquals("团长", text(screen, R.id.tv_group_owner_value));
        assertEquals("每周六见", text(screen, R.id.groupNote));
        // Only the owner edits the note: a member's tap opens nothing.
        details.findViewById(R.id.groupNote).performClick();
        // No started intent is queued, so the tap on the note opened nothing.
        assertNull(shadowOf(details).peekNextStartedActivity());
        assertEquals("2人", text(screen, R.id.groupNum));
        assertEquals(View.GONE, details.findViewById(R.id.btn_exitdel_grp).getVisibility());
        leave(details);
        waitFor(details::isFinishing);
        // Leaving keeps the group on the server and only drops me from its members.
        assertTrue(!server.store().groupByHxId(gid[0]).members.contains(me.uid));
        assertNull(EMGroupManager.getInstance().getGroup(gid[0]));
    }

    @Test
    public void leavingAGroupTheChatServerRefusesSaysSo() throws Exception {
        Store.User me = register("13710000063");
        Store.User owner = register("13710000064");
        String[] gid = new String[1];
        GroupDetailsActivity details = groupDetails(me, owner, "淘金二团", "", gid);
        // The owner has just put me out on the chat server, so my leaving is refused there.
        asOther(owner, () -> EMGroupManager.getInstance().removeUserFromGroup(gid[0], me.hxUser));
        leave(details);
        waitFor(() -> "退出群聊失败".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the waiting dialog is closed before the toast, so no dialog is left showing.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sendsAnEqualRedBagToAGroupWhereEachTakesTheSameShare() throws Exception {
        Store.User me = register("13710000071");
        Store.User ann = register("13710000072");
        Store.User bob = register("13710000073");
        nickname(ann, "财神");
        // The balance and pay password are set straight on the server's user record: 20 in gold
        // and pay password 123456.
        me.goldTz = 20;
        me.paypwd = "123456";
        String[] gid = new String[1];
        asOther(ann, () -> gid[0] = EMGroupManager.getInstance()
                .createPrivateGroup("发财群", "", new String[]{me.hxUser, bob.hxUser}, true, 200).getGroupId());
        // The same group is recorded on the app server, with me and bob as members besides the
        // owner ann.
        post("/sns/creategroup/", login(ann) + "&hxgid=" + gid[0] + "&gname=发财群&uids=" + me.uid + "," + bob.uid + "&type=1");
        ChatActivity chat = groupChat(me);
        // groupChat ends with next, so lastController is now the chat screen's controller.
        ActivityController<?> chatScreen = lastController;
        EaseChatExtendMenu menu = find(chat.getWindow().getDecorView(), EaseChatExtendMenu.class);
        // The extend menu's item at position 1 opens the red bag screen.
        menu.getAdapter().getView(1, null, menu).performClick();
        // The chat is paused while the red bag screen is in front, as it would be on a device, and
        // resumed once the bags are taken.
        chatScreen.pause();
        PacketActivity packet = next(chat, PacketActivity.class);
        // 同等赐金: the amount is each one's, the total shown is amount × count.
        ((EditText) packet.findViewById(R.id.number)).setText("2");
        packet.findViewById(R.id.equal).performClick();
        // A lone "." on the way to an amount is no number yet: the screen stays.
        ((EditText) packet.findViewById(R.id.sum)).setText(".");
        idle();
        assertTrue(!packet.isFinishing());
        ((EditText) packet.findViewById(R.id.sum)).setText("1.5");
        ((EditText) packet.findViewById(R.id.desc)).setText("恭喜发财");
        // Equal mode shows amount × count: 1.5 × 2 = 3.0.
        assertEquals("3.0", text(packet.getWindow().getDecorView(), R.id.showNum));
        // A wrong pay password is refused with a toast; the screen stays and the balance stays 20.
        payWith(packet, "111111");
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!packet.isFinishing());
        assertEquals(20, me.goldTz, 0.001);
        payWith(packet, "123456");
        waitFor(packet::isFinishing);
        // The right password takes the total: 20 − 3.0 = 17.
        assertEquals(17, me.goldTz, 0.001);
        EMMessage bag = EMChatManager.getInstance().getConversationByType(gid[0],
                EMConversation.EMConversationType.GroupChat).getLastMessage();
        assertEquals("恭喜发财", bag.getStringAttribute("text", null));
        // The rid attribute on the sent message names the red bag on the server, so others can
        // claim it.
        String rid = bag.getStringAttribute("rid", null);
        for (Store.User taker : new Store.User[]{ann, bob}) {
            // Each member claims through rcvredbag as another client would; in equal mode each
            // share is the full per-person amount of 1.5.
            String taken = post("/sns/rcvredbag", login(taker) + "&rid=" + rid + "&type=IMGiftGrp");
            assertTrue(taken, taken.contains("\"money\":1.5"));
            assertEquals(1.5, taker.goldTz, 0.001);
        }

        // Resuming the chat screen lets its message list show the sent red bag.
        chatScreen.resume();
        ListView messages = find(chat.getWindow().getDecorView(), ListView.class);
        idle();
        // Position 0 is the red bag message, and a click on it opens its detail.
        messages.performItemClick(messages.getAdapter().getView(0, null, messages), 0, 0);
        GivenMyRedBagActivity detail = next(chat, GivenMyRedBagActivity.class);
        ListView done = (ListView) detail.findViewById(R.id.listView);
        waitFor(() -> done.getAdapter() != null);
        // The detail shows the total of 3.0 and one 1.5 row for each of the two takers.
        assertEquals("3.0豪", text(detail.getWindow().getDecorView(), R.id.goldSum));
        assertEquals("1.5豪", text(done.getAdapter().getView(0, null, done), R.id.gold));
        assertEquals("1.5豪", text(done.getAdapter().getView(1, null, done), R.id.gold));
    }

    // ---------------------------------------------------------------- helpers

    /** Ticks the friend of that name in the contact picker once my friends are in. */
    static void pickFriend(GroupPickContactActivity pick, String name) throws Exception {
        // The helper waits for exactly two friends, which is what each caller has made.
        ListView friends = (ListView) pick.findViewById(R.id.country_lvcountry);
        waitFor(() -> friends.getAdapter() != null && friends.getCount() == 2);
        // With two rows, the named friend is at row 0 if that row's name matches, otherwise at row
        // 1.
        int at = name.equals(text(row(friends, 0), R.id.name)) ? 0 : 1;
        friends.performItemClick(row(friends, at), at, at);
    }

    static void payWith(PacketActivity packet, String paypwd) {
        // Submit opens the pay dialog, which EditDialog keeps in its static dialog field for the
        // code and confirm lookups below.
        packet.findViewById(R.id.submit).performClick();
        ((EditText) EditDialog.dialog.findViewById(R.id.descriptionTxt)).setText(paypwd);
        EditDialog.dialog.findViewById(R.id.decisionEvent).performClick();
    }

    /** Logs in on the server as another client would; returns "uid=..&token=..". */
    static String login(Store.User user) throws Exception {
        // Every user here was registered with secret1, so one password logs in anyone.
        String reply = post("/user/login", "phoneNo=" + user.phone + "&passwd=secret1");
        // The token is read from the JSON reply and joined with the uid as form fields for later
        // posts.
        return "uid=" + user.uid + "&token=" + JsonParser.parseString(reply).getAsJsonObject().get("token").getAsString();
    }

    static void nickname(Store.User user, String nickname) throws Exception {
        post("/user/updateinfo", login(user) + "&nickname=" + nickname);
    }

    /** The other user, with a nickname, confirms a friendship with me (as after a chat request). */
    static void befriend(Store.User other, Store.User me, String nickname) throws Exception {
        // One login serves both posts: the nickname is set, then the other user adds me by uid.
        String auth = login(other);
        post("/user/updateinfo", auth + "&nickname=" + nickname);
        post("/sns/addfriend/", auth + "&fid=" + me.uid);
    }

    interface ChatAction {
        void run() throws Exception;
    }

    /** Signs the other user in to the chat stand-in for the action, then out (before I sign in). */
    static void asOther(Store.User user, ChatAction action) throws Exception {
        // A one-element array lets the anonymous callback set the flag; onError leaves it false,
        // so waitFor fails after 10 s.
        boolean[] in = new boolean[1];
        EMChatManager.getInstance().login(user.hxUser, user.hxPwd, new EMCallBack() {
            public void onSuccess() {
                in[0] = true;
            }

            public void onError(int code, String message) {
            }

            public void onProgress(int progress, String status) {
            }
        });
        waitFor(() -> in[0]);
        action.run();
        // Signing out frees the chat SDK for the test's own user to sign in next.
        EMChatManager.getInstance().logout(null);
    }

    static void send(Store.User from, Store.User to, String text) {
        // The message is sent as whoever is signed in to the chat SDK, with no callback, addressed
        // to the recipient's hxUser.
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.addBody(new TextMessageBody(text));
        message.setTo(to.hxUser);
        EMChatManager.getInstance().sendMessage(message, null);
    }


    /**
     * Set by each next call and read by tests right after, to hand a result back with the same
     * intent or to pause or resume that screen.
     */
    static Intent lastIntent;
    static ActivityController<?> lastController;

    /** The screen that from started last, opened with a copy of its intent (as the system passes it). */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent, so a caller that needs it later peeks before
        // calling next.
        Intent intent = shadowOf(from).getNextStartedActivity();
        lastIntent = intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from a parceled copy, so its extras go through parceling as a
        // started activity's would.
        ActivityController<T> controller = Robolectric.buildActivity(type, parceled(intent)).setup();
        lastController = controller;
        T activity = controller.get();
        // Idling runs work the new screen posted in setup before the caller checks it.
        idle();
        return activity;
    }

    static Intent parceled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The parcel is rewound to its start before the copy is read back.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** The list's row at position (header rows included), laid out as the list shows it. */
    static View row(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row; positions count header rows, so
        // position 0 is the header where there is one.
        return list.getAdapter().getView(position, null, list);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type) {
        // The root itself counts, so a root of the wanted type is returned at once.
        if (type.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched depth-first in order, so the first match in layout order wins;
            // null when none matches.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The settings button at the right of the chat's title bar. */
    static void chatSettings(ChatActivity chat) {
        // The first ImageView found in the title bar is clicked, and idling lets the screen it
        // starts be queued.
        find(find(chat.getWindow().getDecorView(), EaseTitleBar.class), ImageView.class).performClick();
        idle();
    }

    /** Clicks the first view with a click listener that shows the text. */
    static void clickText(View root, String text) {
        // The view must exist; otherwise the test fails with the missing text in the message.
        View view = findClickable(root, text);
        assertNotNull("no view " + text, view);
        view.performClick();
        idle();
    }

    private static View findClickable(View root, String text) {
        // A match needs a click listener, a TextView and exactly the text, so plain labels with
        // the same text are passed over.
        if (root.hasOnClickListeners() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findClickable(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Hears the friend requests that reach the signed-in chat user. */
    static class RequestRecorder implements com.easemob.chat.EMContactListener {
        /**
         * Shared with the test: index 0 gets the sender's chat user name, index 1 the request's
         * reason.
         */
        final String[] heard;

        RequestRecorder(String[] heard) {
            this.heard = heard;
        }

        /**
         * Only invitations are recorded; the other contact events are ignored.
         */
        public void onContactInvited(String username, String reason) {
            heard[0] = username;
            heard[1] = reason;
        }

        public void onContactAdded(java.util.List<String> usernames) {
        }

        public void onContactDeleted(java.util.List<String> usernames) {
        }

        public void onContactAgreed(String username) {
        }

        public void onContactRefused(String username) {
        }
    }

    /**
     * A group of the owner's (团长 to me) with me in it, on the app server and the chat service; my
     * chat's settings open its details once they are in. gid[0] gets the group's chat id.
     */
    private GroupDetailsActivity groupDetails(Store.User me, Store.User owner, String name, String note, String[] gid)
            throws Exception {
        // befriend comes first so the owner has the nickname "团长" and both users exist as friends.
        befriend(owner, me, "团长");
        // The group is made on the chat service while the owner is signed in, with me as its only
        // other member.
        asOther(owner, () -> gid[0] = EMGroupManager.getInstance()
                .createPrivateGroup(name, "", new String[]{me.hxUser}, true, 200).getGroupId());
        // The server record uses the same chat group id, with me as member and the given note.
        post("/sns/creategroup/", login(owner) + "&hxgid=" + gid[0] + "&gname=" + name + "&uids=" + me.uid + "&note=" + note + "&type=1");
        ChatActivity chat = groupChat(me);
        chatSettings(chat);
        GroupDetailsActivity details = next(chat, GroupDetailsActivity.class);
        // The group's name showing means the details have loaded from the server.
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.tv_group_nick_value).equals(name));
        return details;
    }

    /** 退出群 on the group's details, confirmed on the screen that asks. */
    private static void leave(GroupDetailsActivity details) {
        details.findViewById(R.id.btn_exit_grp).performClick();
        // The confirm screen's intent is peeked before next consumes it, so its result can be
        // handed back below.
        Intent asking = shadowOf(details).peekNextStartedActivity();
        ExitGroupDialog confirm = next(details, ExitGroupDialog.class);
        confirm.findViewById(R.id.btn_exit).performClick();
        // Whatever result code the confirm screen set after the click is handed back, which starts
        // the leave.
        shadowOf(details).receiveResult(asking, shadowOf(confirm).getResultCode(), null);
    }

    /** My one group's chat, from the chat home's 群聊 entry. */
    private ChatActivity groupChat(Store.User me) throws Exception {
        GroupsActivity groups = groups(me);
        ListView groupList = (ListView) groups.findViewById(R.id.list);
        // Two rows: the header plus my one group, which is then opened at position 1.
        waitFor(() -> groupList.getCount() == 2);
        groupList.performItemClick(row(groupList, 1), 1, 1);
        return next(groups, ChatActivity.class);
    }
}
