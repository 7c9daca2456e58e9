/*
 * Shows share targets as icon-and-label cells, each bound from a ShareItem. New cells are inflated
 * with their image and name views cached in a ShareBoardHolder tag. Every getView call sets both
 * views from the item at that position.
 */
package com.norrarix.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;

import java.util.List;

public class ShareBoardAdapter extends BaseAdapter
{
  private List<ShareItem> items;
  private Context context;

  public ShareBoardAdapter(List<ShareItem> items, Context context)
  {
    this.items = items;
    this.context = context;
  }

  @Override
  public int getCount()
  {
    // A null item list yields no cells.
    return this.items == null ? 0 : this.items.size();
  }

  @Override
  public Object getItem(int position)
  {
    return null;
  }

  @Override
  public long getItemId(int position)
  {
    return 0L;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    ShareBoardHolder holder = null;
    if (convertView == null)
    {
      convertView = View.inflate(this.context, R.layout.umeng_socialize_shareboard_item, null);
      holder = new ShareBoardHolder(this);
      holder.name = ((TextView)convertView.findViewById(R.id.umeng_socialize_shareboard_pltform_name));
      holder.icon = ((ImageView)convertView.findViewById(R.id.umeng_socialize_shareboard_image));
      convertView.setTag(holder);
    }
    else
    {
      holder = (ShareBoardHolder)convertView.getTag();
    }

    ShareItem item = (ShareItem)this.items.get(position);
    // getIconRes must return a drawable resource id, since it goes straight to setImageResource.
    holder.icon.setImageResource(item.getIconRes());
    holder.name.setText(item.getLabel());

    return convertView;
  }
}
