/*
 * Drives the pay-password flow. Each show variant calls requestUserInfo, which resets the shared
 * payType, shows the activity's loading dialog and fetches the user's info. UserInfoCallback then
 * either prompts to set a pay password or calls showConfirmDialog with the fetched balance. When
 * the reply is not Success, it falls back to checkPayPassword with stored preferences. The confirm
 * dialog arranges its payment rows by the type argument (1, 2 or 3) and collects a six-digit
 * password through PasswordInputListener.
 */
package com.norrarix.ui.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.NumberFormatUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.http.IParams;

/**
 * Description 支付提示
 */
public class PayDialogHelper {

  /**
   * Payment choice shared by the dialog classes. It is 1 by default and after every
   * requestUserInfo, and only the second row of a type-3 dialog sets it to 2. Being static, it
   * tracks one pay dialog's choice at a time.
   */
  static int payType = 1;

  /**
   * 用总支付额创建对话框
   */
  public static void show(Activity activity, String totalAmount, PayCallback callback) {
    // Layout type 1, with the total also used for both row amounts.
    requestUserInfo(activity, totalAmount, callback, 1, totalAmount, totalAmount);
  }

  /**
   * 用总支付额创建对话框
   */
  public static void showWithType(Activity activity, String totalAmount, PayCallback callback,
      int type) {
    // The total fills both row amounts, e.g. the reward flow passes type 3 and amount 50, so both
    // rows are built from 50.
    requestUserInfo(activity, totalAmount, callback, type, totalAmount, totalAmount);
  }

  /**
   * 用总支付额创建对话框
   */
  public static void showWithTypes(Activity activity, String totalAmount, PayCallback callback,
      int type, String amountPaidTao,
      String amountPaidHao) {
    // Callers give separate row amounts here; totalAmount still labels the header.
    requestUserInfo(activity, totalAmount, callback, type, amountPaidTao, amountPaidHao);
  }

  private static void requestUserInfo(final Activity activity, final String amount,
      final PayCallback callback, final int payType, String taoAmount, String haoAmount) {
    // Resets the static field, not the payType parameter. The parameter is the layout type passed
    // on to the dialog.
    PayDialogHelper.payType = 1;
    IParams params = new IParams();
    // Only BaseActivity subclasses get the loading dialog; UserInfoCallback dismisses it under the
    // same check.
    if (activity instanceof BaseActivity) {
      ((BaseActivity) activity).mShowDialog();
    }
    // The stored uid, or an empty string if none is stored, is sent as fid.
    params.put("fid", PrefsUtils.getString2(activity, "uid", ""));
    HttpUtils.sendRequest("/user/getinfos", params, new MuInfoResponseHandler(
        new UserInfoCallback(activity, amount, callback, payType, taoAmount, haoAmount)));
  }

  /**
   * 判断是否设置了支付密码
   *
   * @param activity 上下文
   * @param amount 支付额
   * @param callback 支付回调
   * @param payType 支付类型 (1, 2, 3)
   * @param balance 账户余额
   */
  static void checkPayPassword(Activity activity, String amount, PayCallback callback,
      int payType, double balance, String taoAmount, String haoAmount) {
    // Reached when the user-info reply is not Success. It relies on the stored haspaypwd flag,
    // which defaults to false, so the set-password prompt is shown unless the flag was saved as
    // true.
    if (!PrefsUtils.getBoolean2(activity, "haspaypwd", false)) {
      // Confirming opens the pay-password settings screen through PayPasswordPromptCallback; the
      // payment is not continued.
      ChoiceDialog.showChoiceDialog(activity, 80, 0,
          activity.getResources().getString(R.string.paypassword),
          new PayPasswordPromptCallback(activity), false);
    } else {
      showConfirmDialog(activity, amount, callback, payType, balance, taoAmount, haoAmount);
    }
  }

  /**
   * 创建支付提示对话框
   *
   * @param activity 上下文
   * @param totalAmount 支付额
   * @param callback 支付回调
   * @param payType 支付类型 (1, 2, 3)
   * @param balance 账户余额
   */
  static void showConfirmDialog(Activity activity, final String totalAmount, final PayCallback callback
      , int payType, double balance, final String taoAmount, final String haoAmount) {

    final Dialog dialog1 = new Dialog(activity, R.style.transparentFrameWindowStyle);
    View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse_award_confirm, null);
    TextView tv_payNum = (TextView) view.findViewById(R.id.payNum);
    TextView tv_pay_hao = (TextView) view.findViewById(R.id.tv_pay_hao);
    TextView tv_pay_tao = (TextView) view.findViewById(R.id.tv_pay_tao);

    LinearLayout ll_tao = (LinearLayout) view.findViewById(R.id.ll_tao);
    ImageView iv_sel_tao = (ImageView) view.findViewById(R.id.iv_sel_tao);
    LinearLayout ll_hao = (LinearLayout) view.findViewById(R.id.ll_hao);
    ImageView iv_sel_hao = (ImageView) view.findViewById(R.id.iv_sel_hao);

    // The header shows totalAmount for every type.
    tv_payNum.setText(NumberFormatUtils.formatMoney(totalAmount) + "豪");
    // Type 1 shows only the balance line, with no selection icons. Types other than 1, 2 and 3
    // leave the rows as inflated.
    if (payType == 1) {
      iv_sel_hao.setVisibility(View.GONE);
      tv_pay_tao.setVisibility(View.GONE);
      iv_sel_tao.setVisibility(View.GONE);
      tv_pay_hao.setText("金钻财富余额" + NumberFormatUtils.formatMoney(balance) + "豪");
    } else if (payType == 2) {
      // Type 2 lists both amounts as a fixed split, with no selection icons and no row listeners.
      iv_sel_hao.setVisibility(View.GONE);
      tv_pay_tao.setVisibility(View.VISIBLE);
      iv_sel_tao.setVisibility(View.GONE);
      tv_pay_tao.setText("淘钻支付" + NumberFormatUtils.formatMoney(taoAmount) + "豪");
      tv_pay_hao.setText("金钻财富支付" + NumberFormatUtils.formatMoney(haoAmount) + "豪");
    } else if (payType == 3) {
      // Type 3 alone shows both icons and makes both rows clickable.
      iv_sel_hao.setVisibility(View.VISIBLE);
      tv_pay_tao.setVisibility(View.VISIBLE);
      iv_sel_tao.setVisibility(View.VISIBLE);
      tv_pay_tao.setText("淘钻支付" + NumberFormatUtils.formatMoney(taoAmount) + "豪");
      tv_pay_hao.setText("金钻财富支付" + NumberFormatUtils.formatMoney(haoAmount) + "豪");
      // The rows only swap icons and set the static payType. The first icon images come from the
      // layout, and payType stays 1 until a row is tapped.
      ll_hao.setOnClickListener(new SelectFirstIconListener(iv_sel_hao, iv_sel_tao));
      ll_tao.setOnClickListener(new SelectSecondIconListener(iv_sel_hao, iv_sel_tao));
    }

    // The close icon leaves without calling the PayCallback.
    ImageView close = (ImageView) view.findViewById(R.id.cancle);
    //取得控件
    GridPasswordView et_normai = (GridPasswordView) view.findViewById(R.id.gv_normai);
    //设置密码输入完成监听
    et_normai.setOnPasswordChangedListener(
        new PasswordInputListener(activity, et_normai, dialog1, callback));

    // CancelDismissListener calls DeviceUtils.hideSoftInput and then dismisses.
    close.setOnClickListener(new CancelDismissListener(activity, dialog1));

    // Must precede setContentView, or Android rejects the feature request.
    dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog1.setContentView(view, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));

    Window window = dialog1.getWindow();
    WindowManager.LayoutParams wat = window.getAttributes();
    // Centred and 80 pixels narrower than the display, e.g. 640 on a 720-pixel-wide display.
    wat.width = activity.getWindowManager().getDefaultDisplay().getWidth() - 80;
    wat.gravity = Gravity.CENTER;
    dialog1.onWindowAttributesChanged(wat);
    dialog1.show();
  }

}
