/*
 * Lists the user's saved addresses from /user/addresslist and lets the user add, edit or delete
 * one. onCreate finds the views, wires the back and add buttons, and loads the list. The list
 * response goes through ChooseAddJsonParser to ChooseAddResultHandler, and a delete goes through
 * ChooseAddStatusParser to ChooseAddDeleteHandler. Each of these helpers is given this activity.
 * editAddress and deleteAddress index into addresses by list position, so that list must be filled
 * before either runs.
 */
package com.norrarix.pangold.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.AddressBean;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;

import java.util.List;

public class ChooseAddActivity extends BaseActivity {


    ListView addressList;
    List<AddressBean.AddressEntity> addresses;
    private TextView addButton;
    private ImageButton backButton;
    AddressListAdapter adapter;

    /**
     * position must be a valid index into addresses. The entry at that index is passed on to
     * SelfAddAddActivity.
     */
    void editAddress(int position) {
        SelfAddAddActivity.start(this, addresses.get(position));

    }


    /**
     * Starts for a result with request code 1. The caller receives the outcome in its own
     * onActivityResult.
     */
    public static void start(Activity activity)
    {
        Intent intent=new Intent(activity,ChooseAddActivity.class);
        activity.startActivityForResult(intent,1);
    }

    /**
     * Sends the id of the entry at position as aid. The same position is also given to the delete
     * handler, both captured at call time.
     */
    final void deleteAddress(int position)
    {
        IParams p=new IParams();
        p.put("aid", addresses.get(position).getId());
        HttpUtils.sendRequest("/user/deladdress", p, new ChooseAddStatusParser(this,new ChooseAddDeleteHandler(this,position)));
    }
    private void bindListeners() {
        backButton.setOnClickListener(new ChooseAddBackListener(this));


        addButton.setOnClickListener(new ChooseAddNewAddressListener(this));
    }

    protected void loadAddresses() {
        mShowDialog();
        IParams iParams = new IParams();
        HttpUtils.sendRequest("/user/addresslist", iParams, new ChooseAddJsonParser(this,new ChooseAddResultHandler(this)));

        // Setting the item click listener again on each reload replaces the earlier one.
        addressList.setOnItemClickListener(new ChooseAddItemClickListener(this));

    }



    protected void initViews() {
        addressList = (ListView) findViewById(R.id.address);
        addressList.setDividerHeight(0);
        backButton = (ImageButton) findViewById(R.id.back);
        addButton = (TextView) findViewById(R.id.add);
        bindListeners();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK reloads the list, whatever the requestCode.
        if (resultCode == RESULT_OK) {
            loadAddresses();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are found before loadAddresses, which needs addressList
        // in order to attach its click listener.
        setContentView(R.layout.fr_my2_taomeng_address);
        initViews();

        loadAddresses();
        super.onCreate(savedInstanceState);

    }

}
