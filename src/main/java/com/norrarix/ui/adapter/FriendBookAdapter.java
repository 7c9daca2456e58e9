/*
 * Shows FriendBookUser entries, one row each with name and mobile number. A TextViewHolder is
 * stored as the row's tag, so recycled rows skip the view lookups.
 */
package com.norrarix.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.FriendBookUser;

import java.util.List;

public class FriendBookAdapter extends BaseAdapter {
	private Context context ;
	private List<FriendBookUser> friendBooks ;	
	
	public FriendBookAdapter(Context context,List<FriendBookUser> friendBooks) {
		this.context =context ;
		this.friendBooks =friendBooks ;
	}
	@Override
	public int getCount() {
		// A null list yields zero rows, so getView is never asked for a position.
		return friendBooks == null ? 0 :friendBooks.size();
	}

	@Override
	public Object getItem(int position) {
		return friendBooks.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup group) {
		TextViewHolder holder ;
		if(view == null) {
			holder  = new TextViewHolder();
			view = View.inflate(context, R.layout.add_book_user_item, null);
			
			// valueView is looked up and cached but not set in getView, so it keeps whatever the
			// layout gives it.
			holder.valueView = (TextView) view.findViewById(R.id.add_book_btn);
			holder.titleView = (TextView) view.findViewById(R.id.add_book__name);
			holder.subtitleView = (TextView) view.findViewById(R.id.add_book_call);
			
			view.setTag(holder);
		}else {
			// A reused row carries the holder set in its tag when it was first inflated.
			holder = (TextViewHolder) view.getTag();
		}
		
		FriendBookUser user = friendBooks.get(position);
		
		holder.titleView.setText(user.getName());
		holder.subtitleView.setText(user.getMobile());

		return view;
	}

}
