/*
 * Adapter for GivenRedBagActivity that lists who received a red bag, reading rows directly from
 * the activity's doneList by position. Each row shows the receiver's time, name, amount and
 * avatar, and the amount suffix depends on the entry's gold type. getCount reads the activity
 * field on every call, so a new doneList set by RedUserBagCallback is picked up the next time the
 * list asks for its size.
 */
package com.norrarix.ui.imactivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.bean.RedUserBagBean;
import com.norrarix.utils.TimeUtils;
import com.norrarix.view.RoundImageView;

public class RedUserBagAdapter extends BaseAdapter {
    final GivenRedBagActivity activity;
    View itemView;

    public RedUserBagAdapter(GivenRedBagActivity activity) {
        this.activity = activity;
        this.itemView = View.inflate(this.activity.getBaseContext(), R.layout.activity_redbag_item, null);
    }

    @Override
    public int getCount() {
        // A null doneList gives zero rows, so the adapter can be attached before any response has
        // arrived.
        return activity.doneList == null ? 0 : activity.doneList.size();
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
    public View getView(int i, View convertview, ViewGroup viewGroup) {
        RedUserBagViewHolder viewHolder;
        // New rows inflate activity_redbag_item and keep their views in a RedUserBagViewHolder
        // tag, so recycled rows skip the lookups.
        if (convertview == null) {
            viewHolder = new RedUserBagViewHolder(this);
            convertview = View.inflate(activity.getBaseContext(), R.layout.activity_redbag_item, null);
            viewHolder.name = (TextView) convertview.findViewById(R.id.item_Name);
            viewHolder.amount = (TextView) convertview.findViewById(R.id.tv_much);
            viewHolder.time = (TextView) convertview.findViewById(R.id.time);
            viewHolder.avatar = (RoundImageView) convertview.findViewById(R.id.authorIcn);
            convertview.setTag(viewHolder);
        } else {
            viewHolder = (RedUserBagViewHolder) convertview.getTag();
        }
        viewHolder.time.setText(TimeUtils.formatTime(((RedUserBagBean.RedbagEntity.DoneListEntity) activity.doneList.get(i)).getDoneTime()));
        viewHolder.name.setText(((RedUserBagBean.RedbagEntity.DoneListEntity) activity.doneList.get(i)).getPlayerUname());
        // Gold type 1 shows the amount with 豪 and any other type with 豪淘钻; e.g. 20 with type 1
        // reads 20豪.
        if (((RedUserBagBean.RedbagEntity.DoneListEntity) activity.doneList.get(i)).getGoldType() == 1) {
            viewHolder.amount.setText(((RedUserBagBean.RedbagEntity.DoneListEntity) activity.doneList.get(i)).getDoneGold() + "豪");//显示领取的金额
        } else {
            viewHolder.amount.setText(((RedUserBagBean.RedbagEntity.DoneListEntity) activity.doneList.get(i)).getDoneGold() + "豪淘钻");//显示领取的淘钻
        }
        ImageLoaderUtils.displayImage(((RedUserBagBean.RedbagEntity.DoneListEntity) activity.doneList.get(i)).getPlayerFaceUrl(), viewHolder.avatar);
        return convertview;
    }
}
