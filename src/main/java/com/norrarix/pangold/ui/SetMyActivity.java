/*
 * Hosts three tab fragments, Sjfragment, Bjfragment and Cjfragment, in f_content, and switches
 * between them with FragmentUtils.switchFragment. The "type" extra picks the tab shown first.
 * Whether the tab comes from that extra or from a click, the active label turns yellow_8a and the
 * other two text_color_5c. The position of each fragment in the list is the index the matching tab
 * passes to switchFragment.
 */
package com.norrarix.pangold.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

public class SetMyActivity extends BaseActivity implements View.OnClickListener {
	private List<BaseFragment> fragments;
	private TextView tabSj,tabBj,tabCj;
	private int tabType;

	/**
	 * type is the tab index, 0 to 2; PaySucAct passes 1 to open the second tab.
	 */
	public static void start(Context context,int type){
		Intent it = new Intent(context, SetMyActivity.class);
		it.putExtra("type", type);
		
		context.startActivity(it);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_sj:
			tabSj.setTextColor(getResources().getColor(R.color.yellow_8a));
			tabCj.setTextColor(getResources().getColor(R.color.text_color_5c));
			tabBj.setTextColor(getResources().getColor(R.color.text_color_5c));
			
			// 0 is the position of Sjfragment in the list built in initTabs.
			FragmentUtils.switchFragment(0, fragments, getSupportFragmentManager(), R.id.f_content);
			break;
		case R.id.tv_bj:
			tabSj.setTextColor(getResources().getColor(R.color.text_color_5c));
			tabCj.setTextColor(getResources().getColor(R.color.text_color_5c));
			tabBj.setTextColor(getResources().getColor(R.color.yellow_8a));
			
			// 1 selects Bjfragment, the second entry in the list.
			FragmentUtils.switchFragment(1, fragments, getSupportFragmentManager(), R.id.f_content);
			break;
		case R.id.tv_cj:
			tabSj.setTextColor(getResources().getColor(R.color.text_color_5c));
			tabCj.setTextColor(getResources().getColor(R.color.yellow_8a));
			tabBj.setTextColor(getResources().getColor(R.color.text_color_5c));
			
			// 2 selects Cjfragment, the last entry in the list.
			FragmentUtils.switchFragment(2, fragments, getSupportFragmentManager(), R.id.f_content);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_set_my);
		
		initTabs();
	}

	private void initTabs() {
		// A missing extra defaults to 0, the first tab. A value outside 0 to 2 matches no branch
		// below, so no fragment is shown and the labels keep their layout colours.
		tabType = getIntent().getIntExtra("type", 0);
		
		findViewById(R.id.iv_back).setOnClickListener(this);
		findViewById(R.id.iv_right).setOnClickListener(this);
		
		tabSj = (TextView) findViewById(R.id.tv_sj);
		tabSj.setOnClickListener(this);
		tabBj = (TextView) findViewById(R.id.tv_bj);
		tabBj.setOnClickListener(this);
		tabCj = (TextView) findViewById(R.id.tv_cj);
		tabCj.setOnClickListener(this);
		
		// The list is built before any switchFragment call, because the initial branch below
		// indexes into it.
		fragments = new ArrayList<BaseFragment>();
		fragments.add(new Sjfragment());
		fragments.add(new Bjfragment());
		fragments.add(new Cjfragment());
		
		// These branches repeat the click styling so that the opening tab looks the same as one
		// chosen by a tap.
		if (tabType==0) {
			tabSj.setTextColor(getResources().getColor(R.color.yellow_8a));
			tabCj.setTextColor(getResources().getColor(R.color.text_color_5c));
			tabBj.setTextColor(getResources().getColor(R.color.text_color_5c));
			
			FragmentUtils.switchFragment(0, fragments, getSupportFragmentManager(), R.id.f_content);
		}else if (tabType==1) {
			tabSj.setTextColor(getResources().getColor(R.color.text_color_5c));
			tabCj.setTextColor(getResources().getColor(R.color.text_color_5c));
			tabBj.setTextColor(getResources().getColor(R.color.yellow_8a));
			
			FragmentUtils.switchFragment(1, fragments, getSupportFragmentManager(), R.id.f_content);
		}else if (tabType==2) {
			tabSj.setTextColor(getResources().getColor(R.color.text_color_5c));
			tabCj.setTextColor(getResources().getColor(R.color.yellow_8a));
			tabBj.setTextColor(getResources().getColor(R.color.text_color_5c));
			
			FragmentUtils.switchFragment(2, fragments, getSupportFragmentManager(), R.id.f_content);
		}
	}
}
