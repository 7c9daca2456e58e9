/*
 * Shows a payment page for the products in GoldApplication.products, sums their prices into a
 * total, and on confirm sends the listing and those products to "/cijin/pubcijinactivity". start
 * packs seven strings into the Intent, and onCreate reads them back into fields that submitPay
 * later copies into request parameters. The confirm button opens PayDialogHelper with the total
 * and a PayCiDialogCallback bound to this activity. submitPay is package-private, so helper
 * classes in this package, such as that callback, can call it.
 */
package com.norrarix.pangold.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.ProductEntity;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.ProductAdapter;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.dailog.PayDialogHelper;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.PubCjParser;

public class PayCiActivity extends BaseActivity implements View.OnClickListener {
	private String title;
	private String user;
	
	private String des;
	private String time;
	private String type;
	private String uids;
	private String gids;
	int total=0;
	
	private TextView tvTotal;
	private TextView tvRmb;
	
	
	/**
	 * The user argument is stored under the "author" key, and onCreate reads user back from that
	 * same key, so both sides must change together.
	 */
	public static void start(FragmentActivity act,String title,String user,String des,String time,String type,String uids,String gids){
		Intent intent = new Intent(act, PayCiActivity.class);
		intent.putExtra("title", title);
		intent.putExtra("author", user);
		intent.putExtra("des", des);
		intent.putExtra("time", time);
		intent.putExtra("type", type);
		intent.putExtra("uids", uids);
		intent.putExtra("gids", gids);
		
		act.startActivity(intent);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_confirm:
			// The total goes to the dialog as decimal text, so 30 becomes "30".
			PayDialogHelper.show(this, total+"", new PayCiDialogCallback(this));
			
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so the views already exist when the base
		// onCreate runs.
		setContentView(R.layout.act_pay);
		
		super.onCreate(savedInstanceState);
		
		initHeader("金钻支付", this, this, "");
		
		title = getIntent().getStringExtra("title");
		user = getIntent().getStringExtra("author");
		des=getIntent().getStringExtra("des");
		time=getIntent().getStringExtra("time");
		type=getIntent().getStringExtra("type");
		uids=getIntent().getStringExtra("uids");
		gids=getIntent().getStringExtra("gids");
		
		TextView tv=(TextView) findViewById(R.id.tv_confirm);
		tv.setOnClickListener(this);
		
		ListView listView=(ListView) findViewById(R.id.lv_pay);
		tvTotal=(TextView) findViewById(R.id.tv_all);
		tvRmb=(TextView) findViewById(R.id.tv_rmb);
		
		// The adapter and refreshTotal read the same shared list, so the rows shown match the
		// products summed into the total.
		listView.setAdapter(new ProductAdapter(GoldApplication.products, this));
		refreshTotal();
	}
	
	public void refreshTotal(){
		// mrate falls back to 0 when nothing is stored, which makes total * mrate zero.
		float mrate=PrefsUtils.getFloat2(this, "mrate", 0);
		
		for (int i = 0; i < GoldApplication.products.size(); i++) {
			ProductEntity product=GoldApplication.products.get(i);
			// A count of 0 is billed as one unit: a product priced 5 adds 5 with count 0 and 15
			// with count 3.
			total += product.getSalePrice()*(product.getCount()==0?1:product.getCount());
		}
		
		tvTotal.setText(total+"豪");
		// For example, a total of 30 at a rate of 0.5 passes 15 to formatTwoDecimals.
		tvRmb.setText("("+"￥"+CommonUtils.formatTwoDecimals(total * mrate) + ")");
	}
	
	
	final void submitPay(String payPwd) {
		mShowDialog();
		IParams params = new IParams();
		params.put("title", title);
		params.put("paypwd", payPwd);
		params.put("draw", time);
		params.put("ruleContent", des);
		params.put("goldMaster",user);
		// Null or empty ids are sent as an empty string instead of being left out, so the request
		// always carries both the gids and uids keys.
		if(!TextUtils.isEmpty(gids)){
			params.put("gids",gids);
		}else{
			params.put("gids","");
		}
		if(!TextUtils.isEmpty(uids)){
			params.put("uids",uids);
		}else{
			params.put("uids","");
		}
		params.put("type", type);
		// Each product becomes one indexed prizeList entry, so the second product fills
		// prizeList[1].prizeType, prizeList[1].prizeItemId and so on. Every entry is sent as a
		// physical level-1 prize, and amounts use the same zero-means-one rule as refreshTotal so
		// they match the total shown.
		for (int i = 0; i < GoldApplication.products.size(); i++) {
			ProductEntity product=GoldApplication.products.get(i);
			
			params.put("prizeList["+i+"].prizeType", "Physical");
			params.put("prizeList["+i+"].prizeLevel", 1);
			params.put("prizeList["+i+"].prizeLevelName", "一等奖");
			params.put("prizeList["+i+"].prizeItemId", product.getId());
			params.put("prizeList["+i+"].prizeAmount", product.getCount()==0?1:product.getCount());
			params.put("prizeList["+i+"].prizeMoney", product.getSalePrice());
		}
		// PubCjParser reads the response and hands it to a PubCjResultCallback bound to this
		// activity.
		HttpUtils.sendRequest("/cijin/pubcijinactivity", params, new PubCjParser(new PubCjResultCallback(this)));
	}
}
