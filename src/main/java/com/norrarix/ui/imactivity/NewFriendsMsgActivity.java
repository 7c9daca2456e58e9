/*
 * Lists every stored invite message through InviteMessageAdapter. Once the list is built, it
 * resets the DAO's stored unread message count to zero, so opening this screen clears that count.
 */
package com.norrarix.ui.imactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.easemob.easeui.ui.EaseBaseActivity;
import com.norrarix.R;
import com.norrarix.dao.InviteMessage;
import com.norrarix.dao.InviteMessageDao;

import java.util.List;

public class NewFriendsMsgActivity extends EaseBaseActivity {
    private ListView friendsListView;

    @Override
    public void back(View view) {
        com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_new_friends_msg);
        friendsListView = (ListView) findViewById(R.id.list);
        // 设置adapter
        InviteMessageDao inviteMessageDao = new InviteMessageDao(this);
        // All messages are read synchronously in onCreate, before the unread count is reset.
        List<InviteMessage> msgs = inviteMessageDao.getAllMessages();
        InviteMessageAdapter adapter = new InviteMessageAdapter(this,
                1, msgs);
        friendsListView.setAdapter(adapter);
        // 设置为已读
        inviteMessageDao.saveUnreadMessageCount(0);
    }
}
