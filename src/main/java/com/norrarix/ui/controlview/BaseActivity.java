package com.norrarix.ui.controlview;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;

/**
 * 所有Activity的基类：加载对话框和顶部标题栏。
 * It sets no layout itself, so a subclass may call setContentView before or after super.onCreate.
 */
public class BaseActivity extends FragmentActivity {

    private Dialog loadingDialog;

    /**
     * 显示加载对话框; the same dialog is reused, and nothing is shown once the activity is finishing.
     */
    public void mShowDialog() {
        // Showing a dialog for a finishing activity can throw BadTokenException, so nothing is
        // shown then.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            // Created on first use with an empty message, then reused for the rest of the
            // activity's life.
            loadingDialog = CommonUtils.createLoadingDialog(this, "");
        }
        // Repeated calls leave one dialog on screen and do not stack.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载对话框
     */
    public void mDismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 初始化顶部标题栏: R.id.iv_back and R.id.tv_top_bar_right get the listener, the title goes into
     * R.id.tv_top_bar_title, and the right text is shown only when it is not empty. Views missing from
     * the layout are skipped.
     */
    protected void initHeader(String title, Activity activity, View.OnClickListener listener, String rightText) {
        View back = activity.findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(listener);
        }
        View titleView = activity.findViewById(R.id.tv_top_bar_title);
        // instanceof also fails on null, so a layout without the view is skipped.
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(title);
        }
        View rightView = activity.findViewById(R.id.tv_top_bar_right);
        if (rightView instanceof TextView) {
            ((TextView) rightView).setText(rightText);
            rightView.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
            // The listener is set even when the text is empty. A GONE view takes no clicks.
            rightView.setOnClickListener(listener);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        mDismissDialog();
        super.onDestroy();
    }
}
