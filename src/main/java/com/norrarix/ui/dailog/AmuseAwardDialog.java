/*
 * Shows a reward dialog where the user enters an amount and a note, then sends the reward request.
 * Confirm hands both input fields to ConfirmGoldClickListener, which closes this dialog and opens
 * the pay-password dialog through PayDialogHelper. Once the password is typed,
 * GoldTransferCallback calls sendReward. sendReward posts to /playgold/reward/, and
 * RewardResultCallback reports the outcome to the caller's ResultCallback.
 */
package com.norrarix.ui.dailog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.LogUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ResultCallback;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.PayResultParser;

public class AmuseAwardDialog {
    /**
     * 赏金的对话框
     */
    public static void show(Activity activity, final String aid, final String receiver,
                            final ResultCallback callback) {

        final Dialog dialog1  = new Dialog(activity, R.style.transparentFrameWindowStyle);
        // Inflated with the application instance rather than the activity; the activity is only
        // used for the Dialog and the display size.
        View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse_award, null);
        TextView confirm  = (TextView) view.findViewById(R.id.confirm);
        EditText given = (EditText) view.findViewById(R.id.given);
        EditText etDesc= (EditText) view.findViewById(R.id.et_desc);
        ImageView cancleView  = (ImageView) view.findViewById(R.id.cancle);

        // The listener receives the EditText views, not their text, so the amount and note are
        // read only when Confirm is pressed.
        confirm.setOnClickListener(new ConfirmGoldClickListener(activity, given, etDesc, dialog1, aid, receiver, callback));
        // Cancel calls DeviceUtils.hideSoftInput for the activity and then dismisses; no request
        // is sent.
        cancleView.setOnClickListener(new DialogDismissListener(activity, dialog1));

        // Must run before setContentView, because Android rejects window feature requests after
        // content has been added.
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        Window window = dialog1.getWindow();
        WindowManager.LayoutParams wat = window.getAttributes();
        // Width is the display width less 20 pixels, e.g. 1060 on a 1080-pixel-wide display, with
        // the dialog pinned to the top.
        wat.width = activity.getWindowManager().getDefaultDisplay().getWidth() - 20;
        wat.gravity = Gravity.TOP;
        // Applies the edited attributes to the window before show.
        dialog1.onWindowAttributesChanged(wat);
        dialog1.show();
    }

    /**
     * Reached from GoldTransferCallback after six password characters are entered. goldType 1 is
     * sent as "1" and any other value as "2".
     */
    static void sendReward(String amount, final String paypwd, final String aid, final String receiver,
                           final String note, final ResultCallback callback, final Activity activity, int goldType) {
        IParams params = new IParams();
        params.put("aid", aid);
        params.put("receiver", receiver);
        params.put("note", note);
        params.put("amount", amount);
        params.put("paypwd", paypwd);
        if (goldType == 1) {
            LogUtils.debug("***************goldType:1");
            params.put("goldType", "1");
        } else {
            LogUtils.debug("***************goldType:2");
            params.put("goldType", "2");
        }
        // PayResultParser fills the HttpResult that RewardResultCallback reads. goldType and note
        // go along so the callback can stamp them onto the result.
        HttpUtils.sendRequest("/playgold/reward/", params, new PayResultParser(
                new RewardResultCallback(goldType, note, callback, activity)));
    }


}
