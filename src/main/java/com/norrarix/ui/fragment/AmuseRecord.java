/*
 * Shows a user's paged history of sent and received records in one list, under a header that holds
 * the avatar, name, total and two radio tabs. tabType records the active tab and decides which
 * endpoint onLoadMore calls and which page counter it advances. A tab click resets that tab's page
 * to 1, requests the first page, and installs a fresh list and adapter. Responses go to
 * RecordEmitResult or RecordReceiveResult, each given this fragment. createContentView must run
 * first, because the header views and listView it assigns are used by every other method.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.bean.AmuseRecordEmitBean;
import com.norrarix.bean.AmuseRecordReceiveBean;
import com.norrarix.ui.adapter.AmuseRecordReceiveAdapter;
import com.norrarix.ui.adapter.EmitRecordAdapter;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.RecordEmitParser;
import com.norrarix.utils.http.callback.RecordReceiveParser;
import com.norrarix.view.RoundImageView;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullToRefreshLayout;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class AmuseRecord extends BaseFragment implements View.OnClickListener , OnLoadListener{
    private View rootView4;
    PullToRefreshLayout refreshLayout;
    PullableListView listView;
    LinearLayout rootLayout;
    private RadioButton emitButton,obtainButton;
    private View backButton;
    private TextView usernameText,sumText,descText;
    private RoundImageView iconView;
    /**
     * 0 means the sent tab and any other value means the received tab; only switchToEmit and
     * switchToReceived change it.
     */
    private int tabType = 0;
    /**
     * Each tab keeps its own 1-based page. onClick resets the chosen tab's counter to 1, and
     * onLoadMore adds one before requesting.
     */
    int emitPage = 1;
    int receivePage = 1;
    AmuseRecordEmitBean emitBean;
    AmuseRecordReceiveBean receiveBean;
    List<AmuseRecordEmitBean.SendgiftsEntity> emitList;
    List<AmuseRecordReceiveBean.GiftrecsEntity> receiveList;
    EmitRecordAdapter emitAdapter;
    AmuseRecordReceiveAdapter receiveAdapter;

    /**
     * Reads emitBean when type is 0 and receiveBean otherwise, so the matching bean must already
     * be set. A null face URL shows the default avatar drawable; otherwise the URL is appended to
     * picDownloadUrl. The sum is turned into text by string concatenation.
     */
    void bindHeader(int type) {
        if (type==0){
            if (emitBean.getFaceUrl() != null) {
                ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + emitBean.getFaceUrl(), iconView);
            } else {
                iconView.setImageResource(R.drawable.touxiang);
            }
            usernameText.setText(emitBean.getUname());
            sumText.setText(emitBean.getSum()+"");
        }else {
            if (receiveBean.getFaceUrl() != null) {
                ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + receiveBean.getFaceUrl(), iconView);
            } else {
                iconView.setImageResource(R.drawable.touxiang);
            }
            usernameText.setText(receiveBean.getUname());
            sumText.setText(receiveBean.getSum()+"");
        }
    }

    private View createHeaderView(){
        // Also creates the sent-tab list and adapter, because the sent tab is the one checked at
        // start.
        View root = View.inflate(getContext(), R.layout.amuse_record_detail, null);
        emitButton = (RadioButton)root.findViewById(R.id.emit);
        obtainButton = (RadioButton)root.findViewById(R.id.obtain);
        iconView = (RoundImageView) root.findViewById(R.id.mIcn);
        descText = (TextView) root.findViewById(R.id.tv_desc);
        usernameText = (TextView) root.findViewById(R.id.username);
        sumText = (TextView) root.findViewById(R.id.showNum);
        rootLayout = (LinearLayout) root.findViewById(R.id.root);
        emitList=new ArrayList<>();
        emitAdapter=new EmitRecordAdapter(emitList,getActivity());
        // listView must already be assigned; createContentView finds it before calling
        // addHeaderView(createHeaderView()).
        listView.setAdapter(emitAdapter);
        setTabListeners();
        return root;
    }

    private void setTabListeners() {
        emitButton.setOnClickListener(this);
        obtainButton.setOnClickListener(this);
    }


    private void switchToReceived() {
        descText.setText("一共收到");
        tabType = 1;
        // Requests the first received page, then swaps in a new list and adapter so rows from the
        // sent tab are no longer shown.
        loadReceivedRecords();
        receiveList=new ArrayList<>();
        receiveAdapter=new AmuseRecordReceiveAdapter(receiveList,getActivity());
        listView.setAdapter(receiveAdapter);
    }

    private void switchToEmit() {
        descText.setText("一共发出");
        tabType = 0;
        // initData doubles as the sent-tab loader and requests the current emitPage.
        initData();
        emitList=new ArrayList<>();
        emitAdapter=new EmitRecordAdapter(emitList,getActivity());
        listView.setAdapter(emitAdapter);
    }


    @Override
    protected void initData() {
        showDialog();
        IParams params = new IParams();
        params.put("page",""+emitPage);
        // The page goes out as a string. For example, after two load-more pulls on the sent tab,
        // emitPage is 3 and "3" is sent.
        HttpUtils.sendRequest("/playgold/sentrecords/", params, new RecordEmitParser(new RecordEmitResult(this)));
    }

    @Override
    public void onLoadMore(PullableListView pullableListView) {
        // For example, on the received tab with receivePage at 1, a pull-up makes it 2 and
        // requests page 2 of received records.
        if (tabType==0){
            emitPage++;
            initData();
        }else {
            receivePage++;
            loadReceivedRecords();
        }

    }

    @Override
    protected View createContentView() {
        rootView4 = View.inflate(homeActivity, R.layout.amuse_jinzuaninfo, null);
        backButton = rootView4.findViewById(R.id.back);
        backButton.setOnClickListener(this);
        refreshLayout = (PullToRefreshLayout) rootView4.findViewById(R.id.refresh_view);
        listView = (PullableListView) rootView4.findViewById(R.id.content_view);
        // No refresh listener is registered here; only load-more is wired, on the next line.
        refreshLayout.setInitRefresh(false);
        listView.setOnLoadListener(AmuseRecord.this);
        // The header has to be built after listView is found, because createHeaderView sets the
        // adapter on it.
        listView.addHeaderView(createHeaderView());
        listView.setLoadmoreVisible(false);
        // setChecked does not fire the click listener, so this only marks the sent tab and does
        // not itself request data.
        emitButton.setChecked(true);
        descText.setText("一共发出");
        return rootView4;

    }

    protected void loadReceivedRecords() {
        showDialog();
        IParams params = new IParams();
        params.put("page",""+receivePage);
        HttpUtils.sendRequest("/playgold/receivedrecords/",params,new RecordReceiveParser(new RecordReceiveResult(this)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Closes the fragment held in attachedFragment rather than this instance directly.
                FragmentUtils.closeFragment(attachedFragment);
                break;
            case R.id.emit:
                // The page is reset before switching so that returning to a tab always starts from
                // page 1, even after paging.
                emitPage=1;
                switchToEmit();
                break;
            case R.id.obtain:
                receivePage=1;
                switchToReceived();
                break;

        }

    }

}
