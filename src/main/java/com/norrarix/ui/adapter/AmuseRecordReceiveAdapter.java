/*
 * Fills a list with received-gift records. Each row shows the author's name and avatar, the amount
 * followed by 豪, the formatted time, which of two diamond kinds it was, and a label picked by gift
 * type. getView inflates a row once and stores an AmuseRecordHolder in the view's tag. A reused
 * row gets its holder back from that tag, so each field is set again for every record to replace
 * what the row showed before.
 */
package com.norrarix.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.AmuseRecordReceiveBean;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.TimeUtils;
import com.norrarix.view.RoundImageView;

import java.util.List;

/**
 * 领取记录
 */
public class AmuseRecordReceiveAdapter extends BaseAdapter {

    /**
     * Used to inflate rows; it is also the context the views are created in.
     */
    private Context context;
    /**
     * The caller's list itself, read by position on every bind; a null list counts as empty in
     * getCount.
     */
    private List<AmuseRecordReceiveBean.GiftrecsEntity> mList;

    public AmuseRecordReceiveAdapter(List<AmuseRecordReceiveBean.GiftrecsEntity> list, Context context) {
        this.mList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList == null? 0 : mList.size();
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
    public View getView(int i, View convertView, ViewGroup parent) {
        AmuseRecordHolder holder;
        // First use of a row: inflate the layout, look up its views once, and keep them in the
        // holder through the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.fr_amuse_record_receive, null);
            holder = new AmuseRecordHolder(this);
            holder.authorName = (TextView) convertView.findViewById(R.id.authorName);
            holder.photo = (RoundImageView) convertView.findViewById(R.id.photo);
            holder.classify = (TextView) convertView.findViewById(R.id.classify);
            holder.gold = (TextView) convertView.findViewById(R.id.gold);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.goldType = (TextView) convertView.findViewById(R.id.goldType);

            convertView.setTag(holder);
        } else {
            // Reused row: its views come from the holder stored when it was first inflated.
            holder = (AmuseRecordHolder) convertView.getTag();
        }

        // This name is set again by the gift-type switch below, which clears it for unlisted
        // types.
        holder.authorName.setText(mList.get(i).getAuthorUname());
        // The amount is joined to the unit as text, so a done gold of 50 shows as 50豪.
        holder.gold.setText(mList.get(i).getDoneGold()+"豪");
        holder.time.setText(TimeUtils.formatTime(mList.get(i).getDoneTime()));
        // Only gold type 1 shows 金钻; every other value, 0 included, shows 淘钻.
        if (mList.get(i).getGoldType() == 1) {
            holder.goldType.setText("金钻");
        } else {
            holder.goldType.setText("淘钻");
        }
        // A non-null face path is appended to the picture download base URL. A null one shows the
        // bundled default avatar, which also replaces any image a reused row still shows.
        if (mList.get(i).getAuthorFaceUrl() != null){
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + mList.get(i).getAuthorFaceUrl(), holder.photo);
        } else {
            holder.photo.setImageResource(R.drawable.touxiang);
        }
        // Gift types 1 and 20 clear classify, so a recycled row never keeps the label
        // from its last record. Any unlisted type clears the author name and shows "个人金钻".
        switch (mList.get(i).getGiftType()) {
            case 1:
                holder.authorName.setText(mList.get(i).getAuthorUname());
                holder.classify.setText("");
                break;
            // Types 2, 10, 21 and 22 each keep the author name and set their own fixed label.
            case 2:
                holder.authorName.setText(mList.get(i).getAuthorUname());
                holder.classify.setText("回赠");
                break;
            case 10:
                holder.authorName.setText(mList.get(i).getAuthorUname());
                holder.classify.setText("广场赐金");
                break;
            case 20:
                holder.authorName.setText(mList.get(i).getAuthorUname());
                holder.classify.setText("");
                break;
            case 21:
                holder.authorName.setText(mList.get(i).getAuthorUname());
                holder.classify.setText("群聊金钻");
                break;
            case 22:
                holder.authorName.setText(mList.get(i).getAuthorUname());
                holder.classify.setText("群聊回赠");
                break;
            default:
                holder.authorName.setText("");
                holder.classify.setText("个人金钻");
                break;
        }

        return convertView;
    }

}
