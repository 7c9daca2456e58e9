/*
 * Form for creating a group chat: name, introduction, a choice between the secret and public rows,
 * a member grid and an avatar image. Members come back from a picker as a serialized SortModel
 * list under "newmembers" and are copied into selectedMembers, which the grid adapter displays. A
 * picked photo is resolved to a file path, re-saved through BitmapUtils and uploaded to
 * /file/uploadpic with ImageUploadCallback. Request code 123 instead hands its result to
 * CommonUtils.compressPictures with uiHandler. save checks the name, shows a progress dialog and
 * runs CreateGroupTask on a new thread.
 */
package com.norrarix.ui.imactivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.easemob.easeui.widget.EaseAlertDialog;
import com.easemob.easeui.widget.EaseExpandGridView;
import com.norrarix.R;
import com.norrarix.album.BitmapUtils;
import com.norrarix.group_contacts.SortModel;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.callback.UpLoadParser;

import java.io.File;
import java.util.ArrayList;

/**
 * 新建群聊页面
 */
public class NewGroupActivity extends BaseActivity {
    ImageView secretImage, publicImage;
    String imagePath;
    String imageUrl;
    ProgressDialog progressDialog;
    private RelativeLayout secretLayout, publicLayout;
    private EaseExpandGridView memberGrid;
    private EditText groupNameEdit;
    private EditText introEdit;
    private MemberGridAdapter memberAdapter;
    ImageView headerImage;
    StringBuffer memberNames;
    private ArrayList<SortModel> newMembers;
    private int selectMode = 1;
    /**
     * List instance shared with MemberGridAdapter; refreshSelectedMembers refills it in place so
     * the adapter keeps the same reference.
     */
    ArrayList<SortModel> selectedMembers = new ArrayList<SortModel>();
    int pendingCount = 0;
    Dialog loadingDialog;

    public static String getRealPathFromUri(Context context, Uri contentUri) {
        String retval = null;
        if (contentUri != null) {
            String filePath = null;
            String uriSchema = contentUri.getScheme();
            if (uriSchema == null)
                filePath = contentUri.getPath();
            else if ("file".equals(uriSchema)) {
                filePath = contentUri.getPath();
            } else if ("content".equals(uriSchema)) {
                String[] projection = {android.provider.MediaStore.Images.Media.DATA};

                Cursor cursor = null;
                cursor = context.getContentResolver().query(contentUri, projection, null,
                        null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(android.provider.MediaStore.Images.Media.DATA);
                        if (columnIndex > -1) {
                            filePath = cursor.getString(columnIndex);
                        }
                    }
                    // The cursor is closed whether or not a row was found.
                    cursor.close();
                }
            }
            retval = filePath;
        }
        return retval;
    }

    /**
     * Replaces the grid contents with newMembers; if no members have come back yet, the grid ends
     * up empty.
     */
    private void refreshSelectedMembers() {
        selectedMembers.clear();
        if (selectedMembers != null) {
            if (newMembers != null) {
                selectedMembers.addAll(newMembers);
            }
        }
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                @SuppressWarnings("unchecked") final String st4 = getResources().getString(R.string.Is_to_create_a_group_chat);
                final String st5 = getResources().getString(R.string.Failed_to_create_groups);
                if (resultCode == RESULT_OK) {
                    // data is read only on RESULT_OK, so a cancelled picker leaves the current
                    // members unchanged.
                    newMembers = (ArrayList<SortModel>) data.getSerializableExtra("newmembers");
                    refreshSelectedMembers();
                }
                break;
            case 1: // PHOTO pick
                if (resultCode == RESULT_OK) {
                    switch (requestCode) {
                        case 1:
                            Uri uri = data.getData();
                            try {
                                // Any exception while resolving, loading or saving the image is
                                // caught here, and the loading dialog that uploadImage may already
                                // have shown is dismissed.
                                uploadImage(getRealPathFromUri(getBaseContext(), uri));
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadingDialog.dismiss();
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
            case 123:
                // Request 123 hands the returned intent to CommonUtils.compressPictures together
                // with uiHandler, the AvatarHandler bound to this activity.
                CommonUtils.compressPictures(uiHandler, data);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading dialog, then decodes the image at imgPath and writes it out again through
     * BitmapUtils before uploading the new file; ImageUploadCallback receives that new path.
     */
    final void uploadImage(String imgPath) {
        loadingDialog.show();
        String newPath = BitmapUtils.saveBitmap(BitmapUtils.loadBitmap(imgPath));
        HttpUtils.uploadFile("/file/uploadpic", new File(newPath), new UpLoadParser(new ImageUploadCallback(NewGroupActivity.this, newPath)));
    }

    /**
     * Field initializers run at construction, so this handler exists before onCreate and before
     * any result callback.
     */
    private Handler uiHandler = new AvatarHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_new_group);
        loadingDialog = CommonUtils.createLoadingDialog(NewGroupActivity.this, "");
        headerImage = (ImageView) findViewById(R.id.iv_headeInfo);
        headerImage.setOnClickListener(new PickAvatarClickListener(this));
        groupNameEdit = (EditText) findViewById(R.id.edit_group_name);
        introEdit = (EditText) findViewById(R.id.edit_group_introduction);
        secretLayout = (RelativeLayout) findViewById(R.id.secretGroup);
        publicLayout = (RelativeLayout) findViewById(R.id.publicGroup);
        memberGrid = (EaseExpandGridView) findViewById(R.id.gridview);
        secretImage = (ImageView) findViewById(R.id.imageSecret);
        publicImage = (ImageView) findViewById(R.id.imagePublic);
        secretLayout.setOnClickListener(new SelectModeOneClickListener(this));
        publicLayout.setOnClickListener(new SelectModeTwoClickListener(this));
        memberAdapter = new MemberGridAdapter(this, selectedMembers);
        memberGrid.setAdapter(memberAdapter);
        memberGrid.setOnItemClickListener(new MemberItemClickListener(this));
    }

    public void back(View view) {
        com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(this);
        finish();
    }

    /**
     * @param view 保存
     */
    public void save(View view) {
        // An empty name shows an alert and creates nothing; otherwise the trimmed name and the
        // untrimmed introduction are passed on.
        if (TextUtils.isEmpty(groupNameEdit.getText().toString())) {
            new EaseAlertDialog(this, R.string.Group_name_cannot_be_empty).show();
        } else {
            final String st1 = getResources().getString(R.string.Is_to_create_a_group_chat);
            final String st2 = getResources().getString(R.string.Failed_to_create_groups);
            final String name = groupNameEdit.getText().toString().trim();
            final String desc = introEdit.getText().toString();
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(st1);
            // Outside touches cannot close the dialog while the task runs; st2, the
            // Failed_to_create_groups string, is handed to CreateGroupTask.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // Group creation runs off the main thread in CreateGroupTask, which receives this
            // activity, the name, the description and that string.
            new Thread(new CreateGroupTask(NewGroupActivity.this, name, desc, st2)).start();
        }
    }

}
