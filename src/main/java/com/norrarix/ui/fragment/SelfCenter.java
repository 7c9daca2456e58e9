/*
 * Drives the user's personal center screen. It switches between a logged-out and a logged-in
 * header, shows the avatar, nickname and asset figures, and offers a nine-item menu grid and
 * header buttons that open other screens. createContentView binds the views, builds the menu and
 * requests the share settings; afterViewCreated attaches the remaining header listeners.
 * refreshUserData runs from initData and from onResume while logged in; it reloads the profile
 * from preferences and requests the asset figures from the server. Most actions first pass
 * CommonUtils.checkLogin with loginRequestCode, and a result with that code and RESULT_OK reaches
 * onActivityResult, which refreshes the data.
 */
package com.norrarix.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.SelfCenterBean;
import com.norrarix.bean.SelfCenterShare;
import com.norrarix.global.AppConstants;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.SelfAdapter;
import com.norrarix.pangold.engine.ISelf;
import com.norrarix.pangold.ui.SetMyActivity;
import com.norrarix.ui.activity.ShareActivity;
import com.norrarix.ui.activity.ShopCarActivity;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.ui.fr_activity.SelfOursActivity;
import com.norrarix.ui.fr_activity.UserLogonAcitivity;
import com.norrarix.ui.imactivity.MainActivity;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.http.IParams;

import java.util.ArrayList;
import java.util.List;

public class SelfCenter extends BaseFragment implements View.OnClickListener,AdapterView.OnItemClickListener {
    private RelativeLayout settingUserLayout;
    private LinearLayout noLogonLayout;
    private RelativeLayout logonLayout;
    private LinearLayout logonButton;
    private RelativeLayout goldLayout;
    private RelativeLayout moneyTwoLayout;
    private RelativeLayout productIncomeLayout;
    private RelativeLayout shareLayout;
    private View rootView8;
    private ImageView avatarView;
    ImageView backgroundView;
    private TextView nickView;
    TextView goldMoneyView;  // 用户资金
    TextView rmbMoneyView; // 可用余额
    TextView investNumView; // 累计投资
    TextView incomeView; // 平台收益
    private GridView menuGrid;
    private List<ISelf> menuItems = new ArrayList<>();
    float screenWidth;
    /**
     * Both request codes are 10. The login button starts with logonRequestCode but
     * onActivityResult compares against loginRequestCode, so the refresh after login depends on
     * the two staying equal.
     */
    private int loginRequestCode = 10;
    private int logonRequestCode = 10;
    /**
     * Asset figures passed to the withdraw and recharge screens; while this is null, those taps do
     * nothing.
     */
    SelfCenterBean assetBean;
    /**
     * Server share settings and picture lists; shareContent does nothing unless sharePics holds at
     * least one picture.
     */
    SelfCenterShare shareInfo;
    List<SelfCenterShare.SharePics> sharePics;  // 分享图片
    List<SelfCenterShare.ShareBanner> shareBanners; // 轮播图片集

    /**
     * 分享内容
     */
    private void shareContent(String shareUrl,String title,String description) {
        String versionCode = PrefsUtils.getString2(null, "versionCode", "");
        String androidSdkVersionCode = PrefsUtils.getString2(null, "androidSDKVersion", "");
        String deviceCode = PrefsUtils.getString2(null, "device_id", "");
        String program = "1";
        String invitCode = PrefsUtils.getString2(null, "uid","");
        String nickPhone = PrefsUtils.getString2(null, "mobile","");
        // The first share picture's id forms the icon URL.
        if(sharePics != null && sharePics.size() > 0){
            String icon = ApiUrls.picDownloadUrl + sharePics.get(0).getId();
            // Example: with shareUrl S, uid 7, mobile 123, version 5, SDK 28 and device d, the
            // link is S?invitor=7&phone=123&ver=5&os=28&device=d.
            String url = shareUrl + "?invitor=" + invitCode + "&phone=" + nickPhone + "&ver=" + versionCode + "&os=" + androidSdkVersionCode + "&device=" + deviceCode;
            if(!TextUtils.isEmpty(icon)){
                ShareActivity.startWithPicUrl(getActivity(), url, description,
                        icon, title, "", program);
            }else{
                ShareActivity.startWithPicRes(getActivity(), url, description,
                        R.drawable.share, title, "", program);
            }
        }
    }
    private void initMenu(){
        // Entries are added in grid order, and onItemClick relies on positions 0 to 8 following
        // this order.
        menuItems.add(new ISelf("全部订单",R.drawable.quanbudingdan_mine));
        menuItems.add(new ISelf("淘梦框",R.drawable.tmk_mine));
        menuItems.add(new ISelf("通讯录",R.drawable.tongxunlu_mine));

        menuItems.add(new ISelf("我的动态",R.drawable.dongtai));
        menuItems.add(new ISelf("我的活动",R.drawable.huodong_mine));
        menuItems.add(new ISelf("历史账单",R.drawable.zhangdan_mine));
        menuItems.add(new ISelf("我的收藏",R.drawable.shoucang_mine));
        menuItems.add(new ISelf("关于我们",R.drawable.about_mine));
        menuItems.add(new ISelf("帮助与反馈",R.drawable.bangzhu_mine));
        SelfAdapter adapter = new SelfAdapter(menuItems,getActivity());
        menuGrid.setAdapter(adapter);
        menuGrid.setOnItemClickListener(this);
        // Resets the scroll view to its top after the grid is filled.
        ScrollView scrollView = (ScrollView) rootView8.findViewById(R.id.sv);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.scrollTo(0, 0);
    }

    /**
     * 获取分享内容
     */
  private void loadShareInfo(){
      // Sends the share-settings request with empty parameters; the request and callback objects
      // are both given this fragment.
      IParams iParams = new IParams();
      HttpUtils.sendRequest("/sys/share/", iParams,new SelfCenterShareRequest(this,new SelfCenterShareCallback(this)));
    }

    @Override
    public void initData() {
        // Also called from onActivityResult after a successful login.
        refreshUserData();
    }

    /**
     * 设置登录状态
     */
    public void setLogonState(int what){
        // A value of 10 shows the logged-out header and a dash in place of the balance; any other
        // value shows the logged-in header.
        if(what == 10){
            noLogonLayout.setVisibility(View.VISIBLE);
            logonLayout.setVisibility(View.GONE);
            rmbMoneyView.setText("——");
        }else{
            noLogonLayout.setVisibility(View.GONE);
            logonLayout.setVisibility(View.VISIBLE);
        }
    }

     /**
     * 更新用户头像，头像地址为空时重置用户数据
     */
    public void updateUserInfo(String url){
        // An empty or null URL resets the avatar to the default image, clears the nickname and
        // sets all four asset figures to zero text.
        if (TextUtils.isEmpty(url)) {
            avatarView.setImageResource(R.drawable.touxiang);
            goldMoneyView.setText("0.0");
            rmbMoneyView.setText("0.0");
            investNumView.setText("0.0豪");
            incomeView.setText("0.0");
            nickView.setText("");
        }else{
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(url, getActivity(), avatarView, R.drawable.touxiang);
        }
    }

    /**
     * 创建自定义视图
     *
     * @return view对象
     */
    @Override
    protected View createContentView() {
        // Screen width in pixels, taken from the hosting activity's display metrics.
        screenWidth = com.nostra13.universalimageloader.b.DeviceUtils.getDisplayMetrics(getActivity()).widthPixels;
        rootView8 = View.inflate(GoldApplication.getInstance(), R.layout.fr_my, null);
        settingUserLayout = (RelativeLayout) rootView8.findViewById(R.id.iv_setting_user);
        noLogonLayout = (LinearLayout) rootView8.findViewById(R.id.ll_noLogon);
        logonLayout  = (RelativeLayout) rootView8.findViewById(R.id.ll_logon);
        logonButton = (LinearLayout) rootView8.findViewById(R.id.logon);
        goldLayout = (RelativeLayout) rootView8.findViewById(R.id.gold);
        moneyTwoLayout = (RelativeLayout) rootView8.findViewById(R.id.tv_money2);
        productIncomeLayout = (RelativeLayout) rootView8.findViewById(R.id.money3);

        avatarView = (ImageView) rootView8.findViewById(R.id.person);
        backgroundView = (ImageView) rootView8.findViewById(R.id.ivBg);
        goldMoneyView = (TextView) rootView8.findViewById(R.id.goldMoney);
        investNumView = (TextView) rootView8.findViewById(R.id.tvTzNum);
        rmbMoneyView = (TextView) rootView8.findViewById(R.id.rmbMoney);
        incomeView = (TextView) rootView8.findViewById(R.id.income);
        menuGrid = (GridView) rootView8.findViewById(R.id.sgv);
        nickView = (TextView) rootView8.findViewById(R.id.tv_nick);
        // The share, recharge, withdraw, info and login taps are wired here; the other header rows
        // and the avatar are wired in afterViewCreated.
        shareLayout = (RelativeLayout) rootView8.findViewById(R.id.rl_um);
        shareLayout.setOnClickListener(this);
        rootView8.findViewById(R.id.tv_money_in).setOnClickListener(this);
        rootView8.findViewById(R.id.tv_money_out).setOnClickListener(this);
        rootView8.findViewById(R.id.rl_info).setOnClickListener(this);
        logonButton.setOnClickListener(this);
        // initMenu needs menuGrid and rootView8 assigned above, and share settings are requested
        // even before login.
        initMenu();
        loadShareInfo();
        return rootView8;
    }
    /**
     * 获取用户数据通过访问服务高
     */
    public void refreshUserData() {
        showDialog();

        // Only a logged-in user gets the avatar and nickname from preferences and an assets
        // request; the share settings are reloaded in either case.
        if(GoldApplication.isLoggedIn() ){
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(PrefsUtils.getString2(getActivity(), "head", ""), getActivity(), avatarView, R.drawable.touxiang);
            nickView.setText(PrefsUtils.getString2(getActivity(),"nickename",""));
            HttpUtils.sendRequest("/makegold/getgoldassets/", new IParams(), new SelfCenterRequest(this, new SelfCenterCallback(this)));
        }
        loadShareInfo();
    }

    @Override
    public void afterViewCreated() {
        // These listeners need the views bound in createContentView.
        settingUserLayout.setOnClickListener(this);
        goldLayout.setOnClickListener(this);
        moneyTwoLayout.setOnClickListener(this);
        productIncomeLayout.setOnClickListener(this);
        avatarView.setOnClickListener(this);
    }

    /**
     * fragment 的onActivityResult 拦截
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful login calls initData, which loads the user's data and balances.
        if (requestCode == loginRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                initData();
            }
        }
        // Other request codes and cancelled logins go only to the base implementation.
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onClick(View v) {

        // Every case except the login button first goes through CommonUtils.checkLogin, passing
        // this fragment and loginRequestCode; ids with no case do nothing.
        switch (v.getId()) {
            case R.id.logon:// 登录关联跳转页面
                // homeActivity comes from BaseFragment; the login screen is started for a result
                // with logonRequestCode.
                UserLogonAcitivity.startForResultFromFragment(homeActivity,this, logonRequestCode);
                break;
            case R.id.person: //点击头像进入个人中心
                if(CommonUtils.checkLogin(getActivity(),this,loginRequestCode)){
                    FragmentUtils.addFragment(R.id.fr_main, new SelfSetingCenter(this));
                }
                break;
            case R.id.tv_collect:// 我的收藏
                if(CommonUtils.checkLogin(getActivity(),this,loginRequestCode)){
                    SelfCollectionActivity.start(getActivity());
                }
                break;
            case R.id.iv_setting_user:// 用户点击按钮设置
                // 个人信息设置
                if(CommonUtils.checkLogin(getActivity(),this,loginRequestCode)){
                    FragmentUtils.addFragment(R.id.fr_main, new SelfSetingCenter(this));
                }
                break;
            case R.id.rl_info:
               if(CommonUtils.checkLogin(getActivity(),this,loginRequestCode)){
                    MainActivity.start(getActivity(),AppConstants.TYPE_ONE);
                }
                break;
            case R.id.tv_money_out://提现
                if(CommonUtils.checkLogin(getActivity(),this,loginRequestCode)){
                    // Withdraw and recharge both pass the current rmb and gold figures.
                    if(assetBean != null){
                        SelfSettingAssetOut.start(getActivity(),assetBean.getRmb(),assetBean.getGold());
                    }
                }
                break;
            case R.id.tv_money_in:// 充值
                if(CommonUtils.checkLogin(getActivity(),this,loginRequestCode)){
                    if(assetBean != null){
                        SelfSettingAssetIn.start(getActivity(),assetBean.getRmb(),assetBean.getGold());
                    }
                }
                break;
           case R.id.rl_um:// 分享
               if(CommonUtils.checkLogin(getActivity(),this,loginRequestCode)){
                   if(shareInfo != null){
                       // Server share settings take priority. Without them, a built-in link and
                       // text are shared and the settings are fetched again for the next tap.
                       shareContent(shareInfo.getShare_url(),shareInfo.getShare_title(),shareInfo.getShare_description());
                   }else{
                       shareContent(ApiUrls.shareUrl, "百万真金任性送，只要你敢来，我们就敢送。", "淘金园 注册即送0.1克金");
                       loadShareInfo();
                   }
               }
                break;
            case R.id.money3://产品收益
                if(CommonUtils.checkLogin(getActivity(),this,loginRequestCode)){
                    FragmentUtils.addFragment(R.id.fr_main,new ProductIncome());
                }
                break;

        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
       // Positions follow initMenu's order; 7 and 8 are the only ones that open without a login
       // check.
       switch (position){
           case 0://全部订单=======>
               if(CommonUtils.checkLogin(getActivity(),this,loginRequestCode)){
                   FragmentUtils.addFragment(R.id.fr_main,new SelfSetingAllIndent(0));
               }
               break;
           case 1://淘梦框=======>
               if(CommonUtils.checkLogin(getActivity(),this,loginRequestCode)) {
                   ShopCarActivity.start(getActivity());
               }
               break;
           case 2://通讯录========>
               if(CommonUtils.checkLogin(getActivity(),this,loginRequestCode)) {
                   MainActivity.start(homeActivity, AppConstants.TYPE_ZERO);
               }
               break;
           case 3://我的动态========>
               if(CommonUtils.checkLogin(getActivity(),this,loginRequestCode)) {
                   // Passes the stored uid, avatar and nickname values from preferences.
                   AmuseMyDynamic.start(getActivity(),PrefsUtils.getString2(getActivity(),"uid",""),
                           PrefsUtils.getString2(getActivity(), "head", ""),PrefsUtils.getString2(getActivity(),"nickename",""));
               }
               break;
           case 4://我的活动========>
               if(CommonUtils.checkLogin(getActivity(),this,loginRequestCode)) {
                   SetMyActivity.start(getActivity(), 0);
               }
               break;
           case 5://历史账单========>
               if(CommonUtils.checkLogin(getActivity(),this,loginRequestCode)) {
                   FragmentUtils.addFragment(R.id.fr_main,new SelfSettingHistory());
               }
               break;
           case 6://我的收藏========>
               if(CommonUtils.checkLogin(getActivity(),this,loginRequestCode)) {
                   SelfCollectionActivity.start(getActivity());
               }
               break;
           case 7://关于我们========>
               SelfOursActivity.start(getActivity());
               break;
           case 8://帮助与反馈========>
               FragmentUtils.addFragment(R.id.fr_main, new SelfSetingHelpFeedback());
               break;
       }
    }

    @Override
    public void onResume() {
        // Both headers are set here directly rather than through setLogonState.
        if (GoldApplication.isLoggedIn()) {
            logonLayout.setVisibility(View.VISIBLE);
            noLogonLayout.setVisibility(View.GONE);
            // User data (avatar and assets) is reloaded on every resume while logged in.
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(PrefsUtils.getString2(GoldApplication.appContext, "head", ""), avatarView);
            refreshUserData();
        }else{
            logonLayout.setVisibility(View.GONE);
            noLogonLayout.setVisibility(View.VISIBLE);
            // As in setLogonState(10), the balance shows a dash when logged out.
            rmbMoneyView.setText("——");
        }
        super.onResume();
    }
}
