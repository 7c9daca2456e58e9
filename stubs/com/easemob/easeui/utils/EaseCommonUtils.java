package com.easemob.easeui.utils;

import android.content.Context;
import android.icu.text.Collator;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.easeui.model.Group;

import java.util.Locale;

/**
 * Stand-in for EaseUI's EaseCommonUtils: the one-line digest of a message, and the initial letter
 * (A-Z, "#" for anything else) that sorts a group name; a Chinese name gives the first letter of its
 * pinyin, found by the Chinese collator against the first character of each pinyin letter.
 */
public class EaseCommonUtils {

    /** For each letter, the first character in Chinese (pinyin) order that starts with it. */
    private static final String PINYIN_STARTS = "阿八嚓哒妸发旮哈讥咔垃妈拏噢妑七呥仨他穵夕丫帀";
    private static final String PINYIN_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                return message.getBody() instanceof TextMessageBody
                        ? ((TextMessageBody) message.getBody()).getMessage() : "";
            case IMAGE:
                String text = message.getStringAttribute("text", null);
                return text != null ? "[图片]" + text : "[图片]";
            // Voice, video, location and file messages give "" in this stub, unlike EaseUI, which
            // gives a label for each.
            default:
                return "";
        }
    }

    public static String setUserInitialLetter(Group group) {
        return initialLetter(group.getGroupName());
    }

    public static String setUserInitialLetter(EMGroup group) {
        return initialLetter(group.getGroupName() != null ? group.getGroupName() : group.getUsername());
    }

    private static String initialLetter(String name) {
        if (name == null || name.trim().length() == 0) {
            return "#";
        }
        String first = name.trim().substring(0, 1);
        char c = first.toUpperCase(Locale.ENGLISH).charAt(0);
        if (c >= 'A' && c <= 'Z') {
            return String.valueOf(c);
        }
        if (Character.UnicodeScript.of(first.codePointAt(0)) != Character.UnicodeScript.HAN) {
            return "#";
        }
        Collator collator = Collator.getInstance(Locale.CHINA);
        for (int i = PINYIN_STARTS.length() - 1; i >= 0; i--) {
            if (collator.compare(first, PINYIN_STARTS.substring(i, i + 1)) >= 0) {
                return PINYIN_LETTERS.substring(i, i + 1);
            }
        }
        return "#";
    }
}
