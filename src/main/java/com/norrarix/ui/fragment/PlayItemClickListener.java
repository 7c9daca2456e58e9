/*
 * Opens the detail activity for a tapped party, passing its id as a string, but only when
 * CommonUtils.checkLogin passes.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.norrarix.bean.AmuseMainPlayBean;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.fr_activity.AmuseMainPlayDetailActivity;

class PlayItemClickListener implements AdapterView.OnItemClickListener {
    final AmuseMainPlay play;

    PlayItemClickListener(AmuseMainPlay amuseMainPlay) {
        play = amuseMainPlay;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position is offset by 3, so row 4 reads parties.get(1), and rows 0 to 3 all read
        // parties.get(0). The id is read even when the login check then fails.
        String partyId = ((AmuseMainPlayBean.PartiesEntity) play.parties.get(position - 3 < 0 ? 0 : position - 3)).getId() + "";
        if (CommonUtils.checkLogin(play.getActivity())) {
            AmuseMainPlayDetailActivity.launch(play.getActivity(), partyId);
        }

    }
}
