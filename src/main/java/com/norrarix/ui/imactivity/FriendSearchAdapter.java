/*
 * Binds friend search results to list rows for AddContactActivity. Each row shows the nickname, or
 * the id when the nickname is empty, loads the face image, and sets the add button by whether the
 * id is already a contact or blacklisted. Click handlers capture the row position and read the
 * adapter's friends list and activity, so the list must match the rows when a click arrives.
 */
package com.norrarix.ui.imactivity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.easemob.chat.EMContactManager;
import com.norrarix.R;
import com.norrarix.bean.AddFriendBean;
import com.norrarix.dao.DaoManager;

import java.util.List;

public class FriendSearchAdapter extends BaseAdapter {

    List<AddFriendBean.FriendsEntity> friends;

    AddContactActivity activity;

    public FriendSearchAdapter(AddContactActivity activity, List<AddFriendBean.FriendsEntity> friends) {
        this.activity = activity;
        this.friends = friends;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before results arrive.
        return friends == null ? 0 : friends.size();
    }

    @Override
    public Object getItem(int position) {
        // Nothing looks rows up by item or id here; the click listeners read friends directly.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder2 = null;
        // New rows inflate the layout and find their views once; recycled rows reuse the
        // ViewHolder2 kept in the tag.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.search_result_item, null);
            holder2 = new ViewHolder2(this);
            holder2.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            holder2.nameView = (TextView) convertView.findViewById(R.id.name);
            holder2.addButton = (Button) convertView.findViewById(R.id.indicator);
            convertView.setTag(holder2);
        } else {
            holder2 = (ViewHolder2) convertView.getTag();
        }
        String id = friends.get(position).getId() + "";
        String nickname = friends.get(position).getNickname();
        // Example: id 1024 with an empty nickname shows 1024 as the name.
        if (TextUtils.isEmpty(nickname)) {
            nickname = id;
        }
        holder2.nameView.setText(nickname);

        // Appending an empty string turns a null URL into the text null instead of passing null.
        com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(friends.get(position).getFaceUrl() + "", holder2.avatar);

        //若已经是好友
        if (DaoManager.getInstance().getContactMap().containsKey(id) || EMContactManager.getInstance().getBlackListUsernames().contains(id)) {
            holder2.addButton.setText("已添加");
            // Clearing the listener matters because a recycled row may still carry one bound for
            // an addable result.
            holder2.addButton.setOnClickListener(null);
        } else {
            holder2.addButton.setText("添    加");
            holder2.addButton.setOnClickListener(new AddFriendClickListener(this, position));
        }
        // Avatar taps open the user details screen for the same position.
        holder2.avatar.setOnClickListener(new ItemDetailClickListener(this, position));
        return convertView;
    }

}
