/*
 * Lists a lottery's prizes, one row per entry showing the prize item name, the amount prefixed
 * with x, and the prize picture loaded from its face URL.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.engine.CjDetail;

import java.util.List;

public class PrizeListAdapter extends BaseAdapter {
    private List<CjDetail.LotteryBean.PrizeListBean> items;
    private Context context;

    public PrizeListAdapter(List<CjDetail.LotteryBean.PrizeListBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Placeholder getItem and getItemId, so prizes are read only through the constructor's
        // list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PrizeListHolder holder;
        // First use inflates the row with the application context and caches all five child views
        // in a PrizeListHolder tag; recycled rows reuse it.
        if (convertView == null) {
            holder = new PrizeListHolder(this);
            convertView = View.inflate(GoldApplication.getInstance(),
                    R.layout.good_item, null);
            holder.titleText = (TextView) convertView
                    .findViewById(R.id.tv_title);
            holder.priceText = (TextView) convertView
                    .findViewById(R.id.tv_price);
            holder.priceRmbText = (TextView) convertView
                    .findViewById(R.id.tv_price_rmb);
            holder.countText = (TextView) convertView
                    .findViewById(R.id.tv_count);
            holder.picView = (ImageView) convertView
                    .findViewById(R.id.iv_pic);
            convertView.setTag(holder);
        } else {
            holder = (PrizeListHolder) convertView.getTag();
        }

        CjDetail.LotteryBean.PrizeListBean prize = items.get(position);
        holder.titleText.setText(prize.getPrizeItemName());
        // An amount of 3 displays as x3.
        holder.countText.setText("x" + prize.getPrizeAmount());
        // The image loader gets the context given to the constructor, not the application context
        // used for inflation.
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(prize.getPrizeFaceUrl(), holder.picView, context);
        return convertView;
    }
}
