package com.norrarix.group_contacts;

import java.text.Collator;
import java.util.Locale;

/**
 * 汉字转拼音 for the contact index: each Chinese character becomes the initial of its pinyin (the
 * picker sorts and indexes by the first letter only), found by the Chinese collator against the
 * first character of each pinyin initial; other characters stay as they are.
 */
public class CharacterParser {
    /** For each initial, the first character in Chinese (pinyin) order that starts with it. */
    private static final String PINYIN_STARTS = "阿八嚓哒妸发旮哈讥咔垃妈拏噢妑七呥仨他穵夕丫帀";
    /**
     * Must stay the same length as PINYIN_STARTS, index for index. It has no i, u or v because no
     * pinyin syllable starts with them.
     */
    private static final String PINYIN_LETTERS = "abcdefghjklmnopqrstwxyz";

    private static final CharacterParser instance = new CharacterParser();

    private final Collator collator = Collator.getInstance(Locale.CHINA);

    public static CharacterParser getInstance() {
        return instance;
    }

    public String toPinyin(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            String c = text.substring(i, i + 1);
            // Only Han characters are converted. Letters, digits and others pass through
            // unchanged.
            if (Character.UnicodeScript.of(c.codePointAt(0)) == Character.UnicodeScript.HAN) {
                sb.append(initialOf(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Synchronized so the one shared collator serves one caller at a time.
     */
    private synchronized String initialOf(String c) {
        // Scans from the last start downward, so the initial is that of the highest start the
        // character does not sort before. A character before every start is returned as it is.
        for (int i = PINYIN_STARTS.length() - 1; i >= 0; i--) {
            if (collator.compare(c, PINYIN_STARTS.substring(i, i + 1)) >= 0) {
                return PINYIN_LETTERS.substring(i, i + 1);
            }
        }
        return c;
    }
}
