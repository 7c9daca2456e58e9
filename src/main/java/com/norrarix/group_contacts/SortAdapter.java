/*
 * Shows a sorted contact list as rows, each with a letter header, avatar, name and tick. getView
 * uses the row above to decide whether to show the header, so the list must already be grouped by
 * letter. getPositionForSection lets an index bar jump to the first row of a letter. The adapter
 * only reads the caller's list.
 */
package com.norrarix.group_contacts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.utils.ApiUrls;

import java.util.List;

/**
 * 联系人选择列表: rows sorted by letter, the letter shown above the first row of each letter; the
 * check icon shows picked contacts and those already in the group.
 */
public class SortAdapter extends BaseAdapter {
    private final Context context;
    private final List<SortModel> list;

    public SortAdapter(Context context, List<SortModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The first row whose index letter is the given character, or -1.
     */
    public int getPositionForSection(int section) {
        // Scans from the top, so the first match wins, and compares only the upper-cased first
        // character. With rows "A", "A", "B", section 'B' returns 2; an absent letter or an empty
        // list returns -1.
        for (int i = 0; i < getCount(); i++) {
            String letters = list.get(i).getSortLetters();
            if (letters != null && letters.length() > 0 && letters.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.em_row_sort_contact, null);
            holder = new ViewHolder();
            holder.letter = (TextView) convertView.findViewById(R.id.catalog);
            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.check = (ImageView) convertView.findViewById(R.id.iv_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SortModel model = list.get(position);
        String letters = model.getSortLetters();
        // The header shows on the first row, on a row with no letters, or when the letters differ
        // from the row above. Rows "A", "A", "B" show headers at 0 and 2. This compares the whole
        // string, not just the first character.
        if (position == 0 || letters == null || !letters.equals(list.get(position - 1).getSortLetters())) {
            holder.letter.setVisibility(View.VISIBLE);
            holder.letter.setText(letters);
        } else {
            holder.letter.setVisibility(View.GONE);
        }
        holder.name.setText(model.getName());
        // A null face id or "0" means no avatar; any other id is added to the end of the picture
        // download URL.
        if (model.getFaceUrl() == null || "0".equals(model.getFaceUrl())) {
            holder.avatar.setImageResource(R.drawable.touxiang);
        } else {
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + model.getFaceUrl(), holder.avatar);
        }
        holder.check.setImageResource(model.getCheck() == 1 || model.isExist() ? R.drawable.check_skcj : R.drawable.weixuan_skcj);
        return convertView;
    }

    static class ViewHolder {
        TextView letter;
        ImageView avatar;
        TextView name;
        ImageView check;
    }
}
