/*
 * Lets a user post a share for the item whose id arrives in the "id" extra. Two picture results
 * come back through onActivityResult. Request code 123 clears the selection and sends the pictures
 * for compression, with results delivered through handler. Request code 145 replaces picPaths with
 * the returned "paths" list. Confirm checks for text and at least one picture, puts aid and note
 * into params and starts uploading from index 0. submitShare later posts whatever params holds to
 * the share endpoint.
 */
package com.norrarix.pangold.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.PicGridAdapter;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.StatusParser;
import com.norrarix.utils.http.callback.UpLoadParser;

import java.io.File;
import java.util.ArrayList;

// 晒单
public class ShareActivity extends BaseActivity implements View.OnClickListener {
	private GridView picsGrid;
	// 已选的图片
	ArrayList<String> picPaths = new ArrayList<String>();
	private EditText contentInput;
	/**
	 * Request body kept across the upload steps: onClick puts aid and note, and submitShare sends
	 * the map as it stands when called.
	 */
	IParams params = new IParams();
	/**
	 * Passed to CommonUtils.compressPictures in onActivityResult, so compressed picture results
	 * arrive through this handler rather than in onActivityResult.
	 */
	Handler handler = new ShareMessageHandler(this);
	private String shareId;
	PicGridAdapter picAdapter;// 图片区适配器

	private void initViews() {

		shareId = getIntent().getStringExtra("id");
		initHeader("博主晒单", this, this, "");// 初始化顶部
		contentInput = (EditText) findViewById(R.id.et_content);
		picsGrid = (GridView) findViewById(R.id.gv_pics);

		// The 123 given to the adapter is the request code that onActivityResult treats as
		// pictures that still need compressing.
		picAdapter = new PicGridAdapter(this, picPaths, 123);
		picsGrid.setAdapter(picAdapter);
		// 提交
		findViewById(R.id.tv_confirm).setOnClickListener(this);

	}

	/**
	 * 上传图片
	 * 
	 */
	final void uploadPic(int index) {
		// Shows a progress dialog and uploads the file at picPaths[index]; index must be within
		// the list, and the callback is built with the same index.
		mShowDialog();
		HttpUtils.uploadFile("/file/uploadpic", new File(picPaths.get(index)),
				new UpLoadParser(new ShareImageUploadCallback(this, index)));

	}

	/**
	 * 启动
	 * 
	 * @param context
	 * @param id
	 */
	public static void start(Context context, String id) {

		Intent intent = new Intent(context, ShareActivity.class);
		intent.putExtra("id", id);

		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so BaseActivity's onCreate already finds the
		// content view in place.
		setContentView(R.layout.share);
		super.onCreate(savedInstanceState);
		initViews();

	}


	/**
	 * 提交晒单信息
	 * 
	 */
	final void submitShare() {
		mShowDialog();
		HttpUtils.sendRequest("/bojin/shaidan", params,
				new StatusParser(new ShareResultCallback(this)));

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 压缩返回的图片
		if (resultCode == Activity.RESULT_OK
				&& requestCode == 123) {
			// The old selection is cleared and the grid redrawn at once; the compressed paths only
			// arrive later through handler.
			picPaths.clear();
			picAdapter.notifyDataSetChanged();
			CommonUtils.compressPictures(handler, data);
			// 返回的图片路径
		} else if (requestCode == 145
				&& resultCode == Activity.RESULT_OK) {
			// A missing or empty list leaves the current selection and grid unchanged.
			ArrayList<String> list = data.getStringArrayListExtra("paths");
			if (list != null && list.size() > 0) {
				picPaths.clear();
				picPaths.addAll(list);
				picAdapter.notifyDataSetChanged();
			}

		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.tv_confirm: // 确认

			String content = contentInput.getText().toString().trim();
			if (TextUtils.isEmpty(content)) {
				ToastUtils.showToast("请输入内容");
				return;
			}
			params.put("aid", shareId);
			params.put("note", content);
			// The share itself is not sent here; only the first picture upload starts, and with no
			// pictures the user is asked to add one.
			if (picPaths.size() > 0) {
				// 先上传图片
				uploadPic(0);
			} else {
				ToastUtils.showToast("请添加图片");
			}
			break;
		case R.id.iv_back: // 返回
			finish();
			break;

		}
	}


}
