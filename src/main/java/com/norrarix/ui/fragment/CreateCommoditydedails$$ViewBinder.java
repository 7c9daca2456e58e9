/*
 * Wires the product-detail fragment's views for ButterKnife. bind looks up each required view in
 * the source by its resource id and casts it to the declared field type. It then stores it in the
 * matching package-private field of the target, and unbind sets the same sixteen fields back to
 * null. Strings such as "field 'back'" only name the field in the error raised when a view is
 * missing or has the wrong type. bind has to run after the fragment's layout exists, and after
 * unbind the fields stay null until bind runs again.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.norrarix.R;

public class CreateCommoditydedails$$ViewBinder<T extends CreateCommoditydedails> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is paired with a cast because findRequiredView returns a plain View. castView
   * relies on the generic field type, so an id that points at a different widget class (a TextView
   * where an ImageButton is declared, for example) fails at bind time rather than later at a
   * click.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.iv_shoppingCar, "field 'ivShoppingCar'");
    target.ivShoppingCar = finder.castView(view, R.id.iv_shoppingCar, "field 'ivShoppingCar'");
    view = finder.findRequiredView(source, R.id.tv_commodityName, "field 'tvCommodityName'");
    target.tvCommodityName = finder.castView(view, R.id.tv_commodityName, "field 'tvCommodityName'");
    view = finder.findRequiredView(source, R.id.selfCondition, "field 'selfCondition'");
    target.selfCondition = finder.castView(view, R.id.selfCondition, "field 'selfCondition'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_commodityInfo, "field 'tvCommodityInfo'");
    target.tvCommodityInfo = finder.castView(view, R.id.tv_commodityInfo, "field 'tvCommodityInfo'");
    view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.tv_self, "field 'tv_self'");
    target.tv_self = finder.castView(view, R.id.tv_self, "field 'tv_self'");
    view = finder.findRequiredView(source, R.id.lv_commodityCommentList, "field 'lvCommodityCommentList'");
    target.lvCommodityCommentList = finder.castView(view, R.id.lv_commodityCommentList, "field 'lvCommodityCommentList'");
    view = finder.findRequiredView(source, R.id.tv_findComment, "field 'tvFindComment'");
    target.tvFindComment = finder.castView(view, R.id.tv_findComment, "field 'tvFindComment'");
    view = finder.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = finder.castView(view, R.id.menu, "field 'menu'");
    view = finder.findRequiredView(source, R.id.tv_chooseType, "field 'tv_chooseType'");
    target.tv_chooseType = finder.castView(view, R.id.tv_chooseType, "field 'tv_chooseType'");
    view = finder.findRequiredView(source, R.id.tvAmoydrilling, "field 'tvAmoydrilling'");
    target.tvAmoydrilling = finder.castView(view, R.id.tvAmoydrilling, "field 'tvAmoydrilling'");
    view = finder.findRequiredView(source, R.id.tv_addCarts, "field 'tvAddCarts'");
    target.tvAddCarts = finder.castView(view, R.id.tv_addCarts, "field 'tvAddCarts'");
    view = finder.findRequiredView(source, R.id.tv_Possess, "field 'tvPossess'");
    target.tvPossess = finder.castView(view, R.id.tv_Possess, "field 'tvPossess'");
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
  }

  /**
   * Clearing every reference lets the inflated view tree be released while the fragment object
   * itself lives on, for example on the back stack.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.ivShoppingCar = null;
    target.tvCommodityName = null;
    target.selfCondition = null;
    target.tvPrice = null;
    target.tvCommodityInfo = null;
    target.tvComment = null;
    target.tv_self = null;
    target.lvCommodityCommentList = null;
    target.tvFindComment = null;
    target.menu = null;
    target.tv_chooseType = null;
    target.tvAmoydrilling = null;
    target.tvAddCarts = null;
    target.tvPossess = null;
    target.tvCollect = null;
  }
}
