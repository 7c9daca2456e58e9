/*
 * Hosts two tabs for one item: a web page in PicDetFragment and a detail list in PicCsFragment.
 * start passes the item id and the url. initViews builds both fragments once, and selectTab shows
 * one and hides the other, each through its own fragment transaction. onClick restyles the tab
 * labels by hand: the chosen one red on red_bom, the other in text_color_5c on gray_bg.
 */
package com.norrarix.pangold.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.controlview.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class PicDetailAct extends BaseActivity implements View.OnClickListener {
	private String itemId;
	private String url;
	private TextView tvDetailTab;
	private TextView tvCsTab;
	/**
	 * Starts as a raw 10 and is replaced in initViews with 10dp in pixels, before any tab click
	 * uses it.
	 */
	private int padding = 10;
	/**
	 * Index 0 is the web page and index 1 is the detail list, and the positions passed to
	 * selectTab depend on this order.
	 */
	private List<BaseFragment> fragments = new ArrayList<BaseFragment>();
	
	public static void start(Activity act,String itemId,String url){
		Intent intent = new Intent(act,PicDetailAct.class);
		intent.putExtra("id", itemId);
		intent.putExtra("url", url);
		
		act.startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_dt:
			selectTab(0);
			
			tvDetailTab.setTextColor(getResources().getColor(R.color.red));
			tvDetailTab.setBackgroundResource(R.drawable.red_bom);
			tvCsTab.setTextColor(getResources().getColor(R.color.text_color_5c));
			tvCsTab.setBackgroundColor(getResources().getColor(R.color.gray_bg));
			
			// Setting a background can replace a view's padding with the drawable's, so padding is
			// applied again after each background change.
			tvDetailTab.setPadding(padding, padding, padding, padding);
			tvCsTab.setPadding(padding, padding, padding, padding);
			
			break;
		case R.id.tv_cs:
			selectTab(1);
			
			tvCsTab.setTextColor(getResources().getColor(R.color.red));
			tvDetailTab.setTextColor(getResources().getColor(R.color.text_color_5c));
			tvCsTab.setBackgroundResource(R.drawable.red_bom);
			tvDetailTab.setBackgroundColor(getResources().getColor(R.color.gray_bg));
			
			tvDetailTab.setPadding(padding, padding, padding, padding);
			tvCsTab.setPadding(padding, padding, padding, padding);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.pic_detail);
		
		initViews();
	}
	
	private void initViews() {
		findViewById(R.id.tv_middle).setVisibility(View.GONE);
		findViewById(R.id.iv_right).setVisibility(View.GONE);
		initHeader("", this, this, "");
		
		// On a screen where 1dp is 3px, this gives 30.
		padding = CommonUtils.dpToPx(this, 10);
		
		itemId = getIntent().getStringExtra("id");
		url = getIntent().getStringExtra("url");
		
		fragments.add(new PicDetFragment(itemId,url));
		fragments.add(new PicCsFragment(itemId));
		// selectTab runs before the tab views are looked up. This works because it touches only
		// the fragments, not tvDetailTab or tvCsTab.
		selectTab(0);
		
		tvDetailTab = (TextView) findViewById(R.id.tv_dt);
		tvDetailTab.setOnClickListener(this);
		tvCsTab = (TextView) findViewById(R.id.tv_cs);
		tvCsTab.setOnClickListener(this);
	}

	private void selectTab(int selectPosition){
		// Every fragment except the selected one is hidden, so only one shows at a time.
		for (int i = 0; i < fragments.size(); i++) {
			if (i == selectPosition) {
				showFragment(i);
			}else {
				hideFragment(i);
			}
		}
	}
	
	/**
	 * 显示选中的页面
	 */
	protected void showFragment(int position){
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		Fragment fragment = fragments.get(position);
		// The first show adds the fragment to ll_pic_fg. Later shows call onResume directly and
		// unhide it.
		if (!fragment.isAdded()) {				
			ft.add(R.id.ll_pic_fg, fragment);		
		}else {
			fragment.onResume();
			ft.show(fragment);			
		}
		ft.commit();
	}
	
	
	/**
	 * 隐藏旧的页面
	 */
	protected void hideFragment(int position){
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		Fragment fragment = fragments.get(position);
		
		// onPause is called whether or not the fragment was added, but only an added fragment gets
		// a hide transaction.
		fragment.onPause();		
		if (fragment.isAdded()) {			
			ft.hide(fragment);	
			ft.commit();
		}
	}
}
