/*
 * Shows a screen where the user buys gold or tops up a balance, and then either asks the server to
 * compute a conversion or starts an external payment. The start method puts the RMB and gold
 * balances into the intent, and initViews reads them back. The ll1 and ll2 tabs set assetType to 1
 * or 2 and clear the amount, the payment choice and the row marks. The payment rows set payType,
 * and the confirm button picks its action from that (assetType, payType) pair. Payment results
 * come back through onActivityResult, and amount edits go to a watcher that is given this
 * activity.
 */
package com.norrarix.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.norrarix.R;
import com.norrarix.bean.SelfCenterAssetInBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.dailog.ChoiceDialog;
import com.norrarix.ui.ping.PingPayHelper;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;

/**
 * 个人中心-资产管理-买金转金
 */
public class SelfSettingAssetIn  extends  BaseActivity implements  View.OnClickListener{
    private ScrollView scrollView;
    /**
     * ivIcon1, ivIcon9, ivIcon2 and ivIcon3 act as radio marks for the rl1, rmbAsset, wechat and
     * alipay rows. ivIcon4 is shown only for the upmp row, and ivIcon5 to ivIcon8 show which tab
     * is active.
     */
    private ImageView ivIcon1,ivIcon2,ivIcon3,ivIcon4,ivIcon5,ivIcon6,ivIcon7,ivIcon8,ivIcon9;
    private RelativeLayout wechatButton, alipayButton, upmpButton,rmbAssetButton;
    private RelativeLayout amountLayout;
    private LinearLayout total1Layout, total2Layout;
    private TextView money1View, money2View, confirmButton;
    TextView rmbMoneyView, goldMoneyView, priceView;
    TextView total3View, total4View;
    EditText amountInput;

    /**
     * Holds 0 for the ll1 tab and 1 for the ll2 tab, so it always equals assetType minus one;
     * nothing in this class reads it.
     */
    int tabIndex = 0;
    private int assetType = 1;//ll1 的 tab(1),ll2 的 tab(2)
    /**
     * -1 means no row is chosen, and confirm stops with a toast while it stays -1. Both tab clicks
     * put it back to -1, so a choice made on one tab never carries over to the other.
     */
    private int payType = -1;//rl1(1),人民币资产(2),微信(3),支付宝(4),银联(5)
    /**
     * Both are read from intent extras in initViews and default to 0 when the extra is absent.
     */
    double rmbBalance,goldBalance;
    double goldPrice;
    /**
     * Passed to PingPayHelper.pay on confirm; the wechat and alipay rows reset it each time they
     * are chosen.
     */
    private String payAccount = "";

    SelfCenterAssetInBean assetBean;
    String convertAmountA;
    String convertAmountB;


    /**
     * 启动本页面
     */
    public static void start(Context context, double rmb, double gold) {
        // The extra keys must match the ones initViews reads, or both balances will read as 0.
        Intent intent = new Intent(context, SelfSettingAssetIn.class);
        intent.putExtra("", rmb);
        intent.putExtra("gold", gold);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The layout has to be inflated before initViews, because every findViewById there depends
        // on it.
        setContentView(R.layout.fr_my2_togold1);
        initViews();
        // The views are bound before the price request goes out, so the response handlers find
        // them ready.
        loadGoldPrice();
        super.onCreate(bundle);
    }

    protected void loadGoldPrice() {
        // When the user is not logged in, no request is sent and the price is never loaded.
        if (GoldApplication.isLoggedIn()) {
            IParams params = new IParams();
            // The response first goes through the JSON handler and then to the callback, and both
            // are given this activity.
            HttpUtils.sendRequest("/makegold/getgoldprice/", params,
                    new SelfSettingAssetInJsonHandler(
                            this, new SelfSettingAssetInCallback(
                            this)
                    ));
        }

    }
    /**
     * 初始化视图
     */
    private void initViews() {
        // A launch without these extras, for example one that bypasses start, gives a balance of
        // 0.
        rmbBalance = getIntent().getDoubleExtra("", 0);
        goldBalance = getIntent().getDoubleExtra("gold", 0);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.ll1).setOnClickListener(this);
        findViewById(R.id.ll2).setOnClickListener(this);
        scrollView = (ScrollView) findViewById(R.id.sv_root);
        scrollView.setVerticalScrollBarEnabled(false);
        //布局1:初始化
        confirmButton=(TextView)findViewById(R.id.confirm);
        ivIcon1 = (ImageView) findViewById(R.id.iv1);
        ivIcon2 = (ImageView) findViewById(R.id.iv2);
        ivIcon3 = (ImageView) findViewById(R.id.iv3);
        ivIcon4 = (ImageView) findViewById(R.id.iv4);
        ivIcon5 = (ImageView) findViewById(R.id.iv5);
        ivIcon6 = (ImageView) findViewById(R.id.iv6);
        ivIcon7 = (ImageView) findViewById(R.id.iv7);
        ivIcon8 = (ImageView) findViewById(R.id.iv8);
        ivIcon9 = (ImageView) findViewById(R.id.iv9);
        priceView=(TextView)findViewById(R.id.price);

        total1Layout = (LinearLayout) findViewById(R.id.total1);
        total2Layout = (LinearLayout) findViewById(R.id.total2);
        total3View = (TextView) findViewById(R.id.total3);
        total4View = (TextView) findViewById(R.id.total4);
        goldMoneyView = (TextView) findViewById(R.id.goldMoney);
        rmbMoneyView = (TextView) findViewById(R.id.rmbMoney);
        money1View = (TextView) findViewById(R.id.money1);
        money2View = (TextView) findViewById(R.id.money2);
        // These four visibilities are the same ones the ll1 click sets, so the screen opens in the
        // state of the assetType 1 tab.
        money1View.setVisibility(View.GONE);
        money2View.setVisibility(View.VISIBLE);
        total1Layout.setVisibility(View.GONE);
        total2Layout.setVisibility(View.VISIBLE);

        amountLayout = (RelativeLayout) findViewById(R.id.rl1);
        amountInput = (EditText) findViewById(R.id.amountEditText);


        wechatButton = (RelativeLayout) findViewById(R.id.wechatButton);
        alipayButton = (RelativeLayout) findViewById(R.id.alipayButton);
        upmpButton = (RelativeLayout) findViewById(R.id.upmpButton);
        rmbAssetButton = (RelativeLayout) findViewById(R.id.rmbAsset);

        wechatButton.setOnClickListener(this);
        alipayButton.setOnClickListener(this);
        upmpButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        rmbAssetButton.setOnClickListener(this);
        // The rl1 row holds the amount field and is also a payment choice: tapping it sets payType
        // to 1.
        amountLayout.setOnClickListener(this);
        // The watcher is given this activity, so it reacts to every edit, including the clears
        // done by the tab clicks.
        amountInput.addTextChangedListener(new SelfSettingAssetInAmountWatcher(this));//监听输入框的变化
    }

    /**
     * 根据输入金额计算
     */
    final void computeAmount(int stream) {
        // An empty or whitespace-only amount only shows a toast. Otherwise the trimmed text is
        // sent as num, and the stream value is passed to both the server and the callback.
        if ("".equals(amountInput.getText().toString().trim())) {
            Toast.makeText(this, "", Toast.LENGTH_LONG).show();
        } else {
            IParams params = new IParams();
            params.put("stream", stream);
            params.put("num", amountInput.getText().toString().trim());
            HttpUtils.sendRequest("/makegold/computegold/", params,
                    new SelfSettingAssetInConvertZeroJsonHandler(
                            this, new SelfSettingAssetInConvertZeroCallback(
                            this, stream)
                    ));
        }
    }

    /**
     * 确认前根据输入金额计算
     */
    private void computeRmb(int stream) {
        // This sends the same request as computeAmount but with a different parser and callback
        // pair. Confirm calls it with stream 0 from the rmbAsset row on the ll1 tab and with
        // stream 1 from the rl1 row on the ll2 tab.
        String tmp = amountInput.getText().toString().trim();
        if ("".equals(tmp)) {
            Toast.makeText(this, "", Toast.LENGTH_LONG).show();
        } else {
            IParams params = new IParams();
            params.put("stream", stream);
            params.put("num", amountInput.getText().toString().trim());
            HttpUtils.sendRequest("/makegold/computegold/", params,
                    new SelfSettingAssetInConvertZeroParser(
                            this, new SelfSettingAssetInConvertZeroRefreshCallback(
                            this, stream)
                    ));
        }
    }
    /**
     * 提交兑换
     */
    final void convert(int stream) {
        // Only non-empty input is parsed and checked. A value such as "0" or "-3" shows a toast
        // and returns before any dialog or request.
        String input = amountInput.getText().toString().trim();
        if (!TextUtils.isEmpty(input)) {
            if (Double.parseDouble(input) <= 0) {
                ToastUtils.showToast("请输入正确的金额");
                return;
            }
        }

        IParams params = new IParams();
        params.put("stream", stream);
        params.put("num", input);
        // The dialog is shown before the request is sent, and the result callback is given this
        // activity.
        mShowDialog();
        HttpUtils.sendRequest("/makegold/convert/", params,
                new SelfSettingAssetInStatusParser(
                        this, new SelfSettingAssetInResultCallback(this)
                ));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 23 with RESULT_OK is handled; any other result returns without reading
        // data.
        if (requestCode == 23) {
            if (resultCode == RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                System.out.println(result);
                // "invalid" and "success" are the result strings this code tells apart. Only
                // "success" opens a dialog, and its close listener is given this activity.
                if ("invalid".equals(result)) {
                    ToastUtils.showToast("没有安装微信");
                } else if ("".equals(result)) {
                    ToastUtils.showToast("");
                } else if ("success".equals(result)) {
                    ChoiceDialog.showChoiceDialog(this, 80, 0, getResources().getString(R.string.success), new SelfSettingAssetInCloseListener(this), true);
                }
                String error_msg = data.getExtras().getString("error_msg");
                String extra_msg = data.getExtras().getString("extra_msg");
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                // The soft keyboard is hidden before finish so it does not stay open over the
                // previous screen.
                com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.confirm:
                // This guard stops confirm until one payment row has been tapped on the current
                // tab.
                if (-1 == payType) {
                    Toast.makeText(this, "请选择支付方式", Toast.LENGTH_LONG).show();
                    return;
                }
                // On the ll1 tab, payType 2 asks the server to compute, while 3 and 4 pay directly
                // with a fourth argument of 1. On the ll2 tab, payType 1 computes and 3 or 4 pay
                // with 0. Any other payType does nothing.
                if (assetType == 1) {
                    switch (payType) {
                        case 2:
                            //RMB 资产
                            computeRmb(0);
                            break;
                        case 3:
                            //微信
                            String input0 = amountInput.getText().toString();
                            // The isNumber check keeps parseDouble from seeing text that is not a
                            // number. For example, input "50" becomes pay(50.0, payAccount, "", 1,
                            // 50.0, this).
                            if (NumberFormatUtils.isNumber(input0)) {
                                double amount0 = Double.parseDouble(input0);
                                PingPayHelper.pay(amount0, payAccount, "", 1, amount0, this);
                            } else {
                                ToastUtils.showToast("");
                            }
                            break;
                        case 4:
                            //支付宝
                            String input4 = amountInput.getText().toString();
                            if (NumberFormatUtils.isNumber(input4)) {
                                double amount4 = Double.parseDouble(input4);
                                PingPayHelper.pay(amount4, payAccount, "", 1, amount4, this);
                            } else {
                                ToastUtils.showToast("");
                            }
                            break;
                    }
                } else if (assetType == 2) {
                    switch (payType) {
                        case 1:
                            computeRmb(1);
                            break;
                        case 3:
                            //微信
                            String input = amountInput.getText().toString();
                            if (NumberFormatUtils.isNumber(input)) {
                                double amount1 = Double.parseDouble(input);
                                // The same amount goes in as both the first and fifth arguments;
                                // the only difference from the ll1 tab is the 0 in fourth place.
                                PingPayHelper.pay(amount1, payAccount, "", 0, amount1, this);
                            } else {
                                ToastUtils.showToast("");
                            }

                            break;
                        case 4:
                            //支付宝
                            String input1 = amountInput.getText().toString();
                            if (NumberFormatUtils.isNumber(input1)) {
                                double amount1 = Double.parseDouble(input1);
                                PingPayHelper.pay(amount1, payAccount, "", 0, amount1, this);
                            } else {
                                ToastUtils.showToast("");
                            }

                            break;
                    }
                }
                break;
            case R.id.rl1:
                // This marks ivIcon1, clears the other three row marks and hides the upmp mark, so
                // exactly one row appears selected.
                ivIcon1.setImageResource(R.drawable.cb_pre_2x);
                ivIcon9.setImageResource(R.drawable.weixuan_skcj);
                ivIcon2.setImageResource(R.drawable.weixuan_skcj);
                ivIcon3.setImageResource(R.drawable.weixuan_skcj);
                ivIcon4.setVisibility(View.INVISIBLE);
                payType = 1;
                break;
            // This switches to the assetType 1 layout: the rmbAsset row is shown and the rl1
            // amount row is hidden.
            case R.id.ll1:
                ivIcon5.setVisibility(View.VISIBLE);
                ivIcon6.setVisibility(View.INVISIBLE);
                ivIcon7.setVisibility(View.INVISIBLE);
                ivIcon8.setVisibility(View.VISIBLE);
                money1View.setVisibility(View.GONE);
                money2View.setVisibility(View.VISIBLE);
                total1Layout.setVisibility(View.GONE);
                total2Layout.setVisibility(View.VISIBLE);

                rmbAssetButton.setVisibility(View.VISIBLE);
                amountLayout.setVisibility(View.GONE);
                tabIndex = 0;
                assetType = 1;
                // Clearing the text fires the watcher added in initViews, just as a user edit
                // would.
                amountInput.setText("");
                payType = -1;

                // Every row mark is cleared to match payType going back to -1.
                ivIcon1.setImageResource(R.drawable.weixuan_skcj);
                ivIcon9.setImageResource(R.drawable.weixuan_skcj);
                ivIcon2.setImageResource(R.drawable.weixuan_skcj);
                ivIcon3.setImageResource(R.drawable.weixuan_skcj);
                break;
            // This is the mirror of ll1: the rmbAsset row is hidden and the rl1 amount row is
            // shown for assetType 2.
            case R.id.ll2:
                ivIcon5.setVisibility(View.INVISIBLE);
                ivIcon6.setVisibility(View.VISIBLE);
                ivIcon7.setVisibility(View.VISIBLE);
                ivIcon8.setVisibility(View.INVISIBLE);
                money1View.setVisibility(View.VISIBLE);
                money2View.setVisibility(View.GONE);
                total1Layout.setVisibility(View.VISIBLE);
                total2Layout.setVisibility(View.GONE);

                rmbAssetButton.setVisibility(View.GONE);
                amountLayout.setVisibility(View.VISIBLE);
                assetType = 2;
                tabIndex = 1;
                amountInput.setText("");
                payType = -1;


                ivIcon1.setImageResource(R.drawable.weixuan_skcj);
                ivIcon9.setImageResource(R.drawable.weixuan_skcj);
                ivIcon2.setImageResource(R.drawable.weixuan_skcj);
                ivIcon3.setImageResource(R.drawable.weixuan_skcj);
                break;
            case R.id.rmbAsset:
                ivIcon1.setImageResource(R.drawable.weixuan_skcj);
                // The rmbAsset row is marked through ivIcon9, and only the ll1 tab shows this row.
                ivIcon9.setImageResource(R.drawable.cb_pre_2x);
                ivIcon2.setImageResource(R.drawable.weixuan_skcj);
                ivIcon3.setImageResource(R.drawable.weixuan_skcj);
                ivIcon4.setVisibility(View.INVISIBLE);
                payType = 2;
                break;
            case R.id.wechatButton:
                ivIcon1.setImageResource(R.drawable.weixuan_skcj);
                ivIcon9.setImageResource(R.drawable.weixuan_skcj);
                ivIcon2.setImageResource(R.drawable.cb_pre_2x);
                ivIcon3.setImageResource(R.drawable.weixuan_skcj);
                ivIcon4.setVisibility(View.INVISIBLE);

                payType = 3;
                // The account is reset each time this row is chosen.
                payAccount = "";
                break;
            case R.id.alipayButton:
                ivIcon1.setImageResource(R.drawable.weixuan_skcj);
                ivIcon9.setImageResource(R.drawable.weixuan_skcj);
                ivIcon3.setImageResource(R.drawable.cb_pre_2x);
                ivIcon2.setImageResource(R.drawable.weixuan_skcj);
                ivIcon4.setVisibility(View.INVISIBLE);
                payType = 4;
                payAccount = "";
                break;
            case R.id.upmpButton:
                ivIcon1.setImageResource(R.drawable.weixuan_skcj);
                ivIcon2.setImageResource(R.drawable.weixuan_skcj);
                ivIcon3.setImageResource(R.drawable.weixuan_skcj);
                // The upmp row shows its own mark, ivIcon4, instead of swapping an image, and it
                // hides none of the others' slots.
                ivIcon4.setVisibility(View.VISIBLE);
                ivIcon9.setImageResource(R.drawable.weixuan_skcj);

                payType = 5;

                break;
            default:
                break;
        }
    }
}
