/*
 * Profile screen for the user whose id arrives in the uid extra. onCreate binds views, fills
 * header and names from the cached friends map or, for the signed-in user, from stored
 * preferences, then requests /user/getinfos through UserInfoJsonHandler and UserInfoCallback.
 * showUI fills the page from a MuInfo, shows up to three party pictures and sets the action button
 * to send-message or add-friend, or hides it for the signed-in user. The button's label then
 * decides whether a click opens ChatActivity or asks for a reason and sends a contact request;
 * tv_con saves the remark through /sns/updatebzname.
 */
package com.norrarix.ui.imactivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.chat.EMContactManager;
import com.easemob.easeui.ui.EaseBaseActivity;
import com.easemob.exceptions.EaseMobException;
import com.norrarix.R;
import com.norrarix.album.ImageShowActivity;
import com.norrarix.bean.FriendsBean.FriendsEntity;
import com.norrarix.bean.MuInfo;
import com.norrarix.bean.MuInfo.UserBean.PartyPicsBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.fragment.AmuseMyDynamic;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.ResultListener;

import java.util.List;

/**
 * 个人详情页面
 */
public class UserDetailsActivity extends EaseBaseActivity implements View.OnClickListener {
    private RelativeLayout backLayout;
    private TextView titleView;

    private ImageView headerImage, picture1, picture2, picture3;
    private TextView userNameView;
    private TextView nickNameView;
    private TextView userIdView;
    TextView confirmView;
    EditText remarkInput;
    private TextView addFriendView;
    private TextView aliasView;

    /**
     * username, from the username extra, keys the friends map and is compared with the signed-in
     * id; uid, from the uid extra, is the id sent to the server and to the chat.
     */
    private String username;
    Dialog dialog;
    /**
     * The album click needs mInfo and showFaceImage needs imageInfo, each with a non-null user;
     * while they are null those clicks do nothing.
     */
    MuInfo mInfo;
    private String uid;
    MuInfo imageInfo;

    /**
     * Shows the loading dialog and asks /user/getinfos for the profile of uid as fid; nothing in
     * this method dismisses the dialog.
     */
    private void userInfo() {
        dialog.show();
        IParams params = new IParams();
        params.put("fid", uid);
        HttpUtils.sendRequest("/user/getinfos", params, new UserInfoJsonHandler(this, new UserInfoCallback(this)));
    }

    /**
     * Starts this screen with only the uid extra, so username is null and the self check in
     * showDetialsinfo cannot match.
     */
    public static void launch(Context context, String id) {
        Intent intent = new Intent(context, UserDetailsActivity.class);
        intent.putExtra("uid", id);
        context.startActivity(intent);
    }


    /**
     * Fills header, names, remark and id from the MuInfo; getPartyPics must not return null since
     * size() is called on it. The list size decides the thumbnails: 1 shows picture1, 2 shows
     * picture1 and picture2, 3 or more show the first three, and an empty list changes none of
     * them.
     */
    void showUI(MuInfo mInfo) {
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(mInfo.getUser().getFaceUrl(), this, headerImage, R.drawable.touxiang);
        userNameView.setText(mInfo.getUser().getTrueName());
        nickNameView.setText(mInfo.getUser().getNickname());
        remarkInput.setText(mInfo.getBzname());
        userIdView.setText(mInfo.getUser().getId() + "");// 显示别人的id

        List<PartyPicsBean> list = mInfo.getUser().getPartyPics();
        if (list.size() == 1) {
            picture1.setVisibility(View.VISIBLE);
            // The picture id converted to text, not a URL field, is what gets passed to
            // displayImage.
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(list.get(0).getId() + "", picture1);
        } else if (list.size() == 2) {
            picture1.setVisibility(View.VISIBLE);
            picture2.setVisibility(View.VISIBLE);
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(list.get(0).getId() + "", picture1);
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(list.get(1).getId() + "", picture2);
        } else if (list.size() >= 3) {
            picture1.setVisibility(View.VISIBLE);
            picture2.setVisibility(View.VISIBLE);
            picture3.setVisibility(View.VISIBLE);
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(list.get(0).getId() + "", picture1);
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(list.get(1).getId() + "", picture2);
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(list.get(2).getId() + "", picture3);
        }

        // For a non-friend the stored uid preference is compared with the profile id: stored "42"
        // and profile id 42 hide the button because the profile is the signed-in user's own.
        String userId = mInfo.getUser().getId() + "";
        if (mInfo.isBeFriend()) {
            // sendMessageOrAdd compares against this exact text, so both must change together.
            addFriendView.setText("发送消息");
            addFriendView.setVisibility(View.VISIBLE);
        } else {
            String uid = PrefsUtils.getString2(this, "uid", "");
            if (uid.equals(userId)) {
                addFriendView.setVisibility(View.GONE);
            } else {
                addFriendView.setText("加好友");
                addFriendView.setVisibility(View.VISIBLE);
            }


        }
    }


    /**
     * Sends the contact request for uid with the given reason through EMContactManager
     * synchronously on the calling thread, toasting either send_successful or the failure string;
     * the dialog is dismissed on both paths.
     */
    private void addContact(String reason) {
        dialog.show();

        try {
            String s = uid + "";
            EMContactManager.getInstance().addContact(s, reason);
            String s1 = getResources().getString(R.string.send_successful);
            Toast.makeText(getApplicationContext(), s1, Toast.LENGTH_LONG).show();
            dialog.dismiss();
        } catch (final EaseMobException e) {
            dialog.dismiss();
            String s2 = getResources().getString(R.string.Request_add_buddy_failure);
            Toast.makeText(getApplicationContext(), s2, Toast.LENGTH_LONG).show();
            dialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * Fills the header and both name views from local data before the server reply: a friends-map
     * entry for username supplies picture id and nickname, and when username equals the signed-in
     * user's id the stored head and nickename preferences override them, since that block runs
     * second. GoldApplication.getCurrentUser() must be set, because its id is read
     * unconditionally.
     */
    private void showDetialsinfo() {
        titleView.setText("详细资料");

        if (GoldApplication.friendsMap.containsKey(username)) {
            FriendsEntity entity = GoldApplication.friendsMap.get("" + username);
            String facediturl = entity.getPicid() + "";
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(facediturl, headerImage);
            nickNameView.setText(entity.getNickname());
            userNameView.setText(entity.getNickname());
        }
        // 显示自己
        String id = GoldApplication.getCurrentUser().getUser().getId() + "";
        if (id.equals(username)) {
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(PrefsUtils.getString2(getBaseContext(), "head", ""), headerImage);
            String nickename = PrefsUtils.getString2(getBaseContext(), "nickename", "");
            nickNameView.setText(nickename);
            userNameView.setText(nickename);
        }


    }

    /**
     * Rejects an empty trimmed remark with a toast; otherwise posts the stored uid preference, the
     * viewed uid as fid and the remark as bzname to /sns/updatebzname. The listener ignores the
     * result, so this method shows no confirmation.
     */
    private void updateRemark() {
        final String changedRemark = remarkInput.getText().toString().trim();

        //判断有没有输入
        if (TextUtils.isEmpty(changedRemark)) {
            ToastUtils.showToast("请输入备注名");
        } else {
            IParams params = new IParams();
            params.put("uid", PrefsUtils.getString2(this, "uid", ""));
            params.put("fid", uid);
            params.put("bzname", changedRemark);
            HttpUtils.sendRequest("/sns/updatebzname", params, new StatusJsonHandler(this, new ResultListener() {
                @Override
                public void onResult(HttpResult result) {
                }
            }));
        }
    }

    /**
     * Chooses by the button's current label as set in showUI: the send-message label opens
     * ChatActivity with uid as userId, and any other label opens the edit dialog and uses its text
     * as the request reason.
     */
    private void sendMessageOrAdd() {
        if ("发送消息".equals(addFriendView.getText().toString().trim())) {
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("userId", uid);
            startActivity(intent);
        } else {

            // The dialog's getPwd callback is reused here to deliver the friend-request reason.
            CommonUtils.showEditDialog(UserDetailsActivity.this, new BaseErrorListener() {
                @Override
                public void getPwd(String reason) {
                    addContact(reason);
                }

                @Override
                public void cancel() {

                }
            });

        }
    }

    /**
     * Opens the face image full screen at index i when imageInfo, its user and the face URL are
     * all present; otherwise the tap is ignored.
     */
    public void showFaceImage(int i) {
        if (imageInfo == null || imageInfo.getUser() == null) {
            return;
        }
        String imageUri = imageInfo.getUser().getFaceUrl();
        if (imageUri != null) {
            Intent intent = new Intent(this, ImageShowActivity.class);
            intent.putExtra("index", i);
            intent.putExtra("imageUri", imageUri);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                com.nostra13.universalimageloader.b.DeviceUtils.hideSoftInput(this);
                finish();
                break;

            case R.id.iv_header:
                showFaceImage(0);
                break;

            case R.id.tv_con:
                updateRemark();
                break;

            case R.id.ll_tj:
                // The album opens only after the profile has loaded, since mInfo is null or has no
                // user until then.
                if (mInfo != null && mInfo.getUser() != null) { //他的相册
                    AmuseMyDynamic.start(this, uid, mInfo.getUser().getFaceUrl(),
                            mInfo.getUser().getNickname());
                }
                break;

            case R.id.tv_send:

                sendMessageOrAdd();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading dialog is created before userInfo runs, since userInfo shows it straight
        // away.
        dialog = CommonUtils.createLoadingDialog(this, "");
        uid = getIntent().getStringExtra("uid");
        setContentView(R.layout.activity_userinfodetails);
        titleView = (TextView) this.findViewById(R.id.tv_middle);
        nickNameView = (TextView) this.findViewById(R.id.nickName);
        backLayout = (RelativeLayout) this.findViewById(R.id.iv_back);
        userNameView = (TextView) this.findViewById(R.id.userName);
        headerImage = (ImageView) this.findViewById(R.id.iv_header);
        headerImage.setOnClickListener(this);

        userIdView = (TextView) this.findViewById(R.id.userId);

        confirmView = (TextView) findViewById(R.id.tv_con);
        findViewById(R.id.ll_tj).setOnClickListener(this);//相册
        confirmView.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        remarkInput = (EditText) findViewById(R.id.et_bz);
        picture1 = (ImageView) findViewById(R.id.iv1);
        picture2 = (ImageView) findViewById(R.id.iv2);
        picture3 = (ImageView) findViewById(R.id.iv3);
        addFriendView = (TextView) findViewById(R.id.tv_send);
        addFriendView.setOnClickListener(this);//加好友发送消息
        aliasView = (TextView) findViewById(R.id.tv_alias);
        // username is read before showDetialsinfo, which keys the friends map and the self check
        // with it.
        username = getIntent().getStringExtra("username");

        // Focusing the remark field opens the soft keyboard explicitly; losing focus does nothing.
        remarkInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    InputMethodManager imm = (InputMethodManager) remarkInput.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(remarkInput, 0);
                }
            }
        });
        // Local data is shown first so the header and names are filled while /user/getinfos is
        // pending.
        showDetialsinfo();
        userInfo();
    }
}
