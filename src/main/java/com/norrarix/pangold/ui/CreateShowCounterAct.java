/*
 * Hosts a product screen with three sort tabs, a category filter and a search box. The sort tabs
 * swap fragments in R.id.fl_search. onCreate reads the size extra before initViews, which builds
 * the fragments with mode and size and wires clicks and the editor-action listener. The condition
 * tab requests categories from /creategold/getcategory while the categories field is null. Once
 * categories is set, the same tap shows the filter and binds its list. Searches go to
 * /creategold/searchproduct. The search and category responses go to parser and handler helpers
 * that are given this activity.
 */
package com.norrarix.pangold.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.fragment.CreateGold;
import com.norrarix.ui.fragment.CreateResTypeCommend;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;

import java.util.ArrayList;
import java.util.List;

public class CreateShowCounterAct extends BaseActivity implements View.OnClickListener{

	/**
	 * Created on the first initViews and cleared on any later one.
	 */
	ArrayList<String> history;

	private ListView typeList;
	private Button submitButton;
	List<CreateTypeFiltBean.CategoriesEntity> categories;
	private TextView messageView;
	private TextView finishView;
	private EditText queryEdit;
	/**
	 * Public, and starts at 1. setupFragments reads it when the fragments are built, and
	 * updateViewMode reads it to choose which view to show.
	 */
	public int mode=1;
	ArrayList<Fragment> fragments;

    /**
     * Taken from the "size" extra, or 0 if absent, before setupFragments passes it to the
     * fragments.
     */
    int size;


    RelativeLayout filterLayout;
	/**
	 * Always searches category 1, with the given text as itemName.
	 */
	final void searchProduct(String query) {
        IParams p=new IParams();
        p.put("category", 1);
        p.put("itemName", query);
        mShowDialog();
        HttpUtils.sendRequest("/creategold/searchproduct", p, new SearchProductJsonParser(this,new SearchProductResultHandler(this)));

	}

	/**
	 * The parameter sets share category 1. p has no sort, p2 orders by Sales, and p3 orders by
	 * Price descending.
	 */
	private void setupFragments() {
		IParams p=new IParams();
		p.put("category",1);
		IParams p2=new IParams();
		p2.put("category",1);
		p2.put("orderCol", "Sales");
		IParams p3=new IParams();
		p3.put("category",1);
		p3.put("orderCol", "Price");
		p3.put("orderDir", "desc");
		fragments = new ArrayList<Fragment>();
            fragments.add(new CreateResTypeCommend(p,mode,size));//推荐
			fragments.add(new CreateResTypeCommend(p2,mode,size));//3D推荐
			fragments.add(new CreateResTypeCommend(p3,mode,size));//价格最高
			fragments.add(new CreateResTypeCommend(p3,mode,size));//价格最高
            // Shows index 0 at once, so the screen opens on the first fragment.
            FragmentUtils.switchFragment2(0, fragments, getSupportFragmentManager(), R.id.fl_search);
	}


	private void showCategories() {
		// When categories is null, only the request is sent and this method leaves the filter
		// hidden.
		if (categories != null) {
			filterLayout.setVisibility(View.VISIBLE);
			bindFilterList();


		} else {
			IParams iParams = new IParams();
			iParams.put("type", CreateGold.shopType);
			HttpUtils.sendRequest("/creategold/getcategory", iParams,
					new CategoryFilterJsonParser(this,
							new CategoryFilterResultHandler(this)));
		}
	}

	protected void updateViewMode() {
		// Mode 1 shows the finish view, whose tap returns RESULT_OK, and hides the message. Any
		// other mode does the reverse.
		if (mode == 1)
			{messageView.setVisibility(View.GONE);
			finishView.setVisibility(View.VISIBLE);
			
			}
		else
			{messageView.setVisibility(View.VISIBLE);
			finishView.setVisibility(View.GONE);

			};

	}
	

	protected void initViews() {
		// Runs before the views below are found, and needs size already read in onCreate.
		setupFragments();
		findViewById(R.id.rb_condition).setOnClickListener(this);
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.rb_price).setOnClickListener(this);
		findViewById(R.id.rb_3d).setOnClickListener(this);
		findViewById(R.id.rb_recommend).setOnClickListener(this);

			messageView = (TextView) findViewById(R.id.messageInfo);
			typeList = (ListView) findViewById(R.id.typeList);
			submitButton = (Button) findViewById(R.id.submit);
			filterLayout=(RelativeLayout) findViewById(R.id.rl_filter);
			finishView=(TextView)findViewById(R.id.tv_finish);
			finishView.setOnClickListener(this);
			
			queryEdit=(EditText)findViewById(R.id.query);
			queryEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

		if (history == null)
			history = new ArrayList<String>();
		else
			history.clear();
	}


	/**
	 * Each call sets a new CategoryAdapter and rebinds the item and submit listeners.
	 */
	public void bindFilterList() {
		typeList.setOnItemClickListener(new CategoryItemClickListener(this));
		typeList.setAdapter(new CategoryAdapter(this));
		submitButton.setOnClickListener(new SearchClickListener(this));

	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
        case R.id.back:finish();break;
		// tv_finish returns RESULT_OK. The back view finishes without setting a result here.
		case R.id.tv_finish:setResult(RESULT_OK);
			finish();
			break;
		// Each sort tab hides the filter before switching to fragment 0, 1 or 2.
		case R.id.rb_recommend:filterLayout.setVisibility(View.GONE);FragmentUtils.switchFragment2(0, fragments, getSupportFragmentManager(), R.id.fl_search);break;
		case R.id.rb_3d:filterLayout.setVisibility(View.GONE);FragmentUtils.switchFragment2(1, fragments, getSupportFragmentManager(), R.id.fl_search);break;
		case R.id.rb_price:filterLayout.setVisibility(View.GONE);FragmentUtils.switchFragment2(2, fragments, getSupportFragmentManager(), R.id.fl_search);break;
		case R.id.rb_condition:showCategories();break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate. The soft keyboard is kept hidden at start even
		// though the screen has a search box.
		setContentView(R.layout.fr_createshowounter);
		super.onCreate(savedInstanceState);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        size=getIntent().getIntExtra("size", 0);
		initViews();
		updateViewMode();

	}

}
