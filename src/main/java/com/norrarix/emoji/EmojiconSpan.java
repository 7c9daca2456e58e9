/*
 * A text span that draws one drawable resource as a square of the given pixel size, with an
 * optional alignment passed to DynamicDrawableSpan. The drawable is loaded on the first
 * getDrawable call and then cached. If loading throws, null is returned and the next call tries
 * again.
 */
package com.norrarix.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

class EmojiconSpan extends DynamicDrawableSpan {
	private final Context context;
	private final int resourceId;
	private final int size;
	private Drawable drawable;

	public EmojiconSpan(Context context, int resourceId, int size) {
		this.context = context;
		this.resourceId = resourceId;
		this.size = size;
	}

	public EmojiconSpan(Context context, int resourceId, int size, int alignment) {
		super(alignment);
		this.context = context;
		this.resourceId = resourceId;
		this.size = size;
	}

	@Override
	public Drawable getDrawable() {
		if (drawable == null) {
			try {
				drawable = context.getResources().getDrawable(resourceId);
				drawable.setBounds(0, 0, size, size);
			} catch (Exception e) {
				// swallow
			}
		}
		return drawable;
	}
}
