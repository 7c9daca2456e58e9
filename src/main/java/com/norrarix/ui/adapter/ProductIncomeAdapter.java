/*
 * Lists purchased wealth products, one row per entry, showing name, amount, rate, expected income,
 * term and either the remaining days or a state icon. Each inflated row caches its views in a
 * ProductIncomeHolder kept as the view tag. Every getView call rewrites all texts and both
 * visibilities, so recycled rows carry nothing over from an earlier position.
 */
package com.norrarix.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.ProductIncomeBean;

import java.util.List;

/**
 * 理财产品－理财
 */
public class ProductIncomeAdapter extends BaseAdapter
{
    private List<ProductIncomeBean.BuysEntity> items;
    private Activity activity;

    public ProductIncomeAdapter(List<ProductIncomeBean.BuysEntity> items, Activity activity)
    {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getCount()
    {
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
        ProductIncomeHolder holder = null;
        if (convertView == null)
        {
            // Rows are inflated with the activity as context, so they pick up the activity's
            // theme.
            convertView = View.inflate(this.activity, R.layout.product_income_detail, null);
            holder = new ProductIncomeHolder(this);

            holder.name = ((TextView)convertView.findViewById(R.id.name));
            holder.weight = ((TextView)convertView.findViewById(R.id.wight));
            holder.rate = ((TextView)convertView.findViewById(R.id.rate));
            holder.days = ((TextView)convertView.findViewById(R.id.days));
            holder.invert = ((TextView)convertView.findViewById(R.id.tv_invert));
            holder.state = ((ImageView)convertView.findViewById(R.id.state));
            holder.limitDays = ((TextView)convertView.findViewById(R.id.limitDays));

            convertView.setTag(holder);
        }
        else
        {
            holder = (ProductIncomeHolder)convertView.getTag();
        }

        holder.name.setText(this.items.get(position).getName());
        // Amount, rate and preincome are turned into Strings by concatenation before setText, with
        // % added to the rate.
        holder.weight.setText(this.items.get(position).getAmount()+"");
        holder.rate.setText(this.items.get(position).getRate() + "%");
        holder.invert.setText(""+this.items.get(position).getPreincome());
        holder.limitDays.setText(this.items.get(position).getExpires() + "天");
        // A leftdays value of zero or below shows the state icon and hides the days text. For
        // example, leftdays 0 shows the icon, while leftdays 3 shows 剩余3天. Both branches set both
        // views, so a recycled row stays consistent.
        if (this.items.get(position).getLeftdays() <= 0)
        {
            holder.state.setVisibility(View.VISIBLE);
            holder.days.setVisibility(View.GONE);
        }
        else
        {
            holder.days.setVisibility(View.VISIBLE);
            holder.state.setVisibility(View.GONE);
            holder.days.setText("剩余" + this.items.get(position).getLeftdays() + "天");
        }
        return convertView;
    }
}
