/*
 * Lists draw results, one row per entry, showing title, winner name, prize amount, draw time and
 * picture, and marking rows the current user won. Each row is inflated once from bo_more_item, and
 * its views are cached in a WinnerViewHolder in the row's tag. Every call rebinds all shown fields
 * for the position.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.engine.PanBean;
import com.norrarix.utils.PrefsUtils;

import java.util.List;

public class WinnerAdapter extends BaseAdapter {
    private List<PanBean> items;
    private Context context;

    public WinnerAdapter(List<PanBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return items == null ? 0 :  items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        WinnerViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new WinnerViewHolder();
            convertView = View.inflate(context, R.layout.bo_more_item,null);
            viewHolder.picView = (ImageView) convertView.findViewById(R.id.iv_pic);
            viewHolder.winnerBadgeView = (ImageView) convertView.findViewById(R.id.iv_z);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_kai_title);
            viewHolder.winnerView = (TextView) convertView.findViewById(R.id.tv_ou);
            viewHolder.prizeView = (TextView) convertView.findViewById(R.id.tv_tou);
            viewHolder.prizeLabelView = (TextView) convertView.findViewById(R.id.tv_prize);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (WinnerViewHolder) convertView.getTag();
        }

        PanBean item = items.get(i);
        viewHolder.winnerView.setText(item.getWinnerName());
        // The prize amount is shown with a fixed suffix character appended.
        viewHolder.prizeView.setText(item.getPrizeMoney()+"豪");
        viewHolder.titleView.setText(item.getTitle());
        // Draw time becomes a String by concatenation before CommonUtils.formatTime formats it.
        viewHolder.timeView.setText(CommonUtils.formatTime(""+item.getDrawTime()));


        item.getWinner();
        // The badge shows only when the winner equals the uid stored in preferences. getWinner
        // must not return null here. The else branch hides the badge, so a recycled row does not
        // keep an earlier row's mark.
        if (item.getWinner().equals(PrefsUtils.getString2(null, "uid", ""))) {
            viewHolder.winnerBadgeView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.winnerBadgeView.setVisibility(View.GONE);
        }

        ImageLoaderUtils.displayImage(item.getPics(), viewHolder.picView, context);


        return convertView;
    }
}
