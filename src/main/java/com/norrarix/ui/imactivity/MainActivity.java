/*
 * Hosts the messaging area: a contacts fragment and a conversation-list fragment swapped in one
 * container by two bottom tabs, plus badges for unread messages and unread invites. The fragments
 * list fixes the index order, 0 for contacts and 1 for conversations. Both the launch extra "code"
 * and the tab clicks pass that index to FragmentUtils.switchFragment2. While visible, the activity
 * listens for new-message, offline-message and conversation-list events from EMChatManager and
 * refreshes the list on the UI thread. A broadcast receiver for contact and group changes lives
 * from onCreate to onDestroy.
 */
package com.norrarix.ui.imactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMConversation.EMConversationType;
import com.easemob.chat.EMMessage;
import com.norrarix.R;
import com.norrarix.dao.DaoManager;
import com.norrarix.dao.InviteMessageDao;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener, EMEventListener {
    /**
     * Tab labels: index 0 is the conversation button and index 1 the address-list button, the
     * reverse of the fragment order.
     */
    private TextView[] tabViews;
    private View bottomBar;
    private TextView msgUnreadView;
    TextView addressUnreadView;
    ConversationListFragment conversationFragment;
    ContactListFragment contactFragment;
    private InviteMessageDao inviteDao;
    private int intentCode;
    private BroadcastReceiver changeReceiver;
    /**
     * Filled in onCreate as contactFragment then conversationFragment; every index passed to
     * switchFragment2 depends on this order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Position follows the fragment order: 0 highlights the address tab, and any other value
     * highlights the conversation tab.
     */
    private void selectTab(int position) {
        if (position == 0) {
            highlightAddressTab();
        } else {
            highlightConversationTab();
        }
    }

    private void initFragments() {
        // A missing extra reads as 0, so a plain launch opens contacts; any non-zero code opens
        // conversations.
        intentCode = getIntent().getIntExtra("code", 0);
        if (intentCode == 0) {
            FragmentUtils.switchFragment2(0, fragments, getSupportFragmentManager(), R.id.fragment_container);
            selectTab(0);
        } else {
            FragmentUtils.switchFragment2(1, fragments, getSupportFragmentManager(), R.id.fragment_container);
            selectTab(1);
        }
    }

    /**
     * Convenience launcher using the same convention, so start(ctx, 1) opens on the conversation
     * tab.
     */
    public static void start(Context context, int code) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    private void highlightConversationTab() {
        // Gives the chosen tab the highlight colour and the other tab a dark colour;
        // highlightAddressTab mirrors this with the indices swapped.
        tabViews[0].setTextColor(Color.parseColor("#EC591F"));
        tabViews[1].setTextColor(Color.parseColor("#25282A"));
    }

    private void highlightAddressTab() {
        tabViews[1].setTextColor(Color.parseColor("#EC591F"));
        tabViews[0].setTextColor(Color.parseColor("#25282A"));
    }

    private void registerChangeReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_contact_changed");
        intentFilter.addAction("action_group_changed");
        changeReceiver = new ContactChangeReceiver(this);
        // Registered once in onCreate and kept in a field so onDestroy can unregister the same
        // instance.
        registerReceiver(changeReceiver, intentFilter);
    }

    // 刷新ui
    private void refreshConversationList() {
        // runOnUiThread lets onEvent call this whatever thread delivers the event, because
        // RefreshTask is run where views may be touched.
        runOnUiThread(new RefreshTask(MainActivity.this));
    }

    private void showAddPopup() {
        View view = View.inflate(this, R.layout.contract_item_popu, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A background drawable is set so that outside touches can dismiss the popup on older
        // Android releases.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();
        // Height is a fifth of the display height; for example, 1920 px gives 384.
        popupWindow.setHeight((int) (getWindowManager().getDefaultDisplay().getHeight() * 0.2));
        view.findViewById(R.id.home).setOnClickListener(new HomeNavigateListener(this, popupWindow));
        view.findViewById(R.id.add).setOnClickListener(new AddContactClickListener(this, popupWindow));
        view.findViewById(R.id.createGroup).setOnClickListener(new NewGroupClickListener(this, popupWindow));
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            // The x offset is taken from the bottom bar's left edge: the display width minus the
            // popup's width value.
            int xOffset = getWindowManager().getDefaultDisplay().getWidth() - popupWindow.getWidth();
            popupWindow.showAsDropDown(bottomBar, xOffset, 0);
        }
    }

    public void updateUnreadMsgCount() {
        // getUnreadMsgCount already leaves out chat rooms. A positive count is shown as a number;
        // otherwise the badge becomes INVISIBLE, which keeps its layout space.
        int unreadMsgCountTotal = getUnreadMsgCount();
        int chatroomUnreadMsgCount = 0;
        chatroomUnreadMsgCount = unreadMsgCountTotal - chatroomUnreadMsgCount;
        if (chatroomUnreadMsgCount > 0) {
            msgUnreadView.setText(String.valueOf(chatroomUnreadMsgCount));
            msgUnreadView.setVisibility(View.VISIBLE);
        } else {
            msgUnreadView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Takes the SDK's total unread count and removes the part that belongs to chat-room
     * conversations; for example, 12 unread in all with 5 in chat rooms returns 7.
     */
    public int getUnreadMsgCount() {
        int unreadMsgCountTotal = 0;
        int chatroomUnreadMsgCount = 0;
        unreadMsgCountTotal = EMChatManager.getInstance().getUnreadMsgsCount();
        for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
            if (conversation.getType() == EMConversationType.ChatRoom)
                chatroomUnreadMsgCount = chatroomUnreadMsgCount + conversation.getUnreadMsgCount();
        }
        return unreadMsgCountTotal - chatroomUnreadMsgCount;
    }

    public void updateAddressBadge() {
        // Posted to the UI thread through UnreadBadgeUpdater, which is given this activity;
        // getInviteUnreadCount below reads the count from the invite DAO.
        runOnUiThread(new UnreadBadgeUpdater(this));
    }

    public int getInviteUnreadCount() {
        return inviteDao.getUnreadCount();
    }

    /**
     * Last tab picked by click, using the fragment indices 0 for contacts and 1 for conversations;
     * initFragments does not set it.
     */
    int currentTab;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                showAddPopup();
                break;
            // Each tab click highlights its label, records the index and swaps the fragment at
            // that index into fragment_container.
            case R.id.btn_container_address_list:
                highlightAddressTab();
                currentTab = 0;
                FragmentUtils.switchFragment2(0, fragments, getSupportFragmentManager(), R.id.fragment_container);
                break;
            case R.id.btn_container_conversation:
                highlightConversationTab();
                currentTab = 1;
                FragmentUtils.switchFragment2(1, fragments, getSupportFragmentManager(), R.id.fragment_container);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im);
        findViewById(R.id.btn_container_address_list).setOnClickListener(this);
        findViewById(R.id.btn_container_conversation).setOnClickListener(this);
        // On opening, a "read" broadcast is sent and the "hasunreadfile" preference is set to
        // false.
        sendBroadcast(new Intent("read"));
        PrefsUtils.saveBoolean(MainActivity.this, "hasunreadfile", false);
        inviteDao = new InviteMessageDao(this);
        msgUnreadView = (TextView) findViewById(R.id.unread_msg_number);
        addressUnreadView = (TextView) findViewById(R.id.unread_address_number);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_add).setOnClickListener(this);
        bottomBar = findViewById(R.id.main_bottom);
        tabViews = new TextView[3];
        tabViews[0] = (TextView) findViewById(R.id.btn_conversation);
        tabViews[1] = (TextView) findViewById(R.id.btn_address_list);
        conversationFragment = new ConversationListFragment();
        contactFragment = new ContactListFragment();
        // Insertion order defines the indices, contacts first and conversations second, so
        // initFragments must run after both adds.
        fragments.add(contactFragment);
        fragments.add(conversationFragment);
        initFragments();
        DaoManager.getInstance().initData();
        registerChangeReceiver();
    }

    public boolean isConflict = false;
    private boolean accountRemoved = false;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Both flags are written under the keys "isConflict" and "account_removed" before the
        // superclass saves its own state.
        outState.putBoolean("isConflict", isConflict);
        outState.putBoolean("account_removed", accountRemoved);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        // Undoes onResume: while this screen is away, new messages raise notifications instead.
        EMChatManager.getInstance().unregisterEventListener(this);
        DaoManager.getInstance().popActivity(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Null-checked because the field is set only once registerChangeReceiver has run.
        if (changeReceiver != null)
            unregisterReceiver(changeReceiver);
        super.onDestroy();
    }

    @Override
    public void onEvent(com.easemob.EMNotifierEvent event) {
        switch (event.getEvent()) {
            // New messages go to DaoManager's notifier before the list refresh; offline and
            // list-change events only refresh.
            case EventNewMessage:
                EMMessage message = (EMMessage) event.getData();
                DaoManager.getInstance().getNotifier().onNewMsg(message);
                refreshConversationList();
                break;
            case EventOfflineMessage:
                refreshConversationList();
                break;
            case EventConversationListChanged:
                refreshConversationList();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUnreadMsgCount();
        updateAddressBadge();
        // pushActivity here is matched by popActivity in onStop.
        DaoManager.getInstance().pushActivity(MainActivity.this);
        // Subscribes to exactly these three event types, so onEvent's default branch receives
        // nothing else from this registration.
        EMChatManager.getInstance()
                .registerEventListener(
                        this,
                        new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewMessage,
                                EMNotifierEvent.Event.EventOfflineMessage, EMNotifierEvent.Event.EventConversationListChanged});
    }
}
