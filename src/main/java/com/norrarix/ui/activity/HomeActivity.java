package com.norrarix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.norrarix.R;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.fragment.AmuseGold;
import com.norrarix.ui.fragment.CreateGold;
import com.norrarix.ui.fragment.FragmentHolder;
import com.norrarix.ui.fragment.ProductGold;
import com.norrarix.ui.fragment.SelfCenter;
import com.norrarix.ui.fragment.TaoGold;
import com.norrarix.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the five tabs and, on top of them, the pages pushed into R.id.fr_main.
 * Tabs: 0 赚金 ProductGold, 1 SelfCenter, 2 玩金 AmuseGold, 3 淘金 TaoGold, 4 造金 CreateGold.
 */
public class HomeActivity extends BaseActivity {

    private final List<Fragment> tabs = new ArrayList<>();

    /**
     * Returns to the home screen already running (or starts it) and shows the given tab.
     */
    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("tab", tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fr_main);
        setContentView(container);
        GoldApplication.setFragmentManager(getSupportFragmentManager());
        tabs.add(new ProductGold());
        tabs.add(new SelfCenter());
        tabs.add(new AmuseGold());
        tabs.add(new TaoGold());
        tabs.add(new CreateGold());
        selectTab(getIntent().getIntExtra("tab", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (intent.hasExtra("tab")) {
            selectTab(intent.getIntExtra("tab", 0));
        }
    }

    public void selectTab(int tab) {
        FragmentUtils.switchFragment2(tab, tabs, getSupportFragmentManager(), R.id.fr_main);
    }

    /**
     * The commodity counter page last opened, or null.
     */
    public Fragment getCurrentFragment() {
        return FragmentHolder.currentFragment;
    }
}
