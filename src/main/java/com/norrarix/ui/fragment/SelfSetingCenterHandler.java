/*
 * Main-thread message handler for the settings center with two message codes. Code 0 empties the
 * global group and friend maps, resets the stored user preferences and the on-screen profile, and
 * then closes the dialog. Code 123 shows a chosen head image path at once and starts its upload.
 * Any other code is ignored.
 */
package com.norrarix.ui.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.PrefsUtils;

class SelfSetingCenterHandler extends Handler {
    final SelfSetingCenter center;

    SelfSetingCenterHandler(SelfSetingCenter center) {
        this.center = center;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // These are the shared maps on GoldApplication, so clearing them affects every
                // screen that reads them.
                GoldApplication.groupsMap.clear();
                GoldApplication.friendsMap.clear();
                PrefsUtils.saveString(center.getActivity(), "uid", "");
                PrefsUtils.saveString(center.getActivity(), "token", "");
                // The key is spelled nickename, the same as the key the nickname update writes, so
                // the stored nickname is cleared.
                PrefsUtils.saveString(center.getActivity(), "nickename", "");
                PrefsUtils.saveString(center.getActivity(), "truename", "");
                // -1 lies outside the 0 and 1 that SelfSetingCenterSexCallback stores, so a
                // cleared profile cannot be read as either choice.
                PrefsUtils.saveInt(center.getActivity(), "sex", -1);
                PrefsUtils.saveString(center.getActivity(), "head", "");
                PrefsUtils.saveFloat(center.getActivity(), "gold", 0f);
                PrefsUtils.saveFloat(center.getActivity(), "rmb", 0f);
                PrefsUtils.saveFloat(center.getActivity(), "invet", 0f);
                center.nameView.setText("");
                center.realNameView.setText("");
                center.sexView.setText("");
                center.logoutButton.setText("登录");
                center.headerImage.setImageResource(R.drawable.touxiang);
                // selfCenter may be null. When it is set, it gets an empty head id and logon state
                // 10.
                if (center.selfCenter != null) {
                    center.selfCenter.updateUserInfo("");
                    center.selfCenter.setLogonState(10);
                }
                center.dismissDialog();
                break;
            case 123:
                String path = (String) message.obj;
                // A null or empty path is skipped. Otherwise the image is shown locally before the
                // upload, so the header changes without waiting for the server.
                if (!TextUtils.isEmpty(path)) {
                    ImageLoaderUtils.displayImage(path, center.headerImage, center.getContext());
                    center.uploadPhoto(path);
                }
                break;
        }

    }
}
