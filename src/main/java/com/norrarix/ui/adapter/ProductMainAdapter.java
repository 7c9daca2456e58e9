/*
 * Lists available wealth products with name, formatted rate, minimum purchase, term and risk note.
 * Each new row is inflated from the activity and its views are cached in a ProductMainHolder tag.
 * Every getView call then overwrites all five texts, so recycled rows carry nothing from an
 * earlier position.
 */
package com.norrarix.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.ProductMainBean;
import com.norrarix.utils.NumberFormatUtils;

import java.util.List;

/**
 * 理财产品列表
 */
public class ProductMainAdapter extends BaseAdapter
{
    private List<ProductMainBean.WealthsEntity> items;
    private Activity activity;

    public ProductMainAdapter(List<ProductMainBean.WealthsEntity> items, Activity activity)
    {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getCount()
    {
        // A null list is shown as an empty list.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ProductMainHolder holder = null;

        if (convertView == null)
        {
            convertView = View.inflate(this.activity, R.layout.product_main_detail, null);
            holder = new ProductMainHolder(this);

            holder.name = ((TextView)convertView.findViewById(R.id.name));
            holder.rate = ((TextView)convertView.findViewById(R.id.rate));
            holder.days = ((TextView)convertView.findViewById(R.id.days));
            holder.note = ((TextView)convertView.findViewById(R.id.note));
            holder.startGold = ((TextView)convertView.findViewById(R.id.startGold));

            convertView.setTag(holder);
        }
        else
        {
            holder = (ProductMainHolder)convertView.getTag();
        }

        holder.name.setText(this.items.get(position).getName());
        // The rate passes through NumberFormatUtils.formatMoney before the percent sign is added.
        // The purchased-product list prints the raw rate instead.
        holder.rate.setText(NumberFormatUtils.formatMoney(this.items.get(position).getRate()) + "%");
        // The minimum purchase gets the unit 豪 and the term gets the unit 天.
        holder.startGold.setText(this.items.get(position).getMinbuy() + "豪");
        holder.days.setText(this.items.get(position).getExpires() + "天");
        holder.note.setText(this.items.get(position).getRisk());
        return convertView;
    }
}
