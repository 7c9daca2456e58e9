/*
 * Handles the reply to a praise request for one party row. A null bean, or a status other than
 * "Success", is ignored. Otherwise the row's praised flag and praise count are set from the reply,
 * and the adapter is told to redraw.
 */
package com.norrarix.pangold.adapter;

import com.norrarix.bean.DyanmicDetailPriseBean;
import com.norrarix.utils.http.HttpResult;
import com.norrarix.utils.http.ResultListener;

class PraiseResultCallback implements ResultListener {
    final PartyListAdapter owner;
    /**
     * Row index at the time the request was sent.
     */
    final int position;

    PraiseResultCallback(PartyListAdapter owner, int pos) {
        this.owner = owner;
        this.position = pos;
    }

    @Override
    public void onResult(HttpResult result) {
        DyanmicDetailPriseBean bean = (DyanmicDetailPriseBean) result.data;
        if (bean == null) return;


        if (!"Success".equals(bean.getStatus())) return;

        if (bean.isPraized()) {
            this.owner.parties.get(this.position).setIsPraise(true);
            this.owner.parties.get(this.position).setPraizecount(bean.getCount());
        } else {
            this.owner.parties.get(this.position).setIsPraise(false);
            this.owner.parties.get(this.position).setPraizecount(bean.getCount());
        }

        this.owner.notifyDataSetChanged();

    }
}
