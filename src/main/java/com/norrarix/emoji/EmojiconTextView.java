/*
 * A TextView that copies each text it is given into a SpannableStringBuilder, lets EmojiconHandler
 * add emoji spans, and then displays the result. The spans use the view's size, alignment and
 * max-lines settings. These come from the first three Emojicon styled attributes, defaulting to
 * the text size, ALIGN_BOTTOM and -1.
 */
package com.norrarix.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.norrarix.EmojiconStyleables;

public class EmojiconTextView extends TextView {
	private int emojiconSize;
	private int emojiconAlignment = DynamicDrawableSpan.ALIGN_BOTTOM;
	private int emojiconMaxLines = -1;

	public EmojiconTextView(Context context, AttributeSet attrs,
							int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs);
	}

	public EmojiconTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
	}

	public EmojiconTextView(Context context) {
		super(context);
		initAttributes(null);
	}

	private void initAttributes(AttributeSet attrs) {
		if (attrs == null) {
			emojiconSize = (int) getTextSize();
		} else {
			TypedArray a = getContext().obtainStyledAttributes(attrs, EmojiconStyleables.Emojicon);
			emojiconSize = (int) a.getDimension(0, getTextSize());
			emojiconAlignment = a.getInteger(1, DynamicDrawableSpan.ALIGN_BOTTOM);
			emojiconMaxLines = a.getInteger(2, -1);
			a.recycle();
		}
		// Any setText made by the superclass constructor ran before these fields were assigned, so
		// setting the text again here reprocesses it with the final values.
		setText(getText());
	}

	public void setEmojiconSize(int pixels) {
		emojiconSize = pixels;
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		// Null or empty input becomes "", so the builder always gets a non-null value.
		if (TextUtils.isEmpty(text)) {
			text = "";
		}
		SpannableStringBuilder spannable = new SpannableStringBuilder(text);
		EmojiconHandler.addEmojis(getContext(), spannable, emojiconSize, emojiconAlignment, emojiconMaxLines);
		super.setText(spannable, type);
	}
}
