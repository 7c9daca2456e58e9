/*
 * Click listener for the first payment row of a type-3 pay dialog. It sets PayDialogHelper.payType
 * to 1, marks the first icon selected and marks the second unselected.
 */
package com.norrarix.ui.dailog;

import android.view.View;
import android.widget.ImageView;

import com.norrarix.R;

final class SelectFirstIconListener implements View.OnClickListener {

  final ImageView firstIcon;
  final ImageView secondIcon;

  SelectFirstIconListener(ImageView firstIcon, ImageView secondIcon) {
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }

  @Override
  public void onClick(View v) {
    // PasswordInputListener reads this value only when the sixth character is typed, so the last
    // tap before then decides.
    PayDialogHelper.payType = 1;
    firstIcon.setImageResource(R.drawable.xuanzhong_pay);
    secondIcon.setImageResource(R.drawable.weixuan_pay);
  }
}
