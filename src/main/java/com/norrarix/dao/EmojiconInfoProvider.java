/*
 * Supplies emoji data to EaseUI by looking up custom emojicons in EmojiconManager's list.
 */
package com.norrarix.dao;

import com.easemob.easeui.controller.EaseUI.EaseEmojiconInfoProvider;
import com.easemob.easeui.domain.EaseEmojicon;
import com.norrarix.ui.imactivity.EmojiconManager;

import java.util.List;
import java.util.Map;

class EmojiconInfoProvider implements EaseEmojiconInfoProvider {

    final DaoManager helper;

    EmojiconInfoProvider(DaoManager helper) {
        this.helper = helper;
    }

    @Override
    public EaseEmojicon getEmojiconInfo(String emojiconIdentityCode) {
        List<EaseEmojicon> emojiconAllList = EmojiconManager.getInstance().getEmojiconList();

        // Linear scan by identity code: the first match wins, and an unknown code gives null.
        for (EaseEmojicon zEase : emojiconAllList) {
            if (zEase.getIdentityCode().equals(emojiconIdentityCode)) {
                return zEase;
            }
        }
        return null;

    }

    @Override
    public Map<String, Object> getTextEmojiconMapping() {
        // No text-to-emojicon mapping is supplied; the method returns null.
        return null;
    }
}
