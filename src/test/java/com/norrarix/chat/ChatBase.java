package com.norrarix.chat;

import android.widget.GridView;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.norrarix.AppTestBase;
import com.norrarix.R;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.imactivity.GroupsActivity;
import com.norrarix.ui.imactivity.MainActivity;

import backend.Store;

/** The way into the chat that the chat tests share. */
public abstract class ChatBase extends AppTestBase {

    /** Signs me in, then 我的 → 通讯录: the chat home on its contacts tab. */
    MainActivity openChatHome(Store.User me) throws Exception {
        signIn(me.phone);
        // The chat login finishes asynchronously; the chat home is opened only once the chat
        // client is signed in as me.
        waitFor(() -> me.hxUser.equals(EMChatManager.getInstance().getCurrentUser()));
        HomeActivity home = startHome();
        home.findViewById(R.id.rb_home_self).performClick();
        idle();
        GridView grid = (GridView) home.getSupportFragmentManager().findFragmentById(R.id.fl_home).getView()
                .findViewById(R.id.sgv);
        // Cell 2 of the self tab's grid is the 通讯录 entry. The position and id passed are both 2.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        return ChatJobsTest.next(home, MainActivity.class);
    }

    /** The chat home's 群聊 entry: my groups. */
    GroupsActivity groups(Store.User me) throws Exception {
        MainActivity main = openChatHome(me);
        // Row 0 of the contacts list is its header row, which holds the 群聊 entry.
        ChatJobsTest.row((ListView) main.findViewById(R.id.list), 0).findViewById(R.id.group_item).performClick();
        return ChatJobsTest.next(main, GroupsActivity.class);
    }
}
