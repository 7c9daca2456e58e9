/*
 * Fetches one item's detail from "/creategold/itemdetail" by its pid and lists it with
 * ItemDetailAdapter. The pid travels in the fragment arguments, so an instance the system rebuilds
 * through the empty constructor still has it. ItemDetailParser reads the response and passes it to
 * an ItemDetailResultCallback bound to this fragment, which can reach the package-private
 * showDetail.
 */
package com.norrarix.pangold.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.norrarix.R;
import com.norrarix.pangold.adapter.ItemDetailAdapter;
import com.norrarix.pangold.engine.ItemDetail;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.ItemDetailParser;

public class PicCsFragment extends BaseFragment {
	private String pid;
	private ListView listView;

	/**
	 * For the system, which recreates the page from its arguments.
	 */
	public PicCsFragment() {
	}

	/**
	 * pid goes into the arguments instead of a field so that it survives recreation, when only the
	 * no-argument constructor runs.
	 */
	public PicCsFragment(String pid) {
		Bundle args = new Bundle();
		args.putString("pid", pid);
		setArguments(args);
	}

	@Override
	protected View createContentView() {
		View v = View.inflate(getActivity(), R.layout.fg_cs, null);
		listView = (ListView) v.findViewById(R.id.lv);

		return v;
	}

	@Override
	protected void initData() {
		loadDetail();
	}

	final void showDetail(ItemDetail item) {
		ItemDetailAdapter adapter = new ItemDetailAdapter(item, getActivity());
		// listView is assigned in createContentView, so this only works once the content view has
		// been built.
		listView.setAdapter(adapter);
	}

	private void loadDetail() {
		showDialog();
		// pid is read from the arguments on each load, so a recreated fragment gets it too.
		pid = getArguments().getString("pid");
		IParams params = new IParams();
		params.put("pid", pid);
		HttpUtils.sendRequest("/creategold/itemdetail", params, new ItemDetailParser(new ItemDetailResultCallback(this)));
	}
}
