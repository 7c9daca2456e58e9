/*
 * Dialog callback that closes the asset-in page once the dialog returns, whether confirmed is true
 * or false.
 */
package com.norrarix.ui.fragment;

import com.norrarix.ui.dailog.ChoiceCallback;

class SelfSettingAssetInCloseListener implements ChoiceCallback {
    final SelfSettingAssetIn page;

    SelfSettingAssetInCloseListener(SelfSettingAssetIn fragment) {
        page = fragment;
    }

    @Override public void onResult(boolean confirmed) {
        page.finish();
    }
}
