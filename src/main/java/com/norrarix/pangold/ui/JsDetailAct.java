/*
 * Shows how a lottery result was worked out. start packs a result value, a winning value and the
 * lottery's done list into the intent, and initViews reads them back to fill the number and lucky
 * views and, when the list is non-empty, a list adapter. The tv_a view toggles the rl_ct detail
 * block between visible and gone and swaps its right-hand icon to match.
 */
package com.norrarix.pangold.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.ProductDetailsBean;
import com.norrarix.pangold.adapter.DoneListAdapter;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.view.ScorlListView;

import java.util.List;

public class JsDetailAct extends BaseActivity implements View.OnClickListener{
	TextView numView;
	TextView luckeyView;
	ScorlListView listView;
	TextView detailToggle;
	RelativeLayout detailLayout;

	private void initViews() {
		String rl=getIntent().getStringExtra("rl");
		String wn=getIntent().getStringExtra("wn");
		detailToggle=(TextView)findViewById(R.id.tv_a);
		detailToggle.setOnClickListener(this);
		detailLayout=(RelativeLayout)findViewById(R.id.rl_ct);
		// The list travels as a Serializable extra, so its elements must be serializable too. A
		// null or empty list leaves the list view without an adapter.
		List doneList= (List) this.getIntent().getSerializableExtra("done");
		initHeader("计算方法",this,this,"");
		numView=(TextView)findViewById(R.id.tv_num);
		luckeyView=(TextView)findViewById(R.id.tv_lukey);
		listView=(ScorlListView)findViewById(R.id.lv_us);
		numView.setText("="+rl);
		luckeyView.setText(wn);
		if (doneList!=null&&doneList.size()>0){
			DoneListAdapter adapter=new DoneListAdapter(doneList,this);
			listView.setAdapter(adapter);
		}
	}

	/**
	 * lottery must not be null, because its done list is read here.
	 */
	public static void start(Context context, ProductDetailsBean.LotteryEntity lottery,String rl,String wn){
		Intent starter=new Intent(context,JsDetailAct.class);
		starter.putExtra("rl",rl);
		starter.putExtra("wn",wn);
		starter.putExtra("done", lottery.getDoneList());
		context.startActivity(starter);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_a:
				if (detailLayout.getVisibility()==View.VISIBLE) {
					Drawable drawable=getResources().getDrawable(R.drawable.shape_skcj);
					// setCompoundDrawables draws with the drawable's own bounds, so they are set
					// to its minimum size first. Otherwise the icon keeps empty bounds and does
					// not show.
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					detailToggle.setCompoundDrawables(null, null, drawable, null);
					detailLayout.setVisibility(View.GONE);
				}else {
					Drawable drawable=getResources().getDrawable(R.drawable.up);
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					detailToggle.setCompoundDrawables(null, null, drawable, null);
					detailLayout.setVisibility(View.VISIBLE);
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.act_js_detail);
		super.onCreate(savedInstanceState);
		initViews();
	}
}
