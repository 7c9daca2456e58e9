/*
 * Base of the app's pages. It gives each page one fixed build order, a loading dialog of its own,
 * soft-keyboard hiding, and the top bar setup. showDialog and dismissDialog share the
 * loadingDialog field. onDestroyView closes that dialog, so a page whose view is gone leaves no
 * dialog showing.
 */
package com.norrarix.ui.controlview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.activity.HomeActivity;

/**
 * 所有Fragment的基类。onCreateView builds the view with createContentView(), binds the @Bind
 * fields, then calls afterViewCreated() and initData(), so both see the bound views.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * This page itself, as passed to FragmentUtils.closeFragment.
     */
    public BaseFragment attachedFragment = this;
    /**
     * This page itself, handed on to the pages it opens.
     */
    public BaseFragment parentFragment = this;
    /**
     * Set only while the fragment is attached to a HomeActivity; null in other activities.
     */
    public HomeActivity homeActivity;

    /**
     * Created on the first showDialog call from the activity of that moment, then reused by later
     * calls.
     */
    private Dialog loadingDialog;

    /**
     * Called inside onCreateView. Its result is bound by ButterKnife and handed back to the
     * framework as the page's view, so it should not return null.
     */
    protected abstract View createContentView();

    protected void initData() {
    }

    protected void afterViewCreated() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a HomeActivity host fills homeActivity; under any other host the field stays null.
        if (context instanceof HomeActivity) {
            homeActivity = (HomeActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createContentView();
        ButterKnife.bind(this, view);
        afterViewCreated();
        initData();
        return view;
    }

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        FragmentActivity activity = getActivity();
        // With no activity there is no window to show on, and a finishing activity is skipped just
        // as BaseActivity.mShowDialog skips it.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = CommonUtils.createLoadingDialog(activity, "");
        }
        // Calling this twice still shows one dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载对话框
     */
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Another name for dismissDialog.
     */
    public void dismissLoadingDialog() {
        dismissDialog();
    }

    /**
     * 隐藏软键盘, from whichever view of the activity has the focus.
     */
    public void hideSoftKeyboard() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // If nothing has focus, the page's own root view gives the same window's token.
        if (focus == null) {
            focus = getView();
        }
        // If there is neither a focused view nor a page view, nothing is hidden.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Another name for hideSoftKeyboard.
     */
    public void hideSoftInput() {
        hideSoftKeyboard();
    }

    /**
     * 初始化顶部标题栏 inside root, as BaseActivity.initHeader does for a whole activity.
     */
    protected void initHeader(String title, View root, View.OnClickListener listener, String rightText) {
        View back = root.findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(listener);
        }
        View titleView = root.findViewById(R.id.tv_top_bar_title);
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
        View rightView = root.findViewById(R.id.tv_top_bar_right);
        if (rightView instanceof TextView) {
            ((TextView) rightView).setText(rightText);
            // Null or empty right text hides the view. The listener is still set, so showing the
            // view again makes it clickable.
            rightView.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
            rightView.setOnClickListener(listener);
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed before the view goes away. The same dialog object is kept and used
        // again if the view is built anew.
        dismissDialog();
        super.onDestroyView();
    }
}
