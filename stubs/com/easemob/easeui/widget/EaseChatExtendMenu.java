package com.easemob.easeui.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EaseUI's EaseChatExtendMenu: the grid of extra chat actions (picture, camera, ...)
 * under the input row; each registered item tells its listener its id when tapped.
 */
public class EaseChatExtendMenu extends GridView {

    /**
     * Told the id of the tapped item.
     */
    public interface EaseChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    private final List<Item> items = new ArrayList<Item>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView cell = convertView != null ? (TextView) convertView : new TextView(getContext());
            final Item item = items.get(position);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setText(item.name);
            cell.setCompoundDrawablesWithIntrinsicBounds(0, item.drawableRes, 0, 0);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.listener != null) {
                        item.listener.onClick(item.id, v);
                    }
                }
            });
            return cell;
        }
    };

    public EaseChatExtendMenu(Context context) {
        super(context);
        setNumColumns(4);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setVerticalSpacing(padding);
        setPadding(padding, padding, padding, padding);
        setAdapter(adapter);
    }

    public void registerMenuItem(String name, int drawableRes, int itemId, EaseChatExtendMenuItemClickListener listener) {
        items.add(new Item(name, drawableRes, itemId, listener));
        adapter.notifyDataSetChanged();
    }

    private static class Item {
        final String name;
        final int drawableRes;
        final int id;
        final EaseChatExtendMenuItemClickListener listener;

        Item(String name, int drawableRes, int id, EaseChatExtendMenuItemClickListener listener) {
            this.name = name;
            this.drawableRes = drawableRes;
            this.id = id;
            this.listener = listener;
        }
    }
}
