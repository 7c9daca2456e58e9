/*
 * Shows a product list that the caller already has in a grid, so no list request is made.
 * createContentView inflates the layout and finds the grid; initData sets an adapter built from
 * products and showType, plus a click listener. loadItemDetail requests one product's detail and
 * passes pid to SearchDetailResultCallback. A maxCount of 0 falls back to 100.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.GridView;

import com.norrarix.R;
import com.norrarix.bean.ProductEntity;
import com.norrarix.ui.adapter.ProductSelectAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;

import java.util.List;

public class CreateSearchProduct extends BaseFragment {
    private GridView gridView;

    List<ProductEntity> products;
    private int showType;
    private int maxCount;

    public CreateSearchProduct(List products, int showType) {
        this.products = products;
        this.showType = showType;
        maxCount = 100;
    }

    public CreateSearchProduct(List products, int showType, int maxCount) {
        this.products = products;
        this.showType = showType;
        this.maxCount = maxCount;
        if (this.maxCount == 0)
            this.maxCount = 100;
    }

    /**
     * 加载明细
     */
    final void loadItemDetail(int pid) {
        IParams params = new IParams();
        params.put("pid", pid);
        showDialog();
        HttpUtils.sendRequest("/creategold/itemdetail/", params, new SearchDetailJsonParser(this, new SearchDetailResultCallback(this, pid)));

    }

    @Override
    protected void initData() {
        // gridView is assigned in createContentView, so this must run after it.
        gridView.setAdapter(new ProductSelectAdapter(products, showType));
        gridView.setOnItemClickListener(new SearchProductClickListener(this));
    }

    @Override
    protected View createContentView() {
        View rootView = View.inflate(getContext(), R.layout.fr_search_product, null);
        gridView = (GridView) rootView.findViewById(R.id.gv_gridView);
        return rootView;
    }
}
