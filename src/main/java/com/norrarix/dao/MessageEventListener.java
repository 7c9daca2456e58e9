/*
 * Dispatches chat-SDK notifier events. New and offline messages raise notifications only when no
 * activity is in the foreground. Command messages set an unread flag in preferences and send two
 * broadcasts. Delivery and read acks set the matching flag on the message.
 */
package com.norrarix.dao;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMMessage;
import com.easemob.util.EMLog;
import com.norrarix.R;
import com.norrarix.utils.PrefsUtils;

import java.util.List;

class MessageEventListener implements EMEventListener {

    final DaoManager helper;

    MessageEventListener(DaoManager helper) {
        this.helper = helper;
    }

    @Override
    public void onEvent(EMNotifierEvent notifierEvent)
    {
        EMMessage message = null;

        // message stays null when the event data is not a single EMMessage, as with offline
        // batches, which carry a list.
        if (notifierEvent.getData() instanceof EMMessage) {
            message = (EMMessage) notifierEvent.getData();
            EMLog.d("HXSDKHelper", "receive the event : " + notifierEvent.getEvent() + ",id : " + message.getMsgId());
        }

        switch (notifierEvent.getEvent()) {
            case EventNewMessage:
                // With a foreground activity, no notification is raised for a new message.
                if (!helper.activityHelper.hasForegroundActivies()) {
                    helper.getNotifier().onNewMsg(message);
                }

                break;
            case EventOfflineMessage:
                if (!helper.activityHelper.hasForegroundActivies()) {
                    EMLog.d("HXSDKHelper", "received offline messages");
                    // The offline batch is read directly from the event data as a list and passed
                    // to the notifier in one call.
                    List<EMMessage> messages = (List<EMMessage>) notifierEvent.getData();
                    helper.getNotifier().onNewMesg(messages);
                }
                break;
            case EventNewCMDMessage:
                CmdMessageBody cmdMsgBody = (CmdMessageBody) message.getBody();
                // The command's action string is appended to the receive_the_passthrough text in
                // the toast broadcast below.
                final String action = cmdMsgBody.action;//action可以自定义


                String handleReceiveCmdMsg = helper.context.getString(R.string.receive_the_passthrough);
                final String handleReceiveCmdMsg2 = handleReceiveCmdMsg;
                final IntentFilter cmdFilter = new IntentFilter("easemob.demo.cmd.toast");
                // The toast receiver is created and registered on the first command message only;
                // later commands find the receiver field set and reuse it.
                if (receiver == null) {
                    receiver = new CmdToastReceiver(this);

                    helper.context.registerReceiver(receiver, cmdFilter);
                }
                // Every command message sets hasunreadfile to true and sends the unread broadcast,
                // whatever its action.
                PrefsUtils.saveBoolean(helper.context, "hasunreadfile", true);
                Intent intent1 = new Intent("unread");
                helper.context.sendBroadcast(intent1);

                //发送自定义的cmd toast消息
                Intent cmdIntent =
                        new Intent("easemob.demo.cmd.toast");
                cmdIntent.putExtra("cmd_value", handleReceiveCmdMsg2 + action);
                // A null permission lets any receiver registered for the action get it, including
                // the CmdToastReceiver registered above.
                helper.context.sendBroadcast(cmdIntent, null);
                break;
            case EventDeliveryAck:
                // Acks only set a flag on the message object carried by the event.
                message.setDelivered(true);
                break;
            case EventReadAck:
                message.setAcked(true);
                break;
            default:
                break;
        }
    }
    /**
     * Null until the first command event; after that it holds the registered CmdToastReceiver.
     */
    private BroadcastReceiver receiver = null;
}
