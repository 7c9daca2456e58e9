/*
 * Stores the banner response on TaoMainBo and sets up the banner only when it has at least one
 * picture.
 */
package com.norrarix.ui.fragment;

import com.norrarix.pangold.engine.Baner;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class TaoMainBoBannerCallback implements ResultListener {
    final TaoMainBo mainBo;

    TaoMainBoBannerCallback(TaoMainBo mainBo) {
        this.mainBo = mainBo;
    }

    @Override
    public void onResult(HttpResult result) {
        // Overwritten even with null or an empty banner, replacing any earlier banner.
        mainBo.banner = (Baner) result.data;
        if (mainBo.banner != null && mainBo.banner.getPics() != null && mainBo.banner.getPics().size() > 0) {
            mainBo.setupBanner(mainBo.banner);
        }
    }

}
