/*
 * Product grid whose contents come from "/creategold/searchproduct" using query parameters
 * supplied by the caller. initData calls searchProducts, which sends the stored params with page
 * -1 and passes the reply to ProductListParser and ProductListResultCallback. bindGrid builds a
 * ProductSelectAdapter from products, showType and maxCount, and attaches a click listener that
 * receives that adapter. loadItemDetail fetches one product's detail for
 * ProductDetailResultCallback.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.norrarix.R;
import com.norrarix.bean.ProductEntity;
import com.norrarix.ui.adapter.ProductSelectAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;

import java.util.List;

public class CreateResTypeCommend extends BaseFragment {

    @Bind(R.id.gv_gridView)
    GridView gvGridView;
    List<ProductEntity> products;
    private final String tag = "CreateResTypeCommend";

    private IParams params = null;
    int showType = 0;
    /**
     * Stays 0 with the no-argument constructor; the two-argument constructor sets 100.
     */
    int maxCount = 0;

    public CreateResTypeCommend() {

    }

    public CreateResTypeCommend(IParams params, int showType) {
        this.params = params;
        this.showType = showType;
        maxCount = 100;
    }

    public CreateResTypeCommend(IParams params, int showType, int maxCount) {
        this.params = params;
        this.showType = showType;
        this.maxCount = maxCount;
        // A zero limit falls back to 100, so (params, 2, 0) gives maxCount 100 while (params, 2,
        // 5) keeps 5.
        if (this.maxCount == 0)
            this.maxCount = 100;
    }

    /**
     * 加载明细
     */
    void loadItemDetail(int pid) {
        String url = "/creategold/itemdetail/";
        IParams params = new IParams();
        params.put("pid", pid);
        showDialog();
        HttpUtils.sendRequest(url, params, new ProductDetailJsonParser(this, new ProductDetailResultCallback(this)));
    }

    private void searchProducts() {
        String url = "/creategold/searchproduct";
        // A page restored by the system has no parameters, so nothing is loaded.
        if (params == null) {
            return;
        }
        showDialog();

        // Sets page to -1 on the stored params before each request.
        params.put("page", -1);
        HttpUtils.sendRequest(url, params, new ProductListJsonParser(this, new ProductListResultCallback(this)));
    }

    /**
     * 绑定网格
     */
    final void bindGrid() {
        boolean success = (gvGridView.getVisibility() == View.VISIBLE);
        ProductSelectAdapter selectAdapter = new ProductSelectAdapter(products, showType, maxCount);
        gvGridView.setAdapter(selectAdapter);
        // The click listener gets the same adapter instance that was just set on the grid.
        gvGridView.setOnItemClickListener(new ProductSelectClickListener(this, selectAdapter));
    }

    @Override
    protected void initData() {
        searchProducts();
    }

    /**
     * After the no-argument constructor params is null and searchProducts returns early, so this
     * must be called before initData for anything to load.
     */
    public void setParams(IParams params) {
        this.params = params;
    }

    @Override
    protected View createContentView() {
        View rootView = View.inflate(getContext(), R.layout.fr_createproductbox, null);


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
