/*
 * Shows the details of a received red bag, fetched from the server. The Intent extras "rid" and
 * "type" are read in onCreate, and onStart sends them to "/sns/rcvredbag". fillRedBagInfo then
 * copies the redBag response fields into the bound views and attaches a list adapter.
 */
package com.norrarix.ui.imactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.norrarix.R;
import com.norrarix.bean.RedUserBagBean;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.view.ScorlListView;

import java.util.List;

public class GivenRedBagActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Both values come from Intent extras and are passed unchanged as the "rid" and "type" request
     * parameters.
     */
    private String redBagId;
    private String redBagType;
    TextView tipView;
    /**
     * Package-visible and never assigned in this class, so it must be set before fillRedBagInfo
     * reads it.
     */
    RedUserBagBean redBag;
    TextView notGetView;
    List<RedUserBagBean.RedbagEntity.DoneListEntity> doneList;
    @Bind(R.id.mIcn)
    ImageView mIcn;
    @Bind(R.id.tv_Name)
    TextView tvName;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.showNum)
    TextView showNum;
    @Bind(R.id.goldNumber)
    TextView goldNumber;
    @Bind(R.id.goldSum)
    TextView goldSum;
    @Bind(R.id.gainRed)
    ScorlListView gainRed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redbag_jinzuaninfo);

        initHeader("赐金活动", this, this, "");
        // Must run after setContentView so that the @Bind views exist in the inflated layout.
        ButterKnife.bind(this);
        redBagId = getIntent().getStringExtra("rid");
        redBagType = getIntent().getStringExtra("type");
        ImageView mImageView = (ImageView) findViewById(R.id.iv_top);
        notGetView = (TextView) findViewById(R.id.tv_not_get);
        tipView = (TextView) findViewById(R.id.tv_tip);
        CommonUtils.setSafeImageResource(mImageView, R.drawable.bg_cjhd);
    }

    private void requestRedBag() {
        IParams iParams = new IParams();
        iParams.put("rid", redBagId);
        iParams.put("type", redBagType);
        // The dialog is shown before the request is sent.
        mShowDialog();
        HttpUtils.sendRequest("/sns/rcvredbag", iParams, new RedUserBagJsonResponseHandler(this, new RedUserBagCallback(this)));
    }

    /**
     * Every line dereferences redBag and redBag.getRedbag(), so calling this while either is null
     * throws NullPointerException.
     */
    final void fillRedBagInfo() {

        // Only goldType 1 selects the first tip; any other value, including 0, selects the second.
        if (redBag.getRedbag().getGoldType() == 1) {
            tipView.setText("已存入金钻财富");
        } else {
            tipView.setText("已存入淘钻");
        }

        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(redBag.getRedbag().getAuthorFaceUrl(), mIcn);
        tvName.setText(redBag.getRedbag().getAuthorUname());
        showNum.setText(NumberFormatUtils.formatMoney(redBag.getMoney())
                + "豪");
        goldNumber.setText(redBag.getRedbag().getGiftAmount() + "个金钻，共");
        goldSum.setText(redBag.getRedbag().getGoldTotal() + "豪");
        // A null or empty title hides the description, and nothing in this class makes it visible
        // again.
        if (redBag.getRedbag().getGiftTitle() == null || redBag.getRedbag().getGiftTitle().isEmpty()) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setText(redBag.getRedbag().getGiftTitle());
        }
        gainRed.setAdapter(new RedUserBagAdapter(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so the request repeats on every
        // return. A missing rid closes the screen instead.
        if (redBagId != null) {
            requestRedBag();
        } else {
            ToastUtils.showToast("金钻不存在！");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; other clicks are ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }

    }
}
