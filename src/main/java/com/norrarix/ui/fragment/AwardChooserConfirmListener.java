/*
 * Confirms the AmuseAwardChooser selection. friendCount picks the tab and secondary index written
 * to GoldApplication: 1 gives 1/0, 2 gives 0/1, and 3 or the final fallback give 0/0. Each of
 * those branches also stores the pending lists globally and on contactBean, closes the chooser's
 * parent fragment, and asks the award fragment, if present, to reload its targets. Any other count
 * with both lists empty only posts a SelectionEmptyNotice.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.global.GoldApplication;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.LogUtils;

class AwardChooserConfirmListener implements View.OnClickListener {
    final AmuseAwardChooser chooser;

    AwardChooserConfirmListener(AmuseAwardChooser pChooser) {
        chooser = pChooser;
    }

    @Override
    public void onClick(View v) {
        // Order matters: the empty-selection test is reached only when friendCount is not 1, 2 or
        // 3, so those counts go ahead even with nothing selected.
        if(chooser.friendCount==1){
            LogUtils.debug("**********************"+chooser.friendCount);
            GoldApplication.setTabIndex(1);
            GoldApplication.setSecondaryIndex(0);
            GoldApplication.setFriends(chooser.pendingGroups);
            GoldApplication.setGroups(chooser.pendingFriends);
            // Here contactBean is updated before the fragment closes; the other branches update it
            // after loadTargets.
            chooser.contactBean.setGids(chooser.pendingGroups);
            chooser.contactBean.setUids(chooser.pendingFriends);
            FragmentUtils.closeFragment(chooser.parentFragment);
            // loadTargets is skipped when no award fragment is registered.
            if (GoldApplication.getAwardFragment()!=null){
                GoldApplication.getAwardFragment().loadTargets();
            }
        }else if(chooser.friendCount==2){
            LogUtils.debug("*********************群组id："+String.valueOf(chooser.pendingGroups));
            GoldApplication.setTabIndex(0);
            GoldApplication.setSecondaryIndex(1);
            GoldApplication.setFriends(chooser.pendingGroups);
            GoldApplication.setGroups(chooser.pendingFriends);
            FragmentUtils.closeFragment(chooser.parentFragment);
            if (GoldApplication.getAwardFragment()!=null){
                GoldApplication.getAwardFragment().loadTargets();
            }
            chooser.contactBean.setGids(chooser.pendingGroups);
            chooser.contactBean.setUids(chooser.pendingFriends);
        }else if(chooser.friendCount==3){
            LogUtils.debug("*********************state："+chooser.friendCount);
            LogUtils.debug("*********************好友id："+String.valueOf(chooser.pendingFriends));
            LogUtils.debug("*********************群组id："+String.valueOf(chooser.pendingGroups));
            GoldApplication.setTabIndex(0);
            GoldApplication.setSecondaryIndex(0);
            GoldApplication.setFriends(chooser.pendingGroups);
            GoldApplication.setGroups(chooser.pendingFriends);
            FragmentUtils.closeFragment(chooser.parentFragment);
            if (GoldApplication.getAwardFragment()!=null){
                GoldApplication.getAwardFragment().loadTargets();
            }
            chooser.contactBean.setGids(chooser.pendingGroups);
            chooser.contactBean.setUids(chooser.pendingFriends);
        }else if((chooser.pendingGroups==null||chooser.pendingGroups.size()<=0)&&(chooser.pendingFriends==null||chooser.pendingFriends.size()<=0)){
            // Posted through the chooser's activity, so the chooser must still be attached for
            // getActivity() to be non-null.
            chooser.getActivity().runOnUiThread(new SelectionEmptyNotice(this));
        }else{
            // Same steps as the count-3 branch, for any other count where at least one list has
            // entries.
            LogUtils.debug("*********************state："+chooser.friendCount);
            LogUtils.debug("*********************好友id："+String.valueOf(chooser.pendingFriends));
            LogUtils.debug("*********************群组id："+String.valueOf(chooser.pendingGroups));
            GoldApplication.setTabIndex(0);
            GoldApplication.setSecondaryIndex(0);
            GoldApplication.setFriends(chooser.pendingGroups);
            GoldApplication.setGroups(chooser.pendingFriends);
            FragmentUtils.closeFragment(chooser.parentFragment);
            if (GoldApplication.getAwardFragment()!=null){
                GoldApplication.getAwardFragment().loadTargets();
            }
            chooser.contactBean.setGids(chooser.pendingGroups);
            chooser.contactBean.setUids(chooser.pendingFriends);
        }
        // Runs after every branch, including the empty-selection one, so the callback always
        // receives contactBean, which is unchanged in that case.
        if (chooser.callback != null) {
            chooser.callback.onResult(chooser.contactBean);
        }
    }
}
