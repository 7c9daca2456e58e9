/*
 * Screen shown after a successful exchange. start puts the purchase code into the Intent under
 * "code", onCreate reads it back and shows it, and clicks send the user home or to the recycle
 * list. onCreate inflates the layout, then loads the code, then sets up the views. That order
 * matters because initViews finds views in the inflated layout and writes purchaseCode into one of
 * them.
 */
package com.norrarix.ui.fr_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.controlview.BaseActivity;

/**
 * 兑换成功后页面
 */
public class WithDrawalsSuccess extends BaseActivity implements View.OnClickListener{

    /**
     * Set from the "code" extra in loadCode. It is null if the extra is missing, in which case the
     * text view shows empty text.
     */
    private String purchaseCode;

    private void initViews() {

        LinearLayout back = (LinearLayout) findViewById(R.id.back);
        TextView tv = (TextView)findViewById(R.id.tv_back);
        TextView look = (TextView) findViewById(R.id.look);
        TextView purchar = (TextView) findViewById(R.id.purcharId);
        LinearLayout parentSuccessLayout = (LinearLayout) findViewById(R.id.ll_p_s);
        CommonUtils.setSafeBackground(parentSuccessLayout, R.drawable.mon_hjhg);
        purchar.setText(purchaseCode);

        back.setOnClickListener(this);
        tv.setOnClickListener(this);
        look.setOnClickListener(this);
    }

    /**
     * Open the screen through this method so the code arrives under the "code" key that loadCode
     * reads.
     */
    public static void start(Context context, String purchaseCode) {
        Intent intent = new Intent(context,WithDrawalsSuccess.class);
        intent.putExtra("code",purchaseCode);
        context.startActivity(intent);
    }

    private void loadCode() {
        purchaseCode = getIntent().getStringExtra("code");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //后退
            case R.id.back:
            // The back layout and its text share this branch, so a tap on either one calls
            // HomeActivity.start with 0.
            case R.id.tv_back:
                HomeActivity.start(this, 0);
                break;
            case R.id.look:

                RecycleSuccessAcitivity.start(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.withdrawals_success);
        loadCode();
        initViews();
        super.onCreate(savedInstanceState);
    }
}
