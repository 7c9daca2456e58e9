/*
 * Recharge screen. It reads its title from the arguments, binds an amount field, a confirm button
 * and several clickable rows, and gives each one a listener class that holds this fragment. The
 * image views go to the listeners in two groups of four: ll1 and ll2 share iv5 to iv8, while rl1
 * and the three payment-method layouts share iv1 to iv4. onActivityResult handles a result for
 * request code 1 and shows a toast for two known result values.
 */
package com.norrarix.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.ToastUtils;

public class SelfSettingRmbGold extends BaseFragment{
    @Override
    protected void initData() {
        
    }
    /**
     * Set from the "titleName" argument. getArguments must not be null when createContentView
     * runs, because it is dereferenced directly.
     */
    private String title;
    /**
     * Request carrying uid=28 in its query; ChargeTask puts the chosen rmbamount and channel in
     * place of the 1 and wx here. Exposed through RECHARGE_URL.
     */
    private static String rechargeUrl ="http://" + ApiUrls.apiHost() + "/shop/api/pay/charge/?rmbamount=1&channel=wx&uid=28";
    private RelativeLayout wechatLayout;
    private RelativeLayout alipayLayout;
    private RelativeLayout upmpLayout;
    /**
     * Copies rechargeUrl's value during static initialization. After that the two are separate
     * fields, so reassigning rechargeUrl would not change this constant.
     */
    public static final String RECHARGE_URL = rechargeUrl;
    String amountText = "";
    EditText amountEdit;
    @Override
    protected View createContentView() {
       title=getArguments().getString("titleName");
        View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_my2_togold1,
                null);
        ImageButton back=(ImageButton)view.findViewById(R.id.back);
        Button confirm=(Button)view.findViewById(R.id.confirm);
        ImageView iv1=(ImageView) view.findViewById(R.id.iv1);
        ImageView iv2=(ImageView) view.findViewById(R.id.iv2);
        ImageView iv3=(ImageView) view.findViewById(R.id.iv3);
        ImageView iv4=(ImageView) view.findViewById(R.id.iv4);
        ImageView iv5=(ImageView) view.findViewById(R.id.iv5);
        ImageView iv6=(ImageView) view.findViewById(R.id.iv6);
        ImageView iv7=(ImageView) view.findViewById(R.id.iv7);
        ImageView iv8=(ImageView) view.findViewById(R.id.iv8);
        LinearLayout ll1=(LinearLayout) view.findViewById(R.id.ll1);
        LinearLayout ll2=(LinearLayout) view.findViewById(R.id.ll2);
        RelativeLayout rl1=(RelativeLayout) view.findViewById(R.id.rl1);
        amountEdit=(EditText) view.findViewById(R.id.amountEditText);
        wechatLayout=(RelativeLayout)view.findViewById(R.id.wechatButton);
        alipayLayout=(RelativeLayout)view.findViewById(R.id.alipayButton);
        upmpLayout=(RelativeLayout)view.findViewById(R.id.upmpButton);
        // The amount edits and the confirm click are handled by listener classes given this
        // fragment, which can reach amountEdit and amountText through package access.
        amountEdit.addTextChangedListener(new RmbGoldTextWatcher(this));
        confirm.setOnClickListener(new RmbGoldSubmitListener(this));
        // A listener only gets the image views of its own group, so clicks in the ll rows and
        // clicks in the four rows below act on different sets of views.
        ll1.setOnClickListener(new ShowFirstAndLastListener(this,iv5,iv6,iv7,iv8));
        ll2.setOnClickListener(new ShowMiddleTwoListener(this,iv5,iv6,iv7,iv8));
        rl1.setOnClickListener(new ShowFirstOnlyListener(this,iv1,iv2,iv3,iv4));
        wechatLayout.setOnClickListener(new ShowSecondOnlyListener(this,iv1,iv2,iv3,iv4));
        alipayLayout.setOnClickListener(new ShowThirdOnlyListener(this,iv1,iv2,iv3,iv4));
        upmpLayout.setOnClickListener(new ShowLastOnlyListener(this,iv1,iv2,iv3,iv4));
        return view;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled; any other result, including a cancel, is
        // ignored. In the handled case data must carry extras, because getExtras is dereferenced
        // directly.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            String result = data.getExtras().getString("pay_result");
            System.out.println(result);
            /* 处理返回值 
             * "invalid" - 支付插件未安装（一般是微信客户端未安装的情况） 
             */
            if ("invalid".equals(result)) {
                ToastUtils.showToast("没有安装微信");
            } else if ("请检查URL".equals(result)) {
                ToastUtils.showToast("支付失败，请检查网络");
            }
            String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
            String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
        }
    }
}
