/*
 * Lists the numbers returned by a purchase, which arrive as a Serializable BuySuc under the "by"
 * extra, one number per line. The page then lets the user leave, or open SetMyActivity on tab type
 * 1.
 */
package com.norrarix.pangold.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.pangold.engine.BuySuc;
import com.norrarix.ui.controlview.BaseActivity;

public class PaySucAct extends BaseActivity implements View.OnClickListener {

	public static void start(Context context, BuySuc by) {
		Intent it = new Intent(context, PaySucAct.class);
		// The object is read back with getSerializableExtra under this same "by" key.
		it.putExtra("by", by);

		context.startActivity(it);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.tv_go_on:
			finish();
			break;
		case R.id.tv_go_see:
			// Type 1 opens SetMyActivity with its second tab selected, and this page closes so
			// that Back skips it.
			SetMyActivity.start(this, 1);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.act_pay_su);

		super.onCreate(savedInstanceState);

		showBuyNumbers();
	}

	private void showBuyNumbers() {
		try {
			// The header and button listeners are set up inside the try, so an exception here is
			// swallowed and can leave the page without them.
			BuySuc by = (BuySuc) getIntent().getSerializableExtra("by");

			initHeader("支付成功", this, this, "");
			findViewById(R.id.tv_go_on).setOnClickListener(this);
			findViewById(R.id.tv_go_see).setOnClickListener(this);

			TextView tvNum = (TextView) findViewById(R.id.tv_num);
			String num = "";
			// Without a BuySuc the number view keeps its layout text. Numbers "A1" and "A2" appear
			// under the heading as "A1\nA2\n".
			if (by != null) {
				for (BuySuc.BuynoBean entity : by.getBuyno()) {

					num = num + entity.getNo();
					num = num + "\n";
				}
				tvNum.setText("您的博金号码为:\n" + num);
			}
		} catch (Exception e) {
		}
	}
}
