/*
 * Lists photo albums for picking images. onCreate reads the current selection and maximum from the
 * Intent, prepares the shared ImageBucketLoader and submits LoadBucketsTask to
 * GoldApplication.executor. That task runs loadBuckets on the worker thread, and then
 * ReloadHandler runs initGridView on the handler's thread to show the buckets. Tapping an album
 * opens ImageGridActivity with request code 5, and a result code of 5 from it is passed back to
 * this activity's caller.
 */
package com.norrarix.album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;
import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类名称：PicsActivity
 * 类描述：我的图片Activity
 */
public class PicsActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Passed unchanged to ImageGridActivity as "paths" and "max".
	 */
	ArrayList<String> selectedPaths;
	int maxCount;

	ImageBucketLoader loaderbase;
	@SuppressLint("HandlerLeak")
	Handler handler = new ReloadHandler(this);

	public static Bitmap placeholderBitmap;
	List<ImageBucket> buckets;
	ImageBucketAdapter adapter;

	GridView gridView;

	final void loadBuckets() {
		// Passing true forces a fresh MediaStore scan each time this screen loads.
		buckets = loaderbase.getBuckets(true);
		// Static, and decoded on the worker thread along with the buckets.
		placeholderBitmap = BitmapUtils.decodeResource(this,
				R.drawable.icon_addpic_unfocused);
	}

	final void initGridView() {
		gridView = (GridView) findViewById(R.id.gridview);
		// Image loading pauses while the grid scrolls and while it flings.
		gridView.setOnScrollListener(new PauseOnScrollListener(ImageLoaderUtils
				.getLoader(GoldApplication.appContext), true, true));
		adapter = new ImageBucketAdapter(PicsActivity.this, buckets);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new BucketItemClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Set for every result, whatever its code.
		BitmapUtils.resultPending = true;
		// Only a result code of 5 forwards the data and closes this screen; any other code leaves
		// it open.
		if (resultCode == 5) {
			setResult(Activity.RESULT_OK, data);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_image_bucket);
		selectedPaths = getIntent().getStringArrayListExtra("paths");
		maxCount = getIntent().getIntExtra("max", 1);
		loaderbase = ImageBucketLoader.getInstance();
		// The long-lived shared loader is given the application context.
		loaderbase.init(getApplicationContext());
		initHeader("", this, this, "");
		GoldApplication.executor.submit(new LoadBucketsTask(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
