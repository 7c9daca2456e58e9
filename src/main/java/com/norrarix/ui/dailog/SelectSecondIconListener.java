/*
 * Click listener for the second payment row of a type-3 pay dialog. It sets
 * PayDialogHelper.payType to 2 and swaps the icons so the second shows as selected.
 */
package com.norrarix.ui.dailog;

import android.view.View;
import android.widget.ImageView;

import com.norrarix.R;

final class SelectSecondIconListener implements View.OnClickListener {

  final ImageView firstIcon;
  final ImageView secondIcon;

  SelectSecondIconListener(ImageView firstIcon, ImageView secondIcon) {
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
  }

  @Override
  public void onClick(View v) {
    // With payType 2, GoldTransferCallback sends goldType 2 in the reward flow.
    PayDialogHelper.payType = 2;
    firstIcon.setImageResource(R.drawable.weixuan_pay);
    secondIcon.setImageResource(R.drawable.xuanzhong_pay);
  }
}
