/*
 * Builds one fixed, read-only list of emoticons when the class loads. getInstance returns the
 * single instance, and getEmojiconList returns the same unmodifiable list on every call.
 */
package com.norrarix.ui.imactivity;

import com.easemob.easeui.domain.EaseEmojicon;
import com.norrarix.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 表情: the app's emoticons, each a code in message text ("[微笑]") and its picture.
 */
public class EmojiconManager {
    private static final EmojiconManager instance = new EmojiconManager();

    private final List<EaseEmojicon> emojicons;

    private EmojiconManager() {
        List<EaseEmojicon> list = new ArrayList<EaseEmojicon>();
        list.add(new EaseEmojicon(R.drawable.ee_1, "[微笑]"));
        list.add(new EaseEmojicon(R.drawable.ee_2, "[大笑]"));
        list.add(new EaseEmojicon(R.drawable.ee_3, "[眨眼]"));
        list.add(new EaseEmojicon(R.drawable.ee_4, "[难过]"));
        // Wrapped as unmodifiable, so a caller's add or remove throws
        // UnsupportedOperationException instead of changing the shared list.
        emojicons = Collections.unmodifiableList(list);
    }

    public static EmojiconManager getInstance() {
        return instance;
    }

    public List<EaseEmojicon> getEmojiconList() {
        return emojicons;
    }
}
