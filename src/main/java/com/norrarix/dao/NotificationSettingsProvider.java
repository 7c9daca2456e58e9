/*
 * Answers EaseUI's questions about message notifications from the DaoManager settings object,
 * applying per-chat mute lists on top of the global switches.
 */
package com.norrarix.dao;

import com.easemob.chat.EMMessage;
import com.easemob.easeui.controller.EaseUI.EaseSettingsProvider;

import java.util.List;

class NotificationSettingsProvider implements EaseSettingsProvider {

    final DaoManager helper;

    NotificationSettingsProvider(DaoManager helper) {
        this.helper = helper;
    }

    @Override
    public boolean isMsgNotifyAllowed(EMMessage message) {
        if (message == null) {
            // With no message, only the global switch decides.
            return helper.settings.isMsgNotifyEnabled();
        }

        if (!helper.settings.isMsgNotifyEnabled()) {
            return false;
        }

        String locId = "";
        List<String> blackList;

        // Single chats are muted by sender id through getDisabledIds, and every other chat type by
        // recipient id through getDisabledGroups. For example, group g1 listed in
        // getDisabledGroups gives false.
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            locId = message.getFrom();
            blackList = helper.settings.getDisabledIds();
        }
        else {
            locId = message.getTo();
            blackList = helper.settings.getDisabledGroups();
        }

        // A null list mutes nothing.
        if (blackList != null && blackList.contains(locId)) {
            return false;
        }

        return true;
    }

    @Override
    public boolean isMsgSoundAllowed(EMMessage message) {
        // Sound, vibration and speaker ignore the message and read only the global settings.
        return helper.settings.isMsgSoundEnabled();
    }

    @Override
    public boolean isMsgVibrateAllowed(EMMessage message) {
        return helper.settings.isMsgVibrateEnabled();
    }

    @Override
    public boolean isSpeakerOpened() {
        return helper.settings.isSpeakerOn();
    }
}
