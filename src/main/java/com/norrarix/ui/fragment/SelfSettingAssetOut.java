/*
 * Shows a screen that turns gold into RMB or withdraws RMB, optionally starting a WeChat SDK
 * authorization. onCreate binds the views, requests the gold price and registers a non-exported
 * receiver for the "wxauth" action, which onDestroy unregisters. The ll1 and ll2 tabs set tabType
 * to 1 or 2, selectedTab to 0 or 1 and paymentType to 1 or 0, and they clear the amount and
 * payType. On confirm, computeAndConfirm checks the amount and sends a compute request whose
 * callback keeps the stream, type and parsed amount. The tab 2 WeChat choice also checks the
 * amount against rmbBalance and sends an auth request.
 */
package com.norrarix.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.norrarix.R;
import com.norrarix.bean.SelfCenterAssetOutBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.dailog.PayDialogHelper;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 个人中心-资产管理-金转币
 */
public class SelfSettingAssetOut extends BaseActivity implements View.OnClickListener, IWXAPIEventHandler {
    private ScrollView scrollView;
    private ImageView ivIcon1,ivIcon2,ivIcon3,ivIcon4,ivIcon5,ivIcon6,ivIcon7,ivIcon8,ivIcon9;
    private RelativeLayout wechatButton, alipayButton, upmpButton,rmbAssetButton;
    private RelativeLayout amountLayout;
    private LinearLayout total1Layout, total2Layout;
    private TextView money1View, money2View, confirmButton;
    TextView rmbMoneyView, goldMoneyView;
    TextView total3View, total4View,priceView;
    EditText amountInput;
    /**
     * -1 means no row is chosen, and confirm refuses while it stays -1. The rl1, rmbAsset and
     * wechat rows set it to 1, 2 and 3.
     */
    private int payType = -1;// rl1(1),人民币资产(2),微信(3)
    /**
     * tabType (1 or 2) picks the branch that confirm takes, while selectedTab (0 or 1) picks the
     * icon behaviour of the rows and the text of the password dialog. Every tab click sets both
     * together.
     */
    private int tabType = 1;//默认 ll1 的 tab
    int selectedTab = 0;
    /**
     * rmbBalance is the limit checked before WeChat authorization on tab 2.
     */
    double rmbBalance,goldBalance,unusedAmount;
    String payee;
    String valueA, valueB;

    /**
     * It is created and registered in onCreate and released in onDestroy.
     */
    private BroadcastReceiver wxAuthReceiver;

    String payAccount;
    /**
     * Set to 1 by ll1 and 0 by ll2; nothing in this class reads it.
     */
    int paymentType = 1;
    SelfCenterAssetOutBean outBean;



    /**
     * 微信接口
     */
    final IWXAPI wxApi = WXAPIFactory.createWXAPI(GoldApplication.getInstance(), "", true);

    /**
     * The price request is sent without any login check.
     */
    private void loadGoldPrice(){
        IParams params = new IParams();
        HttpUtils.sendRequest("/makegold/getgoldprice/", params,
                new SelfSettingAssetOutInfoJsonHandler(
                        this, new SelfSettingAssetOutInfoCallback(
                        this)
                ));
    }

    /**
     * 根据输入框的值计算
     */
    void computeGold(int stream) {
        // Empty input only shows a toast. The server receives the stream, but the callback is
        // given selectedTab instead.
        String tmp = amountInput.getText().toString().trim();
        if ("".equals(tmp)) {
            Toast.makeText(this, "", Toast.LENGTH_LONG).show();
        } else {
            IParams params = new IParams();
            params.put("stream", stream);
            params.put("num", amountInput.getText().toString().trim());

            HttpUtils.sendRequest("/makegold/computegold/", params,
                    new SelfSettingAssetOutConvertZeroJsonHandler(
                            this, new SelfSettingAssetOutConvertZeroCallback(
                            this, selectedTab)
                    ));
        }
    }
    /**
     * The amount must pass isNumber before parseDouble and must be above zero. For example, "0" or
     * "abc" shows a toast and returns. "12.5" is sent as the double 12.5, and the callback keeps
     * stream, type and 12.5.
     */
    private void computeAndConfirm(int stream,int type) {
        String input = amountInput.getText().toString().trim();
        if (NumberFormatUtils.isNumber(input)) {
            if (Double.parseDouble(input) <= 0) {
                ToastUtils.showToast("");
                return;
            }

        } else {
            ToastUtils.showToast("");
            return;
        }

        double num = Double.parseDouble(input);
        // The dialog opens only after validation passes, so rejected input never shows it.
        mShowDialog();
        IParams params = new IParams();
        params.put("stream", stream);
        params.put("num", num);

        HttpUtils.sendRequest("/makegold/computegold/", params,
                new SelfSettingAssetOutConvertOneJsonHandler(
                        this, new SelfSettingAssetOutConvertOneCallback(
                        this, stream, type, num)
                ));
    }


    /**
     * The extra keys must match the ones initViews reads, or both balances will read as 0.
     */
    public static void start(Context context, double rmb, double gold) {
        Intent intent = new Intent(context, SelfSettingAssetOut.class);
        intent.putExtra("", rmb);
        intent.putExtra("gold", gold);
        context.startActivity(intent);
    }
    void showPasswordDialog(String type) {

        // With selectedTab 1 the dialog shows payAccount converted to a string, and with 0 it
        // shows the amount text. In both cases the listener gets the amount text and the type.
        if (selectedTab == 1) {
            PayDialogHelper.show(this,"" + payAccount, new SelfSettingAssetOutPasswordConfirmListener(this,amountInput.getText().toString(),type));

        } else {
            PayDialogHelper.show(this,amountInput.getText().toString(), new SelfSettingAssetOutPasswordConfirmListener(this,amountInput.getText().toString(),type));

        }

    }

    /**
     * 提现
     */
    final void withdraw(String type, String amount,String accountNo,int payType) {
        // Go by the order of arguments: the first String is sent as paypwd and the int as type,
        // whatever their names suggest.
        IParams params = new IParams();
        params.put("channel", "");
        params.put("accountno", accountNo);
        params.put("amount", amount);
        params.put("note", "");
        params.put("type", payType);
        params.put("paypwd", type);
        mShowDialog();
        HttpUtils.sendRequest("/pay/withdraw/", params,
                new SelfSettingAssetOutWithdrawJsonHandler(
                        this, new SelfSettingAssetOutWithdrawCallback(
                        this)
                ));
    }
    private void initViews() {
        // Each balance defaults to 0 when its extra is absent.
        rmbBalance = getIntent().getDoubleExtra("", 0);
        goldBalance = getIntent().getDoubleExtra("gold", 0);
            findViewById(R.id.back).setOnClickListener(this);
        confirmButton=(TextView)findViewById(R.id.confirm);
        scrollView = (ScrollView) findViewById(R.id.sv_root);
        scrollView.setVerticalScrollBarEnabled(false);
        ivIcon1 = (ImageView) findViewById(R.id.iv1);
        ivIcon2 = (ImageView) findViewById(R.id.iv2);
        ivIcon3 = (ImageView) findViewById(R.id.iv3);
        ivIcon4 = (ImageView) findViewById(R.id.iv4);
        ivIcon5 = (ImageView) findViewById(R.id.iv5);
        ivIcon6 = (ImageView) findViewById(R.id.iv6);
        ivIcon7 = (ImageView) findViewById(R.id.iv7);
        ivIcon8 = (ImageView) findViewById(R.id.iv8);
        ivIcon9 = (ImageView) findViewById(R.id.iv9);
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
        // These visibilities match the ones the ll1 click sets, so the screen opens in the tabType
        // 1 state.
        money1View.setVisibility(View.GONE);
        money2View.setVisibility(View.VISIBLE);
        total1Layout.setVisibility(View.GONE);
        total2Layout.setVisibility(View.VISIBLE);

        findViewById(R.id.ll1).setOnClickListener(this);
        findViewById(R.id.ll2).setOnClickListener(this);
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
        amountLayout.setOnClickListener(this);
        //监听输入框的变化
        amountInput.addTextChangedListener(new SelfSettingAssetOutAmountWatcher(this));

    }

    final void convertGold(int stream) {
        // The trimmed text is sent as it is, without the number and sign checks that
        // computeAndConfirm makes.
        mShowDialog();
        IParams params = new IParams();
        params.put("stream", stream);
        params.put("num", amountInput.getText().toString().trim());
        HttpUtils.sendRequest("/makegold/convert/", params,
                new SelfSettingAssetOutStatusParser(
                        this, new SelfSettingAssetOutSuccessCallback(
                        this)
                ));
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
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
                // On tab 1, rmbAsset sends (0,0) and wechat sends (0,1). On tab 2, rl1 sends (1,0)
                // and wechat sends (1,1). Any other payType does nothing.
                if (tabType == 1) {
                    switch (payType) {
                        case 2:
                            computeAndConfirm(0,0);
                            break;
                        case 3:
                            computeAndConfirm(0,1);
                            break;
                    }
                } else if (tabType == 2) {
                    switch (payType) {
                        case 1:
                            computeAndConfirm(1,0);
                            break;
                        case 3:
                            computeAndConfirm(1,1);

                            // This runs right after computeAndConfirm and checks the amount
                            // separately. For example, with rmbBalance 100 and input 150, the
                            // toast shows 100.0 as the most that can be withdrawn and no auth
                            // request is sent.
                            if (NumberFormatUtils.isNumber(amountInput.getText().toString())) {
                                double amount = Double.parseDouble(amountInput.getText().toString());
                                if (rmbBalance >= amount) {
                                    // The app must be registered before sendReq. The request asks
                                    // for the snsapi_userinfo scope with state "123", and
                                    // handleIntent passes the activity's launch intent with this
                                    // activity as the handler.
                                    wxApi.registerApp("");
                                    SendAuth.Req reqq = new SendAuth.Req();
                                    reqq.scope = "snsapi_userinfo";
                                    reqq.state = "123";
                                    wxApi.sendReq(reqq);
                                    wxApi.handleIntent(getIntent(), (IWXAPIEventHandler) this);

                                } else {
                                    ToastUtils.showToast("余额不足，您当前最多可提现：" + rmbBalance + "");
                                }
                            } else {
                                ToastUtils.showToast("");
                            }
                            break;
                    }
                }
                break;
            // On tab 1 (selectedTab 0) this hides ivIcon1 outright. Otherwise it marks ivIcon1
            // through its background and clears ivIcon2 and ivIcon9.
            case R.id.rl1:
                ivIcon3.setVisibility(View.INVISIBLE);
                ivIcon4.setVisibility(View.INVISIBLE);
                if (selectedTab == 0) {
                    ivIcon1.setVisibility(View.GONE);
                } else {
                    ivIcon2.setBackgroundResource(R.drawable.weixuan_skcj);
                    ivIcon1.setBackgroundResource(R.drawable.check_skcj);
                    ivIcon9.setBackgroundResource(R.drawable.weixuan_skcj);
                }
                payType = 1;
                break;
            case R.id.ll1:
                ivIcon5.setVisibility(View.VISIBLE);
                ivIcon6.setVisibility(View.INVISIBLE);
                ivIcon7.setVisibility(View.INVISIBLE);
                ivIcon8.setVisibility(View.VISIBLE);

                money1View.setVisibility(View.GONE);
                money2View.setVisibility(View.VISIBLE);
                total1Layout.setVisibility(View.GONE);
                total2Layout.setVisibility(View.VISIBLE);
                amountInput.getText().clear();
                // This reads selectedTab before it is reset below, so it depends on the previous
                // tab. Coming from tab 2 (selectedTab 1) shows ivIcon1, and tapping ll1 while
                // already on tab 1 hides it.
                if (selectedTab == 0) {
                    ivIcon1.setVisibility(View.GONE);
                } else {
                    ivIcon1.setVisibility(View.VISIBLE);
                }
                tabType = 1;
                selectedTab = 0;
                rmbAssetButton.setVisibility(View.VISIBLE);
                amountLayout.setVisibility(View.GONE);
                paymentType = 1;
                payType = -1;
                // All three row backgrounds are cleared to match payType going back to -1.
                ivIcon2.setBackgroundResource(R.drawable.weixuan_skcj);
                ivIcon9.setBackgroundResource(R.drawable.weixuan_skcj);
                ivIcon1.setBackgroundResource(R.drawable.weixuan_skcj);
                break;
            case R.id.ll2:

                ivIcon5.setVisibility(View.INVISIBLE);
                ivIcon6.setVisibility(View.VISIBLE);
                ivIcon7.setVisibility(View.VISIBLE);
                ivIcon8.setVisibility(View.INVISIBLE);
                money1View.setVisibility(View.VISIBLE);
                money2View.setVisibility(View.GONE);
                total1Layout.setVisibility(View.VISIBLE);
                total2Layout.setVisibility(View.GONE);
                amountInput.getText().clear();
                // tabType and selectedTab change together here, and paymentType becomes 0.
                tabType = 2;
                selectedTab = 1;
                rmbAssetButton.setVisibility(View.GONE);
                amountLayout.setVisibility(View.VISIBLE);
                paymentType = 0;
                payType = -1;

                ivIcon2.setBackgroundResource(R.drawable.weixuan_skcj);
                ivIcon9.setBackgroundResource(R.drawable.weixuan_skcj);
                ivIcon1.setBackgroundResource(R.drawable.weixuan_skcj);
                break;
            case R.id.rmbAsset:
                // On tab 2 the ivIcon9 mark is hidden. On tab 1, ivIcon9 gets the checked
                // background and ivIcon2 and ivIcon1 are cleared.
                if (selectedTab == 1) {
                    ivIcon9.setVisibility(View.GONE);
                } else {
                    ivIcon2.setBackgroundResource(R.drawable.weixuan_skcj);
                    ivIcon9.setBackgroundResource(R.drawable.check_skcj);
                    ivIcon1.setBackgroundResource(R.drawable.weixuan_skcj);
                }
                ivIcon3.setVisibility(View.INVISIBLE);
                ivIcon4.setVisibility(View.INVISIBLE);
                payType = 2;

                break;
            case R.id.wechatButton:
                ivIcon9.setBackgroundResource(R.drawable.weixuan_skcj);
                // The wechat row uses ivIcon2 as its mark and hides ivIcon3 and ivIcon4.
                ivIcon2.setBackgroundResource(R.drawable.check_skcj);
                ivIcon1.setBackgroundResource(R.drawable.weixuan_skcj);
                ivIcon3.setVisibility(View.INVISIBLE);
                ivIcon4.setVisibility(View.INVISIBLE);
                payType = 3;

                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle bundle) {
        setContentView(R.layout.fr_my2_togold2);
        super.onCreate(bundle);
        // initViews runs after the layout is set, and the price request waits until the views are
        // bound.
        initViews();
        loadGoldPrice();
        wxAuthReceiver = new SelfSettingAssetOutWxAuthReceiver(this);
        //注册微信登录广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wxAuthReceiver, new IntentFilter("wxauth"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(wxAuthReceiver, new IntentFilter("wxauth"));
        }
    }

    @Override
    protected void onDestroy() {
        // The check skips unregisterReceiver when no receiver was ever assigned.
        if (wxAuthReceiver != null) {
            unregisterReceiver(wxAuthReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Denied and cancelled both reach the same case, and every code ends without action in
        // this method.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (2 == baseResp.getType()) {

                }
                break;
            default:
                break;
        }

    }



}
