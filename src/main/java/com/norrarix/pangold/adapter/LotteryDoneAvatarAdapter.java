/*
 * Shows the avatars of a lottery's done-list users, at most seven of them. Each row is inflated
 * once from men_iteam, and its image view is cached in a LotteryDoneAvatarViewHolder in the row's
 * tag. Every call loads the entry's face URL into it.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.engine.CjDetail;

import java.util.List;

public class LotteryDoneAvatarAdapter extends BaseAdapter {
    private List<CjDetail.LotteryBean.DoneListBean> items;
    private Context context;

    public LotteryDoneAvatarAdapter(List<CjDetail.LotteryBean.DoneListBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Caps the row count at seven: ten entries give 7 rows, three give 3, and a null list
        // gives 0. Positions therefore stay below items.size().
        return items == null ? 0 : (items.size() > 7 ? 7 : items.size());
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
        LotteryDoneAvatarViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new LotteryDoneAvatarViewHolder();
            convertView = View.inflate(GoldApplication.getInstance(), R.layout.men_iteam,null);
            viewHolder.avatarView = (ImageView) convertView.findViewById(R.id.iv_head);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (LotteryDoneAvatarViewHolder) convertView.getTag();
        }

        // Only the first seven entries are shown, in list order.
        ImageLoaderUtils.displayImage(items.get(i).getUfaceUrl(), viewHolder.avatarView, context);
        return convertView;
    }
}
