/*
 * Shows each blacklisted name as a plain text row in the group blacklist list.
 */
package com.norrarix.ui.imactivity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norrarix.R;

import java.util.List;

class GroupBlacklistAdapter extends ArrayAdapter<String> {
    final GroupBlacklistActivity gba;

    public GroupBlacklistAdapter(GroupBlacklistActivity groupBlacklistActivity, Context context,
                                 int i, List<String> list) {
        super(context, i, list);
        gba = groupBlacklistActivity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated from the contact row layout only when the list has no recycled view to
        // reuse.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.ease_row_contact, null);
        }

        TextView textView = (TextView) convertView.findViewById(R.id.name);
        // The row text is the list entry itself, with no lookup or formatting.
        textView.setText(getItem(position));

        return convertView;
    }
}
