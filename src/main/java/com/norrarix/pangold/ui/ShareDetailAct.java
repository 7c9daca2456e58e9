/*
 * Shows one share post. onCreate reads the "id" extra and binds the views, then loadDetail
 * requests the detail with that id as aid. The parsed result is handled by
 * ShareDetailResultCallback, and bindDetail, reachable through the static access$3200, fills the
 * header, the text fields and up to three thumbnails. Tapping a thumbnail opens ImageShowActivity
 * with the tapped position and a comma-joined list of every picture id. openImage reads the detail
 * field and does nothing while it or its picture list is null.
 */
package com.norrarix.pangold.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.album.ImageShowActivity;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.engine.ShareDetail;
import com.norrarix.pangold.engine.ShareDetail.ShaidanEntity.PicsEntity;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.ShareDetailParser;

import java.util.List;

/**
 * 晒单详情
 * 
 * 
 */
public class ShareDetailAct extends BaseActivity implements
		android.view.View.OnClickListener {
	private TextView nameView;
	private TextView pubTimeView;
	private TextView prizeView;
	private TextView periodView;
	private TextView timeView;
	private TextView stakeView;
	private TextView contentView;
	private ImageView headView;
	private String shareId;
	private LinearLayout picLayout;
	private TextView countView;
	private ImageView picView1;
	private ImageView picView2;
	private ImageView picView3;
	ShareDetail detail;

	private void loadDetail() {
		// Shows a progress dialog; the response is parsed by ShareDetailParser and handed to
		// ShareDetailResultCallback, which is built with this activity.
		mShowDialog();
		IParams params = new IParams();
		params.put("aid", shareId);
		HttpUtils.sendRequest("/bojin/shaidandetail", params,
				new ShareDetailParser(new ShareDetailResultCallback(this)));
		
	}

	/**
	 * 打开图片详情
	 * 
	 * @param index
	 */
	private void openImage(int index) {
		// 数组是空的，直接返回
		if (detail == null || detail.getShaidan() == null
				|| detail.getShaidan().getPics() == null) {
			return;
		}

		List<PicsEntity> pics = detail.getShaidan().getPics();
		Intent intent = new Intent(this, ImageShowActivity.class);
		intent.putExtra("index", index);
		// A comma goes before every id except the first, so pictures with ids 11, 12 and 13 give
		// "11,12,13"; the viewer gets this string and the tapped index separately.
		String ids = "";
		for (int i = 0; i < pics.size(); i++) {

			if (i != 0) {
				ids += ",";
			}
			ids += pics.get(i).getId();
		}
		intent.putExtra("imageUri", ids);
		startActivity(intent);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.iv_share1: // 第一张
			openImage(0);
			break;

		case R.id.iv_share2: // 第二张
			openImage(1);
			break;

		case R.id.iv_share3: // 第三张
			openImage(2);
			break;
		case R.id.iv_back: // 返回
			finish();
			break;
		}
	}

	/**
	 * 启动
	 * 
	 * @param context
	 * @param id
	 */
	public static void start(Context context, String id) {

		Intent intent = new Intent(context, ShareDetailAct.class);
		intent.putExtra("id", id);
		context.startActivity(intent);
	}

	/**
	 * 展示详情
	 * 
	 * @param data
	 */

	void bindDetail(ShareDetail data) {
		// Only a "Success" status fills the views; any other status leaves the screen as inflated.
		// The avatar URL is picDownloadUrl plus upid, while each thumbnail is loaded from its bare
		// id string.
		if ("Success".equals(data.getStatus())) {
			ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl
					+ data.getShaidan().getUpid(), headView, this);
			nameView.setText(data.getShaidan().getUname());
			prizeView.setText(data.getShaidan().getPrizeName());
			pubTimeView.setText(CommonUtils.formatMinuteTime(data.getShaidan()
					.getC_time()));
			timeView.setText("揭晓时间:"
					+ CommonUtils.formatMinuteTime(data.getShaidan()
							.getDrawTime()));
			periodView.setText("期号:" +data.getShaidan().getSerialNo());
			stakeView.setText("本期投注:"+data.getShaidan().getSoldtotal()+"豪");
			contentView.setText(data.getShaidan().getNote());
			List<PicsEntity> pics = data.getShaidan().getPics();
			// 图片不为空
			if (pics != null) {
				picLayout.setVisibility(View.VISIBLE);
				// Only positions 0 to 2 have a view, so pictures beyond the third are counted but
				// never shown as thumbnails.
				for (int i = 0; i < pics.size(); i++) {
					if (i == 0) {
						picView1.setVisibility(View.VISIBLE);
						picView1.setOnClickListener(this);
						ImageLoaderUtils.displayImage(
								pics.get(i).getId() + "",
								picView1, this);
					} else if (i == 1) {
						picView2.setOnClickListener(this);
						picView2.setVisibility(View.VISIBLE);
						ImageLoaderUtils.displayImage(
								pics.get(i).getId() + "",
								picView2, this);
					} else if (i == 2) {
						picView3.setOnClickListener(this);
						picView3.setVisibility(View.VISIBLE);
						ImageLoaderUtils.displayImage(
								pics.get(i).getId() + "",
								picView3, this);
					}

				}
				// count大于三张则显示
				if (pics.size() > 3) {
					countView.setVisibility(View.VISIBLE);
					countView.setText("共" + pics.size() + "张");
				}

			} else {
				// A null list hides the whole picture area, while an empty list keeps it visible
				// with no thumbnails.
				picLayout.setVisibility(View.GONE);
			}

		}

	}

	private void initViews() {
		initHeader("晒单详情", this, this, "");// 初始化头部
		shareId = getIntent().getStringExtra("id");
		picLayout = (LinearLayout) findViewById(R.id.ll_img);
		nameView = (TextView) findViewById(R.id.tv_name);
		pubTimeView = (TextView) findViewById(R.id.tv_pub_time);
		prizeView = (TextView) findViewById(R.id.tv_prize);
		periodView = (TextView) findViewById(R.id.tv_qh);
		stakeView = (TextView) findViewById(R.id.tv_tz);
		timeView = (TextView) findViewById(R.id.tv_time);
		contentView = (TextView) findViewById(R.id.tv_share_content);
		countView = (TextView) findViewById(R.id.tv_count);
		picView1 = (ImageView) findViewById(R.id.iv_share1);
		picView2 = (ImageView) findViewById(R.id.iv_share2);
		picView3 = (ImageView) findViewById(R.id.iv_share3);
		headView = (ImageView) findViewById(R.id.iv_head);
		picView1.setOnClickListener(this);
		picView2.setOnClickListener(this);
		picView3.setOnClickListener(this);
	}

	/**
	 * Static entry point that forwards the parsed detail to bindDetail on the given activity.
	 */
	static void access$3200(ShareDetailAct act, ShareDetail detail) {
		act.bindDetail(detail);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, as in the other activities here.
		setContentView(R.layout.act_share);
		super.onCreate(savedInstanceState);
		initViews();
		// Views are bound first because the detail request's result writes into them.
		loadDetail();

	}

}
