/*
 * Feeds a list view in which every row shows two work items side by side, left and right. getCount
 * halves the item count, rounding up, and getView maps a row position back to item indexes,
 * reusing row views through an AuthorWorkHolder stored as the view tag. Each half gets two name
 * texts, a note, the item name in 《》 brackets, two images loaded by ImageLoaderUtils, and a click
 * listener bound to that half's item.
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
import com.norrarix.bean.AuthorWorkBean;
import com.norrarix.pangold.adapter.AuthorWorkItemClickListener;
import com.nostra13.universalimageloader.b.ImageLoaderUtils;

import java.util.List;

public class AuthorWorkAdapter extends BaseAdapter {
	
	/**
	 * May be null, in which case getCount reports zero rows and the list never asks getView for
	 * one.
	 */
	private List<AuthorWorkBean.ItemsEntity> items;
	private Context context;
	public AuthorWorkAdapter(List<AuthorWorkBean.ItemsEntity> items, Context context) {
		super();
		this.items = items;
		this.context = context;
	}

	// two items per row
	@Override
	public int getCount() {
		// Rounds up: 4 items give 2 rows, and 5 items give 3 rows, the last with only a left half.
		return items==null?0:(items.size()%2==0?(items.size()/2):(items.size()/2+1));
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
		AuthorWorkHolder holder=null;
		// Only a new row is inflated and has its twelve child views looked up; a recycled row gets
		// them back from its tag.
		if(convertView==null){
			holder=new AuthorWorkHolder(this);
			convertView=View.inflate(context, R.layout.de_item, null);
			holder.rightHead=(ImageView) convertView.findViewById(R.id.iv_head);
			holder.rightPic=(ImageView) convertView.findViewById(R.id.iv_pic);
			holder.rightName=(TextView) convertView.findViewById(R.id.tv_name);
			holder.rightContent=(TextView) convertView.findViewById(R.id.tv_content);
			holder.rightUname=(TextView) convertView.findViewById(R.id.tv_uname);
			holder.leftHead=(ImageView) convertView.findViewById(R.id.iv_head1);
			holder.leftPic=(ImageView) convertView.findViewById(R.id.iv_pic1);
			holder.leftName=(TextView) convertView.findViewById(R.id.tv_name1);
			holder.leftContent=(TextView) convertView.findViewById(R.id.tv_content1);
			holder.leftUname=(TextView) convertView.findViewById(R.id.tv_uname1);
			holder.leftLayout=(LinearLayout) convertView.findViewById(R.id.ll_left);
			holder.rightLayout=(LinearLayout) convertView.findViewById(R.id.ll_right);
			convertView.setTag(holder);
		}
		else{
			holder=(AuthorWorkHolder) convertView.getTag();
		}
		// The left item of row n is item 2n, and the zero test gives the same result as
		// position*2. For row 2 of 5 items this is index 4, the last item.
		int li=position==0?0:(position)*2;
		AuthorWorkBean.ItemsEntity left=items.get(li);
		holder.leftUname.setText(left.getDname());
		holder.leftContent.setText(left.getItemNote());
		holder.leftName.setText("《"+left.getItemName()+"》");
		ImageLoaderUtils.displayImage(""+left.getItemFace(), holder.leftPic);
		ImageLoaderUtils.displayImage(""+left.getdFace(), holder.leftHead);
		// A new listener is set on every bind, so a recycled row never keeps the item of the row
		// it showed before.
		holder.leftLayout.setOnClickListener(new AuthorWorkItemClickListener(this, left));
		// an odd item count leaves the right half of the last row empty
		if(items.size()%2==1&&position==(items.size()/2)){
			holder.rightLayout.setVisibility(View.INVISIBLE);
		}
		else{
			// Must be reset to visible, because a recycled view may come from an odd last row
			// where this half was hidden.
			holder.rightLayout.setVisibility(View.VISIBLE);
			// The right item is normally 2n+1, e.g. index 3 for row 1. Row 0 always takes index 1,
			// and any other index is clamped to the last item.
			int ri=position==0?1:(position*2+1>=items.size()?items.size()-1:position*2+1);
			AuthorWorkBean.ItemsEntity right=items.get(ri);
			holder.rightUname.setText(right.getDname());
			holder.rightContent.setText(right.getItemNote());
			holder.rightName.setText("《"+right.getItemName()+"》");
			ImageLoaderUtils.displayImage(""+right.getItemFace(), holder.rightPic);
			ImageLoaderUtils.displayImage(""+right.getdFace(), holder.rightHead);
			holder.rightLayout.setOnClickListener(new AuthorWorkItemClickListener(this, right));
		}
		return convertView;
	}

}
