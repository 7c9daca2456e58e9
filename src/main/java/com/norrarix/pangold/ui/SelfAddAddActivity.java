/*
 * Provides a form for adding or editing a delivery address, with three linked wheels for province,
 * city and district built from the province_data.xml asset. parseRegions fills three maps:
 * province name to city names, city name to district names, and district name to zipcode.
 * updateDistricts and updateCities use these maps to refill the lower wheels when an upper one
 * moves, and confirmSelection writes the chosen region and zipcode into the form. An AddressEntity
 * passed under "et" switches the page to edit mode. The package-private addAddress and
 * updateAddress post the form, reading receiverName, contactNo and locFname, which this class
 * never assigns.
 */
package com.norrarix.pangold.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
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
import com.norrarix.bean.AddressBean.AddressEntity;
import com.norrarix.global.GoldApplication;
import com.norrarix.modle.CityModel;
import com.norrarix.modle.DistrictModel;
import com.norrarix.modle.ProvinceModel;
import com.norrarix.region.RegionXmlHandler;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.wheel.widget.OnWheelChangedListener;
import com.norrarix.wheel.widget.WheelView;
import com.norrarix.wheel.widget.adapters.ArrayWheelAdapter;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class SelfAddAddActivity extends BaseActivity implements View.OnClickListener,
		OnWheelChangedListener {
	CheckBox defaultCheck;
	private ImageButton backBtn;
	String receiverName;
	String contactNo;
	String locFname;

	private RelativeLayout addressLayout;
	private TextView confirmBtn;
	private TextView cancelBtn;
	private LinearLayout wheelView;
	private LinearLayout wheelSelector;
	private String[] provinceNames;
	private WheelView provinceWheel;
	private WheelView districtWheel;
	private WheelView cityWheel;
	private String province;
	private String city;
	private String regionName;
	private EditText postcodeInput;
	/**
	 * Keys are city names, so two cities with the same name share one entry, and the one parsed
	 * last wins.
	 */
	private Map<String, String[]> districtMap = new HashMap<String, String[]>();
	private Map<String, String[]> cityMap = new HashMap<String, String[]>();
	/**
	 * Keys are district names, so a repeated district name keeps only the last zipcode parsed.
	 */
	private Map<String, String> zipcodeMap = new HashMap<String, String>();
	EditText addressInput;
	private TextView confirmLink;
	TextView nameText;
	TextView phoneText;
	TextView addressDetail;
	private TextView titleText;
	private String district = "";
	private String zipcode = "";

	public static void start(Activity act, AddressBean.AddressEntity entity) {
		Intent it = new Intent(act, SelfAddAddActivity.class);

		it.putExtra("et", entity);

		// Request code 1 comes back to the caller's onActivityResult.
		act.startActivityForResult(it, 1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.fr_self_new_address);
		super.onCreate(savedInstanceState);
		
		initViews();
		setupConfirmLink();
	}

	protected void setupConfirmLink() {
		confirmLink.setOnClickListener(new SelfAddClickListener(this));
	}

	private void updateDistricts() {
		int pCurrent = provinceWheel.getCurrentItem();
		// province is set here, and updateCities reads it, so this must happen before that call.
		province = provinceNames[pCurrent];
		String[] cities = cityMap.get(province);
		// An unknown province gets a single empty entry.
		if (cities == null) {
			cities = new String[] { "" };
		}
		cityWheel.setViewAdapter(new ArrayWheelAdapter<String>(GoldApplication
				.getInstance(), cities));
		// The city wheel is reset to 0 before updateCities so that its index stays within the new,
		// possibly shorter, city array.
		cityWheel.setCurrentItem(0);
		updateCities();
	}

	private void updateCities() {
		int pCurrent = cityWheel.getCurrentItem();
		String[] cities = cityMap.get(province);
		// If the province has cities {"A","B"} and the wheel is at 1, city becomes "B".
		city = (cities == null || cities.length == 0) ? "" : cities[pCurrent];

		String[] areas = districtMap.get(city);

		if (areas == null || areas.length == 0) {
			areas = new String[] { "" };
		}
		districtWheel.setViewAdapter(new ArrayWheelAdapter<String>(
				GoldApplication.getInstance(), areas));

		districtWheel.setCurrentItem(0);
		// The zipcode follows the first district.
		district = areas[0];
		// zipcode becomes null when the district, such as the "" placeholder, has no entry in
		// zipcodeMap.
		zipcode = zipcodeMap.get(district);

	}
	
	final void updateAddress(String bdefault) {
		IParams p = new IParams();
		// address is the entity from the Intent, and its id names the record to change.
		p.put("aid", address.getId());
		p.put("receiverName", receiverName);
		p.put("contactNo1", contactNo);
		// The update sends the locFname field, while addAddress sends regionName, which only
		// confirmSelection sets.
		p.put("locFname", locFname);
		p.put("uaddress", addressInput.getText().toString());
		p.put("locCode", zipcode);
		p.put("bdefault", bdefault);
		
		HttpUtils.sendRequest("/user/updateaddress", p, new SelfAddResponseParser(this, new SelfAddResultCallback(this)));
	}

	final void addAddress(String bdefault) {
		IParams p = new IParams();
		p.put("receiverName", receiverName);
		p.put("contactNo1", contactNo);
		p.put("locFname", regionName);
		p.put("uaddress", addressInput.getText().toString());
		p.put("locCode", zipcode);
		p.put("bdefault", bdefault);
		
		// Adding and updating use different parsers and callbacks, each bound to this activity.
		HttpUtils.sendRequest("/user/addaddress", p, new SelfAddStatusParser(this, new SelfAddSaveCallback(this)));
	}

	private void setupWheels() {
		// parseRegions must run first, because it fills provinceNames and the maps that the
		// adapter and both update calls read.
		parseRegions();
		provinceWheel.setViewAdapter(new ArrayWheelAdapter<String>(
				GoldApplication.getInstance(), provinceNames));

		provinceWheel.setVisibleItems(5);
		cityWheel.setVisibleItems(5);
		districtWheel.setVisibleItems(5);
		// updateDistricts already ends by calling updateCities, so this second call works out the
		// same city and district again.
		updateDistricts();
		updateCities();

	}

	private void parseRegions() {
		AssetManager asset = getAssets();
		try {
			// Any failure while opening or parsing is caught below and only printed, which leaves
			// the maps empty or only partly filled.
			InputStream input = asset.open("province_data.xml");
			SAXParserFactory spf = SAXParserFactory.newInstance();
			SAXParser parser = spf.newSAXParser();
			RegionXmlHandler handler = new RegionXmlHandler();
			parser.parse(input, handler);
			input.close();
			List<ProvinceModel> provinces = handler.getProvinceList();
			// Seeds province, city, district and zipcode from the first entry at each level, so a
			// default region exists before any wheel moves.
			if (provinces != null && !provinces.isEmpty()) {
				province = provinces.get(0).getName();
				List<CityModel> cities = provinces.get(0).getCityList();
				if (cities != null && !cities.isEmpty()) {
					city = cities.get(0).getName();
					List<DistrictModel> districts = cities.get(0)
							.getDistrictList();
					district = districts.get(0).getName();
					zipcode = districts.get(0).getZipcode();
				}
			}
			// The outer loop runs once per province and fills provinceNames and cityMap; the inner
			// loops fill districtMap and zipcodeMap.
			provinceNames = new String[provinces.size()];
			for (int i = 0; i < provinces.size(); i++) {
				provinceNames[i] = provinces.get(i).getName();
				List<CityModel> cityList = provinces.get(i).getCityList();
				String[] cityNames = new String[cityList.size()];
				for (int j = 0; j < cityList.size(); j++) {

					cityNames[j] = cityList.get(j).getName();
					List<DistrictModel> districtList = cityList.get(j)
							.getDistrictList();
					String[] districtNames = new String[districtList.size()];
					DistrictModel[] distrinctArray = new DistrictModel[districtList
							.size()];
					// The DistrictModel copy is used only to fill the name array, while zipcodeMap
					// takes the name and zipcode straight from the list.
					for (int k = 0; k < districtList.size(); k++) {
						// 的到每个城市下的所有区域模型

						DistrictModel districtModel = new DistrictModel(
								districtList.get(k).getName(), districtList
										.get(k).getZipcode());
						zipcodeMap.put(districtList.get(k).getName(),
								districtList.get(k).getZipcode());
						distrinctArray[k] = districtModel;
						districtNames[k] = districtModel.getName();
					}
					// 把每个区域的名字数组转存到，以城市名为key的map中
					districtMap.put(cityNames[j], districtNames);
				}
				// 把每个城市的名字数组转存到，以省份名为key的map中
				cityMap.put(provinces.get(i).getName(), cityNames);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * A non-null address marks edit mode, and both initViews and updateAddress read it.
	 */
	AddressEntity address;

	protected void initViews() {
		address = (AddressBean.AddressEntity) getIntent().getSerializableExtra(
				"et");
		nameText = (TextView) findViewById(R.id.et_name);
		phoneText = (TextView) findViewById(R.id.et_phone);
		provinceWheel = (WheelView) findViewById(R.id.id_province);
		cityWheel = (WheelView) findViewById(R.id.id_city);
		districtWheel = (WheelView) findViewById(R.id.id_district);
		confirmBtn = (TextView) findViewById(R.id.confirm);
		addressLayout = (RelativeLayout) findViewById(R.id.address);
		wheelSelector = (LinearLayout) findViewById(R.id.wheel_selector);
		wheelView = (LinearLayout) findViewById(R.id.wheel_view);
		cancelBtn = (TextView) findViewById(R.id.cancle);
		titleText = (TextView) findViewById(R.id.tv_play);
		confirmLink = (TextView) findViewById(R.id.tv_confirm);
		addressDetail = (TextView) findViewById(R.id.address_detail);
		postcodeInput = (EditText) findViewById(R.id.youbian);
		addressInput = (EditText) findViewById(R.id.newAddress);
		backBtn = (ImageButton) findViewById(R.id.back);
		defaultCheck = (CheckBox) findViewById(R.id.cb_selector);
		// Edit mode fills the form before setupWheels runs, and setupWheels resets the selection
		// fields to the first region, so the entity's zipcode is put back afterwards.
		if (address != null) {
			fillForm();
		}
		bindListeners();
		setupWheels();
		if (address != null) {
			// The stored code becomes text, so 100000 turns into "100000".
			zipcode = "" + address.getLocCode();
		}

	}

	private void fillForm() {
		titleText.setText("编辑收货地址");
		nameText.setText(address.getReceiverName());
		phoneText.setText(address.getContactNo1());
		addressDetail.setText(address.getLocFname());
		postcodeInput.setText("" + address.getLocCode());
		addressInput.setText(address.getUaddress());
		// A bdefault of 0 leaves the box unchecked, and any other value checks it.
		if (address.getBdefault()==0) {
			defaultCheck.setChecked(false);
		}else {
			defaultCheck.setChecked(true);
		}
			
	}

	private void bindListeners() {
		provinceWheel.addChangingListener(this);
		cityWheel.addChangingListener(this);
		districtWheel.addChangingListener(this);
		confirmBtn.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		cancelBtn.setOnClickListener(this);
		backBtn.setOnClickListener(this);
	}

	private void finishActivity() {
		finish();
	}

	private void hideSelector() {
		// INVISIBLE keeps the selector's space, while GONE removes the wheel area from the layout.
		wheelSelector.setVisibility(View.INVISIBLE);
		wheelView.setVisibility(View.GONE);
	}

	private void showSelector() {
		wheelSelector.setVisibility(View.VISIBLE);
		wheelView.setVisibility(View.VISIBLE);
	}

	private void confirmSelection() {
		wheelSelector.setVisibility(View.INVISIBLE);
		wheelView.setVisibility(View.GONE);
		addressDetail.setText(province + "," + city + "," + district);
		// The zipcode is looked up again from the confirmed district so that it matches the text
		// shown.
		zipcode = zipcodeMap.get(district);
		postcodeInput.setText(zipcode);
		Toast.makeText(GoldApplication.getInstance(),
				"选择地址:" + province + "," + city + "," + district + ","
						+ zipcode, Toast.LENGTH_SHORT).show();
		// Province "P", city "C" and district "D" give "PCD", with no separators, unlike the
		// comma-separated text in addressDetail.
		regionName = province + city + district;

	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == provinceWheel) {
			updateDistricts();
		} else if (wheel == cityWheel) {
			updateCities();
		} else if (wheel == districtWheel) {
			// The wheel's new position indexes straight into the current city's district array.
			district = districtMap.get(city)[newValue];
			zipcode = zipcodeMap.get(district);
		}

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finishActivity();
			break;
		case R.id.cancle:
			hideSelector();
			break;
		case R.id.confirm:
			confirmSelection();
			break;
		case R.id.address:
			showSelector();
			break;
		default:
			break;
		}
		
	}
}
