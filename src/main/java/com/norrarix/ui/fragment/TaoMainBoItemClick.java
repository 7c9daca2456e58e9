package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.norrarix.pangold.engine.PanBean;
import com.norrarix.pangold.ui.ShareDetailAct;
import com.umeng.analytics.MobclickAgent;

/**
 * Opens a share detail on tab 2, and the award detail screen otherwise.
 */
class TaoMainBoItemClick implements AdapterView.OnItemClickListener {
    final TaoMainBo mainBo;

    TaoMainBoItemClick(TaoMainBo mainBo) {
        this.mainBo = mainBo;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < 3) {
            return;
        }
        if (mainBo.currentTab == 2) {
            // The list has three header rows, so position minus 3 is the data index. For example,
            // position 5 maps to item 2; header taps are ignored.
            ShareDetailAct.start(mainBo.getActivity(), ((PanBean) mainBo.displayList.get(position - 3)).getId() + "");
        } else {
            // The click is logged to analytics before the detail screen opens.
            MobclickAgent.onEvent(mainBo.getActivity(), "bojinhuodongshangpin", ((PanBean) mainBo.displayList.get(position - 3)).getId() + "");
            TaoGoldDetail.start(mainBo.getActivity(), ((PanBean) mainBo.displayList.get(position - 3)).getId() + "");
        }
    }

}
