/*
 * Submits an after-sales request for an order, with optional pictures. Picture paths come back
 * through onActivityResult into picPaths, which picAdapter displays. On confirm, empty text is
 * rejected. With pictures, CommonUtils.uploadPicture starts at index 0 with the shared params
 * field and a SelfServiceParamsCallback holding the phone and text. Otherwise submitService posts
 * straight away. submitService builds its own IParams, so the field's values are not part of that
 * request.
 */
package com.norrarix.ui.fr_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.PicGridAdapter;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;

import java.util.ArrayList;

/**
 * 申请售后服务
 */
public class SelfServiceActivity extends BaseActivity implements
        View.OnClickListener {

    private EditText phoneEdit;
    private EditText contentEdit;
    private GridView picGrid;
    PicGridAdapter picAdapter;
    /**
     * Read only by submitService; this class never assigns it, so it starts as null.
     */
    String picIds;
    private String orderId;
    ArrayList<String> picPaths = new ArrayList<String>();
    /**
     * Sent to the server under the name itemIds.
     */
    private String aid;
    private IParams params = new IParams();

    private void initViews() {
        // The extras use the keys orderId and aid, matching start below.
        orderId = getIntent().getStringExtra("orderId");
        aid = getIntent().getStringExtra("aid");

        contentEdit = (EditText) findViewById(R.id.et_content);
        phoneEdit = (EditText) findViewById(R.id.phone);
        picGrid = (GridView) findViewById(R.id.gv_pics);
        picAdapter = new PicGridAdapter(this, picPaths, 123);
        picGrid.setAdapter(picAdapter);

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    public static void start(Context context, String aid, String orderId) {
        Intent intent = new Intent(context, SelfServiceActivity.class);
        intent.putExtra("aid", aid);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * 提交售后申请
     *
     * @param phone   售后电话
     * @param content 沟通内容
     */
    final void submitService(String phone, String content) {
        mShowDialog();

        // This local IParams shadows the field, so each submission starts from a fresh set of five
        // values.
        IParams params = new IParams();
        params.put("orderId", orderId);
        params.put("itemIds", aid);
        params.put("sendNote", content);
        params.put("contract", phone);
        params.put("picIdList", picIds);

        // The reply passes through SelfServiceResponseHandler, which is also given the activity,
        // to SelfServiceCallback.
        HttpUtils.sendRequest("/creategold/soldService/", params, new SelfServiceResponseHandler(this, new SelfServiceCallback(this)));
    }

    /**
     * Passed to CommonUtils.compressPictures when a code-123 picture result arrives.
     */
    Handler handler = new SelfServiceHandler(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 123) {
            // The old pictures are cleared and the grid redrawn before compression starts.
            picPaths.clear();
            picAdapter.notifyDataSetChanged();
            CommonUtils.compressPictures(handler, data);
        } else if (requestCode == 145
                && resultCode == RESULT_OK) {
            // A code-145 result replaces the list only when the paths extra holds at least one
            // entry.
            ArrayList<String> pics = data.getStringArrayListExtra("paths");
            if (pics != null && pics.size() > 0) {
                picPaths.clear();
                picPaths.addAll(pics);
                picAdapter.notifyDataSetChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(this);
                finish();
                break;
            case R.id.tv_confirm:
                com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(this);
                // 确认申请售后服务

                String phone = phoneEdit.getText().toString().trim();// 售后电话
                // The phone is trimmed but not checked, so an empty phone is still submitted.
                String content = contentEdit.getText().toString().trim();// 沟通内容

                if (TextUtils.isEmpty(content)) {
                    // 以上没有数据为空或者为null的情况才能提交
                    ToastUtils.showToast("请输入内容");
                    return;
                }

                // The loading dialog is shown before either branch, and submitService shows it
                // again when it runs.
                mShowDialog();

                if (picPaths.size() > 0) {
                    // 首先上传图片
                    CommonUtils.uploadPicture(0, params, picPaths,
                            new SelfServiceParamsCallback(SelfServiceActivity.this, phone,
                                    content));
                } else {
                    submitService(phone, content);
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.order_service);
        super.onCreate(savedInstanceState);
        initViews();
    }
}
