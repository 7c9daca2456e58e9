/*
 * Shows a list of ISelf entries as self_item rows, each with an icon and a name. Recycled views
 * are reused through a SelfHolder stored in the view's tag.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.engine.ISelf;

import java.util.List;

public class SelfAdapter extends BaseAdapter {
  private List<ISelf> items;
  private Context context;

  public SelfAdapter(List<ISelf> lists, Context context) {
    this.items = lists;
    this.context = context;
  }

  @Override
  public int getCount() {
    // A null list yields zero rows.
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
    SelfHolder holder = null;
    if (convertView == null) {
      holder = new SelfHolder(this);
      // Inflated with the application instance rather than the adapter's own context.
      convertView = View.inflate(GoldApplication.getInstance(), R.layout.self_item, null);
      holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
      holder.iconImage = (ImageView) convertView.findViewById(R.id.iv_icon);
      convertView.setTag(holder);
    } else {
      holder = (SelfHolder) convertView.getTag();
    }

    ISelf self = items.get(position);
    // getId() is passed straight to setImageResource, so it must hold a drawable resource id.
    holder.iconImage.setImageResource(self.getId());
    holder.nameText.setText(self.getName());
    return convertView;

  }

}
