/*
 * Opens a chat screen when a conversation row in the fragment's list is tapped. The tapped
 * position is mapped to a conversation, and chats with the current user are refused with a toast.
 * Otherwise ChatActivity is started with the conversation's user name and, for group or chat room
 * conversations, a chat type extra.
 */
package com.norrarix.ui.imactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.norrarix.R;

class ConversationItemClickListener implements AdapterView.OnItemClickListener {
    final ConversationListFragment fragment;

    ConversationItemClickListener(ConversationListFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        int actualPosition;
        // Positions above 0 are shifted down by one, so position 3 reads item 2, while positions 0
        // and 1 both resolve to item 0.
        if (i != 0) {
            actualPosition = i - 1;
        } else {
            actualPosition = i;
        }
        //获取数据源中的对象
        EMConversation conversation = fragment.conversationListView.getItem(actualPosition);
        //获取当前点击会话的用户名
        String chatUserName = conversation.getUserName();
        //不可以跟自己发消息哦
        if (chatUserName.equals(EMChatManager.getInstance().getCurrentUser())) {
            Toast.makeText(fragment.getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(fragment.getActivity(), ChatActivity.class);
            //判断当前是否是群组会话,是的话,额外需要putExtra一个参数
            if (conversation.isGroup()) {
                // Chat rooms get type 3 and other group conversations get type 2; one-to-one chats
                // get no chatType extra at all.
                if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
                    // 聊天室
                    intent.putExtra("chatType", 3);
                } else {
                    // 群聊
                    intent.putExtra("chatType", 2);
                }
            }
            intent.putExtra("userId", chatUserName);
            fragment.startActivity(intent);
        }
    }
}
