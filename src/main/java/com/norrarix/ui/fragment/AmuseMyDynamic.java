/*
 * Lists the parties a single user has published, page by page. start passes the user id, avatar
 * URL and nickname as extras, initViews reads them back, and onCreate then loads page 1.
 * Pull-to-refresh resets the page and load-more advances it. Results go to MyDynamicResult, which
 * is given this activity and so shares dynamics, page and adapter. Tapping the avatar opens it
 * full screen, and tapping a row opens the party detail.
 */
package com.norrarix.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.album.ImageShowActivity;
import com.norrarix.bean.AmuseMainPlayBean.PartiesEntity;
import com.norrarix.ui.adapter.PartyAdapter;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.fr_activity.AmuseMainPlayDetailActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.AmuseDynamicParser;
import com.norrarix.view.RoundImageView;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.OnRefreshListener;
import com.norrarix.widget.ptf.PullToRefreshLayout;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class AmuseMyDynamic extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, OnRefreshListener, OnLoadListener {
	private TextView nameText;
	PullableListView listView;
	private RoundImageView headImage;
	private String userId;
	/**
	 * One-based page: onRefresh sets it to 1 and onLoadMore raises it before each request.
	 */
	int page = 1;
	private String headUrl;
	private String nickName;
	/**
	 * The same list is given to PartyAdapter and indexed by onItemClick.
	 */
	List<PartiesEntity> dynamics = new ArrayList<PartiesEntity>();
	PartyAdapter adapter;
	private TextView titleText;

	private void loadDynamics() {
		// A progress dialog appears before each request; the page size is fixed at 10 and the user
		// id comes from the "id" extra.
		this.mShowDialog();
		IParams params = new IParams();
		params.put("page", "" + page);
		params.put("pagesize", "10");
		params.put("userid", userId);
		HttpUtils.sendRequest("/playgold/mypubactlist/", params, new AmuseDynamicParser(new MyDynamicResult(this)));
	}

	private void showImage(int index) {
		// Without an avatar URL a tap on the head does nothing.
		if (this.headUrl != null) {
			Intent intent = new Intent(this, ImageShowActivity.class);
			intent.putExtra("index", index);
			intent.putExtra("imageUri", this.headUrl);
			startActivity(intent);
		}
	}

	/**
	 * The extra keys "id", "head" and "nick" must match the ones initViews reads.
	 */
	public static void start(Context context, String userId, String head, String nickName) {
		Intent intent = new Intent(context, AmuseMyDynamic.class);
		intent.putExtra("id", userId);
		intent.putExtra("head", head);
		intent.putExtra("nick", nickName);
		context.startActivity(intent);
	}

	private void initViews() {
		userId = getIntent().getStringExtra("id");
		headUrl = getIntent().getStringExtra("head");
		nickName = getIntent().getStringExtra("nick");
		this.nameText = (TextView) findViewById(R.id.name1);
		findViewById(R.id.iv_back).setOnClickListener(this);
		this.titleText = (TextView) findViewById(R.id.tv_middle);
		this.headImage = (RoundImageView) findViewById(R.id.image);
		this.headImage.setOnClickListener(this);
		this.listView = (PullableListView) findViewById(R.id.content_view);
		this.adapter = new PartyAdapter(dynamics, this);
		this.listView.setAdapter(adapter);
		this.listView.setOnLoadListener(this);
		this.listView.setOnItemClickListener(this);

		// The avatar loads from headUrl, with touxiang as the placeholder.
		com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(headUrl, this, this.headImage,
				R.drawable.touxiang);

		this.nameText.setText(nickName);

	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		page = 1;
		loadDynamics();
	}

	@Override
	public void onLoadMore(PullableListView pullableListView) {
		page++;
		loadDynamics();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.image:
			showImage(0);
			break;
		case R.id.iv_back:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initViews looks up its views, and initViews must fill
		// userId before loadDynamics sends it.
		setContentView(R.layout.amuse_mystate);
		initViews();
		loadDynamics();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The row's party id is turned into text and passed to the detail activity.
		String partyId = "" + dynamics.get(position).getId();
		dynamics.get(position).getPartyType();
		AmuseMainPlayDetailActivity.launch(this, partyId);
	}

}
