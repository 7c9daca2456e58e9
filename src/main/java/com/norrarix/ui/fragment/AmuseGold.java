/*
 * Hosts two tab pages, a play page at index 0 and a gold page at index 1, switched inside the
 * fr_amuse container with FragmentUtils.switchFragment, plus a settings popup with four entries.
 * The play tab opens freely, while the gold tab and the popup first have to pass
 * CommonUtils.checkLogin. Pausing and resuming are forwarded to both tab pages, which depends on
 * tabFragments holding the play page first and the gold page second.
 */
package com.norrarix.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

public class AmuseGold extends BaseFragment implements OnClickListener {

    private View rootView3;
    private TextView goldTab, playTab;
    /**
     * Filled in createContentView; onPause and onResume cast entries 0 and 1 to AmuseMainPlay and
     * AmuseMainGold, so the order of entries matters.
     */
    private List<BaseFragment> tabFragments = new ArrayList<BaseFragment>();
    private LinearLayout settingLayout;

    @Override
    protected void initData() {
    }

    @Override
    protected View createContentView() {
        // The add order fixes the indexes used by switchFragment and by the casts in onPause and
        // onResume.
        tabFragments.add(new AmuseMainPlay());
        tabFragments.add(new AmuseMainGold());
        rootView3 = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse, null);
        // The popup is built before the tab views are looked up, and it needs the activity to read
        // the screen height.
        initPopup();
        goldTab = (TextView) rootView3.findViewById(R.id.tv_gold);
        playTab = (TextView) rootView3.findViewById(R.id.tv_play);
        settingLayout = (LinearLayout)rootView3.findViewById(R.id.setting);

        // Index 0 shows the play page first.
        FragmentUtils.switchFragment(0, tabFragments, getFragmentManager(), R.id.fr_amuse);

        bindClicks();

        return rootView3;
    }

    PopupWindow popup;
    protected void initPopup(){
        // 弹出窗口
        View contentView = View.inflate(GoldApplication.getInstance(), R.layout.amuse_item_popu, null);

        // 创建一个PopupWindow对象
        popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // 设置背景图片
        popup.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击popupwindow外屏幕其它地方消失
        popup.setOutsideTouchable(true);
        // Focusable together with outside-touchable lets a tap outside the popup close it.
        popup.setFocusable(true);
        popup.update();
        int i =  getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // The height is 30 percent of the display height; for example, 1920 pixels give 576.
        popup.setHeight((int)(i*0.3));
        // 布局中的控件被点击后
        contentView.findViewById(R.id.info).setOnClickListener(new AmuseGoldRechargeListener(this));
        contentView.findViewById(R.id.constract).setOnClickListener(new AmuseGoldRechargeAltListener(this));
        contentView.findViewById(R.id.stateDetails).setOnClickListener(new AmuseGoldDynamicListener(this));
        contentView.findViewById(R.id.record).setOnClickListener(new AmuseGoldRecordListener(this));
    }

    /**
     * 绑定点击事件
     */
    public void bindClicks() {
        playTab.setOnClickListener(this);
        goldTab.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting:
                if(CommonUtils.checkLogin(getActivity())){
                    // A second tap on settings closes an open popup instead of showing it again.
                    if (popup.isShowing()) {
                        popup.dismiss();
                    } else {
                        // The popup drops below settingLayout, shifted right by the display width
                        // less the popup's width.
                        int xOffset = getActivity().getWindowManager().getDefaultDisplay().getWidth() - popup.getWidth();
                        popup.showAsDropDown(settingLayout, xOffset, 0);
                    }
                }
                break;
            case R.id.tv_play:// 切换到玩乐页
                showPlayTab();
                break;
            case R.id.tv_gold:// 切换到金币页
                if (CommonUtils.checkLogin(getActivity())) {
                    showGoldTab();
                }
                break;
        }
    }

    /**
     * 显示有关金币的内容
     */
    private void showGoldTab() {
        // Only the play tab's background changes here, and only the gold tab's changes in
        // showPlayTab; the text colours swap so that the chosen tab shows #EC591F.
        playTab.setBackgroundColor(getResources().getColor(R.color.yellow_d7));
        FragmentUtils.switchFragment(1, tabFragments, getFragmentManager(), R.id.fr_amuse);
        goldTab.setTextColor(Color.parseColor("#EC591F"));
        playTab.setTextColor(Color.parseColor("#25282A"));

    }

    /**
     * 显示有关玩游戏的内容
     */
    private void showPlayTab() {
        goldTab.setBackgroundColor(getResources().getColor(R.color.yellow_d7));
        FragmentUtils.switchFragment(0, tabFragments, getFragmentManager(), R.id.fr_amuse);
        goldTab.setTextColor(Color.parseColor("#25282A"));
        playTab.setTextColor(Color.parseColor("#EC591F"));

    }

    @Override
    public void onPause() {
        // Entries 0 and 1 are both read, so the list must hold the two pages added in
        // createContentView.
        if(tabFragments!=null && tabFragments.size()>0){
            ((AmuseMainPlay)tabFragments.get(0)).onPause();
            ((AmuseMainGold)tabFragments.get(1)).onPause();
        }
        // The tab pages are paused before this fragment's own onPause runs.
        super.onPause();
    }

    @Override
    public void onResume() {
        if(tabFragments!=null && tabFragments.size()>0){
            ((AmuseMainPlay)tabFragments.get(0)).onResume();
            ((AmuseMainGold)tabFragments.get(1)).onResume();
        }
        // The tab pages are resumed before this fragment's own onResume runs.
        super.onResume();
    }
}
