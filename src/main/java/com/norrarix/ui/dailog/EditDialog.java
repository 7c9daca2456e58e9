/*
 * Shows a dialog with a title, a hinted text field and confirm and cancel buttons, and reports the
 * pressed button and the entered text through an EditCallback. showEditDialog creates the dialog
 * into the static field, sets its width and gravity, wires the views and shows it.
 * EditClickListener then calls confirmEdit or cancelEdit, which dismiss that stored dialog before
 * calling back.
 */
package com.norrarix.ui.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;

public class EditDialog {

    /**
     * Overwritten by each showEditDialog call; the dismiss methods act on whichever dialog was
     * created last.
     */
    public static Dialog dialog;

    public static void showEditDialog(final Activity activity,
                                      int reduce_width, int gravity, String title, String hint,

                                      final EditCallback callback) {

        dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);

        View view = View.inflate(GoldApplication.getInstance(),
                R.layout.edit_dialog, null);
        try {
            dialog.setContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        // Display width minus reduce_width; 720 with reduce_width 40 gives 680.
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth()
                - reduce_width; // 宽度

        applyGravity(gravity, lp);
        dialog.onWindowAttributesChanged(lp);
        bindEditViews(view, callback, title, hint);
        dialog.show();

    }

    private static void applyGravity(int gravity, WindowManager.LayoutParams lp) {
        // 0 means centered, every other value means top.
        if (gravity == 0)
            lp.gravity = Gravity.CENTER;
        else
            lp.gravity = Gravity.TOP;
    }

    private static void bindEditViews(View view, EditCallback callback, String title, String hint) {
        // Unlike ChoiceDialog, the buttons here are cast to TextView, so the layout's views for
        // these ids must be TextView-compatible.
        EditText et = (EditText) view.findViewById(R.id.descriptionTxt);
        TextView decision = (TextView) view.findViewById(R.id.decisionEvent);
        TextView cancle = (TextView) view.findViewById(R.id.cancelEvent);
        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        bindClicks(decision, cancle, et, callback);
        fillTexts(tvTitle, et, title, hint);

    }

    private static void fillTexts(TextView tvTitle, EditText et, String title, String hint) {
        tvTitle.setText(title);
        et.setHint(hint);
    }

    private static void bindClicks(TextView decision, TextView cancle, EditText et, EditCallback callback) {
        // A single listener holds the text field so it reads the text at click time, not at setup.
        final EditClickListener listener = new EditClickListener(et, callback);
        decision.setOnClickListener(listener);
        cancle.setOnClickListener(listener);

    }

    static void cancelEdit(View v, String result, EditCallback callback) {
        dialog.dismiss();
        if (callback != null) {
            // A null callback means the dialog only closes.
            callback.onResult(false, result);
        }
    }

    static void confirmEdit(View v, String result, EditCallback callback) {
        dialog.dismiss();
        if (callback != null) {
            callback.onResult(true, result);
        }
    }

}
