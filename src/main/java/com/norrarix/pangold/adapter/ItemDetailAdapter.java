/*
 * Shows six fixed label and value rows describing one product: model, style, material, pattern,
 * target users and purpose. getCount returns six only when the ItemDetail holds a product. getView
 * picks the label and getter by row position, reusing the two text views through an
 * ItemDetailHolder.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.engine.ItemDetail;

public class ItemDetailAdapter extends BaseAdapter {
	
	/**
	 * Must not be null, because getCount calls getProduct on it directly.
	 */
	private ItemDetail detail;
	private Context context;
	public ItemDetailAdapter(ItemDetail detail, Context context) {
		super();
		this.detail = detail;
		this.context = context;
	}

	@Override
	public int getCount() {
		return detail.getProduct()==null?0:6;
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
		ItemDetailHolder holder=null;
		if(convertView==null){
			holder=new ItemDetailHolder(this);
			convertView=View.inflate(GoldApplication.getInstance(), R.layout.cs_item, null);
			holder.leftText=(TextView) convertView.findViewById(R.id.tv_left);
			holder.rightText=(TextView) convertView.findViewById(R.id.tv_right);
			convertView.setTag(holder);
		}
		else{
			holder=(ItemDetailHolder) convertView.getTag();
		}
		if(position==0){
			// Trailing spaces pad the shorter labels toward the width of the four-character label
			// 适用对象.
			holder.leftText.setText("型号        ");
			holder.rightText.setText(detail.getProduct().getItemCode());
		}
		else if(position==1){
			holder.leftText.setText("款式        ");
			holder.rightText.setText(detail.getProduct().getStyle());
		}
		else if(position==2){
			holder.leftText.setText("材质        ");
			holder.rightText.setText(detail.getProduct().getInlay());
		}
		else if(position==3){
			holder.leftText.setText("图案        ");
			holder.rightText.setText(detail.getProduct().getSpecs());
		}
		else if(position==4){
			holder.leftText.setText("适用对象");
			holder.rightText.setText(detail.getProduct().getApply());
		}
		else if(position==5){
			holder.leftText.setText("用途        ");
			// Converted to a String before setText.
			holder.rightText.setText(detail.getProduct().getPurpose()+"");
		}
		return convertView;
	}

}
