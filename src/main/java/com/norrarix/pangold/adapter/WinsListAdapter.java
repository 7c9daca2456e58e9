/*
 * Feeds a ListView with winner rows from a CjDetail wins list, each showing the winner's name,
 * prize item name, win note and face picture. A row is inflated once with the application context,
 * and its views are cached in an ImageTextHolder stored as the tag. A recycled row is only
 * rebound.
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
import com.norrarix.utils.ApiUrls;

import java.util.List;

public class WinsListAdapter extends BaseAdapter {
    private Context context;
    private List<CjDetail.WinsBean> wins;

    public WinsListAdapter(List<CjDetail.WinsBean> list, Context cont) {
        this.wins = list;
        this.context = cont;
    }

    @Override
    public int getCount() {
        // A null list yields no rows.
        return wins == null ? 0 : wins.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ImageTextHolder holder;
        // Without a recycled row, the layout is inflated and its four views are looked up once.
        if (convertView == null) {
            holder = new ImageTextHolder(this);
            convertView = View.inflate(GoldApplication.getInstance(), R.layout.aword_men_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.titleText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.priceText = (TextView) convertView.findViewById(R.id.tv_jp);
            holder.countText = (TextView) convertView.findViewById(R.id.tv_gy);
            convertView.setTag(holder);
        } else {
            holder = (ImageTextHolder) convertView.getTag();
        }
        //绑定数据
        CjDetail.WinsBean winsBean = wins.get(i);
        holder.titleText.setText(winsBean.getUname());
        holder.priceText.setText(winsBean.getPrizeItemName());
        holder.titleText.setText(winsBean.getUname());
        holder.countText.setText(winsBean.getWinNote());
        // The face path is appended to the download base URL, and this overload takes the
        // adapter's context along with the target view.
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + winsBean.getFaceUrl(), holder.image, context);
        return convertView;
    }
}
