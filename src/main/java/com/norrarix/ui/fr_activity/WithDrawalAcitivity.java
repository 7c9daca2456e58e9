/*
 * Collects a name, phone number and optional gold weight, plus a choice between two shop entries
 * and a term from a spinner, and posts them as one recycle request. onCreate inflates the stub
 * layout and wires views and listeners in initViews, then initData fills the spinner and loads the
 * first shop entry's address, phone and contact strings. Tapping either shop row swaps those three
 * strings and the check images. The agreement image flips flag, and the send button submits only
 * while flag is true. submit validates the fields, sends the request and hands the outcome to a
 * WithDrawalResultCallback.
 */
package com.norrarix.ui.fr_activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.nostra13.universalimageloader.helper.ScreenUtils;
import com.norrarix.R;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.dailog.RecycleDialog;
import com.norrarix.utils.DecimalInputHelper;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.PhoneUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.WithDrawalsParser;

import java.util.ArrayList;

/**
 * 回收
 * 变现
 */
public class WithDrawalAcitivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout back_layout;
    private LinearLayout sd_layout,bj_layout;
    private EditText uname_edt,phone_edt,weight_edt;
    private Spinner price_spinner;
    private ImageView sd_check,bj_check,yixuan_views;
    private TextView gz_views,send_view;
    /**
     * Labels of the term spinner: position 0 is immediate cash-out and positions 1 to 3 are the
     * three deposit terms.
     */
    private ArrayList<String> price;
    private ArrayAdapter<String> priceAdapter;
    /**
     * Agreement state, true when the agreement image shows as ticked. While it is false, onClick
     * ignores the send button. It starts true, so sending works before the image is first tapped.
     */
    private boolean flag = true;
    /**
     * Sent as recycleStoreType. initData sets "Store01"; the term spinner sets the code of the picked
     * entry.
     */
    String recycleStoreType;
    /**
     * Shop details sent with every request. After initData they hold one of the two string sets,
     * whichever initData or applyShopInfo loaded last.
     */
    private String shopAddress, shopTel, contactName;

    /**
     * Must run after initViews, because initRateSpinner uses price_spinner. It loads the same
     * three shop strings as applyShopInfo(0) but leaves the check images alone, so a submit sends
     * the first shop entry until a row is tapped.
     */
    private void initData() {
        initRateSpinner();
        shopAddress=getResources().getString(R.string.sdshopaddress);
        shopTel=getResources().getString(R.string.sdshoptel);
        contactName=getResources().getString(R.string.sdcontactName);
        recycleStoreType = "Store01";
    }

    /**
     * Maps the tapped row to a shop set: 0 for rl_sd and 1 for rl_bj. Any other value changes
     * nothing.
     */
    private void selectType(int i) {
        switch (i) {
            case 0:
                applyShopInfo(0);
                break;
            case 1:
                applyShopInfo(1);
                break;
        }
    }

    /**
     * Launches this screen with a plain Intent that carries no extras.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, WithDrawalAcitivity.class);
        context.startActivity(intent);
    }

    private void initViews() {
        // The stub is inflated first so that any views it holds exist for the lookups that follow.
        ViewStub viewStub = (ViewStub) findViewById(R.id.viewStub);
        viewStub.inflate();
        back_layout=(LinearLayout)findViewById(R.id.back);
        uname_edt=(EditText)findViewById(R.id.uname);
        phone_edt=(EditText)findViewById(R.id.phone);
        weight_edt=(EditText)findViewById(R.id.weight);
        price_spinner = (Spinner)findViewById(R.id.spinner1);
        sd_layout=(LinearLayout)findViewById(R.id.rl_sd);
        bj_layout=(LinearLayout)findViewById(R.id.rl_bj);
        sd_check=(ImageView)findViewById(R.id.check);
        bj_check=(ImageView)findViewById(R.id.check1);
        yixuan_views=(ImageView)findViewById(R.id.yixuan);
        gz_views=(TextView) findViewById(R.id.tv_gz);
        send_view=(TextView)findViewById(R.id.send);
        initWeightInput();
        bindListeners();
    }
    /**
     * Loads the address, phone and contact strings for entry i and marks its check image with
     * check_skcj, while the other image gets weixuan_skcj. For example, i = 1 loads the bj*
     * strings and selects bj_check. Any other index leaves everything unchanged.
     */
    private void applyShopInfo(int i) {
        switch (i){
            case 0:
                shopAddress=getResources().getString(R.string.sdshopaddress);
                shopTel=getResources().getString(R.string.sdshoptel);
                contactName=getResources().getString(R.string.sdcontactName);
                sd_check.setImageResource(R.drawable.check_skcj);
                bj_check.setImageResource(R.drawable.weixuan_skcj);
                break;
            case 1:
                shopAddress=getResources().getString(R.string.bjshopaddress);
                shopTel=getResources().getString(R.string.bjshoptel);
                contactName=getResources().getString(R.string.bjcontactName);
                sd_check.setImageResource(R.drawable.weixuan_skcj);
                bj_check.setImageResource(R.drawable.check_skcj);
                break;
        }
    }
    private void bindListeners() {
        back_layout.setOnClickListener(this);
        sd_layout.setOnClickListener(this);
        bj_layout.setOnClickListener(this);
        yixuan_views.setOnClickListener(this);
        gz_views.setOnClickListener(this);
        send_view.setOnClickListener(this);
    }

    /**
     * The checks run in order and stop at the first failure with a toast: empty name, then empty
     * phone, then a phone that PhoneUtils.isValidPhone rejects. goldWeight is sent only when the
     * weight field is not empty. Every other key is always sent, including the current shop
     * strings and recycleStoreType.
     */
    private void submit() {
        if("".equals(uname_edt.getText().toString().trim())||uname_edt.getText().toString().trim()==null){
            ToastUtils.showToast("请输入姓名");
            return;
        }
        if("".equals(phone_edt.getText().toString().trim())||phone_edt.getText().toString().trim()==null){
            ToastUtils.showToast("请输入联系方式");
            return;
        }
        if(PhoneUtils.isValidPhone(phone_edt.getText().toString().trim())) {
            IParams iParams = new IParams();
            // Called only after validation has passed, just before the request is built and sent.
            mShowDialog();
            if (weight_edt.getText().toString().trim() != null && !"".equals(weight_edt.getText().toString().trim())) {
                iParams.put("goldWeight", weight_edt.getText().toString().trim());
            }
            iParams.put("uname", uname_edt.getText().toString().trim());
            iParams.put("uphoneNo", phone_edt.getText().toString().trim());
            iParams.put("recycleStoreType", recycleStoreType);//门店类型
            iParams.put("shopAddress", shopAddress);
            iParams.put("shopTel", shopTel);
            iParams.put("contactName", contactName);


            HttpUtils.sendRequest("/recycle/recycle/", iParams, new WithDrawalsParser(new WithDrawalResultCallback(this)));
        }else{
            ToastUtils.showToast("请输入有效的手机号码");
        }


    }

    /**
     * Flips flag and the agreement image together. The send button gets tvbar30 when unticked and
     * tvbar32 when ticked, with white text either way.
     */
    private void toggleAgreement() {
        if(flag){
            yixuan_views.setImageResource(R.drawable.weixuan_fbhd);
            flag=false;
            send_view.setBackgroundResource(R.drawable.tvbar30);
            send_view.setTextColor(Color.WHITE);
        }else{
            yixuan_views.setImageResource(R.drawable.yixuan_fbhd);
            flag=true;
            send_view.setTextColor(Color.WHITE);
            send_view.setBackgroundResource(R.drawable.tvbar32);
        }
    }
    private void showRule() {

       new RecycleDialog(this).show();
    }
    /**
     * Passes the weight field to DecimalInputHelper, which attaches its decimal input watcher to
     * it.
     */
    private void initWeightInput() {
        DecimalInputHelper.attachDecimalWatcher(weight_edt);
    }

    /**
     * Items use the platform simple_spinner_item layout and the drop-down uses
     * fr_amuse_gold_spinner. The listener receives this activity so it can act on the chosen
     * position.
     */
    private void initRateSpinner() {
        price = new ArrayList<String>();
        price.add("立即换现(无年化率)");
        price.add("存金半年期(年化率3%)");
        price.add("存金1年期(年化率5%)");
        price.add("存金5年期(年化率7%)");
        priceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, price);
        priceAdapter
                .setDropDownViewResource(R.layout.fr_amuse_gold_spinner);
        price_spinner.setAdapter(priceAdapter);
        price_spinner.setVisibility(View.VISIBLE);
        price_spinner.setOnItemSelectedListener(new WithDrawalShopSelectListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                ScreenUtils.onExit(this);
                finish();
                break;
            case R.id.send:
                // Submits only while the agreement is ticked. A tap with flag false does nothing.
                if(flag)
                submit();
                break;
            case R.id.rl_sd:
                selectType(0);
                break;
            case R.id.rl_bj:

                selectType(1);
                break;
            case R.id.yixuan:
                toggleAgreement();
                break;
            case R.id.tv_gz:
                showRule();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate. Views are bound in initViews before initData
        // runs, because initData needs the spinner that initViews finds.
        setContentView(R.layout.recycle_withdrawals_viewstub);
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }
}
