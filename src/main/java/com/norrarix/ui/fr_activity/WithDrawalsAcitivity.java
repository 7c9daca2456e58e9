/*
 * Recycle form with two delivery modes: taking gold to a shop or posting it. The user picks a
 * province, city and district on three cascading wheels fed from an XML asset, then confirms to
 * build regionName. They query shops for that region and pick one on a store wheel, whose id,
 * address and phone are kept. Two spinners choose the gold kind and a term, and the rl_store and
 * rl_ems rows switch modeIndex and recycleType. Send calls submitShop in shop mode, which also
 * needs a chosen shop, or submitPost in post mode; both post to the same recycle endpoint with
 * different callbacks.
 */
package com.norrarix.ui.fr_activity;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.RecycleAddressBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.modle.CityModel;
import com.norrarix.modle.DistrictModel;
import com.norrarix.modle.ProvinceModel;
import com.norrarix.region.RegionXmlHandler;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.dailog.RecycleDialog;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.WithDrawalsParser;
import com.norrarix.wheel.widget.OnWheelChangedListener;
import com.norrarix.wheel.widget.WheelView;
import com.norrarix.wheel.widget.adapters.ArrayWheelAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * 回收
 * 变现
 */
public class WithDrawalsAcitivity extends BaseActivity implements
        View.OnClickListener, OnWheelChangedListener {
    private LinearLayout back_layout;
    private ImageView zf_check, pt_check, yixuan_views;
    private TextView send_view, address_view, select_view,
            name_view, tel_view;

    private EditText uname_edt, phone_edt;
    EditText weight_edt;
    private LinearLayout pt_layout_display, zf_layout_display;
    /**
     * Store picker. Its current item indexes into shopData's shop list when the choice is
     * confirmed.
     */
    WheelView wheelStore;
    LinearLayout llStore;
    private LinearLayout ll_wheel_selector, ll_wheel;
    private WheelView province, city, area;
    private Spinner price_spinner, price_spinner1;
    private ArrayList<String> price, rate_options;
    private ArrayAdapter<String> priceAdapter, rateAdapter;
    private boolean flag = true;
    /**
     * Shop list for the queried region. applyShopSelection reads it, so a shop can only be applied
     * after this has been set.
     */
    RecycleAddressBean shopData;
    private RelativeLayout rl_store;
    private RelativeLayout rl_ems;
    private TextView mConfirm;
    private TextView mCancle;
    /**
     * Built by confirmRegion. queryShops refuses to request shops while it is null or empty.
     */
    private String regionName;

    /**
     * The store wheel's cancel and confirm buttons are wired here directly; all other click
     * targets are wired in bindListeners.
     */
    private void initViews() {
        wheelStore = (WheelView) findViewById(R.id.wf_store);
        back_layout = (LinearLayout) findViewById(R.id.back);
        llStore = (LinearLayout) findViewById(R.id.ll_store_con);
        findViewById(R.id.cancle_store).setOnClickListener(this);
        findViewById(R.id.confirm_store).setOnClickListener(this);
        rl_store = (RelativeLayout) findViewById(R.id.rl_store);
        rl_ems = (RelativeLayout) findViewById(R.id.rl_ems);
        mConfirm = (TextView) findViewById(R.id.confirm);
        mCancle = (TextView) findViewById(R.id.cancle);
        zf_layout_display = (LinearLayout) findViewById(R.id.ll_ems);
        pt_layout_display = (LinearLayout) findViewById(R.id.ll_store);
        zf_check = (ImageView) findViewById(R.id.check);
        pt_check = (ImageView) findViewById(R.id.check1);
        address_view = (TextView) findViewById(R.id.address);
        select_view = (TextView) findViewById(R.id.store);
        ll_wheel_selector = (LinearLayout) findViewById(R.id.wheel_selector);
        ll_wheel = (LinearLayout) findViewById(R.id.wheel_view);
        province = (WheelView) findViewById(R.id.id_province);
        city = (WheelView) findViewById(R.id.id_city);
        area = (WheelView) findViewById(R.id.id_district);
        price_spinner = (Spinner) findViewById(R.id.spinner);
        price_spinner1 = (Spinner) findViewById(R.id.spinner1);
        yixuan_views = (ImageView) findViewById(R.id.yixuan);
        send_view = (TextView) findViewById(R.id.send);
        tel_view = (TextView) findViewById(R.id.storePhone);
        name_view = (TextView) findViewById(R.id.storeAddress);
        uname_edt = (EditText) findViewById(R.id.uname);
        phone_edt = (EditText) findViewById(R.id.phone);
        weight_edt = (EditText) findViewById(R.id.weight);
        bindTextWatcher();
        bindListeners();
    }

    private void bindTextWatcher() {
        weight_edt.addTextChangedListener(new WithDrawalAmountWatcher(this));
    }

    private void bindListeners() {
        address_view.setOnClickListener(this);
        select_view.setOnClickListener(this);
        ll_wheel.setOnClickListener(this);
        back_layout.setOnClickListener(this);
        rl_store.setOnClickListener(this);
        rl_ems.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
        mCancle.setOnClickListener(this);
        // All three region wheels report to onChanged, which keeps the cascade in step.
        province.addChangingListener(this);
        city.addChangingListener(this);
        area.addChangingListener(this);

        yixuan_views.setOnClickListener(this);
        send_view.setOnClickListener(this);
        findViewById(R.id.tv_gz).setOnClickListener(this);
    }

    /**
     * loadRegionData must run first, because it fills provinceNames and the maps that the adapter
     * and the update methods read. Each wheel shows 5 rows. updateCityWheel then fills the city
     * and district wheels for the province at the current position.
     */
    private void initData() {
        loadRegionData();
        province.setViewAdapter(new ArrayWheelAdapter<String>(GoldApplication.getInstance(), provinceNames));
        province.setVisibleItems(5);
        city.setVisibleItems(5);
        area.setVisibleItems(5);
        initGoldTypeSpinner();
        initRateSpinner();
        updateCityWheel();
        updateDistrictWheel();
    }

    /**
     * The three gold kinds. Position 0 matches goldKind's default.
     */
    private void initGoldTypeSpinner() {
        price = new ArrayList<String>();
        price.add("千足金");
        price.add("万足金");
        price.add("18K金");
        priceAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, price);
        priceAdapter
                .setDropDownViewResource(R.layout.fr_amuse_gold_spinner);
        price_spinner.setAdapter(priceAdapter);
        price_spinner.setVisibility(View.VISIBLE);
        price_spinner.setOnItemSelectedListener(new WithDrawalGoldTypeListener(this));
    }

    /**
     * The four term labels, shown on price_spinner1 with a WithDrawalStoreListener that receives
     * this activity.
     */
    private void initRateSpinner() {
        rate_options = new ArrayList<>();
        rate_options.add("立即换现(无年化率)");
        rate_options.add("存金半年期(年化率3%)");
        rate_options.add("存金1年期(年化率5%)");
        rate_options.add("存金5年期(年化率7%)");
        rateAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, rate_options);
        rateAdapter.setDropDownViewResource(R.layout.fr_amuse_gold_spinner);
        price_spinner1.setAdapter(rateAdapter);
        price_spinner1.setVisibility(View.VISIBLE);
        price_spinner1.setOnItemSelectedListener(new WithDrawalStoreListener(this));
    }

    /**
     * Reads the city wheel's position, looks up that city's districts and resets the district
     * wheel to its first entry. If the province has no cities, selectedCity becomes an empty
     * string. If the city has no districts, a single empty entry is shown, so the wheel always has
     * one row.
     */
    private void updateDistrictWheel() {
        int pCurrent = city.getCurrentItem();
        String[] cities = cityMap.get(selectedProvince);
        selectedCity = (cities == null || cities.length == 0) ? "" : cities[pCurrent];
        String[] areas = districtMap.get(selectedCity);

        if (areas == null || areas.length == 0) {
            areas = new String[]{""};
        }
        area.setViewAdapter(new ArrayWheelAdapter<String>(GoldApplication.getInstance(), areas));
        area.setCurrentItem(0);
        selectedDistrict = areas[0];
    }

    /**
     * Sets selectedProvince from the province wheel, shows its cities with the city wheel reset to
     * 0, then refreshes the districts. The order matters because updateDistrictWheel reads the
     * city position that was just reset. For example, moving the province wheel to index 3 shows
     * the cities of provinceNames[3] and the districts of its first city.
     */
    private void updateCityWheel() {
        int pCurrent = province.getCurrentItem();
        selectedProvince = provinceNames[pCurrent];
        String[] cities = cityMap.get(selectedProvince);
        if (cities == null) {
            cities = new String[]{""};
        }
        city.setViewAdapter(new ArrayWheelAdapter<String>(GoldApplication.getInstance(), cities));
        city.setCurrentItem(0);
        updateDistrictWheel();
    }

    /**
     * Post-mode submit. Name and phone must not be empty. No shop id is sent, and the result goes
     * to WithDrawalsSuccessCallback. goldKind, recycleStoreType and recycleType are sent as they
     * stand.
     */
    private void submitPost() {
        if ("".equals(uname_edt.getText().toString().trim()) || uname_edt.getText().toString().trim() == null) {
            ToastUtils.showToast("请输入姓名");
            return;
        }
        if ("".equals(phone_edt.getText().toString().trim()) || phone_edt.getText().toString().trim() == null) {
            ToastUtils.showToast("请输入联系方式");
            return;
        }
        IParams iParams = new IParams();
        if (weight_edt.getText().toString().trim() != null && !"".equals(weight_edt.getText().toString().trim())) {
            iParams.put("goldWeight", weight_edt.getText().toString().trim());
        }
        iParams.put("uname", uname_edt.getText().toString().trim());
        iParams.put("uphoneNo", phone_edt.getText().toString().trim());
        iParams.put("goldType", goldKind);//金种类
        iParams.put("recycleStoreType", recycleStoreType);
        iParams.put("recycleType", recycleType);//回收类型
        HttpUtils.sendRequest("/recycle/recycle/", iParams, new WithDrawalsParser(new WithDrawalsSuccessCallback(this)));

    }


    //提交
    private void submitShop() {
        if ("".equals(uname_edt.getText().toString().trim()) || uname_edt.getText().toString().trim() == null) {
            ToastUtils.showToast("请输入姓名");
            return;
        }
        if ("".equals(phone_edt.getText().toString().trim()) || phone_edt.getText().toString().trim() == null) {
            ToastUtils.showToast("请输入联系方式");
            return;
        }
        // goldType holds the id of the shop confirmed in applyShopSelection. Shop mode therefore
        // cannot submit until a shop has been confirmed on the store wheel.
        if ("".equals(goldType) || goldType == null) {
            ToastUtils.showToast("请选择门店");
            return;
        }
        IParams iParams = new IParams();
        if (weight_edt.getText().toString().trim() != null && !"".equals(weight_edt.getText().toString().trim())) {
            iParams.put("goldWeight", weight_edt.getText().toString().trim());
        }
        iParams.put("shopId", goldType);//门店Id
        iParams.put("uname", uname_edt.getText().toString().trim());
        iParams.put("uphoneNo", phone_edt.getText().toString().trim());
        iParams.put("goldType", goldKind);//金种类
        iParams.put("recycleStoreType", recycleStoreType);
        iParams.put("recycleType", recycleType);//回收类型
        HttpUtils.sendRequest("/recycle/recycle/", iParams, new WithDrawalsParser(new WithDrawalsSubmitCallback(this)));

    }

    private void showRule() {
        new RecycleDialog(this).show();
    }

    /**
     * Shops are looked up by region, so a region must have been confirmed on the wheels first.
     */
    private void queryShops() {
        if (regionName == null || "".equals(regionName)) {

            ToastUtils.showToast("请选择您所在的省市区");
            return;
        }
        requestShops();
    }

    private void requestShops() {
        IParams iParams = new IParams();
        iParams.put("regionName", regionName);

        // The response passes through RecycleAddressResponseParser to RecycleAddressCallback, and
        // both receive this activity.
        HttpUtils.sendRequest("/recycle/shops/", iParams,
                new RecycleAddressResponseParser(this, new RecycleAddressCallback(this)));
    }


    /**
     * Flips flag and the agreement image. send_view gets tvbar30 when unticked and tvbar32 when
     * ticked, with white text either way.
     */
    private void toggleAgreement() {
        if (flag) {
            yixuan_views.setImageResource(R.drawable.weixuan_fbhd);
            flag = false;
            send_view.setBackgroundResource(R.drawable.tvbar30);
            send_view.setTextColor(Color.WHITE);
        } else {
            yixuan_views.setImageResource(R.drawable.yixuan_fbhd);
            flag = true;
            send_view.setTextColor(Color.WHITE);
            send_view.setBackgroundResource(R.drawable.tvbar32);
        }
    }

    /**
     * Hides the region picker without changing regionName or the address text.
     */
    private void hideWheel() {
        ll_wheel_selector.setVisibility(View.GONE);
        ll_wheel.setVisibility(View.GONE);
        area.setVisibility(View.GONE);
    }

    private void showWheel() {
        ll_wheel_selector.setVisibility(View.VISIBLE);
        ll_wheel.setVisibility(View.VISIBLE);
        area.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the picker and turns the current selection into display text and regionName. For the
     * four listed municipalities the city is left out: 北京市 with district D shows "北京市,D" and gives
     * regionName "北京市D". Anywhere else, province P, city C and district D show "P,C,D" and give
     * regionName "PCD", joined with no separator.
     */
    private void confirmRegion() {
        ll_wheel_selector.setVisibility(View.GONE);
        ll_wheel.setVisibility(View.GONE);
        area.setVisibility(View.GONE);
        if (selectedProvince != null && ("北京市".equals(selectedProvince) || "重庆市".equals(selectedProvince) || "上海市".equals(selectedProvince) || "天津市".equals(selectedProvince))) {
            address_view.setText(selectedProvince + "," + selectedDistrict);
            regionName = selectedProvince + selectedDistrict;//设置省市区数据
        } else {
            address_view.setText(selectedProvince + "," + selectedCity + "," + selectedDistrict);
            regionName = selectedProvince + selectedCity + selectedDistrict;//设置省市区数据
        }

    }

    /**
     * Defaults read by both submit methods. recycleType switches between "Shop" and "Post" when
     * the rl_store or rl_ems row is tapped.
     */
    String goldKind = "千足金";//金种类
    String recycleStoreType = "Store01";//门店类型
    private String recycleType = "Shop";//回收类型

    /**
     * Mode 0 shows the check at R.id.check and the ll_store block. Mode 1 shows check1 and the
     * ll_ems block. Each mode hides the other pair, and any other value changes nothing.
     */
    private void switchMode(int i) {
        switch (i) {
            case 0:
                zf_check.setVisibility(View.VISIBLE);
                pt_check.setVisibility(View.GONE);
                pt_layout_display.setVisibility(View.VISIBLE);
                zf_layout_display.setVisibility(View.GONE);
                break;
            case 1:
                zf_check.setVisibility(View.GONE);
                pt_check.setVisibility(View.VISIBLE);
                pt_layout_display.setVisibility(View.GONE);
                zf_layout_display.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Holds the id of the shop confirmed in applyShopSelection, as a string. submitShop sends it
     * as shopId and requires it to be non-empty.
     */
    private String goldType;

    /**
     * Takes the shop at the store wheel's position from shopData, shows its name, address and
     * phone, and stores its id in goldType. For example, an id of 12 becomes "12".
     */
    private void applyShopSelection() {
        RecycleAddressBean.ShopsEntity data = shopData.getShops().get(wheelStore.getCurrentItem());
        select_view.setText(data.getShopName());//设置具体门店
        goldType = data.getId() + "";
        name_view.setText(data.getAddress());//设置地址
        tel_view.setText(data.getPhoneNo());//设置电话

    }

    /**
     * Delivery mode: 0 for shop, 1 for post. It decides which submit method the send button calls.
     * It starts at 0, matching recycleType's "Shop" default.
     */
    private int modeIndex = 0;

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (wheel == province) {
            updateCityWheel();
        } else if (wheel == city) {
            updateDistrictWheel();
        } else if (wheel == area) {
            selectedDistrict = districtMap.get(selectedCity)[newValue];
            zipCode = zipMap.get(selectedDistrict);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cancle_store:
                // Cancel closes the store picker without applying the highlighted shop.
                llStore.setVisibility(View.GONE);
                wheelStore.setVisibility(View.GONE);
                break;
            case R.id.confirm://确认
                confirmRegion();
                break;
            case R.id.cancle://取消
                hideWheel();
                break;
            case R.id.send:
                // Values other than 0 and 1 send nothing.
                if (modeIndex == 0) {
                    submitShop();
                } else if (modeIndex == 1) {
                    submitPost();
                }

                break;
            case R.id.address:
                showWheel();
                break;
            case R.id.yixuan:
                toggleAgreement();
                break;
            case R.id.tv_gz:
                showRule();
                break;
            case R.id.rl_store://门店提交
                modeIndex = 0;
                recycleType = "Shop";
                switchMode(0);
                break;
            case R.id.rl_ems://邮寄提交
                modeIndex = 1;
                recycleType = "Post";
                switchMode(1);
                break;
            case R.id.store:
                queryShops();

                break;
            case R.id.confirm_store://确认门店
                llStore.setVisibility(View.GONE);
                wheelStore.setVisibility(View.GONE);
                // The picker is hidden first, then the highlighted shop is applied.
                applyShopSelection();
                break;
        }
    }

    /**
     * Region data filled by loadRegionData. provinceNames is in file order, cityMap maps a
     * province name to its city names, districtMap maps a city name to its district names, and
     * zipMap maps a district name to its zip code. Because the maps are keyed by name, a later
     * city or district with the same name replaces the earlier entry.
     */
    protected String[] provinceNames;
    protected String selectedProvince;
    protected String selectedCity;
    protected String selectedDistrict = "";
    protected String zipCode = "";
    protected Map<String, String[]> cityMap = new HashMap<String, String[]>();
    protected Map<String, String[]> districtMap = new HashMap<String, String[]>();
    protected Map<String, String> zipMap = new HashMap<>();

    /**
     * Parses the province_data.xml asset with SAX through RegionXmlHandler. It seeds the selected
     * province, city, district and zipCode from the first entry at each level, then builds the
     * name arrays and maps. Any failure is caught and its stack trace printed, and the maps keep
     * whatever entries were added before it.
     */
    protected void loadRegionData() {
        AssetManager aManager = getAssets();
        try {
            InputStream input = aManager.open("province_data.xml");
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = spf.newSAXParser();
            RegionXmlHandler handler = new RegionXmlHandler();
            parser.parse(input, handler);
            input.close();
            List<ProvinceModel> provinceList = handler.getProvinceList();
            if (provinceList != null && !provinceList.isEmpty()) {
                selectedProvince = provinceList.get(0).getName();
                List<CityModel> cityList = provinceList.get(0).getCityList();
                if (cityList != null && !cityList.isEmpty()) {
                    selectedCity = cityList.get(0).getName();
                    List<DistrictModel> districtList = cityList.get(0).getDistrictList();
                    selectedDistrict = districtList.get(0).getName();
                    zipCode = districtList.get(0).getZipcode();
                }
            }
            provinceNames = new String[provinceList.size()];
            for (int i = 0; i < provinceList.size(); i++) {
                provinceNames[i] = provinceList.get(i).getName();
                List<CityModel> cityList = provinceList.get(i).getCityList();
                String[] cityNames = new String[cityList.size()];
                for (int j = 0; j < cityList.size(); j++) {
                    cityNames[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j).getDistrictList();
                    String[] distrinctNameArray = new String[districtList.size()];
                    DistrictModel[] distrinctArray = new DistrictModel[districtList.size()];
                    for (int k = 0; k < districtList.size(); k++) {
                        DistrictModel districtModel = new DistrictModel(districtList.get(k).getName(),
                                districtList.get(k).getZipcode());
                        zipMap.put(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        distrinctArray[k] = districtModel;
                        distrinctNameArray[k] = districtModel.getName();
                    }
                    // District names are stored under their city's name, and the province's city
                    // names are stored under the province name once all its cities are done.
                    districtMap.put(cityNames[j], distrinctNameArray);
                }
                cityMap.put(provinceList.get(i).getName(), cityNames);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate. initViews must come before initData, because
        // initData uses the wheels and spinners that initViews finds.
        setContentView(R.layout.recycle_withdrawals_layout);
        super.onCreate(savedInstanceState);
        initViews();
        initData();
    }

}
