/*
 * Lists the entries of ShopConfirmAll.itemList on the order confirmation screen, reusing rows
 * through a ShopConfirmItemHolder kept in each view's tag. Each bind loads the item picture and
 * sets the title. It then fills the label and value views in one of two layouts, chosen by the
 * item's bill type.
 */
package com.norrarix.pangold.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.SelfOrderBean;
import com.norrarix.global.GoldApplication;

class ShopConfirmAdapter2 extends BaseAdapter {
    final ShopConfirmAll shop;
    /**
     * This field is shared across calls and replaced by every getView, so it only refers to the
     * row being bound at that moment.
     */
    ShopConfirmItemHolder holder;

    ShopConfirmAdapter2(ShopConfirmAll shopconfirmall) {
        super();
        shop = shopconfirmall;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return shop.itemList == null ? 0 : shop.itemList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        View view1;
        // With no view to recycle, the row is inflated with the application context and its child
        // views are cached in a new holder under the tag.
        if (view == null) {
            holder = new ShopConfirmItemHolder(this);
            view1 = View.inflate(GoldApplication.getInstance(), R.layout.shop_confirm_item, null);
            holder.picture = (ImageView) view1.findViewById(R.id.iv_pic);
            holder.selectIcon = (ImageView) view1.findViewById(R.id.iv_select);
            holder.titleView = (TextView) view1.findViewById(R.id.tv_tile);
            holder.priceLabel = (TextView) view1.findViewById(R.id.tvTitPrice);
            holder.numberLabel = (TextView) view1.findViewById(R.id.tvTitNum);
            holder.priceYLabel = (TextView) view1.findViewById(R.id.tvTitPriceY);
            holder.priceValue = (TextView) view1.findViewById(R.id.tv_price);
            holder.priceDiscount = (TextView) view1.findViewById(R.id.tv_price_d);
            holder.priceYValue = (TextView) view1.findViewById(R.id.tv_price_y);
            holder.countView = (TextView) view1.findViewById(R.id.tv_count);
            view1.setTag(holder);
        } else {
            view1 = view;
            holder = (ShopConfirmItemHolder) view.getTag();
        }
        SelfOrderBean.OrdersEntity.ItemListEntity selforderbean_ordersentity_itemlistentity = (SelfOrderBean.OrdersEntity.ItemListEntity) shop.itemList
                .get(i);
        // ImageLoaderUtils.displayImage loads the item's picture URL into the row image.
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(selforderbean_ordersentity_itemlistentity.getItemPicUrl(), holder.picture);
        // Bill type 1 shows the spec name, sale amount, and sale money with a fixed suffix in red,
        // and hides the third label and the count. Any other type shows the sale money, an "x"
        // count such as "x2" for an amount of 2, and fixed placeholder text in both remaining
        // value views.
        if (((SelfOrderBean.OrdersEntity.ItemListEntity) shop.itemList.get(i)).getBillType() == 1) {
            holder.priceLabel.setText("\u89c4\u683c\uff1a");
            holder.numberLabel.setText("\u6570\u91cf\uff1a");
            holder.priceYLabel.setVisibility(View.GONE);
            holder.priceYValue.setTextColor(shop.getResources().getColor(R.color.red));
            // Appending "" turns each value into text; when a getter returns an int, setText then
            // treats it as characters rather than as a resource id.
            holder.priceValue.setText(selforderbean_ordersentity_itemlistentity.getSpecName() + "");
            holder.priceDiscount.setText(selforderbean_ordersentity_itemlistentity.getSaleAmount() + "");
            holder.countView.setVisibility(View.GONE);
            holder.priceYValue.setText(
                    selforderbean_ordersentity_itemlistentity.getSaleMoney() + "\u8c6a");
        } else {
            holder.priceLabel.setText("\u8bbe\u8ba1\u8d39\uff1a");
            holder.numberLabel.setText("\u5b9a\u91d1\uff1a");
            holder.priceYLabel.setText("\u4f59\u989d\uff1a");
            holder.countView.setText("x" + selforderbean_ordersentity_itemlistentity.getSaleAmount());
            holder.priceValue.setText(selforderbean_ordersentity_itemlistentity.getSaleMoney() + "");
            holder.priceDiscount.setText("\u8bbe\u8ba1\u4e2d\uff0c\u4ef7\u683c\u5f85\u5b9a");
            holder.priceYValue.setText("\u8bbe\u8ba1\u4e2d\uff0c\u4ef7\u683c\u5f85\u5b9a");
        }
        holder.titleView.setText(selforderbean_ordersentity_itemlistentity.getItemName());
        return view1;
    }
}
