/*
 * Hosts the 3D customize home page. It loads a fixed web page into a ProgressWebView and registers
 * itself as FragmentHolder.diyHome so the product page can close it. The purchase button checks
 * login before requesting the first-level Self categories, and the reply goes through
 * TypeFilterParser to TypeFilterCallback with this fragment.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.view.ProgressWebView;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.http.IParams;

//3D首页
public class CreateDiyselfdomHome extends BaseFragment implements View.OnClickListener {
    private View rootView5;
    private ProgressWebView webView;
    private TextView purchaseButton;

    private void loadCategories() {
        IParams params = new IParams();
        params.put("type", "Self");
        params.put("level", "1");
        showDialog();
        // The dialog is shown before the request so it covers the wait for the reply.
        HttpUtils.sendRequest("/creategold/getcategory", params, new TypeFilterParser(this, new TypeFilterCallback(this)));
    }

    @Override
    protected void initData() {
        // initData only starts the page load, and progress display is left to ProgressWebView.
        webView.getWebView().loadUrl("http://backend.goldshop.example/customize/index.html");
    }

    @Override
    protected View createContentView() {
        // Registered as soon as the view is built, so the product page's tv_self handler can close
        // this page.
        FragmentHolder.diyHome = this;
        rootView5 = View.inflate(getContext(), R.layout.fr_creatediyselfdomhome, null);
        webView = (ProgressWebView) rootView5.findViewById(R.id.iv_Home);
        purchaseButton = (TextView) rootView5.findViewById(R.id.purchase);
        // initHeader receives this fragment, and onClick handles the iv_back id by closing the
        // page.
        initHeader("3D定制", rootView5, this, "");
        return rootView5;
    }

    @Override
    protected void afterViewCreated() {
        super.afterViewCreated();
        purchaseButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://"返回按钮"
                FragmentUtils.closeFragment(CreateDiyselfdomHome.this.attachedFragment);
                break;
            case R.id.purchase:
                // Categories are loaded only when ensureLoggedIn returns true.
                if (CommonUtils.ensureLoggedIn())
                    loadCategories();
                break;
            default:
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
