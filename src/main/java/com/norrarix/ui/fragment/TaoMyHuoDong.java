/*
 * Fragment that inflates a list layout, fills the list with a HuoDongGridAdapter bound to this
 * fragment, and wires the back button to a HuoDongShareClickListener.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;

public class TaoMyHuoDong extends BaseFragment {

    private ListView list;
    private ImageButton backButton;

    @Override
    protected void initData() {

    }

    @Override
    protected View createContentView() {
        View view = View.inflate(GoldApplication.getInstance(),
                R.layout.tao_main_huodong, null);
        list = (ListView) view.findViewById(R.id.list);
        backButton = (ImageButton) view.findViewById(R.id.back);

        // setBackListener uses backButton, so it must run after the lookup above.
        setBackListener();

        list.setAdapter(new HuoDongGridAdapter(this));
        return view;
    }

    public void setBackListener() {
        backButton.setOnClickListener(new HuoDongShareClickListener(this));
    }
}
