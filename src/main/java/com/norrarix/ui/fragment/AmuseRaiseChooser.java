/*
 * Builds a chooser screen from a layout and passes every interaction to a separate listener object
 * that is given this fragment. The two rows act as tabs, and their listeners receive overlapping
 * sets of indicator images. The send label and the back image each get their own listener. The
 * fragment keeps no state and loads no data, so all behaviour after inflation lives in those
 * listeners.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;

/**集资*/

public class AmuseRaiseChooser extends BaseFragment {

    /**
     * Left empty because the screen shows only static layout content and needs nothing fetched.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected View createContentView() {
        // Inflated with the application instance as context and no parent view.
        View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse_raise_chooser, null);
        ImageView iv_back = (ImageView) view.findViewById(R.id.back);
        RelativeLayout rl1 = (RelativeLayout) view.findViewById(R.id.rl1);
        RelativeLayout rl2 = (RelativeLayout) view.findViewById(R.id.rl2);
        TextView send = (TextView) view.findViewById(R.id.send);

        ImageView iv1 = (ImageView) view.findViewById(R.id.iv1);
        ImageView iv2 = (ImageView) view.findViewById(R.id.iv2);
        ImageView iv3 = (ImageView) view.findViewById(R.id.iv3);
        ImageView iv4 = (ImageView) view.findViewById(R.id.iv4);

        // The first tab's listener gets iv1, iv3 and iv4, and the second gets iv1, iv2 and iv3. So
        // iv1 and iv3 are touched by both handlers, and iv2 and iv4 by one each.
        rl1.setOnClickListener(new RaiseChooserFirstTabClick(this,iv1,iv3,iv4));
        rl2.setOnClickListener(new RaiseChooserSecondTabClick(this,iv1,iv2,iv3));
        send.setOnClickListener(new RaiseChooserOpenRaiseClick(this));
        iv_back.setOnClickListener(new RaiseChooserShareClick(this));

        return view;
    }

}
