/*
 * Supplies EaseUI's notifier with text and launch intents for incoming messages. Title, small icon
 * and latest-summary text return null or 0. The displayed text is the sender's nickname or id plus
 * a message digest. The launch intent opens ChatActivity with the conversation id and a chat-type
 * code.
 */
package com.norrarix.dao;

import android.content.Intent;

import com.easemob.chat.EMMessage;
import com.easemob.easeui.model.EaseNotifier.EaseNotificationInfoProvider;
import com.easemob.easeui.utils.EaseCommonUtils;
import com.norrarix.ui.imactivity.ChatActivity;

class NotificationInfoProvider implements EaseNotificationInfoProvider {

    final DaoManager helper;

    NotificationInfoProvider(DaoManager helper) {
        this.helper = helper;
    }

    @Override
    public String getTitle(EMMessage message) {
        return null;
    }

    @Override
    public int getSmallIcon(EMMessage message) {
        return 0;
    }

    @Override
    public String getDisplayedText(EMMessage message) {
        String ticker = EaseCommonUtils.getMessageDigest(message, helper.context);

        if (message.getType() == EMMessage.Type.TXT) {
            // Bracketed codes of two or three characters, such as [ab] or [abc], become the "[表情]"
            // label; longer bracketed text is kept.
            ticker = ticker.replaceAll("\\[.{2,3}\\]", "[表情]");
        }

        // A local user record supplies the nickname; otherwise the raw sender id is used, giving
        // for example "u1: hello".
        if (DaoManager.getUser(helper, message.getFrom()) != null) {
            return DaoManager.getUser(helper, message.getFrom()).getNick() + ": " + ticker;
        }

        return message.getFrom() + ": " + ticker;
    }

    @Override
    public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
        return null;
    }

    @Override
    public Intent getLaunchIntent(EMMessage message) {
        Intent intent = new Intent(helper.context, ChatActivity.class);
        // While suppressNotify or chatScreenOpen is set, the intent gets no extras and opens
        // ChatActivity without a conversation.
        if (!helper.suppressNotify && !helper.chatScreenOpen) {
            EMMessage.ChatType chatType = message.getChatType();
            if (chatType == EMMessage.ChatType.Chat) { // single chat message
                intent.putExtra("userId", message.getFrom());
                // chatType codes: 1 is a single chat keyed by sender, 2 is a group chat and 3 is
                // any other type; both 2 and 3 are keyed by recipient id.
                intent.putExtra("chatType", 1);
            } else {
                intent.putExtra("userId", message.getTo());
                if (chatType == EMMessage.ChatType.GroupChat) {
                    intent.putExtra("chatType", 2);
                } else {
                    intent.putExtra("chatType", 3);
                }

            }
        }
        return intent;
    }
}
