/*
 * Finishes the asset-out page when the success dialog returns, reaching the page through the
 * owning callback; the confirmed flag is ignored.
 */
package com.norrarix.ui.fragment;

import com.norrarix.ui.dailog.ChoiceCallback;

class SelfSettingAssetOutSuccessDismissListener implements ChoiceCallback {
    final SelfSettingAssetOutSuccessCallback owner;

    SelfSettingAssetOutSuccessDismissListener(SelfSettingAssetOutSuccessCallback context) {
        owner = context;
    }

    @Override public void onResult(boolean confirmed) {
        owner.page.finish();
    }
}
