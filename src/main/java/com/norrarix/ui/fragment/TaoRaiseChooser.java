/*
 * Fragment that only builds its view and loads no data. It inflates the raise-chooser layout and
 * gives each clickable element a listener bound to this fragment.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;

public class TaoRaiseChooser extends BaseFragment {

    @Override
    protected void initData() {

    }

    @Override
    protected View createContentView() {
        View view = View.inflate(GoldApplication.getInstance(),
                R.layout.fr_amuse_raise_chooser, null);
        ImageView backIcon = (ImageView)view.findViewById(R.id.back);
        RelativeLayout rl1 = (RelativeLayout)view.findViewById(R.id.rl1);
        RelativeLayout rl2 = (RelativeLayout)view.findViewById(R.id.rl2);
        TextView sendView = (TextView)view.findViewById(R.id.send);
        
        ImageView  iv1 = (ImageView)view.findViewById(R.id.iv1);
        ImageView  iv2 = (ImageView)view.findViewById(R.id.iv2);
        ImageView  iv3 = (ImageView)view.findViewById(R.id.iv3);
        ImageView  iv4 = (ImageView)view.findViewById(R.id.iv4);
        
        // The two rows get overlapping image sets: rl1 gets iv1, iv3 and iv4, while rl2 gets iv1,
        // iv2 and iv3. The send and back views each get a separate share listener class.
        rl1.setOnClickListener(new RaiseChooserShowClickListener(this, iv1, iv3, iv4));
        rl2.setOnClickListener(new RaiseChooserHideClickListener(this, iv1, iv2, iv3));
        
        sendView.setOnClickListener(new RaiseChooserShareClickListener(this));        
        backIcon.setOnClickListener(new RaiseChooserShareClickListenerAlt(this));
        return view;
    }
}
