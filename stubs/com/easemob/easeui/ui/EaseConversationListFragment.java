package com.easemob.easeui.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.easemob.EMConnectionListener;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.easeui.widget.EaseConversationList;
import com.easemob.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for EaseUI's EaseConversationListFragment: a title bar, a box for the "not connected"
 * banner and the list of the signed-in user's conversations, newest first. initView and setUpView
 * run when the activity is created (the list's adapter is set in setUpView); the list is reloaded on
 * refresh() and whenever the fragment comes back; the banner box shows while the chat client is
 * not connected (onConnectionDisconnected) and hides on onConnectionConnected.
 */
public class EaseConversationListFragment extends Fragment {

    /** Public: the app's click listeners beside its subclass read the bar and the list. */
    public EaseTitleBar titleBar;
    protected FrameLayout errorItemContainer;
    public EaseConversationList conversationListView;
    protected final List<EMConversation> conversationList = new ArrayList<EMConversation>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        onConnectionConnected();
                    }
                }
            });
        }

        @Override
        public void onDisconnected(int error) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (isAdded()) {
                        onConnectionDisconnected();
                    }
                }
            });
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are built in code here: a title bar, the banner box and the list. EaseUI's
        // fragment instead inflates its own layout, which also holds a search box that filters the
        // conversation list.
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new EaseTitleBar(getActivity());
        titleBar.setTitle("会话");
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        errorItemContainer = new FrameLayout(getActivity());
        errorItemContainer.setVisibility(View.GONE);
        root.addView(errorItemContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        conversationListView = new EaseConversationList(getActivity());
        root.addView(conversationListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    protected void initView() {
    }

    protected void setUpView() {
        conversationList.addAll(loadConversationList());
        conversationListView.init(conversationList);
        EMChatManager.getInstance().addConnectionListener(connectionListener);
    }

    /**
     * The conversations that have messages, the latest message first.
     */
    protected List<EMConversation> loadConversationList() {
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
            if (conversation.getMsgCount() > 0) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                return Long.compare(time(b.getLastMessage()), time(a.getLastMessage()));
            }
        });
        return list;
    }

    private static long time(EMMessage message) {
        return message != null ? message.getMsgTime() : 0;
    }

    protected void onConnectionConnected() {
        errorItemContainer.setVisibility(View.GONE);
    }

    protected void onConnectionDisconnected() {
        errorItemContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Reloads the list; may be called from any thread.
     */
    public void refresh() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
            return;
        }
        if (conversationListView == null) {
            return;
        }
        conversationList.clear();
        conversationList.addAll(loadConversationList());
        conversationListView.refresh(conversationList);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (EMChatManager.getInstance().isConnected()) {
            onConnectionConnected();
        } else {
            onConnectionDisconnected();
        }
        if (!isHidden()) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        EMChatManager.getInstance().removeConnectionListener(connectionListener);
        super.onDestroy();
    }
}
