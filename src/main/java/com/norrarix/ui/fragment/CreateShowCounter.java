/*
 * Hosts a product chooser that holds four CreateResTypeCommend lists in fl_search. The recommend,
 * 3D and price buttons switch to indices 0, 1 and 2, and each list gets its own parameter set plus
 * the type. The search box, on its search action, and a tap on messageInfo both post the trimmed
 * query to /creategold/searchproduct. The condition button opens the category filter panel if
 * categories is set, and otherwise requests the categories. When type is 1, a finish button
 * replaces messageInfo, closes the chooser and then calls the callback with null.
 */
package com.norrarix.ui.fragment;

import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import butterknife.ButterKnife;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean.CategoriesEntity;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ResultCallback;
import com.norrarix.utils.http.IParams;

import java.util.ArrayList;
import java.util.List;

public class CreateShowCounter extends BaseFragment implements OnClickListener {
	
	ArrayList<Fragment> fragments;
	FrameLayout flSearch;
	private EditText etQuery;
	List<CategoriesEntity> categories;
	/**
	 * initData shows tv_finish and hides messageInfo for 1, and does the reverse for any other
	 * value. The three-argument constructor fixes this at 0 with no callback.
	 */
	public int type = 0;
	private IParams paramsRecommend; //推荐接口
	private IParams params3d;		//3D打印接口
	private IParams paramsPrice;	//价格是的接口
	/**
	 * Set only by the five-argument constructor. tv_finish does nothing while it is null.
	 */
	private ResultCallback callback;


	public CreateShowCounter() {
		super();
	}

	public CreateShowCounter(IParams paramsRecommend,IParams params3d, IParams paramsPrice) {
		super();
		this.paramsRecommend = paramsRecommend;
		this.params3d = params3d;
		this.paramsPrice = paramsPrice;
		this.type = 0;
	}

	public CreateShowCounter(IParams paramsRecommend, IParams params3d,
			IParams paramsPrice, int type, ResultCallback callback) {
		super();
		this.paramsRecommend = paramsRecommend;
		this.params3d = params3d;
		this.paramsPrice = paramsPrice;
		this.type = type;
		this.callback = callback;
	}
	@Override
	protected View createContentView() {
		FragmentHolder.currentFragment = this;
		View view = View.inflate(getContext(),
				R.layout.fr_createshowounter, null);
		view.findViewById(R.id.rb_condition).setOnClickListener(this);
		view.findViewById(R.id.back).setOnClickListener(this);
		view.findViewById(R.id.rb_price).setOnClickListener(this);
		view.findViewById(R.id.rb_3d).setOnClickListener(this);
		view.findViewById(R.id.rb_recommend).setOnClickListener(this);
		messageInfo = (TextView) view.findViewById(R.id.messageInfo);
		tv_finish = (TextView) view.findViewById(R.id.tv_finish);
		tv_finish.setOnClickListener(this);
		fragments = new ArrayList<Fragment>();
		etQuery = (EditText) view.findViewById(R.id.query);
		flSearch = (FrameLayout) view.findViewById(R.id.fl_search);
		// Indices 0, 1 and 2 match the recommend, 3D and price buttons in onClick. Index 3 also
		// uses paramsPrice.
		fragments.add(new CreateResTypeCommend(paramsRecommend, type));
		fragments.add(new CreateResTypeCommend(params3d, type));
		fragments.add(new CreateResTypeCommend(paramsPrice, type));
		fragments.add(new CreateResTypeCommend(paramsPrice, type));
		bindListeners();
		// One list per instance. It is cleared on each rebuild so that earlier selections do not
		// carry into a new view.
		if (selectedItems == null) {
			selectedItems = new ArrayList<String>();
		} else {
			selectedItems.clear();
		}
		typeList = (ListView) view.findViewById(R.id.typeList);
		submitButton = (Button) view.findViewById(R.id.submit);
		rlFilter = (RelativeLayout) view.findViewById(R.id.rl_filter);
		// Opens on the recommend list, index 0.
		FragmentUtils.switchFragment2(0, fragments, getActivity()
				.getSupportFragmentManager(), R.id.fl_search);
		return view;
	}
	
	/**
	 * 初始化控件及其事件；
	 */
	private void bindListeners() {
		messageInfo.setOnClickListener(this);
		// Only the search action runs a search. Returning false for other actions leaves them to
		// the default handling.
		etQuery.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					searchProducts();
					return true;
				}

				return false;
			}
		});
	}
	
	/**
	 * Hides the keyboard, then sends a category of 1 and a page of -1 with the trimmed query,
	 * which may be empty. The reply goes to ProductJsonHandler with a ProductResultCallback.
	 */
	final void searchProducts() {
		hideSoftKeyboard();
		IParams new_params = new IParams();
		new_params.put("category", 1);
		new_params.put("page", -1);
		new_params.put("itemName", etQuery.getText().toString().trim());
		showDialog();
		HttpUtils.sendRequest("/creategold/searchproduct", new_params,
				new ProductJsonHandler(this, new ProductResultCallback(this)));
	}

	ArrayList<String> selectedItems;
	
	/**
	 * Called by showCategoryFilter only when categories is set. It installs a fresh adapter and
	 * fresh listeners each time the panel opens, and submitButton searches through
	 * SearchClickListener.
	 */
	public void setupFilterList() {
		typeList.setOnItemClickListener(new CategoryExpandListener(this));
		typeList.setAdapter(new CategoryListAdapter(this));
		submitButton.setOnClickListener(new SearchClickListener(this));
	}

	@Override
	protected void initData() {
		if (type == 1) {
			tv_finish.setVisibility(View.VISIBLE);
			messageInfo.setVisibility(View.GONE);
		}else {
			tv_finish.setVisibility(View.GONE);
			messageInfo.setVisibility(View.VISIBLE);

		}
	}

	private ListView typeList;
	private Button submitButton;
	@Override
	protected void afterViewCreated() {
		super.afterViewCreated();
	}

	RelativeLayout rlFilter;

	private TextView messageInfo;
	private TextView tv_finish;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rb_condition:
			showCategoryFilter();
			break;
		case R.id.back:
			FragmentUtils.closeFragment(attachedFragment);
			break;
		case R.id.rb_price:
			// Each tab hides the filter panel before switching lists.
			rlFilter.setVisibility(View.GONE);
			FragmentUtils.switchFragment2(2, fragments, getActivity()
					.getSupportFragmentManager(), R.id.fl_search);
			break;
		case R.id.rb_3d:
			rlFilter.setVisibility(View.GONE);
			FragmentUtils.switchFragment2(1, fragments, getActivity()
					.getSupportFragmentManager(), R.id.fl_search);
			break;
		case R.id.rb_recommend:
			rlFilter.setVisibility(View.GONE);
			FragmentUtils.switchFragment2(0, fragments, getActivity()
					.getSupportFragmentManager(), R.id.fl_search);
			break;
		case R.id.messageInfo:
			searchProducts();		
			break;
		case R.id.tv_finish:
			// Closes this fragment first and then reports a null result. Without a callback the
			// tap is ignored.
			if (callback !=null) {
				FragmentUtils.closeFragment(this);
				callback.onResult(null);
			}
			break;
		}
	}

	private void showCategoryFilter() {
		// If categories are loaded, the panel opens at once. Otherwise only the request is sent,
		// with CreateGold.shopType as the type, and this call does not show the panel.
		if (categories != null) {
			rlFilter.setVisibility(View.VISIBLE);
			setupFilterList();
		} else {
			IParams params = new IParams();
			params.put("type", CreateGold.shopType);

			HttpUtils.sendRequest(
					"/creategold/getcategory", params,
					new CategoryJsonHandler(this, new CategoryResultCallback(
							this)));
		}
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinds through ButterKnife after the base class has handled the view teardown.
		ButterKnife.unbind(this);
	}
	
}
