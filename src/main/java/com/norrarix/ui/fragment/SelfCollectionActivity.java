/*
 * Shows the user's collected items in a pull-to-load list and lets the user select and delete them
 * in an edit mode. onCreate builds the views and then calls onRefresh, which resets page to 1 and
 * sends a paged request. The parsed result of that request goes to a callback built with this
 * activity, and load-more raises page and sends the next request. The header's right button
 * switches edit mode; in edit mode, item taps keep each entry's check flag and selectedCollections
 * in step, and the delete button joins the selected ids into one request.
 */
package com.norrarix.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.MyCollection;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.adapter.CollectionAdapter;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.MyCollectionParser;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class SelfCollectionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
		AdapterView.OnItemClickListener, OnLoadListener {

	CollectionAdapter adapter;

	PullableListView listView;

	/**
	 * Backing list handed to the adapter; each entry carries a check flag, 0 or 1, that edit mode
	 * toggles.
	 */
	List<MyCollection.CollectionsEntity> collections = new ArrayList<MyCollection.CollectionsEntity>();
	/**
	 * Holds the checked entries from collections; its ids form the delete request, and
	 * remove(Object) finds entries through their equals.
	 */
	List<MyCollection.CollectionsEntity> selectedCollections = new ArrayList<MyCollection.CollectionsEntity>();

	/**
	 * One-based page number sent with each list request; onRefresh resets it to 1 and onLoadMore
	 * raises it.
	 */
	int page = 1;
	private TextView checkAllButton;
	private RelativeLayout bottomBar;
	private TextView deleteButton;
	private ImageButton backButton;
	/**
	 * Set to 1 while the bottom bar is shown and 0 otherwise; item taps change the selection only
	 * when it is 1, and the adapter gets the same value.
	 */
	private int editMode = 0;
	/**
	 * Set to 1 after the select-all button checked every entry and to 0 after it cleared them; a
	 * single uncheck restores the unchecked icon only when it is 1.
	 */
	private int allChecked = 0;

	/**
	 * Picks the delete request in onClick: 0 deletes collections, and any other value sends the
	 * cart delete request.
	 */
	private int deleteMode = 0;
	private int pendingState = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fr_self_collection);
		initViews();
		// Loads the first page right away; initViews has to run first so the adapter is already
		// attached to the list.
		onRefresh();
	}

	/**
	 * Shows the progress dialog, then asks for ten entries of the current page; for example, after
	 * one load-more the params are page "2" and pagesize "10".
	 */
	private void loadCollections() {
		mShowDialog();
		IParams params = new IParams();
		params.put("page", "" + page);
		params.put("pagesize", "10");
		HttpUtils.sendRequest("/creategold/mycollections/",
				params, new MyCollectionParser(new SelfCollectionCallback(this)));
	}

	public static void start(Context mContext) {
		mContext.startActivity(new Intent(mContext,SelfCollectionActivity.class));
	}
	
	private void initViews() {
		
		checkAllButton =(TextView) findViewById(R.id.tv_all_check);
		checkAllButton.setOnClickListener(this);
		
		bottomBar =(RelativeLayout) findViewById(R.id.rl_bom);

		deleteButton =(TextView) findViewById(R.id.tv_delete);
		
		listView = (PullableListView) findViewById(R.id.content_view);
		listView
				.setDividerHeight(CommonUtils.dpToPx(this, 10.0F));
		listView.setDivider(new ColorDrawable(getResources().getColor(
				R.color.divider)));
		backButton =(ImageButton) findViewById(R.id.back);

		listView.setOnLoadListener(this);
		// Built over the collections list; every later change to that list is followed by
		// notifyDataSetChanged.
		adapter = new CollectionAdapter(collections, this);
		listView.setAdapter(adapter);
		bindListeners();
		
		// The header starts in view mode with the label "manage"; onClick swaps it to "done" when
		// edit mode opens.
		initHeader("我的收藏",this,this,
				"管理");
	}

	private void bindListeners() {
		
		deleteButton.setOnClickListener(this);
		listView.setOnItemClickListener(this);

	}

	/**
	 * Joins the checked ids with commas, so ids 5, 9 and 12 give "5,9,12". With nothing checked
	 * the string stays empty, a toast asks for at least one choice, and no request is sent.
	 */
	private void deleteCollections() {
		IParams param = new IParams();
		String pids = "";
		for (int i = 0; i < selectedCollections.size(); i++) {
			pids += selectedCollections.get(i).getId();
			if (i < selectedCollections.size() - 1) {
				pids += ",";
			}
		}
		if (TextUtils.isEmpty(pids)) {
			ToastUtils.showToast("请至少选择一个");
			return;
		}
		// The dialog is shown only after the empty check, so the early return leaves no dialog
		// open.
		mShowDialog();
		param.put("pid", pids);
		HttpUtils.sendRequest("/creategold/delcollections/",
				param, new SelfCollectionDeleteRequest(this,new SelfCollectionDeleteCallback(this)));
	}

	/**
	 * Uses the same id join and empty check as deleteCollections, but sends the ids under the key
	 * pids to the cart delete path with its own pair of callbacks.
	 */
	private void deleteCarts() {
		IParams param = new IParams();
		String pids = "";
		for (int i = 0; i < selectedCollections.size(); i++) {
			pids += selectedCollections.get(i).getId();
			if (i < selectedCollections.size() - 1) {
				pids += ",";
			}
		}
		if (TextUtils.isEmpty(pids)) {
			ToastUtils.showToast("请至少选择一个");
			return;
		}
		mShowDialog();
		param.put("pids", pids);
		HttpUtils.sendRequest("/creategold/delcarts",
				param, new SelfCollectionDeleteCallback2(this,new SelfCollectionDeleteResultCallback(this)));
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh and the first load both start again from page 1.
		page = 1;
		loadCollections();
	}

	@Override
	public void onLoadMore(PullableListView pullableListView) {
		// Raised before the request goes out, so the next ten entries are requested.
		page++;
		loadCollections();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Outside edit mode, taps change nothing here.
		if (editMode == 1) {
			// Checking an entry adds it to selectedCollections; when the two lists then have the
			// same size, for example 10 of 10, the select-all icon shows as checked.
			if (collections.get(position).getCheck() == 0) {
				collections.get(position).setCheck(1);
				selectedCollections.add(collections.get(position));
				if (selectedCollections.size() == collections.size()) {
					Drawable drawable = getResources().getDrawable(
							R.drawable.check_skcj);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(),
							drawable.getMinimumHeight());
					checkAllButton.setCompoundDrawables(drawable, null, null, null);
				}
			}else {
				// Unchecking removes the entry; the select-all icon reverts only when allChecked
				// is 1, that is, after the select-all button was used.
				collections.get(position).setCheck(0);
				selectedCollections.remove(collections.get(position));
				if (1 == allChecked) {
					Drawable drawable = getResources().getDrawable(
							R.drawable.weixuan_skcj);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(),
							drawable.getMinimumHeight());
					checkAllButton.setCompoundDrawables(drawable, null, null, null);
				}
			}
			// Redraws the rows so the changed check flags show.
			adapter.notifyDataSetChanged();
		}

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_delete:
			// deleteMode decides which delete request this one button sends.
			if (deleteMode == 0) {
				deleteCollections();
			} else {
				deleteCarts();
			}

			break;
		case R.id.tv_all_check:

			// Select all flips the icon and refills selectedCollections with every entry. Clearing
			// first keeps any entry from appearing twice, and then each entry's flag is set to 1.
			if (allChecked == 0) {
				allChecked = 1;
				Drawable drawable = getResources().getDrawable(
						R.drawable.check_skcj);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				checkAllButton.setCompoundDrawables(drawable, null, null, null);
				
				selectedCollections.clear();
				selectedCollections.addAll(collections);
				for (int i = 0; i < collections.size(); i++) {
					collections.get(i).setCheck(1);
				}
				adapter.notifyDataSetChanged();
				
			} else {
				// Clear all restores the unchecked icon, empties the selection and sets every flag
				// to 0.
				allChecked = 0;
				Drawable drawable = getResources().getDrawable(
						R.drawable.weixuan_skcj);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(),
						drawable.getMinimumHeight());
				checkAllButton.setCompoundDrawables(drawable, null, null, null);
				
				selectedCollections.clear();
				for (int i = 0; i < collections.size(); i++) {
					collections.get(i).setCheck(0);
				}
				adapter.notifyDataSetChanged();

			}
			
			break;
		case  R.id.tv_top_bar_right: 
				// The bottom bar's visibility holds the toggle state. Visible means edit mode is
				// on, so this click leaves it, hides the bar and restores "manage"; otherwise it
				// enters edit mode and shows "done".
				if (bottomBar.getVisibility()== View.VISIBLE) {
					bottomBar.setVisibility(View.GONE);
					initHeader("我的收藏",this,this,  "管理");
					editMode = 0;
					adapter.setEditMode(editMode);
				}else {
					editMode = 1;
					adapter.setEditMode(editMode);
					bottomBar.setVisibility(View.VISIBLE);
					initHeader("我的收藏",this,this, "完成");
				}
			break;
		}
	}

}
