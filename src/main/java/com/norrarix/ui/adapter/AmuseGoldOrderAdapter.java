/*
 * Fills a list with one row per group entity. getView inflates the row layout only when no
 * recycled view is given and caches its child views in an AmuseGoldOrderHolder stored as the
 * view's tag. Every call then runs bindGroup, which writes name, count, golds, the membership
 * badge and the avatar, and bindStatus, which shows at most one of three rank icons. The rank
 * icons depend only on the row position, not on any field of the entity, so the list order decides
 * which rows get them.
 */
package com.norrarix.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.bean.AmuseGoldOrderBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.ApiUrls;
import com.norrarix.view.RoundImageView;

import java.util.List;

/**
 * 群订单列表 适配器，前三名显示名次图标
 */
public class AmuseGoldOrderAdapter extends BaseAdapter {

    /**
     * Read by index on every bind. A null list is reported as zero rows.
     */
    private List<AmuseGoldOrderBean.GroupsEntity> groups;
    private Context context;

    public AmuseGoldOrderAdapter(List<AmuseGoldOrderBean.GroupsEntity> groups, Context context) {
        this.groups = groups;
        this.context = context;
    }

    @Override
    public int getCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AmuseGoldOrderHolder holder = null;
        if (convertView == null) {
            // Inflation and findViewById run only for new rows. Recycled rows skip both and take
            // their holder back from the tag.
            convertView = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse_gold_order_detail, null);
            holder = new AmuseGoldOrderHolder(this);

            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.gold = (TextView) convertView.findViewById(R.id.gold);
            holder.count = (TextView) convertView.findViewById(R.id.count);
            holder.photo = (RoundImageView) convertView.findViewById(R.id.photo);

            holder.no1 = (ImageView) convertView.findViewById(R.id.no1);
            holder.no2 = (ImageView) convertView.findViewById(R.id.no2);
            holder.no3 = (ImageView) convertView.findViewById(R.id.no3);
            holder.exist = (TextView) convertView.findViewById(R.id.exist);

            convertView.setTag(holder);
        } else {
            holder = (AmuseGoldOrderHolder) convertView.getTag();
        }
        // Both binders run on every call, recycled or not, because a recycled row still carries
        // the text and icon visibility of the position it showed before.
        bindGroup(holder, position);
        bindStatus(holder, position);

        return convertView;
    }

    /**
     * Each case sets all three icons, so no icon survives from a row's earlier position. For
     * example, a view first used at position 0 and reused at position 5 falls into default and
     * hides no1 again.
     */
    private void bindStatus(AmuseGoldOrderHolder holder, int position) {
        switch (position) {
            case 0:
                holder.no1.setVisibility(View.VISIBLE);
                holder.no2.setVisibility(View.GONE);
                holder.no3.setVisibility(View.GONE);
                break;
            case 1:
                holder.no2.setVisibility(View.VISIBLE);
                holder.no1.setVisibility(View.GONE);
                holder.no3.setVisibility(View.GONE);
                break;
            case 2:
                holder.no3.setVisibility(View.VISIBLE);
                holder.no2.setVisibility(View.GONE);
                holder.no1.setVisibility(View.GONE);
                break;
            default:
                holder.no3.setVisibility(View.GONE);
                holder.no2.setVisibility(View.GONE);
                holder.no1.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Count is suffixed with 次 and golds are wrapped as 共…豪, so sumGolds 120 shows 共120豪.
     */
    private void bindGroup(AmuseGoldOrderHolder holder, int position) {

        holder.name.setText(groups.get(position).getGname());
        holder.count.setText(groups.get(position).getSumAmount() + "次");
        holder.gold.setText("共" + groups.get(position).getSumGolds() + "豪");
        // The badge is set in both branches, so a recycled row never keeps the previous group's
        // membership state.
        if (groups.get(position).isMyInGroup()) {
            holder.exist.setVisibility(View.VISIBLE);
        } else {
            holder.exist.setVisibility(View.GONE);
        }
        // The face id counts as missing when it is null, the text "null" or "0", and then the
        // bundled default drawable is shown. Any other id is appended to picDownloadUrl to form
        // the image address.
        if(groups.get(position).getGFaceUrl()!=null&& !"null".equals(groups.get(position).getGFaceUrl())&& !"0".equals(groups.get(position).getGFaceUrl())){
            ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl+groups.get(position).getGFaceUrl(), holder.photo);
        }else{
            holder.photo.setImageResource(R.drawable.quntouxiang);
        }

    }

}
