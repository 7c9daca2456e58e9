package com.norrarix.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.RadioGroup;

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
import com.norrarix.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the five tabs and, on top of them, the pages pushed into R.id.fr_main.
 * Tabs: 0 赚金 ProductGold, 1 我的 SelfCenter, 2 玩金 AmuseGold, 3 淘金 TaoGold, 4 造金 CreateGold.
 */
public class HomeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /** The tab bar's buttons by tab index. */
    private static final int[] TAB_BUTTONS = {R.id.rb_home_product, R.id.rb_home_self, R.id.rb_home_amuse,
            R.id.rb_home_tao, R.id.rb_home_create};

    private final List<Fragment> tabs = new ArrayList<>();
    /**
     * Starts at -1 so the first check always switches to a tab.
     */
    private int currentTab = -1;

    /**
     * Returns to the home screen already running (or starts it) and shows the given tab.
     */
    public static void start(Context context, int tab) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("tab", tab);
        // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity through onNewIntent and closes
        // the activities above it, instead of starting a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        GoldApplication.setFragmentManager(getSupportFragmentManager());
        saveDeviceInfo();
        // The order of the adds must match TAB_BUTTONS: tabs[i] is shown for button i.
        tabs.add(new ProductGold());
        tabs.add(new SelfCenter());
        tabs.add(new AmuseGold());
        tabs.add(new TaoGold());
        tabs.add(new CreateGold());
        ((RadioGroup) findViewById(R.id.rg_home)).setOnCheckedChangeListener(this);
        // Tab 0 when there is no "tab" extra. An index outside 0..4 throws in selectTab.
        selectTab(getIntent().getIntExtra("tab", 0));
    }

    /**
     * device, os and ver go with every request (HttpUtils).
     */
    private void saveDeviceInfo() {
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be null; "" is saved then, so the key always exists.
        PrefsUtils.saveString(this, "device_id", deviceId == null ? "" : deviceId);
        PrefsUtils.saveString(this, "androidSDKVersion", String.valueOf(Build.VERSION.SDK_INT));
        try {
            PrefsUtils.saveString(this, "versionCode",
                    String.valueOf(getPackageManager().getPackageInfo(getPackageName(), 0).versionCode));
        } catch (Exception e) {
            // "" when the package info cannot be read.
            PrefsUtils.saveString(this, "versionCode", "");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < TAB_BUTTONS.length; i++) {
            // RadioGroup tells of one check more than once.
            if (TAB_BUTTONS[i] == checkedId && i != currentTab) {
                currentTab = i;
                FragmentUtils.switchFragment2(i, tabs, getSupportFragmentManager(), R.id.fl_home);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets later getIntent calls see the new extras.
        setIntent(intent);
        if (intent.hasExtra("tab")) {
            // Back on the tab itself: the pages pushed over it close.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            selectTab(intent.getIntExtra("tab", 0));
        }
    }

    /**
     * check() fires onCheckedChanged, which does the switch. Checking the button that is already
     * on fires nothing, so returning to the current tab only pops the pages.
     */
    public void selectTab(int tab) {
        ((RadioGroup) findViewById(R.id.rg_home)).check(TAB_BUTTONS[tab]);
    }

    /**
     * The commodity counter page last opened, or null.
     */
    public Fragment getCurrentFragment() {
        return FragmentHolder.currentFragment;
    }
}
