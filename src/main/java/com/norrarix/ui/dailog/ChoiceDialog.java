/*
 * Builds and shows a dialog with a title, a confirm button and an optional cancel button, and
 * reports the pressed button through a ChoiceCallback. showChoiceDialog creates the dialog and
 * stores it in the static field, then sizes and positions its window, wires the views and shows
 * it. A ChoiceClickListener then calls confirm or cancel, which dismiss the stored dialog before
 * invoking the callback.
 */
package com.norrarix.ui.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;

public class ChoiceDialog {

    /**
     * Reassigned on every showChoiceDialog call, so confirm and cancel dismiss the most recently
     * created dialog.
     */
    public static Dialog dialog;

    public static void showChoiceDialog(Activity activity, int reduce_width,
                                        int gravity, String title, ChoiceCallback callback, boolean single) {
        dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
        View view = View.inflate(GoldApplication.getInstance(),
                R.layout.bg_my2icon_dialog2, null);
        try {
            dialog.setContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        // Example: a 1080-pixel-wide display with reduce_width 100 gives a 980-pixel dialog.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth()
                - reduce_width; // 宽度

        applyGravity(gravity, lp);
        // Applies the changed width and gravity to the dialog's window.
        dialog.onWindowAttributesChanged(lp);
        bindChoiceViews(view, callback, title, single);
        dialog.show();

    }

    private static void applyGravity(int gravity,
                                     WindowManager.LayoutParams lp) {
        // Zero centers the dialog; any other value, such as 1 or -1, pins it to the top.
        if (gravity == 0)
            lp.gravity = Gravity.CENTER;
        else
            lp.gravity = Gravity.TOP;
    }

    private static void bindChoiceViews(View view, ChoiceCallback callback, String title, boolean single) {

        LinearLayout decisionEvent = (LinearLayout) view.findViewById(R.id.decisionEvent);
        LinearLayout cancelEvent = (LinearLayout) view
                .findViewById(R.id.cancelEvent);
        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        View h_split = view.findViewById(R.id.view);
        // With single true, the cancel button and the divider view are both hidden, leaving only
        // confirm.
        toggleVisibility(single, cancelEvent, h_split);

        bindChoiceClicks(decisionEvent, cancelEvent, callback);
        setTitleText(tvTitle, title);
    }

    private static void bindChoiceClicks(LinearLayout decisionEvent, LinearLayout cancelEvent, ChoiceCallback callback) {

        // One listener serves both buttons and tells them apart by view id.
        final ChoiceClickListener listener = new ChoiceClickListener(callback);
        decisionEvent.setOnClickListener(listener);
        cancelEvent.setOnClickListener(listener);

    }

    private static void setTitleText(TextView tvTitle, String title) {
        tvTitle.setText(title);
    }

    private static void toggleVisibility(boolean single, LinearLayout cancelEvent, View h_split) {
        if (single) {
            cancelEvent.setVisibility(View.GONE);
            h_split.setVisibility(View.GONE);
        } else {
            cancelEvent.setVisibility(View.VISIBLE);
            h_split.setVisibility(View.VISIBLE);
        }
    }

    static void cancel(View v, ChoiceCallback callback) {
        // Dismissal comes before the callback, so a dialog the callback opens is not closed here;
        // a null callback just closes the dialog.
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(false);
        }
    }

    static void confirm(View v, ChoiceCallback callback) {
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(true);
        }
    }

}
