/*
 * Binds each entry of settle.itemList to a row of the settlement cart list, showing its picture,
 * name, spec, price and amount. getView inflates a row only when no recycled view is given, caches
 * the row's views in a SelfShopCartItemHolder stored as the view tag, and reuses that holder when
 * the row is recycled. The row's count control is filled in but disabled, so amounts can only be
 * viewed here.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.CreateOrderBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.view.NumOptionView;

class SelfShopCartItemAdapter extends BaseAdapter {
    /**
     * Overwritten on every getView call, so it is only meaningful during that call.
     */
    SelfShopCartItemHolder holder;
    final SelfShopCartSettle settle;

    SelfShopCartItemAdapter(SelfShopCartSettle settle) {
        super();
        this.settle = settle;
    }

    @Override
    public int getCount() {
        // The row count reads settle.itemList directly, so changes to that list show only after
        // the adapter is notified.
        return settle.itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int id) {
        // Ids are the positions themselves, e.g. row 4 has id 4.
        return (long) id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new SelfShopCartItemHolder(this);
            // Inflated with the application context and no parent, so the row is not attached to
            // the list here.
            convertView = View.inflate(GoldApplication.getInstance(), R.layout.fr_taomeng_cart_item, null);
            holder.icon = ((ImageView) convertView.findViewById(R.id.ivPic));
            holder.title = ((TextView) convertView.findViewById(R.id.description));
            holder.weight = ((TextView) convertView.findViewById(R.id.tv_weigth));
            holder.price = ((TextView) convertView.findViewById(R.id.price1));
            holder.priceTz = ((TextView) convertView.findViewById(R.id.priceTz));
            holder.count = ((TextView) convertView.findViewById(R.id.tv_count_pro));
            holder.numOption = ((NumOptionView) convertView.findViewById(R.id.nov_showNum));
            convertView.setTag(holder);
        }

        // Every element must be an ItemListEntity; any other type makes this cast throw.
        CreateOrderBean.OrderEntity.ItemListEntity item = (CreateOrderBean.OrderEntity.ItemListEntity) settle.itemList.get(position);
        // Read back from the tag so that a recycled row binds into its own cached views, not into
        // the holder created last.
        holder = (SelfShopCartItemHolder) convertView.getTag();
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(item.getItemPicUrl(), holder.icon);
        holder.title.setText(item.getItemName());
        holder.weight.setText(item.getSpecName() + "");
        holder.price.setText(item.getSaleMoney() + "豪");
        holder.count.setText(item.getSaleAmount() + "");
        holder.numOption.setNumCount(item.getSaleAmount());
        // Applied on every bind, so recycled rows also get a disabled control.
        holder.numOption.setEnab(false);
        return convertView;
    }

}
