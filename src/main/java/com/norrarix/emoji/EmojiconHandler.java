package com.norrarix.emoji;

import android.content.Context;
import android.text.Spannable;
import android.text.style.DynamicDrawableSpan;

import com.easemob.easeui.domain.EaseEmojicon;
import com.norrarix.ui.imactivity.EmojiconManager;

/**
 * 表情解析: puts the picture of each emoticon code found in the text (EmojiconManager's list) over
 * the code, as an EmojiconSpan of the given size.
 */
public final class EmojiconHandler {

    private EmojiconHandler() {
    }

    public static void addEmojis(Context context, Spannable text, int emojiSize) {
        // ALIGN_BOTTOM, and -1 for no line limit.
        addEmojis(context, text, emojiSize, DynamicDrawableSpan.ALIGN_BOTTOM, -1);
    }

    /**
     * maxLines above 0 limits the pictures to the codes in the first maxLines lines.
     */
    public static void addEmojis(Context context, Spannable text, int emojiSize, int alignment, int maxLines) {
        if (text == null) {
            return;
        }
        String str = text.toString();
        int end = str.length();
        if (maxLines > 0) {
            // Finds the maxLines-th newline. For "a\nb\nc" with maxLines 2, end is 3, so only
            // codes within "a\nb" are matched. Fewer lines than maxLines leaves the whole text.
            int lineEnd = -1;
            for (int i = 0; i < maxLines; i++) {
                lineEnd = str.indexOf('\n', lineEnd + 1);
                if (lineEnd < 0) {
                    break;
                }
            }
            if (lineEnd >= 0) {
                end = lineEnd;
            }
        }
        // Spans left from an earlier pass are removed, so editing text does not stack them.
        for (EmojiconSpan old : text.getSpans(0, text.length(), EmojiconSpan.class)) {
            text.removeSpan(old);
        }
        for (EaseEmojicon emojicon : EmojiconManager.getInstance().getEmojiconList()) {
            String code = emojicon.getIdentityCode();
            int index = str.indexOf(code);
            // indexOf only moves forward, so the first match that runs past end stops the search
            // for that code.
            while (index >= 0 && index + code.length() <= end) {
                text.setSpan(new EmojiconSpan(context, emojicon.getIcon(), emojiSize, alignment), index,
                        index + code.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Searching resumes after the match, so one code's matches never overlap.
                index = str.indexOf(code, index + code.length());
            }
        }
    }
}
