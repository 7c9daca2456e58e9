/*
 * Handles the chooser's confirm button. Based on friendCount it records a tab and a secondary
 * index, stores the pending lists globally, closes the chooser and tells the waiting page to
 * reload. friendCount 1 gives tab 1 and secondary 0, and 2 gives 0 and 1. friendCount 3, or any
 * other value with a non-empty pending list, gives 0 and 0. mode picks the page: 1 calls the award
 * fragment's loadTargets, 2 the raise fragment's loadScope, and 3 only logs. With nothing chosen,
 * a hint toast is posted instead and the chooser stays open.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.global.GoldApplication;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.LogUtils;

/**
 * 确定按钮监听 根据参与人发布内容 赐金 筹金 晒心情
 *
 */
class AmuseChooserConfirmListener implements View.OnClickListener {

    final AmuseChooser chooser;
    AmuseChooserConfirmListener(AmuseChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onClick(View view) {
        if (chooser.friendCount == 1) {
            // 选中所有人时执行此处
            LogUtils.debug("**********************" + chooser.friendCount);
            GoldApplication.setTabIndex(1);
            GoldApplication.setSecondaryIndex(0);
            // Every branch stores pendingGroups through setFriends and pendingFriends through
            // setGroups; either list may be null if nothing of that kind was picked.
            GoldApplication.setFriends(chooser.pendingGroups);
            GoldApplication.setGroups(chooser.pendingFriends);
            // 关闭选择人页面，返回上一界面
            FragmentUtils.closeFragment(chooser.attachedFragment);
            // 根据界面赋值选择器，初始化数据
            if (chooser.mode == 1) {
                // The globals are set and the chooser is closed before loadTargets runs.
                GoldApplication.getAwardFragment().loadTargets();
                LogUtils.debug("*******************************赐金");
            } else if (chooser.mode == 2) {
                GoldApplication.getRaiseFragment().loadScope();
                LogUtils.debug("*******************************筹金");
            } else if (chooser.mode == 3) {
                // Mode 3 reloads no page and only logs.
                LogUtils.debug("*******************************晒心情");
            }
        } else if (chooser.friendCount == 2) {
            // 选中全部好友时执行此处
            LogUtils.debug("*********************群组id：" + chooser.pendingGroups);
            // friendCount 2 comes from selecting section 1. The pending lists are stored as they
            // stand, so they may still hold rows picked earlier.
            GoldApplication.setTabIndex(0);
            GoldApplication.setSecondaryIndex(1);
            GoldApplication.setFriends(chooser.pendingGroups);
            GoldApplication.setGroups(chooser.pendingFriends);
            FragmentUtils.closeFragment(chooser.attachedFragment);
            if (chooser.mode == 1) {
                GoldApplication.getAwardFragment().loadTargets();
                LogUtils.debug("*******************************赐金");
            } else if (chooser.mode == 2) {
                GoldApplication.getRaiseFragment().loadScope();
                LogUtils.debug("*******************************筹金");
            } else if (chooser.mode == 3) {
                LogUtils.debug("*******************************晒心情");
            }
        } else if (chooser.friendCount == 3) {
            // 组合发布执行此处
            GoldApplication.setTabIndex(0);
            // friendCount 3 is set by any row selection in AmuseChooserChildClickListener.
            GoldApplication.setSecondaryIndex(0);
            GoldApplication.setFriends(chooser.pendingGroups);
            GoldApplication.setGroups(chooser.pendingFriends);
            FragmentUtils.closeFragment(chooser.attachedFragment);
            if (chooser.mode == 1) {
                GoldApplication.getAwardFragment().loadTargets();
                LogUtils.debug("*******************************赐金");
            } else if (chooser.mode == 2) {
                GoldApplication.getRaiseFragment().loadScope();
                LogUtils.debug("*******************************筹金");
            } else if (chooser.mode == 3) {
                LogUtils.debug("*******************************晒心情");
            }
        } else if ((chooser.pendingGroups != null && chooser.pendingGroups.size() > 0)
                || (chooser.pendingFriends != null && chooser.pendingFriends.size() > 0)) {
            // Reached when friendCount is 0 or another value but a pending list has entries. For
            // example, deselecting section 0 sets 0 while picked rows remain; this uses the same 0
            // and 0 indices as the combined case.
            GoldApplication.setTabIndex(0);
            GoldApplication.setSecondaryIndex(0);
            GoldApplication.setFriends(chooser.pendingGroups);
            GoldApplication.setGroups(chooser.pendingFriends);
            FragmentUtils.closeFragment(chooser.attachedFragment);
            if (chooser.mode == 1) {
                GoldApplication.getAwardFragment().loadTargets();
                LogUtils.debug("*******************************赐金");
            } else if (chooser.mode == 2) {
                GoldApplication.getRaiseFragment().loadScope();
                LogUtils.debug("*******************************筹金");
            } else if (chooser.mode == 3) {
                LogUtils.debug("*******************************晒心情");
            }
        } else {
            // Nothing is chosen, so the chooser stays open and a hint toast is posted on the UI
            // thread.
            chooser.getActivity().runOnUiThread(
                    new AmuseChooserSelectHintTask(this));
        }
    }

}
