/*
 * Uses one row layout for several kinds of event: avatar, name, relative time, a line of text and
 * an optional gold line. getView first resets the shared parts. The bean's type then decides what
 * the text says and whether the gold line shows. The list belongs to the caller and is only read
 * here.
 */
package com.norrarix.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.DynamicBean;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.TimeUtils;
import com.norrarix.view.RoundImageView;

import java.util.List;

/**
 * Rows of a dynamic's awards, praises and comments (detail screen) and of the latest comments and
 * gifts about me. The bean's type tells what the row is: 0 a comment on my dynamic, 1 a gift,
 * 2 a praise, 3 a comment (a reply when it names whom it answers).
 */
public class DynamicAdapter extends BaseAdapter {

    private List<DynamicBean> items;
    private Activity activity;

    /**
     * The list is kept by reference: callers fill it and call notifyDataSetChanged.
     */
    public DynamicAdapter(List<DynamicBean> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.amuse_dynamic_item, null);
            holder = new Holder();
            holder.photo = (RoundImageView) convertView.findViewById(R.id.photo);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.des = (TextView) convertView.findViewById(R.id.des);
            holder.gold = (TextView) convertView.findViewById(R.id.gold);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        DynamicBean bean = items.get(position);
        holder.name.setText(bean.getName());
        holder.time.setText(TimeUtils.formatReleaseTime(bean.getTime()));
        // 头像: null, "0" and "null" all mean none
        if (bean.getPic() != null && !"0".equals(bean.getPic()) && !"null".equals(bean.getPic())) {
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + bean.getPic(), activity, holder.photo,
                    R.drawable.touxiang);
        } else {
            holder.photo.setImageResource(R.drawable.touxiang);
        }
        // Reset before the switch because rows are recycled; otherwise a row that showed a gift
        // would keep its gold line when it shows a praise or a comment.
        holder.gold.setVisibility(View.GONE);
        holder.des.setVisibility(View.VISIBLE);
        // Types 0 and 1 both show the bean's own text, and only type 1 adds the gold line. Any
        // type not listed, not only 3, takes the default comment branch.
        switch (bean.getType()) {
            case 0:
                holder.des.setText(bean.getDes());
                break;
            case 1:
                holder.des.setText(bean.getDes());
                holder.gold.setVisibility(View.VISIBLE);
                // Gold type 1 reads 金钻 and any other value reads 淘钻. So the line is formatMoney's
                // text for the amount, then 豪, then one of those two words.
                holder.gold.setText(NumberFormatUtils.formatMoney(bean.getGoldAward()) + "豪"
                        + (bean.getGoldType() == 1 ? "金钻" : "淘钻"));
                break;
            case 2:
                // A praise carries no text of its own, so a fixed phrase is shown.
                holder.des.setText("赞了一下");
                break;
            default:
                // 评论人姓名为"null"时是直接评论
                if (!TextUtils.isEmpty(bean.getReplyuname()) && !"null".equals(bean.getReplyuname())) {
                    holder.des.setText("回复" + bean.getReplyuname() + ": " + bean.getNote());
                } else {
                    holder.des.setText(bean.getNote());
                }
                break;
        }
        return convertView;
    }

    static class Holder {
        RoundImageView photo;
        TextView name;
        TextView des;
        TextView gold;
        TextView time;
    }
}
