/*
 * Receives a payment code and type from a pay dialog, records the award's gold type, then
 * publishes the bonus with that code and the award's stored fields.
 */
package com.norrarix.ui.fragment;

import com.norrarix.ui.dailog.PayCallback;

class AwardTypeChoiceListener implements PayCallback {
    final AmuseAward award;

    AwardTypeChoiceListener(AmuseAward award) {
        this.award = award;
    }

    @Override
    public void onPay(String code, int type) {
        // Type 1 maps to gold type "1"; every other type, such as 0 or 2, maps to "2".
        if (type == 1) {
            award.goldType = "1";
        } else {
            award.goldType = "2";
        }
        award.publishBonus(code, award.noteText, award.titleText, award.countText,
                award.allMoneyText, award.defaultCode, award.grabMode,
                award.uidsText, award.gidsText);
    }
}
