/*
 * Builds and shows a titleless dialog asking to cancel an order. Confirm goes to
 * CancelOrderClickListener, which sends the cancel request and dismisses. Cancel only dismisses,
 * through DialogCancelListener.
 */
package com.norrarix.ui.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;

public class CancelOrderDialog {

  /**
   * 取消订单对话框
   */
  public static void show(Activity activity, String oid, CancelOrderCallback cancelCallback) {

    final Dialog dialog1 = new Dialog(activity, R.style.transparentFrameWindowStyle);
    // Inflated with the application instance, not the activity.
    View view = View.inflate(GoldApplication.getInstance(), R.layout.bg_my2icon_dialog1, null);

    view.findViewById(R.id.confirm)
        .setOnClickListener(new CancelOrderClickListener(oid, cancelCallback, dialog1));

    // 取消
    view.findViewById(R.id.cancle).setOnClickListener(new DialogCancelListener(dialog1));

    // Must come before setContentView; Android rejects window feature requests after content is
    // added.
    dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog1.setContentView(view, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));

    Window window = dialog1.getWindow();
    WindowManager.LayoutParams wat = window.getAttributes();
    // Top-aligned and centred horizontally, then lowered by a third of the display height with
    // integer division, e.g. y = 640 on a 1920-pixel-tall display.
    wat.gravity = Gravity.TOP | Gravity.CENTER;
    wat.y = activity.getWindowManager().getDefaultDisplay().getHeight() / 3;

    // Applies the edited gravity and offset to the window before show.
    dialog1.onWindowAttributesChanged(wat);
    dialog1.show();
  }
}
