/*
 * On click, logs the "quizupaihangbang" event with MobclickAgent for the gold fragment's activity,
 * then opens a new AmuseMainGoldOrder fragment in fr_main.
 */
package com.norrarix.ui.fragment;

import android.view.View;

import com.norrarix.R;
import com.norrarix.utils.FragmentUtils;
import com.umeng.analytics.MobclickAgent;

class GoldRankClickListener implements View.OnClickListener {
    final AmuseMainGold gold;

    GoldRankClickListener(AmuseMainGold amuseMainGold) {
        gold = amuseMainGold;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(gold.getActivity(), "quizupaihangbang");
        FragmentUtils.addFragment(R.id.fr_main, new AmuseMainGoldOrder());
    }
}
