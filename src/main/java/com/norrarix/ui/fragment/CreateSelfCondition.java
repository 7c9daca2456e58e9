/*
 * Builds a custom-order form with these inputs: a weight class picked from the first category's
 * children, style codes from the remaining categories in an expandable list, a quantity, a budget,
 * an inscription, a remark and pictures. createContentView puts the first category back at index 0
 * and initViews reads it. initData reads it again and then detaches it. So the first category
 * feeds the weight grid and the style list, and only the rest reach the expandable adapter and the
 * class codes. On submit, uploadPhoto walks the pictures and fills picIdList, and submitCustomize
 * checks the fields and posts the order.
 */
package com.norrarix.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.norrarix.R;
import com.norrarix.bean.CreateTypeFiltBean.CategoriesEntity;
import com.norrarix.bean.CreateTypeFiltBean.CategoriesEntity.ChildsEntity;
import com.norrarix.bean.ProductEntity;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.adapter.ChildGridAdapter;
import com.norrarix.pangold.adapter.ChildStyleAdapter;
import com.norrarix.pangold.adapter.PicGridAdapter;
import com.norrarix.pangold.ui.CreateShowCounterAct;
import com.norrarix.pangold.view.MessageDialog;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.UpLoadParser;
import com.norrarix.view.ScorlGrideView;
import com.norrarix.widget.MyExpandableListView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CreateSelfCondition extends BaseFragment implements
        OnClickListener {

    private View rootView7;
    @Bind(R.id.back)
    ImageButton back;
    @Bind(R.id.expandableListView)
    MyExpandableListView expandableListView;
    @Bind(R.id.diyNumber)
    TextView diyNumber;
    @Bind(R.id.etOctet)
    EditText etOctet;
    @Bind(R.id.gridView)
    GridView gridView;
    @Bind(R.id.submit)
    TextView submit;
    /**
     * Shows only the categories after the first. It is created in initData after the first has
     * been taken off the list.
     */
    private CategoryExpandableAdapter styleAdapter;

    public CreateSelfCondition() {
		super();
	}

	/**
	 * Index 0 is the category whose children fill the weight grid and the style list. initData
	 * removes it and createContentView re-inserts it.
	 */
	List<CategoriesEntity> categories;
	/**
	 * Holds the category that initData removed from index 0, so that createContentView can put it
	 * back when the view is built again. It is null until initData first runs.
	 */
	private CategoriesEntity firstCategory;
	/**
	 * Keeps a copy of the list: initData removes its first element, and the caller's list (the
	 * detail page reopens this form from it) must stay whole.
	 */
	public CreateSelfCondition(List<CategoriesEntity> categories) {
		super();
		this.categories = new ArrayList<CategoriesEntity>(categories);
	}

	@Override
    protected void initData() {
        back.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View view) {
                FragmentUtils.closeFragment(attachedFragment);
            }
        });
        // Built once per instance. The null check keeps a rebuilt view from adding a second
        // decoded drawable.
        if (bitmaps == null) {
            bitmaps = new LinkedList<Bitmap>();
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.tianjia);
            bitmaps.addLast(bitmap);
        }
        // The adapter is given request code 123 and a count of 4. It also gets picPaths, which
        // onActivityResult clears or refills before calling notifyDataSetChanged.
        picGridAdapter = new PicGridAdapter(this, getActivity(),
        		picPaths, 123, 4);
        gridView.setAdapter(picGridAdapter);

        // Read before the removal below, so the grid lists the first category's children. It must
        // be final because the anonymous listener captures it.
        final List<ChildsEntity> childs = categories.get(0).getChilds();
        czGridView.setAdapter(new ChildGridAdapter(childs, getActivity()));
        czGridView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // Single choice: the clicked child gets ischeck 1 and every other child 0, e.g.
                // clicking position 2 of 4 gives 0,0,1,0. Its name in tvWeight is the value
                // validateInput requires to be non-empty.
                tvWeight.setText(childs.get(position).getClassName());
                for (int i = 0; i < childs.size(); i++) {
                    if (i == position) {
                        childs.get(i).setIscheck(1);
                    } else {
                        childs.get(i).setIscheck(0);
                    }
                }
                ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
            }
        });

        styleAdapter = new CategoryExpandableAdapter(getContext(), 18,
                expandableListView, this);
		// From here on, the expandable list and the class-code loop in submitCustomize see only
		// the remaining categories.
		firstCategory = categories.remove(0);
        styleAdapter.setCategories(categories);
        expandableListView.setAdapter(styleAdapter);
        expandableListView.setGroupIndicator(null);
        submit.setOnClickListener(this);
    }

    @Override
    protected View createContentView() {
        // Empties the app-wide product selection, so products picked for an earlier form are not
        // copied into picPaths by the next request-11 result.
        GoldApplication.products.clear();
        // Undoes the removal made by initData before initViews reads categories.get(0). On the
        // first build firstCategory is still null and the list is already whole.
        if (firstCategory != null) {
            categories.add(0, firstCategory);
        }
        rootView7 = View.inflate(getContext(),
                R.layout.fr_createself, null);
        initViews(rootView7);
        return rootView7;
    }

    private ImageView ivAdd;
    private ImageView ivMinus;
    ArrayList<String> picPaths = new ArrayList<>();
    PicGridAdapter picGridAdapter;
    private LinkedList bitmaps;

    /**
     * Finds the views that are not bound by annotation and registers this fragment as click
     * listener for the add, style, weight, rules, quantity and picture controls.
     */
    private void initViews(View view) {
        view.findViewById(R.id.rl_add).setOnClickListener(this);
        etPrice = (EditText) view.findViewById(R.id.et_price);
        ivArrow = (ImageView) view.findViewById(R.id.iv_righ_jian);
        rlStyle = (RelativeLayout) view.findViewById(R.id.rl_style);
        rlStyle.setOnClickListener(this);
        czGridView = (ScorlGrideView) view.findViewById(R.id.sgv_cz);
        rlCz = (RelativeLayout) view.findViewById(R.id.rl_cz);
        rlCz.setOnClickListener(this);
        tvWeight = (TextView) view.findViewById(R.id.tv_cz);
        etRemark = (EditText) view.findViewById(R.id.et_yy);
        view.findViewById(R.id.tv_dz).setOnClickListener(this);
        cbAgree = (CheckBox) view.findViewById(R.id.cb);
        etWeightFrom = (EditText) view.findViewById(R.id.et_wei_from);
        etWeightTo = (EditText) view.findViewById(R.id.et_wei_to);
        view.findViewById(R.id.tv_addpic).setOnClickListener(this);
        ivAdd = (ImageView) view.findViewById(R.id.iv_add);
        ivAdd.setOnClickListener(this);
        ivMinus = (ImageView) view.findViewById(R.id.iv_malus);
        ivMinus.setOnClickListener(this);
        lvStyles = (ListView) view.findViewById(R.id.lv_styles);
        tvYsName = (TextView) view.findViewById(R.id.tv_ys_name);
        ivTop = (ImageView) view.findViewById(R.id.iv_pictop);
        if (categories != null && categories.size() > 0) {
            if (categories.get(0).getChilds() != null) {
                childs = categories.get(0).getChilds();
                childAdapter = new ChildStyleAdapter(childs, getActivity());
                // Marks the first child of the first category as chosen and shows its picture in
                // ivTop, so the style list opens with a selection. This expects at least one
                // child.
                categories.get(0).getChilds().get(0).setIscheck(1);
                lvStyles.setAdapter(childAdapter);
                lvStyles.setOnItemClickListener(new CategoryItemClickListener2(
                        this));
                com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(categories.get(0)
                        .getChilds().get(0).getPicUrl(), ivTop, getActivity());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 123: the list is emptied and the grid refreshed first. Then compressPictures
        // receives the returned data and handler, an AddKeywordHandler built on this fragment.
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            picPaths.clear();
            picGridAdapter.notifyDataSetChanged();
            CommonUtils.compressPictures(handler, data);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 11) {
            picPaths.clear();
            for (ProductEntity p : GoldApplication.products) {
                picPaths.add(p.getFaceUrl());
            }
            picGridAdapter.notifyDataSetChanged();
        }
    }

    private EditText etPrice;
    private ImageView ivArrow;
    private RelativeLayout rlStyle;
    ScorlGrideView czGridView;
    private RelativeLayout rlCz;
    TextView tvWeight;
    private EditText etRemark;
    private CheckBox cbAgree;
    private EditText etWeightFrom;
    private EditText etWeightTo;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // Both add-picture controls pass how many more pictures fit, 4 minus the current count.
        // With 1 picture the picker gets size 3.
        case R.id.rl_add:
            Intent intent = new Intent(getActivity(), CreateShowCounterAct.class);
            intent.putExtra("size", 4 - picPaths.size());
            startActivityForResult(intent, 11);
            break;
        case R.id.tv_addpic:
            Intent i1 = new Intent(getActivity(), CreateShowCounterAct.class);
            i1.putExtra("size", 4 - picPaths.size());
            startActivityForResult(i1, 11);
            break;
        // Quantity moves in steps of one and the text must parse as an int. The minus branch
        // clamps at 1, so 1 minus one gives 0, which is set back to 1.
        case R.id.iv_add:
            int numad = Integer.parseInt(diyNumber.getText().toString()
                    .trim());
            numad += 1;
            diyNumber.setText(String.valueOf(numad));
            break;
        case R.id.iv_malus:
            int numa = Integer.parseInt(diyNumber.getText().toString()
                    .trim());
            numa -= 1;
            if (numa < 1) {
                numa = 1;
            }
            diyNumber.setText(String.valueOf(numa));
            break;
        // Toggles the style list and swaps the arrow icon to match its new state.
        case R.id.rl_style:
            if (expandableListView.getVisibility() == View.VISIBLE) {
                expandableListView.setVisibility(View.GONE);
                ivArrow.setImageResource(R.drawable.up);
            } else {
                expandableListView.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.drawable.shape_skcj);
            }
            break;
        case R.id.rl_cz:
            if (czGridView.getVisibility() == View.VISIBLE) {
                // setCompoundDrawables draws nothing without bounds, so the drawable is first
                // sized to its minimum width and height.
                Drawable img = getResources().getDrawable(R.drawable.up);
                img.setBounds(0, 0, img.getMinimumWidth(),
                        img.getMinimumHeight());
                tvWeight.setCompoundDrawables(null, null, img, null);
                czGridView.setVisibility(View.GONE);
            } else {
                Drawable img = getResources().getDrawable(
                        R.drawable.shape_skcj);
                img.setBounds(0, 0, img.getMinimumWidth(),
                        img.getMinimumHeight());
                tvWeight.setCompoundDrawables(null, null, img, null);
                czGridView.setVisibility(View.VISIBLE);
            }
            break;
        case R.id.submit:
            // The agreement box must be ticked before any upload or request starts.
            if (!cbAgree.isChecked()) {
                ToastUtils.showToast("请同意个性定制规则");
                return;
            }
            IParams params = new IParams();
            // With pictures, uploadPhoto starts at index 0 and its chain ends in submitCustomize.
            // Without pictures, submitCustomize runs at once and validateInput then rejects the
            // empty picture list.
            if (picPaths.size() > 0) {

                uploadPhoto(0, params);
            } else {
                submitCustomize(params);
            }
            break;
        case R.id.tv_dz:
        	// Shows the fixed rules text in a dialog. It does not change the form.
        	new MessageDialog(getActivity(), "个性定制规则", "1．提交订单：\n"
            		+"   方案一：点击“造金首页”→“3D打印定制”→ “快速定制”→填写定制需求。\n" 
            		+"   方案二：浏览 “商品详情页”→ “定制类似”，填写与该商品设计要求类似的微调。\n" +
            				"2． 每个设计作品星禾坊平台会随机分配3位资深设计师联合出品，保证设计作品的满意度。 提交订单后5个工作日内设计师会与用户取得联系，并提供一款设计图样。\n" +
            				"3．客户不满意可与设计师协调修改品，直到满意为止；如果设计满意，点击“全部订单”→“支付定金”。定金支付成功后5个工作日内星禾坊可向客户展示3D打印成品，用户需在2日 内支付剩余尾款。尾款支付成功即日寄出，物流信息可在相关详情页查看。\n" +
            				"4.若不满意作品可点击“取消订单”。").show();

            break;
        }
    }

    /**
     * Reached either straight from submit or at the end of the upload chain, so params may already
     * carry picIdList when the fields are added.
     */
    void submitCustomize(IParams params) {
        // Joins each category's checked code. A comma follows a non-empty code unless it comes
        // from the last index, e.g. the codes a, empty and b give a,b.
        String classCodes = "";
        for (int i = 0; i < categories.size(); i++) {
            String result = categories.get(i).getChecked();
            if (!TextUtils.isEmpty(result)) {
                classCodes += result;
                if (i != categories.size() - 1) {
                    classCodes += ",";
                }
            }
        }

        // Appended after the category codes, with a comma only if classCodes is non-empty. For
        // example, an empty classCodes with extraCodes x gives x.
        if (!TextUtils.isEmpty(extraCodes)) {
            if (TextUtils.isEmpty(classCodes)) {
                classCodes += extraCodes;
            } else {
                classCodes += "," + extraCodes;
            }
        }
        String fromWeight = etWeightFrom.getText().toString().trim();
        String toWeight = etWeightTo.getText().toString().trim();
        String num = diyNumber.getText().toString().trim();
        String inscription = etOctet.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        // The budget must be a whole number of at least 5000. An empty field is rejected before
        // parsing, and this check runs before validateInput, so its toast comes first.
        if ("".equals(price) || Integer.parseInt(price) < 5000) {
            ToastUtils.showToast("预算费用5000元以上接受定制");
            return;
        }
        if (validateInput()) {
            return;

        }
        params.put("classCodes", classCodes);
        // All free-text fields travel in one note string in a fixed order: inscription, weight
        // range as from-to, remark, quantity and budget.
        params.put(
                "note",
                "刻字:" + inscription + ",克重:" + fromWeight + "-"
                        + toWeight + ",设计要求:" + remark + ",购买数量:"
                        + num + ",预算费用" + price);
        // The progress dialog is shown before the request, and this method does not dismiss it.
        showDialog();
        HttpUtils
                .sendRequest("/creategold/customize", params,
                        new OrderJsonHandler(this, new OrderResultCallback(
                                this)));
    }

    // true means invalid
    private boolean validateInput() {
        // The weight is checked before the pictures, so only the first missing item is reported.
        if ("".equals(tvWeight.getText().toString().trim())) {
            ToastUtils.showToast("请选择克重");
            return true;
        }

        if (picPaths.size() == 0) {
            ToastUtils.showToast("请上传参考图");
            return true;
        }
        return false;
    }

    ImageView ivTop;
    private ListView lvStyles;
    ChildStyleAdapter childAdapter;
    List<ChildsEntity> childs;
    TextView tvYsName;

    /**
     * Empty by default. submitCustomize adds it to classCodes only when it is non-empty.
     */
    String extraCodes = "";
    /**
     * Receives the work of compressPictures, which onActivityResult starts for request 123.
     */
    Handler handler = new AddKeywordHandler(this);

    /**
     * Uploads the pictures one at a time in index order. Entries that are not local files, such as
     * product URLs from request 11, are added to picIdList directly, and the last entry triggers
     * the submission. picIdList collects every picture, joined with commas.
     */
    final void uploadPhoto(final int index, final IParams params) {
        // The dialog is shown for each index. For a local file, the upload result goes to a
        // PicUploadCallback that holds this fragment, params and the current index.
        showDialog();
		File fileToUpload = new File(picPaths.get(index));
        if (fileToUpload.exists()) {
            HttpUtils.uploadFile("/file/uploadpic", fileToUpload,
                    new UpLoadParser(new PicUploadCallback(this, params, index)));
        } else {
            addPicId(params, picPaths.get(index));
            // Each entry before the last recurses with index + 1, and the last one dismisses the
            // dialog and submits. For example, two URLs give picIdList url0,url1 and then
            // submitCustomize.
            if (index < picPaths.size() - 1) {
                uploadPhoto(index + 1, params);
            } else {
                dismissDialog();
                submitCustomize(params);
            }
        }
    }

	/**
	 * Appends one picture id (or URL) to the comma-separated picIdList.
	 */
	static void addPicId(IParams params, Object picId) {
		// The first id starts the value and later ids are joined with a comma, so 7 then 9 gives
		// 7,9.
		Object picIds = params.get("picIdList");
		params.put("picIdList", picIds == null ? "" + picId : picIds + "," + picId);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Calls the generated ViewBinder's unbind, which nulls the six bound view fields.
		ButterKnife.unbind(this);
	}
}
