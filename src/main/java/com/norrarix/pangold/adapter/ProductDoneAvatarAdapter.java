/*
 * Shows the avatar of every done-list user of a product's lottery, one row each. Each row is
 * inflated once from men_iteam with the application context, and its image view is kept in a
 * ProductDoneAvatarViewHolder in the row's tag. Every call reloads the entry's face URL.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.bean.ProductDetailsBean;
import com.norrarix.global.GoldApplication;

import java.util.List;

public class ProductDoneAvatarAdapter extends BaseAdapter {
    private List<ProductDetailsBean.LotteryEntity.DoneListEntity> items;
    private Context context;

    public ProductDoneAvatarAdapter(List<ProductDetailsBean.LotteryEntity.DoneListEntity> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // No cap on rows, unlike LotteryDoneAvatarAdapter's seven; a null list gives zero.
        return items == null ? 0 : items.size();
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
        ProductDoneAvatarViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ProductDoneAvatarViewHolder();
            convertView = View.inflate(GoldApplication.getInstance(), R.layout.men_iteam,null);
            viewHolder.avatarView = (ImageView) convertView.findViewById(R.id.iv_head);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProductDoneAvatarViewHolder) convertView.getTag();
        }

        // The URL is converted to a String by concatenation before loading with the constructor's
        // context.
        ImageLoaderUtils.displayImage(""+items.get(i).getUfaceUrl(), viewHolder.avatarView, context);
        return convertView;
    }
}
