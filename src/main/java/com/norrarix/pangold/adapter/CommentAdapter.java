/*
 * Lists comments with author name, text, time, head image and up to three picture thumbnails, and
 * opens a picture viewer when a thumbnail is tapped. getView reuses rows through CommentHolder,
 * tags each thumbnail with its row position, and registers the adapter itself as their click
 * listener. onClick reads that tag back and uses the thumbnail's id to choose the picture index.
 * openImage then joins the comment's picture ids into one comma-separated string and passes it to
 * ImageShowActivity together with the index.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.album.ImageShowActivity;
import com.norrarix.bean.CommentBean;
import com.norrarix.bean.ProductEntity;
import com.norrarix.pangold.CommonUtils;
import com.nostra13.universalimageloader.b.ImageLoaderUtils;

import java.util.List;

public class CommentAdapter extends BaseAdapter implements OnClickListener{

	/**
	 * May be null; getCount then reports zero rows.
	 */
	private List<CommentBean> comments;
	private Context context;
	public CommentAdapter(Context cxt,List<CommentBean> comments) {
		super();
		this.context=cxt;
		this.comments = comments;
	}

	@Override
	public int getCount() {
		return comments==null?0:comments.size();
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
		CommentHolder holder=null;
		if(convertView==null){
			holder=new CommentHolder(this);
			convertView=View.inflate(context, R.layout.create_commoditydetails_item, null);
			holder.nameText=(TextView) convertView.findViewById(R.id.tv_name);
			holder.detailText=(TextView) convertView.findViewById(R.id.commentDetails);
			holder.timeText=(TextView) convertView.findViewById(R.id.tv_time);
			holder.countText=(TextView) convertView.findViewById(R.id.tv_count);
			holder.headImage=(ImageView) convertView.findViewById(R.id.cv_headImage);
			holder.image1=(ImageView) convertView.findViewById(R.id.iv1);
			holder.image2=(ImageView) convertView.findViewById(R.id.iv2);
			holder.image3=(ImageView) convertView.findViewById(R.id.iv3);
			holder.picLayout=(LinearLayout) convertView.findViewById(R.id.ll_pic1);
			convertView.setTag(holder);
		}
		else{
			holder=(CommentHolder) convertView.getTag();
		}
		// Tags are rewritten on every bind, so a recycled thumbnail always points at the comment
		// now in its row. onClick depends on this Integer tag.
		holder.image1.setOnClickListener(this);
		holder.image1.setTag(position);
		holder.image2.setTag(position);
		holder.image2.setOnClickListener(this);
		holder.image3.setTag(position);
		holder.image3.setOnClickListener(this);
		CommentBean comment=comments.get(position);
		holder.nameText.setText(comment.getUname());
		holder.detailText.setText(comment.getNote());
		holder.timeText.setText(CommonUtils.formatDate(""+comment.getC_time()));
		ImageLoaderUtils.displayImage(""+comment.getUpid(), holder.headImage);
		List<ProductEntity.PicListEntity> pics= comment.getPics();
		// With null pics the picture layout is hidden, so a recycled row shows no previous
		// thumbnails.
		if(pics!=null){
			// An empty picture list hides the whole picture strip.
			if(pics.size()==0){
				holder.picLayout.setVisibility(View.GONE);
			}
			else if(pics.size()==1){
				holder.picLayout.setVisibility(View.VISIBLE);
				holder.image1.setVisibility(View.VISIBLE);
				holder.image2.setVisibility(View.GONE);
				holder.image3.setVisibility(View.GONE);
				holder.countText.setVisibility(View.GONE);
				ImageLoaderUtils.displayImage(""+pics.get(0).getId(), holder.image1);
			}
			else if(pics.size()==2){
				holder.picLayout.setVisibility(View.VISIBLE);
				holder.image1.setVisibility(View.VISIBLE);
				holder.image2.setVisibility(View.VISIBLE);
				holder.image3.setVisibility(View.GONE);
				holder.countText.setVisibility(View.GONE);
				ImageLoaderUtils.displayImage(""+pics.get(0).getId(), holder.image1);
				ImageLoaderUtils.displayImage(""+pics.get(1).getId(), holder.image2);
			}
			else if(pics.size()==3||pics.size()==4||pics.size()==5||pics.size()==6||pics.size()==7||pics.size()==8){
				holder.picLayout.setVisibility(View.VISIBLE);
				holder.image1.setVisibility(View.VISIBLE);
				holder.image2.setVisibility(View.VISIBLE);
				holder.image3.setVisibility(View.VISIBLE);
				holder.countText.setVisibility(View.VISIBLE);
				holder.countText.setText("共"+pics.size()+"张");
				ImageLoaderUtils.displayImage(""+pics.get(0).getId(), holder.image1);
				ImageLoaderUtils.displayImage(""+pics.get(1).getId(), holder.image2);
				ImageLoaderUtils.displayImage(""+pics.get(2).getId(), holder.image3);
			}
			else{
				holder.picLayout.setVisibility(View.GONE);
			}
		}
		else{
			holder.picLayout.setVisibility(View.GONE);
		}
		return convertView;
	}

	@Override
	public void onClick(View v) {
		// The cast relies on the Integer position tag set in getView. The view id then picks
		// picture index 0, 1 or 2.
		int position=(Integer) v.getTag();
		switch (v.getId()) {
		case R.id.iv1:
			openImage(0, position);
			break;
		case R.id.iv2:
			openImage(1, position);
			break;
		case R.id.iv3:
			openImage(2, position);
			break;
		default:
			break;
		}
		
	}
	/**
	 * Builds the viewer request for one comment: index is the picture that was tapped, and
	 * position is the comment's row.
	 */
	public void openImage(int index,int position){
		// picture ids of the comment, joined with commas
		String imageUri="";
		List<ProductEntity.PicListEntity> pics=comments.get(position).getPics();
		if(pics!=null){
			for (int i=0;i<pics.size();i++) {
				String str=""+pics.get(i).getId();
				if(!TextUtils.isEmpty(str)){
					// No comma follows the last id, so ids 7, 8 and 9 become 7,8,9.
					if(i==(pics.size()-1)){
						imageUri=imageUri+str;
					}
					else{
						imageUri=imageUri+str+",";
					}
				}
			}
			// The viewer is only started when the comment has a picture list; with a null list the
			// method returns without doing anything.
			Intent intent=new Intent(context,ImageShowActivity.class);
			intent.putExtra("index", index);
			intent.putExtra("imageUri", imageUri);
			context.startActivity(intent);
		}
	}
}
