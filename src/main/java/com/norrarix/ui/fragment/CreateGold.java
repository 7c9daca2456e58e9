/*
 * Home page of the design gold section: a price strip, banner, category icons, criteria icons and
 * two product grids. createContentView inflates the layout, caches views, prepares the tip
 * animation and scroll listener, and requests the adornment price. initData requests
 * "/creategold/shoppage"; bindShopPage and bindCriteriaImages then fill the icons, banner and
 * grids from shopPage, bannerPics and criterias. onClick routes each tapped view id to a listing
 * fragment, another section, a tab or the message screen. onResume requests the page data again
 * until shopPage holds a "Success" status, and starts or stops banner auto-scroll with onPause.
 */
package com.norrarix.ui.fragment;

import android.annotation.TargetApi;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.ShopPageBean;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.engine.Baner;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.ui.imactivity.MainActivity;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.view.MScrollView;
import com.norrarix.view.MyGridView;
import com.norrarix.view.mviewpage.BanerPagerAdapter;
import com.norrarix.view.mviewpage.MViewPager;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 设计金碟首页
 */
public class CreateGold extends BaseFragment implements View.OnClickListener {

    private MyGridView interGrid;

    private MyGridView hotGrid;
    private ImageView suolunIcon;
    private ImageView boIcon;
    private ImageView masterIcon;
    private ImageView courseIcon;
    private ImageView newTypeIcon;
    private ImageView investIcon;
    private ImageView torqueIcon;
    private ImageView jiezhiIcon;
    private ImageView braceletIcon;
    private ImageView ringIcon;
    private ImageView goldBarIcon;
    private ImageView luckIcon;
    /**
     * Static, so one value is shared by every instance and survives between them; set to "EShop"
     * by the category and search paths and to "Self" by the custom path.
     */
    public static String shopType = "EShop";

    /**
     * 国际
     */
    List<ShopPageBean.InternationalEntity> internationalList;
    /**
     * 热门
     */
    List<ShopPageBean.HotproductsEntity> hotList;
    /**
     * 类别
     */
    List<ShopPageBean.CategoriesEntity> categoriesList;
    /**
     * 轮播图片
     */
    List<Baner.PicsEntity> bannerPics;
    /**
     * 标准
     */
    List<ShopPageBean.CriteriasEntity> criterias;

    /**
     * onResume reloads the page data while this is null or its status is not "Success".
     */
    ShopPageBean shopPage;

    /**
     * 当前金价
     */
    TextView curAmountView;

    /**
     * 搜索
     */
    private TextView searchText;

    LinearLayout curAmountLayout;

    RelativeLayout topBar;

    private MScrollView scrollRoot;

    private MViewPager viewPager;

    /**
     * 轮播图
     */
    private Baner banner;

    /**
     * Loaded in createContentView before the first price request, so loadAdornPrice's null check
     * passes there.
     */
    private Animation tipAnimation;

    ImageView imageView;

    private RelativeLayout imageLayout;

    private View headerMenuView;
    /**
     * Replaced with a new popup on every tap of the setting button.
     */
    CategoryPopupWindow headerMenu;

    CategoryPopupHolder pageCallback;

    private ImageView settingButton;

    private EditText queryEdit;

    /**
     * Starts at 0; a tap on the price image sets it to 1 before the price is requested again.
     */
    int imageMode = 0;

    /**
     * 加载饰品价格
     */
    private void loadAdornPrice() {
        // Starts the tip animation on the price image before sending the request.
        if (tipAnimation != null) {
            imageView.startAnimation(tipAnimation);
        }

        String url = "/makegold/adornprice/";
        IParams params = new IParams();
        // The request carries no parameters; the reply goes through PriceJsonParser to
        // PriceResultCallback.
        HttpUtils.sendRequest(url, params, new PriceJsonParser(this, new PriceResultCallback(this)));
    }

    /**
     * 按标准打开商品列表
     */
    private void openCriteria(int pos) {
        // Builds three query sets for the same criterion: unsorted, ordered by Sales, and ordered
        // by Price descending; CreateShowCounter gets all three. pos must be a valid index into
        // criterias, so the criteria data must be loaded. Tapping the bracelet icon calls
        // openCriteria(1), the same index whose picture bindCriteriaImages put on braceletIcon.
        IParams params = new IParams();
        params.put("field", criterias.get(pos).getField());
        params.put("value", criterias.get(pos).getValue());

        IParams params2 = new IParams();
        params2.put("orderCol", "Sales");
        params2.put("field", criterias.get(pos).getField());
        params2.put("value", criterias.get(pos).getValue());

        IParams params3 = new IParams();
        params3.put("orderCol", "Price");
        params3.put("orderDir", "desc");
        params3.put("field", criterias.get(pos).getField());
        params3.put("value", criterias.get(pos).getValue());
        FragmentUtils.addFragment(R.id.fr_main, new CreateShowCounter(params, params2, params3));
    }

    /**
     * Hides the keyboard, resets shopType and trims the typed text. Only the first query set adds
     * category 1; the Sales and Price sets filter by itemName alone. Empty text is still sent as
     * an empty itemName.
     */
    void searchByText(TextView editText) {
        hideSoftInput();
        shopType = "EShop";
        String name = editText.getText().toString().trim();

        IParams params = new IParams();
        params.put("category", 1);
        params.put("itemName", name);

        IParams params2 = new IParams();
        params2.put("orderCol", "Sales");
        params2.put("itemName", name);

        IParams params3 = new IParams();
        params3.put("orderCol", "Price");
        params3.put("orderDir", "desc");
        params3.put("itemName", name);
        FragmentUtils.addFragment(R.id.fr_main, new CreateShowCounter(params, params2, params3));
    }

    /**
     * 加载商品明细
     */
    final void loadItemDetail(final int pid) {
        String url = "/creategold/itemdetail/";
        IParams params = new IParams();
        params.put("pid", pid);
        showDialog();
        HttpUtils.sendRequest(url, params, new ItemDetailJsonParser(this, new ItemDetailResultCallback(this, pid)));
    }

    /**
     * 设置轮播图
     */
    private void setupBanner() {
        // With no pictures the pager is never set up and viewPager stays null, so onPause and
        // onResume skip auto-scroll.
        if (banner != null && banner.getPics() != null && banner.getPics().size() > 0) {
            LinearLayout pointGroup = (LinearLayout) rootView6.findViewById(R.id.ll_point_group);

            viewPager = (MViewPager) rootView6.findViewById(R.id.vp);
            BanerPagerAdapter pagerAdapter = new BanerPagerAdapter(banner, getActivity(), viewPager);
            viewPager.setAdapter(pagerAdapter);
            // Auto-scroll is stopped right after setup; onResume starts it.
            viewPager.stopAutoScroll();

            // One indicator point per banner picture, so three pictures give three points.
            viewPager.initIndicators(getActivity(), pointGroup, banner.getPics().size());
        }
    }

    /**
     * 加载首页
     */
    @Override
    protected void initData() {
        // Can run more than once, because onResume calls it again while the page data is missing
        // or failed; each call replaces the grid click listeners.
        showDialog();
        String url = "/creategold/shoppage";
        IParams params = new IParams();
        HttpUtils.sendRequest(url, params, new ShopPageJsonParser(this, new ShopPageCallback(this)));
        interGrid.setOnItemClickListener(new ShopInternationalClickListener(this));

        hotGrid.setOnItemClickListener(new ShopHotproductClickListener(this));

    }

    /**
     * Root view kept so setupBanner and afterViewCreated can look up views after createContentView
     * returns.
     */
    private View rootView6;

    @Override
    @TargetApi(23)
    protected View createContentView() {
        rootView6 = View.inflate(getContext(), R.layout.fr_creategold, null);

        interGrid = (MyGridView) rootView6.findViewById(R.id.myGridView_Inter);
        settingButton = (ImageView) rootView6.findViewById(R.id.setting);
        queryEdit = (EditText) rootView6.findViewById(R.id.query);
        hotGrid = (MyGridView) rootView6.findViewById(R.id.my_gridview_hot);
        suolunIcon = (ImageView) rootView6.findViewById(R.id.suolunGold);
        customIcon = (ImageView) rootView6.findViewById(R.id.customGold);
        boIcon = (ImageView) rootView6.findViewById(R.id.boGold);
        masterIcon = (ImageView) rootView6.findViewById(R.id.master);
        courseIcon = (ImageView) rootView6.findViewById(R.id.course);
        newTypeIcon = (ImageView) rootView6.findViewById(R.id.newType);
        investIcon = (ImageView) rootView6.findViewById(R.id.invest);
        torqueIcon = (ImageView) rootView6.findViewById(R.id.torque);
        jiezhiIcon = (ImageView) rootView6.findViewById(R.id.jiezhi);
        braceletIcon = (ImageView) rootView6.findViewById(R.id.bracelet);
        ringIcon = (ImageView) rootView6.findViewById(R.id.ring);
        goldBarIcon = (ImageView) rootView6.findViewById(R.id.goldBar);
        luckIcon = (ImageView) rootView6.findViewById(R.id.luck);
        imageLayout = (RelativeLayout) rootView6.findViewById(R.id.rl_image);
        imageView = (ImageView) rootView6.findViewById(R.id.image);
        // 点击图片
        imageLayout.setOnClickListener(this);
        curAmountView = (TextView) rootView6.findViewById(R.id.tv_cur_amout);
        searchText = (TextView) rootView6.findViewById(R.id.txtSearch);
        searchText.setOnClickListener(this);
        curAmountLayout = (LinearLayout) rootView6.findViewById(R.id.ll_cur_am);
        // 消息
        rootView6.findViewById(R.id.im_msg).setOnClickListener(this);
        topBar = (RelativeLayout) rootView6.findViewById(R.id.rl_top_bar);
        scrollRoot = (MScrollView) rootView6.findViewById(R.id.sv_root);
        // 载入动画
        tipAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.tip);
        // 线性插补
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        // 设置插补
        tipAnimation.setInterpolator(linearInterpolator);
        // 设置滚动监听
        scrollRoot.setScrollViewListener(new ScrollColorListener(this));
        // 加载价格
        loadAdornPrice();

        return rootView6;
    }

    /**
     * 初始标准图像
     */
    protected void bindCriteriaImages() {
        // Needs at least eight criteria. Indices 0 to 7 map in order to new type, bracelet,
        // torque, jiezhi, luck, ring, gold bar and invest, and onClick's openCriteria indices use
        // the same mapping. These click listeners are only set here, so the eight icons do nothing
        // until criteria are bound.
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage("" + criterias.get(0).getPicid(), newTypeIcon);
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage("" + criterias.get(1).getPicid(), braceletIcon);
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage("" + criterias.get(2).getPicid(), torqueIcon);
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage("" + criterias.get(3).getPicid(), jiezhiIcon);
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage("" + criterias.get(4).getPicid(), luckIcon);
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage("" + criterias.get(5).getPicid(), ringIcon);
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage("" + criterias.get(6).getPicid(), goldBarIcon);
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage("" + criterias.get(7).getPicid(), investIcon);

        jiezhiIcon.setOnClickListener(this);
        braceletIcon.setOnClickListener(this);
        torqueIcon.setOnClickListener(this);
        newTypeIcon.setOnClickListener(this);
        luckIcon.setOnClickListener(this);
        ringIcon.setOnClickListener(this);
        goldBarIcon.setOnClickListener(this);
        investIcon.setOnClickListener(this);
    }

    /**
     * 创建后
     */
    @Override
    protected void afterViewCreated() {
        // headerMenuView is looked up here, so the setting popup can use it only after this runs.
        headerMenuView = rootView6.findViewById(R.id.ll_headerMenu);
        settingButton.setOnClickListener(this);
        suolunIcon.setOnClickListener(this);
        boIcon.setOnClickListener(this);
        customIcon.setOnClickListener(this);
        courseIcon.setOnClickListener(this);
        masterIcon.setOnClickListener(this);
        queryEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
    }

    /**
     * 初始首页图像
     */
    protected void bindShopPage() {
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage("" + shopPage.getSuolun(), suolunIcon);
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage("" + shopPage.getCustomeize(), customIcon);
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage("" + shopPage.getBojin(), boIcon);
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage("" + shopPage.getMaster(), masterIcon);
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage("" + shopPage.getProcess(), courseIcon);

        // The banner is assembled locally from bannerPics with status "Success", so bannerPics
        // must be filled before this method is called.
        banner = new Baner();
        banner.setStatus("Success");
        banner.setPics(bannerPics);

        setupBanner();

        InternationalItemAdapter interGridAdapter = new InternationalItemAdapter(this, internationalList);
        interGrid.setAdapter(interGridAdapter);
        // A cache colour hint of 0 is transparent.
        interGrid.setCacheColorHint(0);

        HotproductItemAdapter hotGridAdapter = new HotproductItemAdapter(this, hotList);
        hotGrid.setAdapter(hotGridAdapter);
        hotGrid.setCacheColorHint(0);
    }

    /**
     * 定制
     */
    private ImageView customIcon;

    /**
     * 单击事件
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.setting:
                // Passes headerMenuView, which afterViewCreated has already looked up.
                headerMenu = new CategoryPopupWindow(this, getContext(), headerMenuView);
                break;
            case R.id.rl_image:
                imageMode = 1;
                loadAdornPrice();
                break;
            case R.id.suolunGold:
                shopType = "EShop";
                IParams params = new IParams();
                // Same three-way split as openCriteria: unsorted, by Sales, and by Price
                // descending, all limited to category 1.
                params.put("category", 1);

                IParams params2 = new IParams();
                params2.put("category", 1);
                params2.put("orderCol", "Sales");

                IParams params3 = new IParams();
                params3.put("category", 1);
                params3.put("orderCol", "Price");
                params3.put("orderDir", "desc");
                FragmentUtils.addFragment(R.id.fr_main, new CreateShowCounter(params, params2, params3));
                break;
            case R.id.customGold:
                MobclickAgent.onEvent(getActivity(), "dingzhiforzaojin");
                shopType = "Self";
                FragmentUtils.addFragment(R.id.fr_main, new CreateDiyselfdomHome());
                break;
            case R.id.boGold:
                ((HomeActivity) getActivity()).selectTab(3);
                break;
            case R.id.master:
                MobclickAgent.onEvent(getActivity(), "mingshejishi");
                FragmentUtils.addFragment(R.id.fr_main, new CreateDesignMaster());
                break;
            case R.id.course:
                FragmentUtils.addFragment(R.id.fr_main, new CreateDiyCourse());
                break;
            case R.id.newType:
                openCriteria(0);
                break;
            case R.id.invest:
                openCriteria(7);
                break;
            case R.id.torque:
                openCriteria(2);
                break;
            case R.id.bracelet:
                openCriteria(1);
                break;
            case R.id.jiezhi:
                openCriteria(3);
                break;
            case R.id.ring:
                openCriteria(5);
                break;
            case R.id.goldBar:
                openCriteria(6);
                break;
            case R.id.luck:
                openCriteria(4);
                break;
            case R.id.txtSearch:
                searchByText(queryEdit);
                break;
            case R.id.im_msg:
                // Opens the message screen only when checkLogin returns true.
                if (CommonUtils.checkLogin(getActivity())) {
                    MainActivity.start(getActivity(), 1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the page callback reference when the fragment is destroyed.
        pageCallback = null;
    }

    /**
     * 销毁视图
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // viewPager is null when the banner had no pictures.
        if (viewPager != null) {
            viewPager.stopAutoScroll();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (viewPager != null) {
            // Restarts banner scrolling only when there are pictures to show.
            if (banner != null && banner.getPics() != null && banner.getPics().size() > 0) {
                viewPager.startAutoScroll();
            }
        }
        // If the first page request failed or returned a status other than "Success", returning to
        // this screen sends it again.
        if (shopPage == null || (shopPage != null && !"Success".equals(shopPage.getStatus()))) {
            // 加载服务器数据
            initData();
        }
        super.onResume();
    }
}
