/*
 * Collects an order review with text and pictures and submits it in two stages. Pictures come back
 * through onActivityResult into picPaths, which PicGridAdapter shows. On confirm, the text,
 * activity id and order id go into the shared params field, picIds is emptied and uploadPic(0)
 * starts the upload. SelfCommentUploadCallback is told the index of the picture it handles. Later,
 * submitComment adds picids to the same params and posts the review, so the values set on confirm
 * are still present at that point.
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
import com.norrarix.utils.http.callback.StatusParser;
import com.norrarix.utils.http.callback.UpLoadParser;

import java.io.File;
import java.util.ArrayList;

/**
 * 订单评价
 */
public class SelfCommentActivity extends BaseActivity implements
        View.OnClickListener {

    private EditText contentEdit;
    private GridView picGrid;

    PicGridAdapter picAdapter;

    /**
     * Local paths of the chosen pictures; picAdapter is built on this same list.
     */
    ArrayList<String> picPaths = new ArrayList<String>();
    private String orderId;
    private String activityId;

    private IParams params = new IParams();
    /**
     * Id list posted as picids; it is reset to empty on every confirm before the upload starts.
     */
    String picIds = "";

    private void initViews() {
        orderId = getIntent().getStringExtra("oid");
        activityId = getIntent().getStringExtra("aid");

        contentEdit = (EditText) findViewById(R.id.et_content);
        picGrid = (GridView) findViewById(R.id.gv_pics);
        // 123 is the request code the adapter is given; onActivityResult treats a result with code
        // 123 as new pictures to compress.
        picAdapter = new PicGridAdapter(this, picPaths, 123);
        picGrid.setAdapter(picAdapter);

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    public static void start(Context context, String activityId, String orderId) {
        Intent intent = new Intent(context, SelfCommentActivity.class);
        intent.putExtra("aid", activityId);
        intent.putExtra("oid", orderId);
        context.startActivity(intent);
    }


    /**
     * 点击确定按钮后首先上传图片
     *
     * @param i
     */
    final void uploadPic(int i) {
        mShowDialog();
        // Uploads only the file at index i; the callback receives i so it knows which picture
        // finished.
        HttpUtils.uploadFile("/file/uploadpic", new File(picPaths.get(i)), new UpLoadParser(new SelfCommentUploadCallback(this, i)));
    }

    /**
     * 提交评价
     */
    final void submitComment() {
        mShowDialog();
        params.put("picids", picIds);
        HttpUtils.sendRequest("/creategold/comment", params, new StatusParser(new SelfCommentCallback(this)));
    }

    /**
     * Passed to CommonUtils.compressPictures when a code-123 picture result arrives.
     */
    Handler handler = new SelfCommentHandler(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 123) {
            // The old list is cleared and the grid redrawn before compression begins.
            picPaths.clear();
            picAdapter.notifyDataSetChanged();
            CommonUtils.compressPictures(handler, data);
        } else if (requestCode == 145
                && resultCode == RESULT_OK) {
            // A code-145 result replaces the list only when its paths extra is non-empty; a null
            // or empty extra keeps the current pictures.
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
            case R.id.tv_confirm:
                CommonUtils.toggleKeyboard(this, contentEdit);
                com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(this);

                String content = contentEdit.getText().toString().trim();// 沟通内容

                // The text is trimmed first, so text made only of whitespace also stops here.
                if (TextUtils.isEmpty(content)) {
                    // 以上没有数据为空或者为null的情况才能提交
                    ToastUtils.showToast("请输入内容");
                    return;
                }
                params.put("aid", activityId);
                params.put("oid", orderId);
                params.put("note", content);

                // A review without pictures is refused with a toast, and no request is sent.
                if (picPaths.size() > 0) {
                    // 首先上传图片; ids from an earlier try are dropped
                    picIds = "";
                    uploadPic(0);
                } else {
                    ToastUtils.showToast("请添加图片");
                }

                break;

            case R.id.back:
                finish();
                CommonUtils.toggleKeyboard(this, contentEdit);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.order_comment);
        super.onCreate(savedInstanceState);
        initViews();
    }
}
