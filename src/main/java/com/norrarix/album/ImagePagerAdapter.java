/*
 * Supplies the pages of a full-screen image viewer. Each page inflates a layout holding a
 * thumbnail view, a big image view, a progress bar and optional download and delete buttons. The
 * page then loads its thumbnail with a BigImageLoadListener, which in turn loads the big image.
 * The delete, download and load listeners all read the shared imageUris list and context, and one
 * click listener is given to the thumbnail and big view of every page.
 */
package com.norrarix.album;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.norrarix.R;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

	Context context;
	/**
	 * Holds the caller's list object, not a copy, so a remove by DeleteClickListener also changes
	 * the caller's list.
	 */
	ArrayList<String> imageUris;
	private boolean showDownload;
	private boolean showDelete;
	private View.OnClickListener clickListener;

	public ImagePagerAdapter(Context context, ArrayList<String> uiris,
			boolean isDownload, boolean isDelete) {
		this.context = context;
		this.imageUris = uiris;
		this.showDownload = isDownload;
		this.showDelete = isDelete;
	}

	/**
	 * Called on a long press of the big image.
	 */
	void handleLongPress(String imagePath) {

	}

	/**
	 * Must be set before pages are instantiated; pages built earlier keep whatever listener was
	 * set when they were created.
	 */
	public void setOnItemClickListener(View.OnClickListener listener) {
		this.clickListener = listener;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public int getCount() {
		// A null list gives zero pages.
		return imageUris == null ? 0 : imageUris.size();
	}

	@Override
	public Object instantiateItem(View container, int position) {

		View imageLayout = LayoutInflater.from(context).inflate(
				R.layout.adapter_image_show_item, null);

		NetworkImageView thumbView = (NetworkImageView) imageLayout
				.findViewById(R.id.iv_image_show_item);
		final BigImageView imageView = (BigImageView) imageLayout
				.findViewById(R.id.iv_image_show_item_big);
		final ProgressBar progressBar = (ProgressBar) imageLayout
				.findViewById(R.id.pb_image_show_item);
		ImageView down = (ImageView) imageLayout
				.findViewById(R.id.iv_image_show_download);
		ImageView delete = (ImageView) imageLayout
				.findViewById(R.id.iv_image_show_delete);

		final String imagePath = imageUris.get(position);
		if (showDownload) {
			down.setVisibility(View.VISIBLE);
			down.setOnClickListener(new DownloadClickListener(this, imagePath));
			// The long-press handler is attached only when downloading is enabled.
			imageView.setOnLongClickListener(new ImageLongClickListener(this,
					imagePath));
		} else {
			down.setVisibility(View.GONE);
		}
		if (showDelete) {
			delete.setVisibility(View.VISIBLE);
			// The delete listener keeps the position this page had when it was created.
			delete.setOnClickListener(new DeleteClickListener(this, position));
		} else {
			delete.setVisibility(View.GONE);
		}
		thumbView.setOnClickListener(clickListener);
		imageView.setOnClickListener(clickListener);

		thumbView.setLoadingImageRes(R.drawable.image_unloder);
		// The pager container is passed as pagerView, so ImageViewLoadListener can compare its
		// current item with this page.
		thumbView.setImageUri(imagePath,
				new BigImageLoadListener(this, imagePath, imageView,
						progressBar, container, position, thumbView));

		((ViewPager) container).addView(imageLayout);

		return imageLayout;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page's key object is its inflated layout.
		return view == object;
	}

}
