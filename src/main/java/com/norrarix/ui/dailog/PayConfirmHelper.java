/*
 * Builds a pay-confirm dialog with the cancel area shown, no extras and a PayConfirmCallback for
 * the given type. It then sizes the dialog to the display width minus 100, pins it to the top and
 * shows it.
 */
package com.norrarix.ui.dailog;

import android.app.Activity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class PayConfirmHelper {

    public static void showPayConfirm(Activity activity, String title, String description, String confirmBtn,int type) {

        final PayConfirmDialog dialog = new PayConfirmDialog(activity, title, description, confirmBtn, null, new PayConfirmCallback(type, activity), true);

        applyWindowAndShow(dialog, activity);

    }

    private static void applyWindowAndShow(PayConfirmDialog dialog, Activity activity) {
        final Window dialogWindow = dialog.getWindow();

        final WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth() - 100;
        lp.gravity = Gravity.TOP;
        // Attributes are applied before show, so the first layout already uses them.
        dialog.onWindowAttributesChanged(lp);

        dialog.show();
    }

}
