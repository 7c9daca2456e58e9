package com.norrarix.ui.dailog;

import android.app.Activity;

import com.norrarix.R;
import com.norrarix.bean.PayResultBean;
import com.norrarix.global.AppConstants;
import com.norrarix.utils.ResultCallback;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

/**
 * Handles the reply to the reward request. On Success it stamps index 1, the gold type and the
 * note onto the PayResultBean and passes it to the caller's ResultCallback. Two other statuses,
 * matched against AppConstants.CHANNEL_US and CHANNEL_HJ, open PayConfirmHelper prompts with
 * different texts and a last argument of 0 or 1. Any other status, or a null body, ends without
 * any notice.
 */
final class RewardResultCallback implements ResultListener {

  final int goldType;
  final String note;
  final ResultCallback callback;
  final Activity activity;

  RewardResultCallback(int goldType, String note, ResultCallback callback, Activity activity) {
    this.goldType = goldType;
    this.note = note;
    this.callback = callback;
    this.activity = activity;
  }

  @Override
  public void onResult(HttpResult httpResult) {

    PayResultBean result = (PayResultBean) httpResult.data;

    if (result != null) {
      if ("Success".equals(result.getStatus())) {
        result.setIndex(1);
        // sendReward already sends only 1 or 2; here too anything but 1 is recorded as 2.
        if (goldType == 1) {
          result.setGoldType(1);
        } else {
          result.setGoldType(2);
        }
        result.setNote(note);
        // With a null callback the result is dropped after being stamped.
        if (callback != null) {
          callback.onResult(result);
        }
      } else if (AppConstants.CHANNEL_US.equals(result.getStatus())) {

        // The caller's ResultCallback is not called on this branch or the next.
        PayConfirmHelper.showPayConfirm(activity, activity.getResources().getString(R.string.title),
            activity.getResources().getString(R.string.des1),
            activity.getResources().getString(R.string.check1), 0);
      } else if (AppConstants.CHANNEL_HJ.equals(result.getStatus())) {
        PayConfirmHelper.showPayConfirm(activity, activity.getResources().getString(R.string.title),
            activity.getResources().getString(R.string.des),
            activity.getResources().getString(R.string.check), 1);
      }
    }
  }
}
