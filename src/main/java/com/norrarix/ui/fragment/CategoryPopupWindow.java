/*
 * Shows the category popup as a drop-down below a given view. It builds the CategoryPopupHolder
 * lazily and caches it on the fragment in pageCallback, so later windows reuse the same inflated
 * content.
 */
package com.norrarix.ui.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.norrarix.R;

public class CategoryPopupWindow extends PopupWindow{
	final CreateGold fragment;
	public CategoryPopupWindow(CreateGold outter,Context context, View v) {
		super(context);
		this.fragment=outter;
		if(fragment.pageCallback==null)
			fragment.pageCallback=new CategoryPopupHolder(fragment);
		fragment.pageCallback.view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_ins));
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		// A non-null background drawable together with outside-touchable lets a tap outside the
		// window dismiss it.
		this.setBackgroundDrawable(new BitmapDrawable());
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		this.setContentView(fragment.pageCallback.view);
		this.showAsDropDown(v);
		this.update();
	}
}
