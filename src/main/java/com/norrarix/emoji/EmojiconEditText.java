/*
 * An EditText that adds emoji spans to its own editable text through EmojiconHandler after every
 * change. The span size comes from the first Emojicon styled attribute, or by default the current
 * text size.
 */
package com.norrarix.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;

import com.norrarix.EmojiconStyleables;

public class EmojiconEditText extends EditText {
	private int emojiconSize;

	public EmojiconEditText(Context context, AttributeSet attrs,
							int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs);
	}

	public EmojiconEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
	}

	public EmojiconEditText(Context context) {
		super(context);
		emojiconSize = (int) getTextSize();
	}

	private void initAttributes(AttributeSet attrs) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, EmojiconStyleables.Emojicon);
		emojiconSize = (int) a.getDimension(0, getTextSize());
		a.recycle();
		// Setting the same text again fires onTextChanged, so text that was present before the
		// size was read gets scanned at that size.
		setText(getText());
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int before, int after) {
		EmojiconHandler.addEmojis(getContext(), getText(), emojiconSize);
	}

	public void setEmojiconSize(int pixels) {
		emojiconSize = pixels;
	}
}
