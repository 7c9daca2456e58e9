/*
 * Finishes the asset-in page when the success dialog returns, reaching the page through the owning
 * result callback; the confirmed flag is ignored.
 */
package com.norrarix.ui.fragment;

import com.norrarix.ui.dailog.ChoiceCallback;

class SelfSettingAssetInSuccessDismissListener implements ChoiceCallback {
    final SelfSettingAssetInResultCallback owner;

    SelfSettingAssetInSuccessDismissListener(SelfSettingAssetInResultCallback context) {
        owner = context;
    }

    @Override public void onResult(boolean confirmed) {
        owner.page.finish();
    }
}
