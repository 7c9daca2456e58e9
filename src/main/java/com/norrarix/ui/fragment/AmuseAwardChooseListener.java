/*
 * Takes the password and pay type from the payment dialog, records which gold type was chosen, and
 * then publishes the award.
 */
package com.norrarix.ui.fragment;

import com.norrarix.ui.dailog.PayCallback;

class AmuseAwardChooseListener implements PayCallback {
AmuseAwardChooseListener(AmuseAward amuseAward) {
        award = amuseAward;
    }

    final AmuseAward award;

    @Override
    public void onPay(String payPsw, int payType) {
        // Pay type 1 maps to goldType "1"; every other value, such as 0 or 2, maps to "2".
        if (payType == 1) {
            award.goldType = "1";
        } else {
            award.goldType = "2";
        }
        // The other arguments are read from the award's fields at the moment of payment.
        award.publishBonus(
                payPsw,
                award.noteText,
                award.titleText,
                award.countText,
                award.allMoneyText,
                award.defaultCode,
                award.grabMode,
                award.uidsText,
                award.gidsText

        );
    }
}
