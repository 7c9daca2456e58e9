/*
 * Shows one self-service product's details. createContentView reads the ProductEntity argument and
 * the stored base gold rate, and afterViewCreated attaches click handlers and fills the comment
 * list. bindData, run from initData, fills the picture pager, name, price, 淘钻 hint and collect
 * icon. Clicks either navigate (close, the comment page, the customize tab) or start HTTP requests
 * whose parser and callback objects receive this fragment: categories, add to cart, submit order,
 * and add or remove a collection. The popup text fields must be assigned before bindSpecInfo or
 * submitOrder use them.
 */
package com.norrarix.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.bean.GroupListEntity;
import com.norrarix.bean.ProductEntity;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.CommentAdapter;
import com.norrarix.ui.activity.HomeActivity;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.view.mviewpage.MViewPagerCount;
import com.norrarix.view.mviewpage.PicPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 自助打造 商品详情页
 */
public class CreateCommoditydedails extends BaseFragment implements View.OnClickListener {
    /**
     * Base gold rate read from preferences key "mrate" in createContentView, 0 when unset, and
     * passed to both price formatters.
     */
    float rate;
    /**
     * Kept so setupPictures can find the pager and counter views inside the inflated layout.
     */
    private View rootView;
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.iv_shoppingCar)
    ImageView ivShoppingCar;
    @Bind(R.id.tv_commodityName)
    TextView tvCommodityName;
    @Bind(R.id.selfCondition)
    TextView selfCondition;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_commodityInfo)
    TextView tvCommodityInfo;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.tv_self)
    TextView tv_self;
    @Bind(R.id.lv_commodityCommentList)
    ListView lvCommodityCommentList;
    @Bind(R.id.tv_findComment)
    TextView tvFindComment;
    @Bind(R.id.menu)
    RelativeLayout menu;
    @Bind(R.id.tv_chooseType)
    TextView tv_chooseType;
    @Bind(R.id.tvAmoydrilling)
    TextView tvAmoydrilling;
    @Bind(R.id.tv_addCarts)
    TextView tvAddCarts;
    @Bind(R.id.tv_Possess)
    TextView tvPossess;
    @Bind(R.id.tv_collect)
    TextView tvCollect;

    /**
     * Deserialized from the "ProductEntity" argument; most methods below read it without a null
     * check, and onDestroy sets it to null.
     */
    ProductEntity product;
    List<CreateTypeFiltBean.CategoriesEntity> categories;

    /********************************************  针对加入购物车的弹出框的控件***********************************/
    TextView rmbPriceText;
    /**
     * These popup views are not looked up in this class, so the code that builds the spec popup
     * must assign them before bindSpecInfo runs; submitOrder does nothing while countText is null.
     */
    TextView goldPriceText;
    TextView countText;
    TextView specText;
    TextView tzHintText;
    ImageView faceImage;
    ChooseSpecPopup submitCallback;
    /**
     * Stored by setupPictures so onDestroyView can stop the pager's auto scroll.
     */
    private MViewPagerCount picturePager;
    List<GroupListEntity> comments;

    @Override
    public void onClick(View v) {
        // Only back, tv_comment, tv_self and selfCondition are routed here from afterViewCreated;
        // the other controls use their own listener classes.
        switch (v.getId()) {
            case R.id.back:
                FragmentUtils.closeFragment(CreateCommoditydedails.this.attachedFragment);
                break;
            case R.id.tv_comment: //评论界面
                CreateCommentShow commentShow = new CreateCommentShow();
                Bundle bun = new Bundle();
                // The comment page receives the product id under "TYPE_ID" and is added into the
                // fr_main container on top of this page.
                bun.putInt("TYPE_ID", product.getId());
                commentShow.setArguments(bun);
                FragmentUtils.addFragment(R.id.fr_main, commentShow);
                break;
            case R.id.tv_self://定制 首页
                // Closes this page and then any commodity library or 3D home page registered in
                // FragmentHolder, so those pages are gone before switching to tab 4.
                FragmentUtils.closeFragment(CreateCommoditydedails.this.attachedFragment);
                if (FragmentHolder.commodityLibrary != null)  //商品库页面
                    FragmentUtils.closeFragment(FragmentHolder.commodityLibrary);
                if (FragmentHolder.diyHome != null) //3D首页
                    FragmentUtils.closeFragment(FragmentHolder.diyHome);

                ((HomeActivity) getActivity()).selectTab(4);
                break;
            case R.id.selfCondition:
                // Categories are requested only when checkLogin passes for the current activity.
                if (CommonUtils.checkLogin(getActivity())) {
                    loadCategories();
                }
                break;
            default:
        }
    }

    /**
     * 请求 3D 商品 分类
     */
    private void loadCategories() {
        // Logs an analytics event carrying the product id as a string, so id 57 is sent as "57".
        MobclickAgent.onEvent(getActivity(),"dingzhiforgoodsdetail",product.getId() +"");
        // The progress dialog goes up before the request, and the parser and result objects get
        // this fragment so they can act on it when the reply arrives.
        showDialog();
        IParams params = new IParams();
        params.put("type", "Self");
        params.put("level", "1");
        HttpUtils.sendRequest("/creategold/getcategory", params, new CommodityTypeParser(this, new CommodityTypeResult(this)));
    }

    /****************************
     * 访问 接口  /creategold/itemdetail/  返回查看商品详情
     ****************************************************************/
    void loadDetail(int productId) {
        IParams params = new IParams();
        // The id is sent as pid; the reply is parsed by CommodityDetailParser and handed to
        // CommodityDetailResult along with this fragment.
        params.put("pid", productId);
        HttpUtils.sendRequest("/creategold/itemdetail/", params, new CommodityDetailParser(this, new CommodityDetailResult(this)));
    }

    /**************************************************************************************************************/

    @Override
    protected void initData() {
        bindData();
    }

    /**
     * 绑定数据
     */
    final void bindData() {
        // A null product leaves every view as inflated.
        if (null != product) {
            setupPictures(product.getPicList(), rootView, getActivity());
            tvCommodityName.setText(product.getItemName());
            // The sale price is formatted against the stored rate, so a missing preference feeds a
            // rate of 0 into formatGoldAmount.
            tvPrice.setText(CommonUtils.formatGoldAmount(product.getSalePrice(), rate));

            float tZ = product.getPriceTz();
            // The 淘钻 hint shows only when getPriceTz is nonzero: 5.0 shows it with "5.0" in the
            // text, while 0.0 sets GONE so the view takes no space.
            if (!("" + tZ).equals(null) && tZ != 0.0f) {
                tvAmoydrilling.setVisibility(View.VISIBLE);
                tvAmoydrilling.setText("此商品可使用" + tZ + "淘钻");
            } else {
                tvAmoydrilling.setVisibility(View.GONE);
            }

            // When the comment list is present, its size replaces the count written in
            // afterViewCreated; three entries give "商品评价(3)".
            if (product.getCommentList() != null)
                tvComment.setText("商品评价(" + product.getCommentList().size() + ")");

            // A saved value of 1 shows the selected collect icon, and any other value shows the
            // normal one.
            if (1 == product.getSaved()) {
                Drawable sox1 = getResources().getDrawable(R.drawable.icon_sc_pre);
                // setCompoundDrawables expects drawables that already have bounds, so the bounds
                // are set to the drawable's minimum size first.
                sox1.setBounds(0, 0, sox1.getMinimumWidth(), sox1.getMinimumHeight());
                tvCollect.setCompoundDrawables(null, sox1, null, null);
            } else {
                Drawable sox1 = getResources().getDrawable(R.drawable.icon_sc_nor);
                sox1.setBounds(0, 0, sox1.getMinimumWidth(), sox1.getMinimumHeight());
                tvCollect.setCompoundDrawables(null, sox1, null, null);
            }
        }
    }

    @Override
    protected View createContentView() {
        rate = PrefsUtils.getFloat2(getActivity(), "mrate", 0); //基准金价
        // A missing ProductEntity key leaves product null, while null arguments would throw on
        // this line.
        product = (ProductEntity) getArguments().getSerializable("ProductEntity");
        rootView = View.inflate(getContext(), R.layout.fr_create_commoditydedails, null);
        // Registers this page so other fragments can reach it through FragmentHolder.
        FragmentHolder.setCommodityDetails(this);
        if(null != product) MobclickAgent.onEvent(getActivity(),"goodsdetailforall",product.getId()+"");
        return rootView;
    }

    //轮播图片操作
    private void setupPictures(List<ProductEntity.PicListEntity> pics, View rootView, final Context context) {
        if (null != rootView) {
            MViewPagerCount mPager = (MViewPagerCount) rootView
                    .findViewById(R.id.vp);
            picturePager = mPager;
            TextView tvCount = (TextView) rootView.findViewById(R.id.tv_count);
            // The adapter and counter are installed only for a non-empty list, but the pager
            // reference is stored even when there are no pictures.
            if (pics != null && pics.size() > 0) {
                PicPagerAdapter adapter = new PicPagerAdapter(pics, context, mPager);
                mPager.setAdapter(adapter);
                // Auto scroll is stopped right after the adapter is set, so the pictures change
                // only by swiping.
                mPager.stopAutoScroll();
                mPager.initCounter(getActivity(), tvCount, pics.size());
            }
        }
    }

    @Override
    protected void afterViewCreated() {
        super.afterViewCreated();
        selfCondition.setOnClickListener(this);
        tv_self.setOnClickListener(this);
        back.setOnClickListener(this);

        // Add to cart, buy and choose type each get their own listener object holding this
        // fragment.
        tvAddCarts.setOnClickListener(new CommodityTypePickClick(this));
        tvPossess.setOnClickListener(new ChooseTypeClickListener(this));
        tv_chooseType.setOnClickListener(new ChooseTypeDirectClickListener(this));

        // Shows the total from getComments and leaves the parentheses empty for 0: 0 gives
        // "商品评价()", 12 gives "商品评价(12)". This relies on product being non-null.
        tvComment.setText("商品评价(" + (0 == product.getComments() ? "" : product.getComments()) + ')');
        tvComment.setOnClickListener(this);
        // The comment list adapter is built on product.getCommentList as returned.
        lvCommodityCommentList.setAdapter(new CommentAdapter(getActivity(), product.getCommentList()));//商品评论的列表
        tvCommodityInfo.setOnClickListener(new PicDetailClickListener(this));//查看商品详情信息

        ivShoppingCar.setOnClickListener(new ShopCarClickListener(this)); //购物车列表
        tvCollect.setOnClickListener(new CollectClickListener(this));       //加入 商品收藏夹

        /***************图片改变*******************/
        if (product.getSaved() == 0) {
            Drawable sox1 = getResources().getDrawable(R.drawable.icon_sc_nor);
            sox1.setBounds(0, 0, sox1.getMinimumWidth(), sox1.getMinimumHeight());
            tvCollect.setCompoundDrawables(null, sox1, null, null);
        }
    }

    final void bindSpecInfo() {
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(product.getFaceUrl(), faceImage);
        // The gold price is shown raw with the 豪 suffix, while the next line formats the same sale
        // price with the rate.
        goldPriceText.setText(product.getSalePrice() + "豪");
        rmbPriceText.setText(CommonUtils.formatGoldValue(product.getSalePrice(), rate));
        specText.setText("规格:" + product.getSpecName());
        float tZ = product.getPriceTz();
        // Same nonzero rule as in bindData, applied to the popup's hint view.
        if (!("" + tZ).equals(null) && tZ != 0.0f) {
            tzHintText.setVisibility(View.VISIBLE);
            tzHintText.setText("此商品可使用" + tZ + "淘钻");
        } else {
            tzHintText.setVisibility(View.GONE);
        }
    }

    /**
     * 加入购物车
     *
     * @param count
     */
    public void addToCart(String count) {
        IParams params = new IParams();
        // count is sent as the given string without parsing, and the reply goes through
        // CollectStatusParser to AddToCartCallback.
        params.put("pid", product.getId());
        params.put("count", count);
        showDialog();
        HttpUtils.sendRequest("/creategold/addcarts/", params, new CollectStatusParser(this, new AddToCartCallback(this)));
    }

    /**
     * 提交订单
     */
    void submitOrder(ChooseSpecPopup popup) {
        if (countText != null) {
            String count = countText.getText().toString().trim();
            // parseInt throws NumberFormatException when the text is empty or not a whole number;
            // a zero or negative count only shows the toast.
            if (Integer.parseInt(count) <= 0) {
                ToastUtils.showToast("至少选择一件");
            } else {
                IParams params = new IParams();
                // The order holds exactly one item, addressed with index 0 in the parameter names;
                // the popup is passed on so the callback can deal with it after the reply.
                params.put("itemList[0].itemId", product.getId());
                params.put("itemList[0].saleAmount", count);
                showDialog();
                HttpUtils.sendRequest("/creategold/submitorder/", params, new CreateOrderParser(this, new OrderSettleCallback(this, popup)));
            }
        }
    }

    /**
     * 添加一件商品到收藏夹  Interface
     */
    final void addCollection() {
        IParams params = new IParams();
        // Adding and removing a collection both send only the product id as pid and show the
        // dialog before the request.
        params.put("pid", product.getId());
        showDialog();
        HttpUtils.sendRequest("/creategold/addcollections/", params, new CollectAddParser(this, new CollectAddCallback(this)));
    }

    /**
     * 从收藏夹 中删除
     */
    final void removeCollection() {
        IParams params = new IParams();
        params.put("pid", product.getId());
        showDialog();
        // Removal parses the reply with CommodityTypeStatusParser and passes it to
        // CollectRemoveCallback.
        HttpUtils.sendRequest("/creategold/delcollections", params, new CommodityTypeStatusParser(this, new CollectRemoveCallback(this)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the product once the fragment is destroyed lets the entity be collected even if
        // something still holds this fragment.
        product = null;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unbinding nulls all the bound view fields, so none may be used after this point; the
        // pager is stopped through its own stored reference.
        ButterKnife.unbind(this);
        if (picturePager != null)
            picturePager.stopAutoScroll();
    }
}
