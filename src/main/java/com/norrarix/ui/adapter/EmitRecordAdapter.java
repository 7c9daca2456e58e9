package com.norrarix.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.AmuseRecordEmitBean;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.TimeUtils;
import com.norrarix.view.RoundImageView;

import java.util.List;

/**
 * 发出记录: the gifts I sent, with the receiver, amount, gold type and time. Same row as the
 * received records (AmuseRecordReceiveAdapter).
 */
public class EmitRecordAdapter extends BaseAdapter {

    private Context context;
    private List<AmuseRecordEmitBean.SendgiftsEntity> mList;

    /**
     * The list is kept by reference, not copied. Callers change it and then call
     * notifyDataSetChanged.
     */
    public EmitRecordAdapter(List<AmuseRecordEmitBean.SendgiftsEntity> list, Context context) {
        this.mList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem returns null and getItemId returns 0, so click handlers must read the caller's
        // list by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.fr_amuse_record_receive, null);
            holder = new Holder();
            holder.authorName = (TextView) convertView.findViewById(R.id.authorName);
            holder.photo = (RoundImageView) convertView.findViewById(R.id.photo);
            holder.classify = (TextView) convertView.findViewById(R.id.classify);
            holder.gold = (TextView) convertView.findViewById(R.id.gold);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.goldType = (TextView) convertView.findViewById(R.id.goldType);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        AmuseRecordEmitBean.SendgiftsEntity gift = mList.get(i);
        // 收到的人 (a person or a group); a gift to everyone names nobody
        holder.authorName.setText(TextUtils.isEmpty(gift.getRecOname()) ? "" : gift.getRecOname());
        // Shows the total as given, with 豪 added.
        holder.gold.setText(gift.getGoldTotal() + "豪");
        holder.time.setText(TimeUtils.formatTime(gift.getReleaseTime()));
        // Gold type 1 is 金钻; any other value, 0 included, is 淘钻.
        if (gift.getGoldType() == 1) {
            holder.goldType.setText("金钻");
        } else {
            holder.goldType.setText("淘钻");
        }
        // Only null selects the default picture. Any other value, even an empty one, is added to
        // the end of the picture download URL.
        if (gift.getRecOface() != null) {
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + gift.getRecOface(), holder.photo);
        } else {
            holder.photo.setImageResource(R.drawable.touxiang);
        }
        // Codes 2, 10, 21 and 22 have their own labels; every other code reads 个人金钻.
        switch (gift.getGiftType()) {
            case 2:
                holder.classify.setText("回赠");
                break;
            case 10:
                holder.classify.setText("广场赐金");
                break;
            case 21:
                holder.classify.setText("群聊金钻");
                break;
            case 22:
                holder.classify.setText("群聊回赠");
                break;
            default:
                holder.classify.setText("个人金钻");
                break;
        }
        return convertView;
    }

    static class Holder {
        RoundImageView photo;
        TextView authorName;
        TextView time;
        TextView gold;
        TextView classify;
        TextView goldType;
    }
}
