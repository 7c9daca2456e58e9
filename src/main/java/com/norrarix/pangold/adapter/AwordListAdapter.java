/*
 * Feeds a ListView with Aword rows. Each row shows the title, the gold-master text, a face
 * picture, the draw time formatted to minutes, win and join icons, and a state heading. A row is
 * inflated once, and its child views are cached in an AwordViewHolder stored as the row tag, so a
 * recycled row is only rebound. The heading is decided by comparing each row's lottery state with
 * the previous row's, so a heading appears only where the state changes from one row to the next.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.engine.Aword;

import java.util.List;

public class AwordListAdapter extends BaseAdapter {
    private Context context;
    private List<Aword> awords;

    public AwordListAdapter(List<Aword> list, Context cont) {
        this.awords = list;
        this.context = cont;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of failing.
        return awords == null ? 0 : awords.size();
    }

    @Override
    public Object getItem(int i) {
        // Callers get null here; getView reads the list directly by index instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        AwordViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated with
        // the application context and its children are looked up only this once.
        if (convertView == null) {
            holder = new AwordViewHolder(this);
            convertView = View.inflate(GoldApplication.getInstance(), R.layout.tao_main_award_detail, null);
            holder.typeView = (TextView) convertView.findViewById(R.id.tv_type);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            holder.authorView = (TextView) convertView.findViewById(R.id.tv_autor);
            holder.awardView = (TextView) convertView.findViewById(R.id.tv_aword);
            holder.openTimeView = (TextView) convertView.findViewById(R.id.tv_kai_time);
            holder.infoLayout = (LinearLayout) convertView.findViewById(R.id.ll_i);
            holder.picView = (ImageView) convertView.findViewById(R.id.ivPic);
            holder.winIcon = (ImageView) convertView.findViewById(R.id.iv_z);
            holder.winnerIcon = (ImageView) convertView.findViewById(R.id.iv_xun);
            holder.finishIcon = (ImageView) convertView.findViewById(R.id.iv_finish);
            holder.divider = (View) convertView.findViewById(R.id.div_bom);
            convertView.setTag(holder);
        } else {
            holder = (AwordViewHolder) convertView.getTag();
        }
        //绑定数据
        Aword awordData = awords.get(i);
        holder.titleView.setText("活动主题:" + (awordData.getTitle()));
        holder.authorView.setText("金主:" + awordData.getGoldMaster());
        holder.awardView.setText(awordData.getGoldMaster());
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(awordData.getFaceUrl(), holder.picView, context);
        //绑定的是以下的四个图标的显示和隐藏
        if (!awordData.getMyWinState()) {
            // Both win icons follow the same flag. Each branch sets visibility explicitly because
            // a recycled row may still carry the previous row's icons.
            holder.winnerIcon.setVisibility(View.GONE);
            holder.winIcon.setVisibility(View.GONE);

        } else {
            holder.winnerIcon.setVisibility(View.VISIBLE);
            holder.winIcon.setVisibility(View.VISIBLE);
        }
        // Only the last row shows the bottom divider; in a 5-row list that is i == 4.
        if (i == awords.size() - 1) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
        // The finish icon follows the join flag, again set in both branches for recycled rows.
        if (!awordData.getMyJoinState()) {
            holder.finishIcon.setVisibility(View.GONE);
        } else {
            holder.finishIcon.setVisibility(View.VISIBLE);
        }
        int state = awordData.getLotteryState(); //当前的状态变量
        // For i == 0 the index is clamped to 0, so preState equals state; the i == 0 branch below
        // handles that row on its own anyway.
        int index = i - 1 < 0 ? 0 : i - 1;
        int preState = awords.get(index).getLotteryState();
        // The first row always shows a heading: state 20 or 50 gives the ended text, and any other
        // state gives the in-progress text.
        if (i == 0) {
            holder.typeView.setVisibility(View.VISIBLE);
            if (state == 20 || state == 50) {
                holder.typeView.setText("活动已结束");
            } else {
                holder.typeView.setText("活动进行中");
            }
        } else {
            // A later row hides the heading when its state matches the previous row, and otherwise
            // shows the ended text. For example, states 10, 10, 20 put headings on rows 0 and 2
            // only.
            if (state == preState) { //文本被隐藏掉了
                holder.typeView.setVisibility(View.GONE);
            } else {
                holder.typeView.setText("活动已结束");
                holder.typeView.setVisibility(View.VISIBLE);
            }
        }
        // The draw time is turned into a string before CommonUtils formats it to minutes.
        holder.openTimeView.setText(CommonUtils.formatMinuteTime(awordData.getDrawTime() + ""));
        return convertView;
    }
}
