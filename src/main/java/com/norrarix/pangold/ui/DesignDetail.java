/*
 * Shows one design work in a fragment: initData reads the design id from the fragment arguments
 * and requests its details, createContentView inflates the layout and keeps its text views, and
 * showDesign fills those views and a picture pager from a Design. The like view sends a
 * custom-design request for the same id, but only when CommonUtils.ensureLoggedIn returns true.
 * Both requests show a dialog first and pass the response to parser and callback objects built
 * around this fragment. designId and rootView2 are shared state: initData sets the first,
 * createContentView sets the second, and later steps read them.
 */
package com.norrarix.pangold.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.ProductEntity;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.engine.Design;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.view.mviewpage.MViewPagerCount;
import com.norrarix.view.mviewpage.PicPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DesignDetail extends BaseFragment implements View.OnClickListener{
	private TextView nameView;
	private TextView priceView;
	private TextView likeView;
	private TextView contentView;
	private String designId;
	private MViewPagerCount pager;
	private View rootView2;
	/**
	 * Reads views that createContentView sets up, so it must run after that. Each picture id is
	 * copied into a new entity twice, once as its id and once as text in its URL field, before the
	 * list goes to the pager.
	 */
	final void showDesign(Design design) {
		nameView.setText("《"+design.getDesign().getItemName()+"》");
		contentView.setText(design.getDesign().getItemNote());
		priceView.setText("版权设计费:"+design.getDesign().getDesignPrice());
		ArrayList<ProductEntity.PicListEntity> pics=new ArrayList<ProductEntity.PicListEntity>();
		for (int i = 0; i < design.getDesign().getPicList().size(); i++) {
			int id=design.getDesign().getPicList().get(i).getId();
			ProductEntity.PicListEntity picListEntity=new ProductEntity.PicListEntity();
			picListEntity.setId(id);
			picListEntity.setPicUrl(""+id);
			pics.add(picListEntity);
		}
		initPager(pics,rootView2,getActivity());
	}
	/**
	 * Does nothing when rootView is null or the list is null or empty, so the pager gets no
	 * adapter. Otherwise auto scroll is stopped and the counter view is set up for pics.size()
	 * pages.
	 */
	private void initPager(List<ProductEntity.PicListEntity> pics,View rootView,Context mContext) {
		if (rootView != null) {
			pager=(MViewPagerCount)rootView.findViewById(R.id.vp);
			TextView countView=(TextView)rootView.findViewById(R.id.tv_count);
			if (pics != null && pics.size() > 0) {
				PicPagerAdapter adapter = new PicPagerAdapter(pics, mContext,pager);
				pager.setAdapter(adapter);
				pager.stopAutoScroll();
				pager.initCounter(getActivity(),countView,pics.size());
			}
		}
	}
	private void submitCustomDesign(){
		IParams params=new IParams();
		params.put("design",designId);
		showDialog();
		HttpUtils.sendRequest("/creategold/customdesign", params, new OrderResponseParser(this,new OrderSuccessCallback(this)));
	}
	@Override
	protected void initData() {
		designId=getArguments().getString("id");
		IParams params=new IParams();
		params.put("design",designId);
		showDialog();
		HttpUtils.sendRequest("/creategold/design",params,new DesignResponseParser(this,new DesignResultCallback(this)));
	}
	@Override
	protected View createContentView() {
		rootView2=View.inflate(getActivity(), R.layout.design_detail, null);
		nameView=(TextView)rootView2.findViewById(R.id.tv_name);
		contentView=(TextView)rootView2.findViewById(R.id.tv_content);
		priceView=(TextView)rootView2.findViewById(R.id.tv_price);
		likeView=(TextView)rootView2.findViewById(R.id.tv_dz);
		likeView.setOnClickListener(this);
		initHeader("设计作品", rootView2, this, "");
		return rootView2;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			FragmentUtils.closeFragment(this);
			break;
		case R.id.tv_dz:
			if (CommonUtils.ensureLoggedIn()) {
				submitCustomDesign();
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onPause() {
		if (pager != null)
		pager.stopAutoScroll();
		super.onPause();
	}
}
