/*
 * Scrolls the contact picker to the first contact under the letter touched on the side bar.
 */
package com.norrarix.ui.imactivity;

import com.norrarix.group_contacts.OnTouchingLetterChangedListener;

class SideBarLetterListener implements OnTouchingLetterChangedListener {
    final GroupPickContactActivity gpca;

    SideBarLetterListener(GroupPickContactActivity activity) {
        this.gpca = activity;
    }

    @Override
    public void onLetterTouched(String str) {
        // The load callback guards adapter creation with the same check, so contactAdapter exists
        // whenever this check passes.
        if (this.gpca.friendBean != null && this.gpca.friendBean.getFriends() != null) {
            int positionForSection = this.gpca.contactAdapter.getPositionForSection(str.charAt(0));
            // -1 means no contact falls under that letter, so the list does not move.
            if (positionForSection != -1) {
                this.gpca.contactList.setSelection(positionForSection);
            }
        }
    }
}
