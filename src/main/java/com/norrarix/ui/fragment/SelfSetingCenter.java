/*
 * Settings screen for the signed-in user: it shows nickname, real name, sex and head image from
 * saved preferences, and sends a tap on each row to an edit screen, a sex dialog, a photo picker,
 * a password screen, or login or logout. Rows that need an account go through
 * CommonUtils.checkLogin with requestCode 10. A login result with that code comes back to
 * onActivityResult, which reloads the data and switches the bottom button to logout. The button's
 * text is the login state that toggleLogin reads. Name edits come back through updateName, which
 * writes the same preference keys that refreshInfo reads.
 */
package com.norrarix.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.album.ChangePictureActivity;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.ui.fr_activity.SelfSetingCenterLogon;
import com.norrarix.ui.fr_activity.SelfSetingCenterPay;
import com.norrarix.ui.fr_activity.UserLogonAcitivity;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.UpLoadParser;
import com.norrarix.view.CircleImageViewA;
import com.norrarix.view.RoundImageView;

import java.io.File;
import java.util.ArrayList;

/**
 * 我的里面的  设置界面
 */
public class SelfSetingCenter extends BaseFragment implements View.OnClickListener {
    private View rootView;
    private ImageView photoView;
    private TextView maleView, femaleView;
    TextView sexView;
    private RelativeLayout backLayout, sexLayout, nameLayout,
            realNameLayout, headLayout;
    private TextView payPassText, logonPassText;
    Button logoutButton;
    /**
     * Parent screen to refresh after name changes and logins; it is null when the no-argument
     * constructor built this fragment.
     */
    SelfCenter selfCenter;
    /**
     * 处理图片url的handler
     */
    Handler handler = new SelfSetingCenterHandler(this);
    /**
     * 登录成功后的请求码
     */
    private int requestCode = 10;
    /**
     * Filled with the saved head url in refreshInfo.
     */
    RoundImageView headerImage;

    TextView nameView;

    TextView realNameView;

    /**
     * 更新当前用户的昵称或真实姓名
     */
    public void updateName(String text, int type) {
        // Type 0 is the nickname and type 1 the real name; any other value changes nothing.
        if (type == 0) {
            nameView.setText(text);
            // selfCenter is null when the no-argument constructor was used, so the refresh is then
            // skipped.
            if (selfCenter != null) {
                selfCenter.refreshUserData();
            }
            // Saved under the same key that refreshInfo reads, so a later refresh shows the new
            // nickname and not the old one.
            PrefsUtils.saveString(getActivity(),
                    "nickename", text);
        } else if (type == 1) {
            realNameView.setText(text);
            PrefsUtils.saveString(getActivity(),
                    "truename", text);
        }
    }

    private CircleImageViewA circleHeaderImage;
    private FragmentManager fragmentManager2;

    /**
     * Only this constructor sets selfCenter; updateName and onActivityResult refresh it only when it
     * is set.
     */
    public SelfSetingCenter(SelfCenter selfCenter) {
        this.selfCenter = selfCenter;
    }

    public SelfSetingCenter() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View createContentView() {
        // Inflated with the application context; every id below must exist in fr_my2_details, or
        // findViewById returns null and the later setOnClickListener calls throw.
        rootView = View.inflate(GoldApplication.getInstance(),
                R.layout.fr_my2_details, null);

        headerImage = (RoundImageView) rootView.findViewById(R.id.civ_header);
        payPassText = (TextView) rootView.findViewById(R.id.editPayPass);
        sexView = (TextView) rootView.findViewById(R.id.sex);
        nameView = (TextView) rootView.findViewById(R.id.name);
        backLayout = (RelativeLayout) rootView.findViewById(R.id.back);
        realNameView = (TextView) rootView.findViewById(R.id.realName);
        sexLayout = (RelativeLayout) rootView.findViewById(R.id.rl_sex_fmy2);
        nameLayout = (RelativeLayout) rootView.findViewById(R.id.rl_name_fmy2);
        realNameLayout = (RelativeLayout) rootView.findViewById(R.id.rl_tname_fmy2);
        headLayout = (RelativeLayout) rootView.findViewById(R.id.rl_head_fmy2);
        logonPassText = (TextView) rootView.findViewById(R.id.editLogonPass);
        logoutButton = (Button) rootView.findViewById(R.id.outLogiin);
        photoView = (ImageView) rootView.findViewById(R.id.photo);
        circleHeaderImage = (CircleImageViewA) rootView.findViewById(R.id.cv_headImage);
        /**
         * 根据用户登录登录状态 设置安全退出按钮文字显示
         */
        if (!GoldApplication.getInstance().isLoggedIn()) {
            // This exact string is what toggleLogin compares against to choose between login and
            // logout, so both places must change together.
            logoutButton.setText("登录");
        } else {
            logoutButton.setText("安全退出");
        }
        // getActivity() must be non-null here, so the view can only be built while the fragment is
        // attached.
        fragmentManager2 = getActivity().getSupportFragmentManager();
        bindClickListeners();
        // Runs after every view above is found, because refreshInfo writes into them.
        refreshInfo();
        return rootView;
    }

    /**
     * 刷新详情界面信息
     */
    public void refreshInfo() {
        // Missing keys give empty strings and sex -1, so with nothing saved the rows and the sex
        // label are blank.
        String nickName = PrefsUtils.getString2(getActivity(),
                "nickename", "");
        String realName = PrefsUtils.getString2(getActivity(),
                "truename", "");
        String headUrl = PrefsUtils.getString2(getActivity(),
                "head", "");
        int sex = PrefsUtils.getInt2(getActivity(), "sex", -1);
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(headUrl, getContext(), headerImage,
                R.drawable.touxiang);
        nameView.setText(nickName);
        realNameView.setText(realName);
        // Example: a saved sex of 1 shows 女, while -1 (nothing saved) or 2 clears the label.
        if (sex == 0) {
            sexView.setText("男");
        } else if (1 == sex) {
            sexView.setText("女");
        } else {
            sexView.setText("");
        }
    }

    /**
     * All eight views share this fragment as listener, and onClick tells them apart by view id, so
     * a new row needs a line here and a case there.
     */
    public void bindClickListeners() {
        nameLayout.setOnClickListener(this);
        realNameLayout.setOnClickListener(this);
        payPassText.setOnClickListener(this);
        logonPassText.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        headLayout.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 123 is the code passed to ChangePictureActivity in onClick; the picker's result data
        // goes with the handler to CommonUtils.compressPictures.
        if (resultCode == Activity.RESULT_OK
                && requestCode == 123) {
            CommonUtils.compressPictures(handler, data);
        } else if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (selfCenter != null) {
                selfCenter.initData();
            }
            refreshInfo();
            // Only a successful login result sets this text here, which keeps the button in step
            // with toggleLogin.
            logoutButton.setText("安全退出");
        }
    }

    @Override
    public void onClick(View v) {
        // Each row that needs an account runs only when CommonUtils.checkLogin returns true, and
        // each passes this fragment and requestCode 10.
        switch (v.getId()) {
            case R.id.back:
                FragmentUtils.closeFragment(attachedFragment);
                break;
            case R.id.rl_name_fmy2:
                if (CommonUtils.checkLogin(getActivity(), this, requestCode)) {
                    // The trimmed current nickname is passed so that the edit screen starts
                    // pre-filled.
                    String name = nameView.getText().toString().trim();
                    FragmentUtils.addFragment(R.id.fr_main,
                            new SelfSetingName(attachedFragment, name));
                }
                break;
            case R.id.rl_sex_fmy2:
                if (CommonUtils.checkLogin(getActivity(), this, requestCode)) {
                    showSexDialog();
                }
                break;
            case R.id.rl_head_fmy2:
                if (CommonUtils.checkLogin(getActivity(), this, requestCode)) {
                    // 123 must match the code tested in onActivityResult; an empty list and 1 go
                    // to the picker unchanged.
                    ChangePictureActivity.startFromFragment(this,
                            getActivity(),
                            123,
                            new ArrayList<String>(), 1);
                }
                break;
            case R.id.rl_tname_fmy2:
                if (CommonUtils.checkLogin(getActivity(), this, requestCode)) {
                    String realName = realNameView.getText().toString().trim();
                    FragmentUtils.addFragment(R.id.fr_main,
                            new SelfSetingRealName(attachedFragment, realName));
                }
                break;
            case R.id.editPayPass:
                if (CommonUtils.checkLogin(getActivity(), this, requestCode)) {
                    SelfSetingCenterPay.start(getActivity());
                }
                break;
            case R.id.editLogonPass:
                if (CommonUtils.checkLogin(getActivity(), this, requestCode)) {
                    SelfSetingCenterLogon.start(getActivity());
                }
                break;
            case R.id.outLogiin:// 安全退出
                toggleLogin();
                break;
            default:
                break;
        }
    }

    /**
     * 选择性别的对话框
     */
    private void showSexDialog() {
        // The dialog is built on homeActivity with a transparent frame style, while its content
        // view is inflated with the application context.
        Dialog dialog = new Dialog(homeActivity, R.style.transparentFrameWindowStyle);
        View view = View.inflate(GoldApplication.getInstance(), R.layout.bg_my2sex_dialog, null);
        maleView = (TextView) view.findViewById(R.id.male);
        femaleView = (TextView) view.findViewById(R.id.female);
        maleView.setOnClickListener(new SelfSetingCenterLogoutClickListener(this, dialog));
        femaleView.setOnClickListener(new SelfSetingCenterCancelClickListener(this, dialog));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // With TOP gravity, y is an offset from the top edge: on a 1920-pixel-high display y is
        // 1520, so the dialog's top sits 400 pixels above the bottom.
        attributes.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        attributes.y = homeActivity.getWindowManager().getDefaultDisplay()
                .getHeight() - 400;
        // Applies the changed gravity and offset to the window before show().
        dialog.onWindowAttributesChanged(attributes);
        dialog.show();
    }

    /**
     * 请求服务器更新性别
     */
    void updateSex(final int sex) {
        // The value goes to /user/updateinfo/ under the key sex, and SelfSetingCenterSexCallback
        // is given the same value inside the status parser.
        IParams params = new IParams();
        params.put("sex", sex);
        HttpUtils.sendRequest("/user/updateinfo/", params, new SelfSetingCenterStatusParser(this, new SelfSetingCenterSexCallback(this, sex)));
    }

    /**
     * 上传图片
     */
    void uploadPhoto(String path) {
        // showDialog runs before the upload starts; the file at path is sent to /file/uploadpic,
        // and the result goes to SelfSetingCenterUploadCallback.
        showDialog();
        File file = new File(path);
        UpLoadParser parser = new UpLoadParser(new SelfSetingCenterUploadCallback(this));
        HttpUtils.uploadFile("/file/uploadpic", file, parser);
    }

    /**
     * 根据登录状态设置点击监听事件
     */
    private void toggleLogin() {
        // "登录" means nobody is signed in, so login starts with requestCode 10, and
        // onActivityResult handles its result; any other text means logout.
        if (logoutButton.getText().equals("登录")) {
            UserLogonAcitivity.startForResultFromFragment(getActivity(), this, requestCode);
        } else {
            logout();
        }
    }

    /**
     * 退出登录
     */
    private void logout() {
        // Logout sends an empty parameter set, and this method does not change the button text.
        showDialog();
        IParams params = new IParams();
        HttpUtils.sendRequest("/user/logout/", params, new SelfSetingCenterNameStatusParser(this, new SelfSetingCenterLogoutCallback(this)));
    }
}
