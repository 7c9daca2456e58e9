/*
 * A dialog subclass that shows a title, a message and a confirm button, plus an optional cancel
 * area. It passes the pressed choice, with the caller's extras bundle, to an AwardResultCallback.
 * The constructor only stores the values; the views are built in onCreate when the dialog is first
 * shown, and both button paths dismiss before calling the listener.
 */
package com.norrarix.ui.dailog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;

public class PayConfirmDialog extends Dialog {

    private String title;
    private String message;
    private String confirmText;
    private Bundle extras;
    private AwardResultCallback listener;
    /**
     * When false, onCreate leaves the cancel area at whatever visibility the layout declares.
     */
    private boolean showCancel = false;

    public PayConfirmDialog(Context context, String title, String message,
                            String confirmText, Bundle extras, AwardResultCallback listener, boolean isShowCancel) {
        super(context);

        this.title = title;
        this.message = message;
        this.listener = listener;
        this.extras = extras;
        this.showCancel = isShowCancel;
        this.confirmText = confirmText;
        // Outside touches close the dialog through Dialog's own cancel path, which does not call
        // the listener.
        setCanceledOnTouchOutside(true);


    }

    public void onConfirm(View v) {
        dismiss();
        if (listener != null)
            listener.onResult(true, extras);
    }

    public void onCancel(View v) {
        dismiss();
        if (listener != null)
            listener.onResult(false, extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must precede setContentView; Android refuses window features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fr_pay_confirm);


        RelativeLayout go = (RelativeLayout) findViewById(R.id.cancle);
        TextView check = (TextView) findViewById(R.id.check);
        TextView tvTitle = (TextView) findViewById(R.id.title);

        setTitle(title);

        // The listener holds this dialog and routes by view id to onConfirm or onCancel.
        PayConfirmClickListener listenerClick = new PayConfirmClickListener(this);

        check.setOnClickListener(listenerClick);
        go.setOnClickListener(listenerClick);


        if (title != null) {
            tvTitle.setText(title);
        }
        if (showCancel)
            go.setVisibility(View.VISIBLE);
        if (message != null) {
            TextView tvMsg = (TextView) findViewById(R.id.des);
            tvMsg.setText(message);
        }
        if (check != null) {
            check.setText(confirmText);
        }

    }

}
