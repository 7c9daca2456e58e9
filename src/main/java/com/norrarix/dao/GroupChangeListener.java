/*
 * Turns chat-server group events into local records, notices and broadcasts. An accepted
 * application is saved as a received group text message, then alerted and announced. A received
 * application becomes an invite message, which is stored after the applicant's nickname lookup. A
 * destroyed group and this user's removal are announced on action_group_changed, whose type extra
 * is 1 for destroy, 0 for removal and 2 for acceptance. Accepted or received invitations add a
 * group notice, and declines are only logged.
 */
package com.norrarix.dao;

import android.content.Intent;

import com.easemob.EMGroupChangeListener;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.UserNickNameParser;

import java.util.UUID;

class GroupChangeListener implements EMGroupChangeListener {

    final DaoManager helper;

    GroupChangeListener(DaoManager helper) {
        this.helper = helper;
    }

    @Override
    public void onApplicationAccept(String groupId, String groupName, String accepter)
    {
        LogUtils.error("onApplicationAccept=====" + groupId + groupName + accepter);
        String st4 = helper.context.getString(R.string.Agreed_to_your_group_chat_application);
        // The acceptance becomes a received group-chat text message from the accepter, addressed
        // to the group id. For example, the body is "u1 " followed by the agreed-text string
        // resource.
        EMMessage msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        msg.setChatType(EMMessage.ChatType.GroupChat);
        msg.setFrom(accepter);
        msg.setTo(groupId);
        // The message is built locally and needs its own id; a random UUID keeps it distinct from
        // other message ids.
        msg.setMsgId(UUID.randomUUID().toString());
        msg.addBody(new TextMessageBody(accepter + " " + st4));
        // 保存同意消息
        EMChatManager.getInstance().saveMessage(msg);
        // 提醒新消息
        helper.getNotifier().viberateAndPlayTone(msg);

        Intent broadcastIntent = new Intent("action_group_changed");
        // Every group broadcast carries the group id under gid.
        broadcastIntent.putExtra("type", 2);
        broadcastIntent.putExtra("gid", groupId);
        GoldApplication.appContext.sendBroadcast(broadcastIntent);
        // The notice is added after the broadcast, using the group name from the event.
        helper.addGroupNotice(groupId, groupName);
    }

    @Override
    public void onApplicationDeclined(String groupId, String groupName, String decliner, String reason)
    {
        // A declined application is only logged; no message, notice or broadcast follows.
        LogUtils.error("onApplicationDeclined=====" + groupId + groupName + decliner + reason);
    }

    @Override
    public void onApplicationReceived(String groupId, String groupName, String applyer, String reason)
    {
        LogUtils.error("onApplicationReceived=====" + groupId + groupName + applyer + reason);
        // The non-null groupId marks a group application and keeps onContactInvited from
        // removing these rows.
        InviteMessage msg = new InviteMessage();
        msg.setFrom(applyer);
        msg.setTime(System.currentTimeMillis());
        msg.setGroupId(groupId);
        msg.setGroupName(groupName);
        msg.setReason(reason);
        msg.setStatus(InviteMessage.InviteMesageStatus.BEAPPLYED);
        // Saved with the applicant's nickname, once the server has answered.
        IParams iParams = new IParams();
        iParams.put("fid", applyer);
        // msg is handed on unsaved; GroupApplyCallback receives it together with the lookup
        // result.
        HttpUtils.sendRequest("/user/getinfos", iParams, new UserNickNameParser(new GroupApplyCallback(helper, msg)));
    }

    @Override
    public void onGroupDestroy(String groupId, String groupName)
    {
        LogUtils.error("onGroupDestroy=====" + groupId + groupName);
        Intent broadcastIntent = new Intent("action_group_changed");
        // type 1 marks a destroyed group; receivers tell the three broadcast events apart by type
        // alone.
        broadcastIntent.putExtra("type", 1);
        broadcastIntent.putExtra("gid", groupId);
        GoldApplication.appContext.sendBroadcast(broadcastIntent);
    }

    @Override
    public void onInvitationAccpted(String groupId, String inviter, String reason)
    {
        // This event carries no group name, so an empty one is passed to the notice.
        helper.addGroupNotice(groupId, "");
        LogUtils.error("onInvitationAccpted=====" + groupId + inviter + reason);

    }

    @Override
    public void onInvitationDeclined(String groupId, String invitee, String reason)
    {
        LogUtils.error("onInvitationDeclined=====" + groupId + invitee + reason);
    }

    @Override
    public void onInvitationReceived(String groupId, String groupname, String inviter, String reason)
    {

        // Unlike an accepted application, a received invitation only adds a notice and logs the
        // event; nothing is saved or broadcast.
        helper.addGroupNotice(groupId, groupname);
        LogUtils.error(groupId + groupname + inviter + reason);
    }

    @Override
    public void onUserRemoved(String groupId, String groupName)
    {
        LogUtils.error("onUserRemoved=====" + groupId + groupName);
        Intent broadcastIntent = new Intent("action_group_changed");
        // type 0 marks this user's removal from the group.
        broadcastIntent.putExtra("type", 0);
        broadcastIntent.putExtra("gid", groupId);
        GoldApplication.appContext.sendBroadcast(broadcastIntent);
    }
}
