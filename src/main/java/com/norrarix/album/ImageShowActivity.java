/*
 * Shows a swipeable full-screen viewer for a list of image paths or URIs. The start helpers put
 * the list, start index and download and delete flags into an Intent. onCreate reads them back,
 * builds an ImagePagerAdapter, selects the start page and shows an "n/total" index. A tap on any
 * page closes the screen through ImageShowCloseListener, and the page-change listener is attached
 * after initData runs.
 */
package com.norrarix.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.ui.controlview.BaseActivity;

import java.util.ArrayList;

/**
 * 
 * 类描述：显示图片大图Activity
 */
public class ImageShowActivity extends BaseActivity {
	private ImagePagerAdapter adapter;
	private ViewPager viewPager;
	TextView indexText;

	ArrayList<String> imageUris;

	private void initData() {
		// a single comma-separated extra takes precedence over the list extra
		String multiURIs = getIntent().getStringExtra("imageUri");
		if (!TextUtils.isEmpty(multiURIs)) {
			// Example: "a.jpg,b.jpg" gives two pages; split drops trailing empty strings, so
			// "a.jpg," gives one.
			String[] image_uris = multiURIs.split(",");
			imageUris = new ArrayList<String>();

			for (String uri : image_uris) {
				imageUris.add(uri);
			}
		}
		else {
			// Used when the comma-separated extra is absent or empty.
			imageUris = getIntent().getStringArrayListExtra("imageUris");
		}
		int index = getIntent().getIntExtra("index", 0);
		boolean isDownload = getIntent().getBooleanExtra("isDownload", false);
		boolean isDelete = getIntent().getBooleanExtra("isDelete", false);
		adapter = new ImagePagerAdapter(this, imageUris, isDownload, isDelete);
		adapter.setOnItemClickListener(new ImageShowCloseListener(this));
		viewPager.setAdapter(adapter);
		// Example: index 2 with five images selects the third page and shows "3/5"; an index of
		// five or more leaves the first page and does not set the index text.
		if (index < imageUris.size()) {
			viewPager.setCurrentItem(index);
			indexText.setText((index + 1) + "/" + imageUris.size());
		}
	}

	/**
	 * 方法描述：启送图片显示Activity
	 */
	public static void startForResult(int requestCode, Activity activity,
			ArrayList<String> imageUris, int index, boolean isDownload,
			boolean isDelete) {
		// The extra keys here match the ones read in initData.
		Intent intent = new Intent(activity, ImageShowActivity.class);
		intent.putExtra("index", index);
		intent.putExtra("imageUris", imageUris);
		intent.putExtra("isDownload", isDownload);
		intent.putExtra("isDelete", isDelete);
		activity.startActivityForResult(intent, requestCode);
	}

	public static void startFromFragment(Fragment fragment, int requestCode,
			Activity activity, ArrayList<String> imageUris, int index,
			boolean isDownload, boolean isDelete) {
		Intent intent = new Intent(activity, ImageShowActivity.class);
		intent.putExtra("index", index);
		intent.putExtra("imageUris", imageUris);
		intent.putExtra("isDownload", isDownload);
		intent.putExtra("isDelete", isDelete);
		// The result is delivered to the fragment's onActivityResult, not to the activity's.
		fragment.startActivityForResult(intent, requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so BaseActivity's onCreate runs with the
		// content view already present.
		setContentView(R.layout.activity_image_show);
		super.onCreate(savedInstanceState);
		viewPager = (ViewPager) findViewById(R.id.vp_image_show);
		indexText = (TextView) findViewById(R.id.tv_image_show_index);
		// initData needs viewPager and indexText to be found first.
		initData();
		viewPager.setOnPageChangeListener(new ImagePageChangeListener(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
