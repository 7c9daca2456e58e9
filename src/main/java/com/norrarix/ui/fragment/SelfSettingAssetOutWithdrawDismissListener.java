/*
 * Finishes the asset-out page once the withdrawal success dialog returns, through the owning
 * callback's page; confirmed is ignored.
 */
package com.norrarix.ui.fragment;

import com.norrarix.ui.dailog.ChoiceCallback;

class SelfSettingAssetOutWithdrawDismissListener implements ChoiceCallback {
    final SelfSettingAssetOutWithdrawCallback owner;

    SelfSettingAssetOutWithdrawDismissListener(SelfSettingAssetOutWithdrawCallback context) {
        owner = context;
    }

    @Override public void onResult(boolean confirmed) {
        owner.page.finish();
    }
}
