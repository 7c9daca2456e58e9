/*
 * Shows a generic titleless confirm dialog. Its confirm button runs a ConfirmCallback, and its
 * cancel button only closes it. Layout and placement follow CancelOrderDialog: full-size content,
 * top-centred and lowered by a third of the display height.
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

/**
 * Description 确认对话框
 */
public class ConfirmDialogHelper {

  /**
   * Each call inflates and shows a new Dialog.
   */
  public static void show(Activity activity, ConfirmCallback callback) {

    final Dialog dialog1 = new Dialog(activity, R.style.transparentFrameWindowStyle);
    View view = View.inflate(GoldApplication.getInstance(), R.layout.bg_my2icon_dialog3, null);

    // ConfirmClickListener runs the callback first and dismisses afterwards.
    view.findViewById(R.id.confirm).setOnClickListener(new ConfirmClickListener(callback, dialog1));

    view.findViewById(R.id.cancle).setOnClickListener(new DialogCloseListener(dialog1));

    // Must precede setContentView, or Android rejects the feature request.
    dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog1.setContentView(view, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));

    Window window = dialog1.getWindow();
    WindowManager.LayoutParams wat = window.getAttributes();
    wat.gravity = Gravity.TOP | Gravity.CENTER;
    // Integer division, e.g. a 1280-pixel-tall display puts the dialog 426 pixels down from the
    // top.
    wat.y = activity.getWindowManager().getDefaultDisplay().getHeight() / 3;
    dialog1.onWindowAttributesChanged(wat);
    dialog1.show();
  }
}
