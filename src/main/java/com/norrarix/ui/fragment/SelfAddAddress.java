/*
 * Builds the form for adding or editing a delivery address, with a three-wheel province, city and
 * district picker. createContentView binds the views, fills them from the given address entity
 * when there is one, attaches the listeners, and then loads the region data into the wheels. The
 * region XML asset is parsed into name arrays and lookup maps that the wheels read. Turning a
 * wheel runs updateCities and updateDistricts, which keep selectedProvince, selectedCity,
 * selectedDistrict and selectedZipCode matched to the wheel positions. Confirming the picker
 * copies that selection into the form, and saving is handed to AddressSaveClickListener from
 * initData.
 */
package com.norrarix.ui.fragment;

import android.content.res.AssetManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norrarix.R;
import com.norrarix.bean.AddressBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.modle.CityModel;
import com.norrarix.modle.DistrictModel;
import com.norrarix.modle.ProvinceModel;
import com.norrarix.region.RegionXmlHandler;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.wheel.widget.OnWheelChangedListener;
import com.norrarix.wheel.widget.WheelView;
import com.norrarix.wheel.widget.adapters.ArrayWheelAdapter;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * 新增收货地址
 */
public class SelfAddAddress extends BaseFragment implements View.OnClickListener , OnWheelChangedListener {
    private ImageButton backButton;
    private TextView titleView;
    private TextView submitButton;
    TextView addressDetailView;
    EditText addressInput;
    private EditText postalCodeInput;
    CheckBox defaultCheckBox;
    TextView receiverNameView;
    TextView phoneView;
    private RelativeLayout addressLayout;
    private LinearLayout wheelSelectorLayout;
    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView districtWheel;
    private LinearLayout wheelViewLayout;
    private TextView confirmButton;
    private TextView cancelButton;
    private String token;

    /**
     * Region lookup data filled by loadProvinceData: provinceNames keeps the XML order and backs
     * the province wheel, provinceCityMap maps a province name to its city names, cityDistrictMap
     * maps a city name to its district names, and districtZipMap maps a "province,city,district"
     * key to that district's zip code.
     */
    protected String[] provinceNames;
    protected Map<String, String[]> provinceCityMap = new HashMap<String, String[]>();
    protected Map<String, String[]> cityDistrictMap = new HashMap();
    protected Map<String, String> districtZipMap = new HashMap();
    protected String selectedProvince;
    protected String selectedCity;
    /**
     * The current picker selection; the wheel handlers rewrite these on every change, and
     * confirmSelection copies them into the form.
     */
    protected String selectedDistrict = "";
    protected String selectedZipCode = "";
    /**
     * Null means a new address; a non-null entity makes createContentView switch to edit mode
     * through fillFromEntity.
     */
    AddressBean.AddressEntity addressEntity;  // 收货地址实体
    private int userId;
    String streetText;
    String districtText;
    private final String logTag = "SelfAddAddress";
    String zipCode;
    /**
     * Set only by confirmSelection, as the three names joined with no separator.
     */
    String fullAddress;
    SelfShopCartAddress  shopCartAddressFragment;
    /**
     * 新增收货地址
     */
    public SelfAddAddress(AddressBean.AddressEntity addressEntity ,BaseFragment shopCartAddressFragment) {
        super();
        this.addressEntity = addressEntity;
        // The second argument must be a SelfShopCartAddress at runtime, or this cast throws
        // ClassCastException.
        this.shopCartAddressFragment = (SelfShopCartAddress) shopCartAddressFragment;
    }
    //将数据填入界面
    private void fillFromEntity(){
        // Needs the views bound in createContentView first; it sets the edit title and copies each
        // stored field into its input.
        titleView.setText("编辑收货地址");
        receiverNameView.setText(addressEntity.getReceiverName());
        phoneView.setText(addressEntity.getContactNo1());
        addressDetailView.setText(addressEntity.getLocFname());
        // Appending "" turns the location code into text for the postal code field.
        postalCodeInput.setText(addressEntity.getLocCode()+"");
        addressInput.setText(addressEntity.getUaddress());
        // Any bdefault value other than 0 counts as the default address.
        if(addressEntity.getBdefault() == 0){
            defaultCheckBox.setChecked(false);
        }else{
            defaultCheckBox.setChecked(true);
        }
    }
    /**
     * Sends wheel changes to onChanged and the back, picker-open, confirm and cancel taps to
     * onClick; the submit button gets its own listener in initData.
     */
    private void setListeners() {
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        districtWheel.addChangingListener(this);
        confirmButton.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    private void initWheels() {
        // Region data must be loaded before the province adapter is built from provinceNames; the
        // update calls then fill the city and district wheels for the province at the wheel's
        // current position.
        loadProvinceData();
        provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(GoldApplication.getInstance(), provinceNames));
        provinceWheel.setVisibleItems(5);
        cityWheel.setVisibleItems(5);
        districtWheel.setVisibleItems(5);
        updateCities();
        updateDistricts();
    }

    private void goBack(){
        // attachedFragment comes from BaseFragment; closing it leaves this screen.
        FragmentUtils.closeFragment(attachedFragment);
    }
    /**
     * 隐藏滚轮
     */
    private void hideWheelPanel(){
        // INVISIBLE keeps the selector's layout space, while GONE removes the wheel row from the
        // layout entirely.
        wheelSelectorLayout.setVisibility(View.INVISIBLE);
        wheelViewLayout.setVisibility(View.GONE);
    }
    /**
     * 显示滚轮
     */
    private void showWheelPanel(){
        wheelSelectorLayout.setVisibility(View.VISIBLE);
        wheelViewLayout.setVisibility(View.VISIBLE);
    }
    private void confirmSelection(){
        // Hides the picker the same way hideWheelPanel does, then writes the selection into the
        // form. With province P, city C and district D, the address line shows "P,C,D",
        // fullAddress becomes "PCD", and the postal code field takes the district's zip code.
        wheelSelectorLayout.setVisibility(View.INVISIBLE);
        wheelViewLayout.setVisibility(View.GONE);
        addressDetailView.setText(selectedProvince + "," + selectedCity + "," + selectedDistrict);
        postalCodeInput.setText(selectedZipCode);
        Toast.makeText(GoldApplication.getInstance(), "选择地址:" + selectedProvince + "," + selectedCity + "," + selectedDistrict  + "," + selectedZipCode, Toast.LENGTH_SHORT).show();
        fullAddress = selectedProvince + selectedCity + selectedDistrict ;
    }
    @Override
    protected void initData() {
        // The save tap is handled by AddressSaveClickListener, which is given this fragment.
        submitButton.setOnClickListener(new AddressSaveClickListener(this));
    }

    private void updateCities() {
        // Runs on every province change; the city wheel is reset to its first entry so the
        // district list matches the city now shown.
        int pCurrent = provinceWheel.getCurrentItem();
        selectedProvince = provinceNames[pCurrent];
        String[] cities = (String[]) provinceCityMap.get(selectedProvince);
        // A province with no entry in provinceCityMap still gets one blank city, so the wheel is
        // never empty.
        if (cities == null) {
            cities = new String[]{""};
        }
        cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(GoldApplication.getInstance(), cities));
        cityWheel.setCurrentItem(0);
        updateDistricts();
    }

    private void updateDistricts() {
        // The city name is read from provinceCityMap, not from the wheel adapter, so a province
        // without cities gives a blank city name; a city without districts then falls back to one
        // blank district.
        int cCurrent = cityWheel.getCurrentItem();
        String[] cities = (String[]) provinceCityMap.get(selectedProvince);
        selectedCity = (cities == null || cities.length == 0) ? "" : cities[cCurrent];
        String[] districts = (String[]) cityDistrictMap.get(selectedCity);
        if (districts == null || districts.length == 0) {
            districts = new String[]{""};
        }
        districtWheel.setViewAdapter(new ArrayWheelAdapter<>(GoldApplication.getInstance(), districts));
        districtWheel.setCurrentItem(0);
        // The first district, or the blank entry of a city with none; selectedZipCode is updated
        // to match this district.
        selectedDistrict = districts[0];
        // A key missing from districtZipMap leaves selectedZipCode null.
        selectedZipCode = districtZipMap.get(selectedProvince + "," + selectedCity + "," + selectedDistrict);
    }

    /**
     * 加载地区数据
     */
    protected void loadProvinceData() {
        // Parses the province_data.xml asset with RegionXmlHandler, which supplies the province,
        // city and district tree.
        AssetManager asset = getContext().getAssets();
        try {
            InputStream input = asset.open("province_data.xml");
            SAXParserFactory spf = SAXParserFactory.newInstance();
            SAXParser parser = spf.newSAXParser();
            RegionXmlHandler handler = new RegionXmlHandler();
            parser.parse(input, handler);
            input.close();
            List<ProvinceModel> list = handler.getProvinceList();//获取第一级省份的集合
            if(list != null && !list.isEmpty()){
                // The first district of the first city of the first province becomes the starting
                // selection and zip code.
                selectedProvince = list.get(0).getName();
                List<CityModel> cityList = list.get(0).getCityList();
                if(cityList != null && !cityList.isEmpty()){
                    selectedCity = cityList.get(0).getName();
                    List<DistrictModel> districtList = cityList.get(0).getDistrictList();
                    selectedDistrict = districtList.get(0).getName();
                    selectedZipCode = districtList.get(0).getZipcode();
                }
            }
            // Walks every province, city and district to build the name arrays and the three
            // lookup maps.
            provinceNames = new String[list.size()];
            for (int i=0; i<list.size(); i++) {
                provinceNames[i] = list.get(i).getName();
                List<CityModel> cityList = list.get(i).getCityList();
                String[] cityNames = new String[cityList.size()];
                for (int j=0;j<cityList.size();j++) {
                    cityNames[j] = cityList.get(j).getName();
                    List<DistrictModel> districtList = cityList.get(j).getDistrictList();
                    String[] distrinctNameArray = new String[districtList.size()];
                    DistrictModel[] distrinctArray = new DistrictModel[districtList.size()];
                    for (int k=0; k<districtList.size(); k++) {
                        DistrictModel model = new DistrictModel(districtList.get(k).getName(), districtList.get(k).getZipcode());
                        // Keyed by province, city and district name, so same-named districts in
                        // different cities keep their own zip codes.
                        districtZipMap.put(list.get(i).getName() + "," + cityNames[j] + "," + districtList.get(k).getName(), districtList.get(k).getZipcode());
                        distrinctArray[k] = model;
                        distrinctNameArray[k] = model.getName();
                    }
                    cityDistrictMap.put(cityNames[j], distrinctNameArray);
                }
                provinceCityMap.put(list.get(i).getName(), cityNames);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback method to be invoked when the wheel have been changed.
     *
     * @param wheel the wheel view whose state has changed
     * @param oldValue the old wheel value
     * @param newValue the new wheel value
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // A province change runs updateCities and then updateDistricts, so all three selections
        // are rewritten; a city change rewrites only the city and district.
        if (wheel == provinceWheel) {// 如果滚动的是省份
            updateCities();
        } else if (wheel == cityWheel) {// 如果滚动的是城市
            updateDistricts();
        } else if (wheel == districtWheel) {//如果滚动的县级
            // newValue is the district wheel's new index into the current city's district names;
            // the zip code is looked up with the same three-part key that loadProvinceData builds.
            selectedDistrict = cityDistrictMap.get(selectedCity)[newValue];
            selectedZipCode = districtZipMap.get(selectedProvince + "," + selectedCity + "," + selectedDistrict);
        }
    }

    @Override
    protected View createContentView() {
        // Reads the logged-in user's id and token before any view work.
        userId = GoldApplication.getCurrentUser().getUser().getId();
        token = GoldApplication.getCurrentUser().getToken();
        View view = View.inflate(GoldApplication.getInstance(), R.layout.fr_self_new_address, null);
        receiverNameView = (TextView) view.findViewById(R.id.et_name);
        phoneView = (TextView) view.findViewById(R.id.et_phone);   //联系方式
        provinceWheel = (WheelView) view.findViewById(R.id.id_province);
        cityWheel = (WheelView) view.findViewById(R.id.id_city);
        districtWheel = (WheelView) view.findViewById(R.id.id_district);
        confirmButton = (TextView) view.findViewById(R.id.confirm);
        addressLayout = (RelativeLayout) view.findViewById(R.id.address);
        wheelSelectorLayout = (LinearLayout) view.findViewById(R.id.wheel_selector);
        wheelViewLayout = (LinearLayout) view.findViewById(R.id.wheel_view);
        cancelButton = (TextView) view.findViewById(R.id.cancle);
        titleView = (TextView) view.findViewById(R.id.tv_play);    // 标题
        submitButton = (TextView) view.findViewById(R.id.tv_confirm);  // 确定按钮
        addressDetailView = (TextView) view.findViewById(R.id.address_detail); // 地址描述
        postalCodeInput = (EditText) view.findViewById(R.id.youbian);   // 邮编
        addressInput = (EditText) view.findViewById(R.id.newAddress);    // 详细地址
        backButton = (ImageButton) view.findViewById(R.id.back);
        defaultCheckBox = (CheckBox) view.findViewById(R.id.cb_selector); // 设为默认地址
        // In edit mode the entity's values are filled in before the wheels are set up; initWheels
        // changes only the selection fields, not these inputs.
        if(addressEntity != null){  // 编辑修改
            fillFromEntity();
        }
        setListeners();
        initWheels();
        return view;
    }

    @Override
    public void onClick(View v) {
        // Taps on the submit button never reach here because it has its own listener, and any
        // other id is ignored.
        switch (v.getId()) {
            case R.id.back :// 返回按钮
                goBack();
                break;
            case R.id.cancle :  // 隐藏省市区选择器
                hideWheelPanel();
                break;
            case R.id.confirm:  // 点击确定设置选省市
                confirmSelection();
                break;
            case R.id.address :
                showWheelPanel();
                break;
        }
    }
}
