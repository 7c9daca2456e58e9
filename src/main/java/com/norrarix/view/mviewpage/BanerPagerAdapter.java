/*
 * Supplies the pages of a looping banner pager from a Baner's picture list. With more than one
 * picture the constructor changes that list in place, adding a copy of the last picture at the
 * front and of the first at the end, so n pictures become n + 2 pages, and the page listeners
 * later jump from these copies to the real ones. instantiateItem creates an ImageView per page,
 * loads its image and attaches a link listener; destroyItem takes it off the pager again.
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
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.engine.Baner;

import java.util.ArrayList;
import java.util.List;

public class BanerPagerAdapter extends PagerAdapter {
	private ViewPager pager;
	private List<ImageView> views;
	Context context;
	Baner banner;

	
	public BanerPagerAdapter(Baner banner, Context context, MViewPager pager) {
		super();
		this.banner = banner;
		this.context = context;
		this.pager = pager;
		
		views = new ArrayList<ImageView>();
		
		if (this.banner != null && this.banner.getPics() != null) {
			// Example: pictures A, B, C become C, A, B, C, A; a single picture gets no copies.
			if (this.banner.getPics().size() > 1) {
				Baner.PicsEntity firstBanner = this.banner.getPics().get(0);
				Baner.PicsEntity lastBanner = this.banner.getPics().get(this.banner.getPics().size() - 1);
				this.banner.getPics().add(0, lastBanner);
				this.banner.getPics().add(firstBanner);
			}
			for (int i = 0; i < this.banner.getPics().size(); i++) {
				ImageView view = (ImageView) View.inflate(context, R.layout.ig, null).findViewById(R.id.ig);
				views.add(view);
				view.setOnClickListener(new BanerPagerClickListener(this, (MViewPager) pager));
			}
		}
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (banner != null && banner.getPics() != null) {
			// The page to remove is the one instantiateItem added for this position.
			pager.removeView((View) object);
		}
	}

	@Override
	public int getCount() {
		// A null Baner or null picture list gives zero pages.
		return banner != null && banner.getPics() != null ? banner.getPics().size() : 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v = View.inflate(context, R.layout.ig, null);
		ImageView view = (ImageView) v.findViewById(R.id.ig);
		if (banner != null && banner.getPics() != null) {
			// The list length equals the page count here, so index is the same as position.
			int index = position % banner.getPics().size();
			String useId = "" + banner.getPics().get(index).getId();
			if (TextUtils.isEmpty(useId)) {
				CommonUtils.setSafeImageResource(view, R.drawable.wanjin3);
			} else {
				ImageLoaderUtils.displayImage(useId, view, context);
			}

			view.setOnClickListener(new BanerLinkClickListener(this, index));
			// The view goes onto the pager rather than container, which is where destroyItem
			// removes it from.
			pager.addView(view);
		}
		
		return view;
	}
}
