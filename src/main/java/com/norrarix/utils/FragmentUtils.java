/*
 * Drives support-library fragment transactions. It can add a fragment on the back stack, switch a
 * tab-like list so that one fragment is shown and the rest are hidden, or close a fragment. The
 * switch methods walk the list once, commit a separate transaction per fragment, and call
 * onPause/onResume by hand next to hide/show. Show, hide and add use commitAllowingStateLoss, so
 * they do not throw when issued after the host's state is saved.
 */
package com.norrarix.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;

import java.util.List;

public class FragmentUtils {

    public static void addFragment(int containerId, Fragment fragment) {
        // Uses the application-wide FragmentManager and records the transaction on the back stack
        // with no name, so Back can undo it.
        FragmentManager fm = GoldApplication.getInstance().getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(containerId, fragment);
        ft.addToBackStack((String) null);
        ft.commitAllowingStateLoss();

    }

    private static void hideFragment(int position, FragmentManager fm,
                                     List<BaseFragment> list) {
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragment = list.get(position);

        // onPause is called on every non-selected entry, even one that was never added; only added
        // fragments get a hide transaction.
        fragment.onPause();
        if (fragment.isAdded()) {

            ft.hide(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    private static void showFragment(int position, FragmentManager fm,
                                     List<BaseFragment> list, int fragmentId) {
        FragmentTransaction ft = fm.beginTransaction();
        Fragment fragment = list.get(position);

        // The first time a position is selected, its fragment is added to fragmentId; later
        // selections only show it again, with onResume invoked manually.
        if (!fragment.isAdded()) {

            ft.add(fragmentId, fragment);
        } else {

            fragment.onResume();
            ft.show(fragment);

        }
        ft.commitAllowingStateLoss();
    }

    // 根据变量fragments来添加、显示、隐藏fragment
    public static void switchFragment(int position, List<BaseFragment> list,
                                      FragmentManager fm, int fragmentId) {
        // Example with three fragments and position 1: indexes 0 and 2 are hidden, and index 1 is
        // added or shown. A position outside the list hides all of them.
        for (int i = 0; i < list.size(); i++) {

            if (i == position) {
                showFragment(i, fm, list, fragmentId);
            } else {
                hideFragment(i, fm, list);
            }

        }
    }

    public static void closeFragment(android.support.v4.app.Fragment fragment) {
        // Any exception is printed and swallowed, so a failed close leaves the fragment where it
        // was.
        try {

            Activity activity = fragment.getActivity();
            if (activity != null) {
                // With an attached activity, closing is handed to the activity's Back handling.
                activity.onBackPressed();
            } else {

                // Without an activity, the fragment is removed directly. Plain commit throws if
                // state is already saved, and the catch below absorbs that.
                FragmentManager fm = GoldApplication.getInstance().getFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(fragment);
                ft.commit();

            }
        } catch (Exception e) {
             e.printStackTrace();
        }
    }


    /**
     * Same hide logic as hideFragment, for lists typed as plain support Fragments.
     */
    private static void hideFragment2(int position, FragmentManager fm,
                                      List<android.support.v4.app.Fragment> list) {
        FragmentTransaction ft = fm.beginTransaction();
        android.support.v4.app.Fragment fragment = list.get(position);

        fragment.onPause();
        if (fragment.isAdded()) {

            ft.hide(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    private static void showFragment2(int position, FragmentManager fm,
                                      List<android.support.v4.app.Fragment> list, int fragmentId) {
        FragmentTransaction ft = fm.beginTransaction();
        android.support.v4.app.Fragment fragment = list.get(position);

        if (!fragment.isAdded()) {

            ft.add(fragmentId, fragment);
        } else {

            fragment.onResume();
            ft.show(fragment);

        }
        ft.commitAllowingStateLoss();
    }

    //根据变量fragments来添加、显示、隐藏fragment
    public static void switchFragment2(int position, List<android.support.v4.app.Fragment> list,
                                       FragmentManager fm, int fragmentId) {
        // Same show-one, hide-the-rest loop as switchFragment, for lists of plain support
        // Fragments.
        for (int i = 0; i < list.size(); i++) {

            if (i == position) {
                showFragment2(i, fm, list, fragmentId);
            } else {
                hideFragment2(i, fm, list);
            }

        }
    }

}
