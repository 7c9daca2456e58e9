/*
 * Builds and shows a full-screen popup anchored at the bottom, where the user picks a spec and a
 * quantity for the current product, then adds it to the cart or submits an order. The constructor
 * inflates the layout and wires each button to a small listener class. It stores the popup's views
 * (count, image, prices, spec label, hint) as fields on the commodity fragment, and the listeners
 * reach those views through that fragment. It then fills the prices from the product, preselects
 * the first spec group and attaches a SpecAdapter over the fragment's comments list.
 */
package com.norrarix.ui.fragment;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.view.MyGridView;

/**
 * 选择规格弹出层
 */
public class ChooseSpecPopup extends PopupWindow {
    /**
     * The popup is shown as soon as it is constructed; callers keep the instance in submitCallback
     * so that it can be dismissed later.
     */
    public ChooseSpecPopup(CreateCommoditydedails commoditydedails, Context context, View view) {
        super(context);
        commodity = commoditydedails;
        View rootView = View.inflate(context, R.layout.fr_create_choose_apg_popu, null);
        rootView.findViewById(R.id.close).setOnClickListener(new PopupCloseListener(this,commoditydedails));
        rootView.findViewById(R.id.submit).setOnClickListener(new PopupSubmitListener(this,commoditydedails));
        rootView.findViewById(R.id.tv_addCarts).setOnClickListener(new PopupAddCartListener(this,commoditydedails));
        // These views live on the fragment, so opening another popup replaces them with the new
        // popup's views.
        commodity.countText = (TextView) rootView.findViewById(R.id.diyNumber);
        rootView.findViewById(R.id.iv_add).setOnClickListener(new PopupPlusListener(this,commoditydedails));
        rootView.findViewById(R.id.iv_malus).setOnClickListener(new PopupMinusListener(this,commoditydedails));
        commodity.faceImage = (ImageView) rootView.findViewById(R.id.iv_thingIcn);
        commodity.goldPriceText = (TextView) rootView.findViewById(R.id.tv_money);
        commodity.specText = (TextView) rootView.findViewById(R.id.tvClass);
        commodity.rmbPriceText = (TextView) rootView.findViewById(R.id.tv_rmb);
        commodity.tzHintText = (TextView) rootView.findViewById(R.id.tvAmoydrillingMoey);
        commodity.goldPriceText.setText((new StringBuilder()).append(commodity.product.getSalePrice()).append("\u8c6a").toString());
        // The money text is computed from the product's sale price and the fragment's rate field.
        commodity.rmbPriceText.setText(CommonUtils.formatGoldValue(commodity.product.getSalePrice(), commodity.rate));
        float priceTz = commodity.product.getPriceTz();
        // A zero priceTz hides the hint. Any other value, such as 5.0, shows the hint with the
        // float appended.
        if((new StringBuilder()).append(priceTz).toString() == null || priceTz == 0){
            commodity.tzHintText.setVisibility(View.GONE);
        }else{
            commodity.tzHintText.setVisibility(View.VISIBLE);
            commodity.tzHintText.setText((new StringBuilder()).append("\u6b64\u5546\u54c1\u53ef\u4f7f\u7528").append(priceTz).append("\u6dd8\u94bb").toString());
        }
        ImageLoaderUtils.displayImage(commodity.product.getFaceUrl(), commodity.faceImage);
        MyGridView mgLengthType = (MyGridView) rootView.findViewById(R.id.mg_lengthType);
        commodity.comments = commodity.product.getGroupList();
        // Only a non-empty group list gets its first entry selected and shown as the spec; with an
        // empty list, the label keeps its layout text.
        if(commodity.comments.size()!=0){
            commodity.comments.get(0).setSelect(1);
            commodity.specText.setText("规格:"+ commodity.comments.get(0).getSpecName());
        }
        SpecAdapter specAdapter = new SpecAdapter(commodity);
        mgLengthType.setAdapter(specAdapter);
        mgLengthType.setOnItemClickListener(new SpecItemClickListener(this,commoditydedails,specAdapter));
        Animation alphaAnim = AnimationUtils.loadAnimation(context,R.anim.fade_ins);
        rootView.startAnimation(alphaAnim);
        LinearLayout llPopup = (LinearLayout) rootView.findViewById(R.id.ll_popup);
        llPopup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in_2));
        // -1 is MATCH_PARENT, so the popup fills the width and the height; the gravity 80 passed
        // to showAtLocation below is Gravity.BOTTOM.
        setWidth(-1);
        setHeight(-1);
        // A background drawable is set so that touches outside the content can dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(rootView);
        showAtLocation(view, 80, 0, 0);
        update();
    }


    /**
     * The fragment whose fields this popup fills and whose request methods the listeners call.
     */
    final CreateCommoditydedails commodity;
}
