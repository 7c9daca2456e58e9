/*
 * Lists gold recycling orders. Each row shows the contact, phone, postal address, gold type,
 * weight in grams, store, submit time, bill number and state text, with a background picked by
 * bill state. Views are found once per inflated row and cached in a RecycleSuccessHolder tag.
 * Every getView call rewrites all the bound texts and the background, so recycled rows show only
 * their current order.
 */
package com.norrarix.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.RecycleSuccessBean;
import com.norrarix.utils.TimeUtils;

import java.util.List;

/**
 * 回收订单记录 适配器
 */
public class RecycleSuccessAdapter extends BaseAdapter
{
    private List<RecycleSuccessBean.RecyclesEntity> items;
    private Context context;

    /**
     * The Activity is kept only as a Context and is used for inflating rows.
     */
    public RecycleSuccessAdapter(List<RecycleSuccessBean.RecyclesEntity> items, Activity activity)
    {
        this.items = items;
        this.context = activity;
    }

    @Override
    public int getCount()
    {
        // A null list reports zero rows.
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
        RecycleSuccessHolder holder = null;
        if (convertView == null)
        {
            convertView = View.inflate(this.context, R.layout.recycle_success_item, null);
            holder = new RecycleSuccessHolder(this);
            holder.llEms = ((LinearLayout)convertView.findViewById(R.id.ll_ems));
            holder.llStore = ((LinearLayout)convertView.findViewById(R.id.ll_store));
            holder.goldType = ((TextView)convertView.findViewById(R.id.goldType));
            holder.time = ((TextView)convertView.findViewById(R.id.time));
            holder.orderState = ((TextView)convertView.findViewById(R.id.orderState));
            holder.recycleStoreType = ((TextView)convertView.findViewById(R.id.recycleStoreType));
            holder.storeAddress = ((TextView)convertView.findViewById(R.id.storeAddress));
            holder.phone = ((TextView)convertView.findViewById(R.id.phone));
            holder.orderNumber = ((TextView)convertView.findViewById(R.id.orderNumber));
            holder.goldWeight = ((TextView)convertView.findViewById(R.id.goldWeight));
            holder.postAddress = ((TextView)convertView.findViewById(R.id.postAddress));
            holder.contactName = ((TextView)convertView.findViewById(R.id.contactName));
            holder.rlState = ((RelativeLayout)convertView.findViewById(R.id.rl_state));
            convertView.setTag(holder);
        }
        else
        {
            holder = (RecycleSuccessHolder)convertView.getTag();
        }
        // Bill state 1 selects tvbar32, and every other value, including 0 or a negative number,
        // selects tvbar30. Setting the background in both branches stops a recycled row from
        // keeping the previous order's background.
        if (((RecycleSuccessBean.RecyclesEntity)this.items.get(position)).getBillState() == 1)
            holder.rlState.setBackgroundResource(R.drawable.tvbar32);
        else {
            holder.rlState.setBackgroundResource(R.drawable.tvbar30);
        }
        holder.contactName.setText(((RecycleSuccessBean.RecyclesEntity)this.items.get(position)).getPostRec());
        holder.phone.setText(((RecycleSuccessBean.RecyclesEntity)this.items.get(position)).getPostPhone());
        holder.postAddress.setText(((RecycleSuccessBean.RecyclesEntity)this.items.get(position)).getPostAddess());
        holder.goldType.setText(((RecycleSuccessBean.RecyclesEntity)this.items.get(position)).getGoldType());
        // The weight gets the unit 克, so a weight of 5 shows 5克.
        holder.goldWeight.setText(((RecycleSuccessBean.RecyclesEntity)this.items.get(position)).getGoldWeight() + "克");
        holder.recycleStoreType.setText(((RecycleSuccessBean.RecyclesEntity)this.items.get(position)).getStore());
        // The submit time passes through TimeUtils.formatDate before it is displayed.
        holder.time.setText(TimeUtils.formatDate(((RecycleSuccessBean.RecyclesEntity)this.items.get(position)).getSubmitTime()));
        holder.orderNumber.setText(((RecycleSuccessBean.RecyclesEntity)this.items.get(position)).getBillNo());
        holder.orderState.setText(((RecycleSuccessBean.RecyclesEntity)this.items.get(position)).getState());
        return convertView;
    }
}
