package com.norrarix;

/**
 * The attributes that EmojiconTextView and EmojiconEditText read from XML, in this order: size,
 * alignment, maxLines (declare-styleable Emojicon in res/values/im_emojicon.xml).
 */
public final class EmojiconStyleables {
    public static final int[] Emojicon = R.styleable.Emojicon;

    /**
     * Private so the class only holds the styleable array and is never instantiated.
     */
    private EmojiconStyleables() {
    }
}
