/*
 * List adapter for ShopConfirm's items. It counts and reads rows directly from confirm.itemList.
 * It inflates each shop_confirm_item row once and reuses it through a ShopConfirmViewHolder stored
 * as the row's tag.
 */
package com.norrarix.pangold.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.engine.OrderBean;

class ShopConfirmAdapter extends BaseAdapter {

    final ShopConfirm confirm;

    ShopConfirmViewHolder holder;

    ShopConfirmAdapter(ShopConfirm confirm) {
        this.confirm = confirm;
    }

    @Override
    public int getCount() {
        // A null itemList gives zero rows instead of throwing.
        return confirm.itemList == null ? 0 : confirm.itemList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so code that needs a row's bean must read
        // confirm.itemList directly, as getView does.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are looked up only for a freshly inflated row. Recycled rows get their holder back
        // from the tag, so the tag must be set here.
        if (null == convertView) {
            holder = new ShopConfirmViewHolder(this);
            convertView = View.inflate(GoldApplication.getInstance(), R.layout.shop_confirm_item, null);
            holder.picView = (ImageView) convertView
                    .findViewById(R.id.iv_pic);
            holder.selectView = (ImageView) convertView
                    .findViewById(R.id.iv_select);
            holder.titleView = (TextView) convertView
                    .findViewById(R.id.tv_tile);
            holder.priceView = (TextView) convertView
                    .findViewById(R.id.tv_price);
            holder.originalPriceView = (TextView) convertView
                    .findViewById(R.id.tv_price_d);
            holder.discountPriceView = (TextView) convertView
                    .findViewById(R.id.tv_price_y);
            holder.countView = (TextView) convertView
                    .findViewById(R.id.tv_count);
            convertView.setTag(holder);
        } else {
            holder = (ShopConfirmViewHolder) convertView.getTag();
        }

        // Each row shows the picture, the name, the sale money and the sale price in two views.
        // The amount is prefixed with x, so an amount of 3 shows as x3.
        OrderBean.Orders.ItemListBean bean = confirm.itemList.get(position);
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(bean.getItemPicUrl(), holder.picView);
        holder.titleView.setText(bean.getItemName());
        holder.priceView.setText(bean.getSaleMoney() + "");
        holder.originalPriceView.setText(bean.getSalePrice() + "");
        holder.discountPriceView.setText(bean.getSalePrice() + "");
        holder.countView.setText("x" + bean.getSaleAmount());
        return convertView;
    }

}
