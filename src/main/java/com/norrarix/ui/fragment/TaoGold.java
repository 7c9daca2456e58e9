/*
 * Hosts two child fragments in the fl_tao container, TaoMainBo at index 0 and TaoMainAward at
 * index 1, and switches between them from two tab labels. createContentView adds both children,
 * binds the views and listeners, and shows child 0 before returning. Each tab method sets a
 * background, switches the child and swaps the two tabs' text colors. onPause and onResume forward
 * to child 0 before the fragment's own handling.
 */
package com.norrarix.ui.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TaoGold extends BaseFragment {

    private RelativeLayout infoLayout;
    private TextView publishButton;
    private ImageButton activityButton;
    private TextView boTab;
    private TextView awardTab;
    /**
     * Child 0 must stay a TaoMainBo, because onPause and onResume cast it. createContentView
     * appends to this list on each call, so indexes 0 and 1 always refer to the first pair added.
     */
    private List<BaseFragment> fragments = new ArrayList<BaseFragment>();

    @Override
    protected void initData() {

    }

    @Override
    protected View createContentView() {
        fragments.add(new TaoMainBo());
        fragments.add(new TaoMainAward());
        View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_tao,
                null);
        infoLayout = (RelativeLayout) view.findViewById(R.id.rl_info);
        publishButton = (TextView) view.findViewById(R.id.fabu);
        activityButton = (ImageButton) view.findViewById(R.id.huodong);
        boTab = (TextView) view.findViewById(R.id.tv_bo);
        awardTab = (TextView) view.findViewById(R.id.tv_award);
        bindListeners();
        FragmentUtils.switchFragment(0, fragments,
                getActivity().getSupportFragmentManager(), R.id.fl_tao);
        return view;
    }
    /**
     * Shows child 0, TaoMainBo, and gives awardTab the highlight background. The text colors are
     * the reverse of those in selectBoTab.
     */
    final void selectAwardTab() {
        awardTab.setBackgroundColor(getResources().getColor(R.color.yellow_d7));
        FragmentUtils.switchFragment(0, fragments,
                getActivity().getSupportFragmentManager(), R.id.fl_tao);
        boTab.setTextColor(Color.parseColor("#EC591F"));
        awardTab.setTextColor(Color.parseColor("#25282A"));
    }
    /**
     * Records an analytics event first, then shows child 1, TaoMainAward.
     */
    final void selectBoTab() {
        MobclickAgent.onEvent(getActivity(), "taojinjinzuannianlun");
        boTab.setBackgroundColor(getResources().getColor(R.color.yellow_d7));
        FragmentUtils.switchFragment(1, fragments,
                getActivity().getSupportFragmentManager(), R.id.fl_tao);
        awardTab.setTextColor(Color.parseColor("#EC591F"));
        boTab.setTextColor(Color.parseColor("#25282A"));
    }
    public void bindListeners() {
        // Which tab method each tab click runs is decided inside these listener classes, each of
        // which holds this fragment.
        boTab.setOnClickListener(new TaoGoldPrimaryActionListener(this));
        awardTab.setOnClickListener(new TaoGoldSecondaryActionListener(this));
        activityButton.setOnClickListener(new TaoGoldMyActivityListener(this));
        infoLayout.setOnClickListener(new TaoGoldHomeLoginListener(this));
        publishButton.setOnClickListener(new TaoGoldPublishListener(this));


    }
    // 子页面的生命周期随本页面转发
    @Override
    public void onPause() {
        // The guard covers the list being empty before createContentView has run. Only child 0 is
        // forwarded; TaoMainAward gets no call here.
        if (fragments != null && fragments.size() > 0) {
            TaoMainBo taoBo = (TaoMainBo) fragments.get(0);
            taoBo.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Child 0 resumes before this fragment's own onResume runs.
        if (fragments != null && fragments.size() > 0) {
            TaoMainBo taoBo = (TaoMainBo) fragments.get(0);
            taoBo.onResume();
        }
        super.onResume();
    }
}
