/*
 * Supplies the pages of a looping product-picture pager, working like the banner adapter but on a
 * plain list. With more than one picture the constructor pads the given list in place with a copy
 * of the last picture at the front and of the first at the end, so n pictures give n + 2 pages.
 * Each instantiated page is an ImageView with its image loaded and a link listener, added to and
 * later removed from the pager.
 */
package com.norrarix.view.mviewpage;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.bean.ProductEntity;
import com.norrarix.pangold.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PicPagerAdapter extends PagerAdapter {
	private ViewPager pager;
	private List<ImageView> views;
	Context context;
	List<ProductEntity.PicListEntity> pics;
	
	public PicPagerAdapter(List<ProductEntity.PicListEntity> pics, Context context, MViewPager pager) {
		super();
		this.pics = pics;
		this.context = context;
		this.pager = pager;
		
		views = new ArrayList<ImageView>();
		
		if (pics != null) {
			// Example: A, B, C becomes C, A, B, C, A; a single picture gets no copies.
			if (pics.size() > 1) {
				ProductEntity.PicListEntity firstBanner = pics.get(0);
				ProductEntity.PicListEntity lastBanner = pics.get(pics.size() - 1);
				pics.add(0, lastBanner);
				pics.add(firstBanner);
			}
			for (int i = 0; i < pics.size(); i++) {
				ImageView view = (ImageView) View.inflate(context, R.layout.ig, null).findViewById(R.id.ig);
				views.add(view);
				view.setOnClickListener(new PagerClickListener(this, (MViewPager)pager));
			}
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (pics != null) {
			// The page to remove is the one instantiateItem added for this position.
			pager.removeView((View) object);
		}
	}

	@Override
	public int getCount() {
		// A null list gives zero pages.
		return pics == null ? 0 : pics.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v = View.inflate(context, R.layout.ig, null);
		ImageView view = (ImageView) v.findViewById(R.id.ig);
		if (pics != null) {
			int index = position % pics.size();
			String useId = "" + pics.get(index).getId();
			if (TextUtils.isEmpty(useId)) {
				CommonUtils.setSafeImageResource(view, R.drawable.wanjin3);
			} else {
				ImageLoaderUtils.displayImage("" + pics.get(index).getId(), view, context);
			}

			view.setOnClickListener(new PicLinkClickListener(this, index));
			// The view goes onto the pager rather than container, matching where destroyItem
			// removes it.
			pager.addView(view);
		}
		return view;
	}
	
}
