/*
 * Shows one number passed through the intent. start puts it under no, and onCreate reads it back
 * and writes it into tv_num. Before that, onCreate gives tv_num and tv_m_nu their down and up
 * backgrounds through CommonUtils.setSafeBackground.
 */
package com.norrarix.pangold.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseActivity;

public class MyNoAct extends BaseActivity implements View.OnClickListener{
    private TextView numView;
    public static void start(Context context,String no) {
        Intent starter = new Intent(context, MyNoAct.class);
        starter.putExtra("no",no);
        context.startActivity(starter);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.my_no_act);
        // The layout is set before the base onCreate runs, so the header and the views looked up
        // after it come from my_no_act.
        super.onCreate(savedInstanceState);
        initHeader("博金号码", this, this, "");
        String no=getIntent().getStringExtra("no");
        numView=(TextView)findViewById(R.id.tv_num);
        TextView moreNumView=(TextView)findViewById(R.id.tv_m_nu);
        CommonUtils.setSafeBackground(numView, R.drawable.bg_down);
        CommonUtils.setSafeBackground(moreNumView, R.drawable.bg_up);
        numView.setText(no);
    }
}
