/*
 * Stores the banner result on the gold fragment and shows it only when it has at least one
 * picture.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.engine.Baner;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class GoldBannerCallback implements ResultListener {
    final AmuseMainGold gold;

    GoldBannerCallback(AmuseMainGold goldFragment) {
        gold = goldFragment;
    }

    @Override
    public void onResult(HttpResult result) {
        // The field is assigned before the check, so a null result clears any earlier banner.
        gold.banner = (Baner) result.data;

        if (gold.banner != null && gold.banner.getPics() != null && gold.banner.getPics().size() > 0) {

            gold.showBanner(gold.banner);
        }
    }

}
