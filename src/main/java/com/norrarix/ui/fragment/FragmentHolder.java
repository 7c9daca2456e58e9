package com.norrarix.ui.fragment;

import android.support.v4.app.Fragment;

/**
 * Static registry of the mall pages that other pages close: the commodity counter (set by
 * CreateShowCounter), the commodity library, the 3D home (set by CreateDiyselfdomHome) and the
 * commodity details page. The references outlive the pages' views.
 */
public class FragmentHolder {
    /**
     * Static fields hold each page until reassigned or set to null.
     */
    public static Fragment currentFragment;
    public static Fragment commodityLibrary;
    public static Fragment diyHome;
    private static CreateCommoditydedails commodityDetails;

    /**
     * Replaces any earlier details page; null drops the reference.
     */
    public static void setCommodityDetails(CreateCommoditydedails commodityDetails) {
        FragmentHolder.commodityDetails = commodityDetails;
    }
}
