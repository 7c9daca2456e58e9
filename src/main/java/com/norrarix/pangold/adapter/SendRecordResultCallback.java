/*
 * Handles the reply to a record request and opens one of two raise pages for the tapped party. A
 * reply with times greater than zero opens AmuseLvRaiseYcy, and zero or less opens AmuseLVRaise. A
 * null reply opens nothing.
 */
package com.norrarix.pangold.adapter;

import com.norrarix.bean.AmuseLVRYCYBean;
import com.norrarix.ui.fr_activity.AmuseLvRaiseYcy;
import com.norrarix.ui.fragment.AmuseLVRaise;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class SendRecordResultCallback implements ResultListener {
    final PartyListAdapter owner;
    final String partyId;
    final String authorUid;
    final String authorName;
    final String releaseNote;
    final int position;

    SendRecordResultCallback(PartyListAdapter owner, String partyId, String authorUid, String authorName, String releaseNote, int position) {
        this.owner = owner;
        this.partyId = partyId;
        this.authorUid = authorUid;
        this.authorName = authorName;
        this.releaseNote = releaseNote;
        this.position = position;
    }

    @Override
    public void onResult(HttpResult result) {
        AmuseLVRYCYBean recordInfo = (AmuseLVRYCYBean) result.data;

        if (recordInfo == null) {
            return;
        }


        /*
         * 判断去那个界面
		 */
        if (recordInfo.getTimes() > 0) {

            AmuseLvRaiseYcy.start(owner.activity, partyId, authorUid, authorName, releaseNote);

        } else {
            // This branch reads the author name from the list at position when the reply arrives,
            // rather than using the captured authorName.
            AmuseLVRaise.start(owner.activity, partyId, authorUid,
                    owner.parties.get(position).getAuthorUname(), releaseNote);
        }
    }
}
