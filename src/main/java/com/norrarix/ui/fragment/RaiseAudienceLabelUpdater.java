/*
 * Sets the audience label from the raise state in priority order: allFlag, then friendsFlag, then
 * any chosen friends or groups. With none of these set, it falls back to the same label as
 * allFlag.
 */
package com.norrarix.ui.fragment;

class RaiseAudienceLabelUpdater implements Runnable {
    final AmuseRaise raise;

    RaiseAudienceLabelUpdater(AmuseRaise raise) {
        this.raise = raise;
    }

    @Override
    public void run() {
        if (raise.allFlag != 0) {
            raise.whoText.setText("所有人");
        } else if (raise.friendsFlag != 0) {
            raise.whoText.setText("全部好友");
        } else if (raise.friends != null || raise.groups != null) {
            raise.whoText.setText("部分好友");
        } else {
            raise.whoText.setText("所有人");
        }
    }
}
