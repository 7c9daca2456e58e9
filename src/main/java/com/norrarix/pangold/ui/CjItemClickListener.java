/*
 * Opens CjDetailActivity for the id of the tapped entry in fragment.awords, then finishes the host
 * activity. Both steps call getActivity, so the fragment must still be attached.
 */
package com.norrarix.pangold.ui;

import android.view.View;
import android.widget.AdapterView;

import com.norrarix.pangold.engine.Aword;

class CjItemClickListener implements AdapterView.OnItemClickListener {
    final Cjfragment fragment;

    CjItemClickListener(Cjfragment cjfragment) {
        fragment = cjfragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        CjDetailActivity.start(fragment.getActivity(), ((Aword) fragment.awords.get(i)).getId());
        fragment.getActivity().finish();
    }
}
