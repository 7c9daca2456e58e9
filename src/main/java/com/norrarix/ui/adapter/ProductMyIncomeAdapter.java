/*
 * Lists the user's income entries, one row per entry, showing term in days, product name, amount
 * and end date. Views are found once per inflated row and kept in a ProductMyIncomeHolder tag.
 * Every bind rewrites all four texts from the entry at that position.
 */
package com.norrarix.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.ProductMyInComeBean;

import java.util.List;

public class ProductMyIncomeAdapter extends BaseAdapter
{
    private Activity activity;
    private List<ProductMyInComeBean.IncomesEntity> incomes;

    public ProductMyIncomeAdapter(Activity activity, List<ProductMyInComeBean.IncomesEntity> incomes)
    {
        this.activity = activity;
        this.incomes = incomes;
    }

    @Override
    public int getCount()
    {
        // A null list counts as zero rows, so no bind is attempted.
        return this.incomes == null ? 0 : this.incomes.size();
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
        ProductMyIncomeHolder holder = null;

        if (convertView == null)
        {
            convertView = View.inflate(this.activity, R.layout.product_income_item, null);
            holder = new ProductMyIncomeHolder(this);

            holder.limitDays = ((TextView)convertView.findViewById(R.id.limitDays));
            holder.name = ((TextView)convertView.findViewById(R.id.name));
            holder.note = ((TextView)convertView.findViewById(R.id.note));
            holder.income = ((TextView)convertView.findViewById(R.id.income));

            convertView.setTag(holder);
        }
        else
        {
            holder = (ProductMyIncomeHolder)convertView.getTag();
        }

        // The term is suffixed with 天, so an expires value of 30 shows 30天.
        holder.limitDays.setText(this.incomes.get(position).getExpires() + "天");
        holder.name.setText(this.incomes.get(position).getName());
        // Concatenating with an empty string converts the amount to text. The end date is shown
        // exactly as the entity returns it.
        holder.income.setText(""+this.incomes.get(position).getAmount());
        holder.note.setText(this.incomes.get(position).getEnddate());
        return convertView;
    }
}
