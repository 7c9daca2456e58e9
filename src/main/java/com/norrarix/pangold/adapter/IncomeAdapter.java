/*
 * Binds a list of ISjBean income records into sj_item rows, caching each row's widgets in an
 * IncomeHolder kept in the view's tag. The first row also carries a summary header, filled with
 * the invested total and the overall expected income of the first bean. A bean whose expired flag
 * is the exact text "False" is drawn as active with its days left; any other value is drawn as
 * finished. Each row's content area gets a click listener that opens the detail screen for that
 * bean, using the adapter's context.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.engine.ISjBean;

import java.util.List;

public class IncomeAdapter extends BaseAdapter {
  private List<ISjBean> items;
  /**
   * Package-visible so that the row click listeners can launch activities with it.
   */
  Context context;

  public IncomeAdapter(List<ISjBean> lists, Context context) {
    this.items = lists;
    this.context = context;
  }

  @Override
  public int getCount() {
    // A null list is shown as an empty list rather than failing.
    return items == null ? 0 : items.size();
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
    IncomeHolder holder = null;
    // Widgets are looked up only when a new row is inflated; a recycled row reuses the holder
    // stored in its tag.
    if (convertView == null) {
      holder = new IncomeHolder(this);
      convertView = View.inflate(GoldApplication.getInstance(), R.layout.sj_item, null);
      holder.curText = (TextView) convertView.findViewById(R.id.tv_cur);
      holder.curRateText = (TextView) convertView.findViewById(R.id.tv_cur_rate);
      holder.titleText = (TextView) convertView.findViewById(R.id.tv_title);
      holder.titleLayout = (LinearLayout) convertView.findViewById(R.id.ll_title);
      holder.contentLayout = (LinearLayout) convertView.findViewById(R.id.ll_content_c);
      holder.mTitleText = (TextView) convertView.findViewById(R.id.tv_m_title);
      holder.statusText = (TextView) convertView.findViewById(R.id.tv_status);
      holder.mateText = (TextView) convertView.findViewById(R.id.tv_mate);
      holder.rateText = (TextView) convertView.findViewById(R.id.tv_rate);
      holder.priceText = (TextView) convertView.findViewById(R.id.tv_price);
      holder.divider1 = convertView.findViewById(R.id.v_divider1);
      holder.divider2 = convertView.findViewById(R.id.v_divider2);
      holder.daysText = (TextView) convertView.findViewById(R.id.days);
      holder.finishIcon = (ImageView) convertView.findViewById(R.id.iv_finish);
      convertView.setTag(holder);
    } else {
      holder = (IncomeHolder) convertView.getTag();
    }

    ISjBean bean = items.get(position);
    // Only row 0 shows the summary header. Every other row must hide it explicitly, because a
    // recycled view may come from row 0 with the header still visible. The header numbers come
    // from the bean at position 0 only.
    if (position == 0) {
      holder.titleText.setVisibility(View.VISIBLE);
      holder.titleLayout.setVisibility(View.VISIBLE);
      holder.divider1.setVisibility(View.VISIBLE);
      holder.divider2.setVisibility(View.VISIBLE);
      holder.curText.setText(bean.getInvest() + "");
      holder.curRateText.setText(bean.getPreincomeAll() + "");
    } else {
      holder.titleText.setVisibility(View.GONE);
      holder.titleLayout.setVisibility(View.GONE);
      holder.divider1.setVisibility(View.GONE);
      holder.divider2.setVisibility(View.GONE);
    }
    holder.mTitleText.setText(bean.getName());
    // The comparison is case-sensitive and matches the exact text "False"; "false", null or any
    // other value all fall into the finished branch.
    if ("False".equals(bean.getExpired())) {
      holder.statusText.setVisibility(View.VISIBLE);
      // For example, a bean with 12 days left shows "剩12天".
      holder.statusText.setText("剩" + bean.getLeftdays() + "天");
      holder.statusText.setTextColor(Color.parseColor("#D3A64C"));
      holder.finishIcon.setVisibility(View.GONE);
      holder.statusText.setBackgroundResource(R.drawable.tvbar_sj);
      holder.contentLayout.setOnClickListener(new ActiveIncomeClickListener(this, bean));
    } else {
      holder.finishIcon.setVisibility(View.VISIBLE);
      holder.statusText.setVisibility(View.GONE);
      holder.statusText.setBackgroundResource(R.drawable.tvbargray);
      holder.statusText.setTextColor(context.getResources().getColor(
          R.color.text_color_5c));

      holder.contentLayout
          .setOnClickListener(new ExpiredIncomeClickListener(this, bean));
    }
    // These fields are written on every row whatever its state, so recycled views never keep
    // values from an earlier row.
    holder.mateText.setText(bean.getCost() + "");
    holder.rateText.setText(bean.getRate() + "%");
    holder.priceText.setText(bean.getPreincome() + "");
    holder.daysText.setText(bean.getExpires() + "天");

    return convertView;
  }

}
