/*
 * Lets the user write text, pick images and publish both as one post. Sending uploads any picked
 * images first through CommonUtils.uploadPicture, whose callback is given this fragment, and
 * otherwise calls submitContent directly. submitContent posts the text, the picture id list when
 * present, and the type "All". Picked images arrive in onActivityResult under request code 123 and
 * are compressed with results delivered to ShareMessageHandler. content and picIds are never
 * assigned in this class, so they must be set before submitContent runs.
 */
package com.norrarix.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.PicGridAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.view.MyGridView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AmuseShare extends BaseFragment {
    EditText titleEdit;
    /**
     * Seeded in initData with one decoded drawable bitmap, and only while still null, so repeated
     * initData calls do not add a second copy.
     */
    private LinkedList selectedImages;
    PicGridAdapter imageAdapter;
    /**
     * Paths of the chosen images. The same list is handed to PicGridAdapter, so any change to it
     * must be followed by notifyDataSetChanged.
     */
    ArrayList<String> imagePaths = new ArrayList<String>();
    private List imageList;
    private MyGridView gridView;
    /**
     * Receives the results of CommonUtils.compressPictures started in onActivityResult.
     */
    Handler handler = new ShareMessageHandler(this);

    final void submitContent() {
        IParams params = new IParams();
        showDialog();
        params.put("partyContent", content);
        // picIdList is sent only when picIds is neither null nor empty, so a text-only post omits
        // the key entirely.
        if (!TextUtils.isEmpty(picIds)) {
            params.put("picIdList", picIds);
        }
        params.put("type", "All");
        HttpUtils.sendRequest("/playgold/pubcontent/", params, new ShareSendParser(this, new ShareSendResult(this)));
    }

    // 先上传图片，再提交内容
    final void uploadImagesThenSubmit() {
        // With no chosen images the upload step is skipped and the content is posted at once.
        if (imagePaths.size() > 0) {
            showDialog();
            CommonUtils.uploadPicture(0, new IParams(), imagePaths, new ShareUploadCallback(this));
        } else {
            submitContent();
        }
    }

    String picIds;
    String content;

    @Override
    protected void initData() {
        if (selectedImages == null) {
            selectedImages = new LinkedList();
            selectedImages.addLast(BitmapFactory.decodeResource(getResources(), R.drawable.tianjia));
        }
        // Request code 123 is passed to the adapter and must match the code checked in
        // onActivityResult.
        imageAdapter = new PicGridAdapter(this, getActivity(), imagePaths, 123);
        gridView.setAdapter(imageAdapter);

    }

    @Override
    protected View createContentView() {
        View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse_share, null);
        LinearLayout iv_back = (LinearLayout) view.findViewById(R.id.back);
        TextView send = (TextView) view.findViewById(R.id.send);

        titleEdit = (EditText) view.findViewById(R.id.etTitle);
        titleEdit.setCursorVisible(true);

        gridView = (MyGridView) view.findViewById(R.id.gridView);
        //点击时不出现被选择的效果
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        imageList = new ArrayList<String>();

        iv_back.setOnClickListener(new ShareClearImageCacheClick(this));
        send.setOnClickListener(new ShareSendClick(this));

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other request code, or a cancelled pick, are ignored and the current
        // images stay.
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            // Drops the previously chosen paths and refreshes the grid before the newly returned
            // images are processed.
            imagePaths.clear();
            imageAdapter.notifyDataSetChanged();
            CommonUtils.compressPictures(handler, data);
        }
    }
}
