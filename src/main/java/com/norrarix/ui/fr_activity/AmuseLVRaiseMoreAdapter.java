/*
 * List adapter for the AmuseLVRaiseMore screen's list of completed entries. It inflates a row
 * layout only when no view is recycled. It caches the row's five child views in an
 * AmuseLVRaiseMoreViewHolder stored as the view's tag. It then hands the list, holder and position
 * to the activity's bindDoneItem to fill the row.
 */
package com.norrarix.ui.fr_activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.AmuseLVRMBean;
import com.norrarix.emoji.EmojiconTextView;
import com.norrarix.global.GoldApplication;
import com.norrarix.view.RoundImageView;

import java.util.List;

class AmuseLVRaiseMoreAdapter extends BaseAdapter {
    private List<AmuseLVRMBean.PartyEntity.DoneListEntity> ls;

    AmuseLVRaiseMoreAdapter(AmuseLVRaiseMore aMore, List<AmuseLVRMBean.PartyEntity.DoneListEntity> ls){
        this.activity=aMore;
        this.ls = ls;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of throwing.
        return ls == null ? 0 : ls.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return fixed values; rows are reached by position through ls in
        // bindDoneItem.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AmuseLVRaiseMoreViewHolder holder = null;
        if (convertView == null) {
            // Inflated with the application context and no parent, so the root's layout params
            // come from the list rather than the row layout.
            convertView = View.inflate(GoldApplication.getInstance(), R.layout.amuse_raise_more_detail, null);
            holder = new AmuseLVRaiseMoreViewHolder(activity);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.des = (EmojiconTextView) convertView.findViewById(R.id.des);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.gold = (TextView) convertView.findViewById(R.id.gold);
            holder.photo = (RoundImageView) convertView.findViewById(R.id.photo);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries its holder in the tag, set in the branch above.
            holder = (AmuseLVRaiseMoreViewHolder) convertView.getTag();
        }

        activity.bindDoneItem(ls, holder, position);
        return convertView;
    }

    final AmuseLVRaiseMore activity;
}
