/*
 * Handles taps on spec groups in the popup grid. It toggles or moves the selection, refreshes the
 * grid, and then loads details for the tapped group.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

class SpecItemClickListener implements AdapterView.OnItemClickListener{


    SpecItemClickListener(ChooseSpecPopup chooseSpecPopup,CreateCommoditydedails commodity,SpecAdapter specAdapter) {
        popup = chooseSpecPopup;
        this.commodity = commodity;
        this.specAdapter=specAdapter;
    }

    private final ChooseSpecPopup popup;
    private final CreateCommoditydedails commodity;
    private final  SpecAdapter specAdapter;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping the selected group clears its flag and leaves none selected. Tapping another
        // group selects it and clears every other; for example, with 0 selected, a tap on 2 gives
        // flags 0,0,1.
        if (popup.commodity.comments.get(position).getSelect()==1) {
            popup.commodity.comments.get(position).setSelect(0);
        } else {
            for (int i = 0; i <popup.commodity.comments.size() ; i++) {
                if (i==position) {
                    popup.commodity.comments.get(i).setSelect(1);
                } else {
                    popup.commodity.comments.get(i).setSelect(0);
                }
            }
        }
        specAdapter.notifyDataSetChanged();
        // The detail load uses the tapped group's id even when the tap only deselected that group.
        popup.commodity.loadDetail(popup.commodity.product.getGroupList().get(position).getId());
    }
}
