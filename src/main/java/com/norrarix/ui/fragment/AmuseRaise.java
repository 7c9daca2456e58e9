/*
 * A form for publishing a gold-raising party with a title, a note, an amount, a number of days,
 * pictures and an audience. The send button checks the inputs, then login, then calls uploadPics:
 * with no pictures it calls publish at once, otherwise it uploads them through
 * RaiseUploadCallback. loadScope copies the audience choice from GoldApplication into userIds,
 * groupIds and the two flags that publish reads. Pictures picked under request code 123 come back
 * through onActivityResult and are compressed with handler.
 */
package com.norrarix.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.PicGridAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.ui.fr_activity.UserLogonAcitivity;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.view.MyGridView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AmuseRaise extends BaseFragment implements View.OnClickListener {
	private TextView sendText;
	private EditText titleInput;
	private EditText contentInput;
	private EditText daysInput;
	/**
	 * Seeded in initData, only when null, with one bitmap decoded from tianjia.
	 */
	private LinkedList photoList;
	PicGridAdapter photoAdapter;
	TextView whoText;
	/**
	 * The same list is shared with PicGridAdapter and passed to the upload.
	 */
	ArrayList<String> picPaths = new ArrayList<String>();
	private String contentTitle;
	private String contentText;
	private String moneyText;
	private String daysText;
	EditText moneyInput;
	List groups;
	List friends;
	private String userIds;
	private String groupIds;
	private RelativeLayout whoLayout;
	/**
	 * Sent as picIdList by publish.
	 */
	String picIds;
	private LinearLayout backLayout;
	/**
	 * Given to CommonUtils.compressPictures so results come back through RaiseMessageHandler.
	 */
	Handler handler = new RaiseMessageHandler(this);
	private MyGridView gridView;
	private List selectedList;
	/**
	 * Copied in loadScope from GoldApplication's tab index; publish and rangeType both test it
	 * against 0.
	 */
	int allFlag;
	int friendsFlag;
	/**
	 * Starts as "All" and is recomputed on each loadScope call.
	 */
	private String rangeType = "All";
	private void uploadPics() {
		// With no pictures the upload is skipped and publish runs at once.
		if (picPaths.size() > 0) {
			this.showDialog();
			CommonUtils.uploadPicture(0, new IParams(), picPaths, new RaiseUploadCallback(this));
		} else {
			publish();
		}
	}

	private void bindInput() {
		moneyInput.addTextChangedListener(new RaiseAmountWatcher(this));
	}

	/**
	 * Reads the inputs at the moment of sending. Ids go out whenever present, e.g. userIds "3,7"
	 * with no groups sends only uids. With neither id, type is All when friendsFlag is 0, or
	 * AllFriends when allFlag is 0 and friendsFlag is not; when both flags are non-zero no
	 * audience field is sent.
	 */
	final void publish() {
		IParams raisePrams = new IParams();
		contentTitle = titleInput.getText().toString();
		contentText = contentInput.getText().toString();
		moneyText = moneyInput.getText().toString();
		daysText = daysInput.getText().toString();
		raisePrams.put("partyContent", contentTitle);
		raisePrams.put("releaseNote", contentText);
		raisePrams.put("goldTotal", moneyText);
		raisePrams.put("picIdList", picIds);
		raisePrams.put("limitDays", daysText);
		if (userIds != null && groupIds != null) {
			raisePrams.put("uids", userIds);
			raisePrams.put("gids", groupIds);
		} else if (userIds == null && groupIds != null) {
			raisePrams.put("gids", groupIds);
		} else if (userIds != null && groupIds == null) {
			raisePrams.put("uids", userIds);
		} else if (userIds == null && groupIds == null && this.friendsFlag == 0) {
			raisePrams.put("type", "All");
		} else if (userIds == null && groupIds == null && this.allFlag == 0 && this.friendsFlag != 0) {
			raisePrams.put("type", "AllFriends");
		}
		this.showDialog();
		// RaisePayResultParser gets both this fragment and RaisePayCallback2.
		HttpUtils.sendRequest("/playgold/pubgetgold/", raisePrams, new RaisePayResultParser(this, new RaisePayCallback2(this)));
	}

	@Override
	protected void initData() {
		if (photoList == null) {
			photoList = new LinkedList();
			photoList.addLast(BitmapFactory.decodeResource(getResources(), R.drawable.tianjia));
		}

		// 123 is the request code that onActivityResult matches.
		photoAdapter = new PicGridAdapter(this, getActivity(), picPaths, 123);
		gridView.setAdapter(photoAdapter);
	}

	@Override
	protected View createContentView() {
		// Registers this fragment in GoldApplication before the view is built.
		GoldApplication.setRaiseFragment(this);
		View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse_raise, null);
		this.backLayout = (LinearLayout) view.findViewById(R.id.back);
		this.whoLayout = (RelativeLayout) view.findViewById(R.id.rl_who);
		this.sendText = (TextView) view.findViewById(R.id.send);

		this.titleInput = (EditText) view.findViewById(R.id.etTitle);
		this.titleInput.setCursorVisible(true);
		this.contentInput = (EditText) view.findViewById(R.id.content);
		this.daysInput = (EditText) view.findViewById(R.id.time);
		this.whoText = (TextView) view.findViewById(R.id.who);

		this.whoLayout.setOnClickListener(this);
		this.backLayout.setOnClickListener(this);
		this.sendText.setOnClickListener(this);
		this.moneyInput = (EditText) view.findViewById(R.id.allMoney);
		bindInput();
		this.gridView = (MyGridView) view.findViewById(R.id.gridView);
		// A transparent selector hides the pressed highlight on grid cells.
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

		selectedList = new ArrayList<>();
		return view;
	}

	public void loadScope() {
		this.allFlag = GoldApplication.getTabIndex();
		this.friendsFlag = GoldApplication.getSecondaryIndex();
		friends = GoldApplication.getGroups();
		groups = GoldApplication.getFriends();
		// The chosen ids go out comma-joined as uids and gids; none chosen leaves them null.
		userIds = friends != null && friends.size() > 0 ? TextUtils.join(",", friends) : null;
		groupIds = groups != null && groups.size() > 0 ? TextUtils.join(",", groups) : null;

		// Checked in order: a non-zero allFlag gives "All"; otherwise a non-zero friendsFlag gives
		// "AllFriends"; no groups and no friends gives "All"; anything else stores the literal
		// text "null", e.g. both flags 0 with one group.
		if (this.allFlag != 0) {
			rangeType = "All";
		} else if (this.friendsFlag != 0) {
			rangeType = "AllFriends";
		} else if (this.allFlag == 0 && (groups == null || groups.size() == 0) && (friends == null || friends.size() == 0)) {
			rangeType = "All";
		} else {
			rangeType = "null";
		}

		// runOnUiThread keeps the label update on the main thread, whichever thread calls
		// loadScope.
		this.getActivity().runOnUiThread(new RaiseAudienceLabelUpdater(this));

	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Only RESULT_OK under code 123 is handled: earlier picks are cleared and the grid redrawn
		// before compression starts, and its output arrives later through handler.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 123:
				// 压缩图片
				this.picPaths.clear();
				photoAdapter.notifyDataSetChanged();
				CommonUtils.compressPictures(handler, data);
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(getContext());
			// The keyboard is hidden first, and the fragment closed is attachedFragment rather
			// than this one.
			FragmentUtils.closeFragment(this.attachedFragment);
			break;
		case R.id.send:
			com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(getContext());
			// Checks run in this order: an amount above 0 and at most 5000, then a duration from 1
			// to 7 days. Login is checked only after every input passes. An amount that is not
			// numeric, such as ".", is treated as 0.
			double money;
			try {
				money = Double.parseDouble(moneyInput.getText().toString().trim());
			} catch (NumberFormatException e) {
				money = 0;
			}
			if (moneyInput.getText().toString().trim().isEmpty() || money <= 0) {
				ToastUtils.showToast("请输入豪金数");
			} else if (money > 5000) {
				ToastUtils.showToast("筹金最多5000豪");

			} else if (daysInput.getText().toString().trim().isEmpty()) {
				ToastUtils.showToast("请填写筹金期限");
			} else if (!daysInput.getText().toString().trim().isEmpty() && Integer.parseInt(daysInput.getText().toString().trim()) > 7) {
				ToastUtils.showToast("最多7天");
			} else if (!daysInput.getText().toString().trim().isEmpty() && Integer.parseInt(daysInput.getText().toString().trim()) < 1) {
				ToastUtils.showToast("最少一天");
			} else {
				if (!GoldApplication.isLoggedIn()) {
					// When not logged in, the login screen opens, the inputs stay filled and send
					// must be tapped again.
					UserLogonAcitivity.start(homeActivity);
				} else {
					uploadPics();
				}
			}
			break;
		case R.id.rl_who:
			com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(getContext());
			// The audience chooser opens in fr_main with argument 2.
			FragmentUtils.addFragment(R.id.fr_main, new AmuseChooser(2));
			break;
		}
	}

}
