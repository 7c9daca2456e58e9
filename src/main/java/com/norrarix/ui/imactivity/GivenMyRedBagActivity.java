/*
 * Shows the details of one gift bag, chosen by the "rid" and "type" intent extras. onCreate binds
 * the views and picks the request path from the type, and onStart then shows a loading dialog and
 * requests the details again each time the activity becomes visible. Each type has its own parser
 * and callback, and each callback is given this activity.
 */
package com.norrarix.ui.imactivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.EMRedDetailBean;
import com.norrarix.bean.EMRedGroupRcvredBean;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.RedDetailParser;
import com.norrarix.utils.http.callback.RedGroupRcvredParser;

import java.util.List;

public class GivenMyRedBagActivity extends BaseActivity implements
        View.OnClickListener {

    private String redBagId;
    String redBagType;
    /**
     * No code in this file assigns redDetail, groupRcvred or the two lists.
     */
    EMRedDetailBean redDetail;
    EMRedGroupRcvredBean groupRcvred;
    List<EMRedDetailBean.RedbagEntity.DoneListEntity> userDoneList;
    List<EMRedGroupRcvredBean.RedbagEntity.DoneListEntity> groupDoneList;
    ListView doneListView;
    ImageView iconView;
    TextView nameView;
    TextView descView;
    TextView goldNumberView;
    TextView goldSumView;
    private String detailPath;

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
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redbag_jinzuandetail);

        initHeader("赐金活动", this, this, "");

        doneListView = (ListView) findViewById(R.id.listView);
        iconView = (ImageView) findViewById(R.id.mIcn);
        nameView = (TextView) findViewById(R.id.tv_Name);
        descView = (TextView) findViewById(R.id.tv_desc);
        goldNumberView = (TextView) findViewById(R.id.goldNumber);
        goldSumView = (TextView) findViewById(R.id.goldSum);

        redBagId = getIntent().getStringExtra("rid");
        redBagType = getIntent().getStringExtra("type");
        // The "type" extra is required, because equals is called on it directly. A type other than
        // IMGiftUser or IMGiftGrp leaves detailPath null.
        if (redBagType.equals("IMGiftUser")) {
            detailPath = "/sns/redbagdetail/";
        } else if (redBagType.equals("IMGiftGrp")) {
            detailPath = "/sns/rcvredbag/";
        }
        ImageView mImageView = (ImageView) findViewById(R.id.iv_top);
        CommonUtils.setSafeImageResource(mImageView, R.drawable.bg_cjhd);


    }

    @Override
    protected void onStart() {
        super.onStart();
        IParams iParams = new IParams();
        mShowDialog();
        // The type is checked again here so that the request matches the path chosen in onCreate.
        // For any other type no request is sent, yet the loading dialog has already been shown.
        if (redBagType.equals("IMGiftUser")) {
            iParams.put("rid", redBagId);
            HttpUtils.sendRequest(detailPath, iParams, new RedDetailParser(new RedBagDetailCallback(this)));
        } else if (redBagType.equals("IMGiftGrp")) {
            iParams.put("rid", redBagId);
            // Only the group request also sends the type as a parameter.
            iParams.put("type", "IMGiftGrp");
            HttpUtils.sendRequest(detailPath, iParams, new RedGroupRcvredParser(new RedBagGroupDetailCallback(this)));
        }
    }
}
