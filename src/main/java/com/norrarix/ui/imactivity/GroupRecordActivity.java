/*
 * Lists a group's gold records, ten per page, and opens a record's play detail when it is tapped.
 * The first page is requested in onCreate before the layout is inflated. Each load-more event
 * raises page and requests the next page, and RecordParser passes each response to
 * GroupRecordCallback. The records list is the adapter's backing data, so callbacks can add to it.
 */
package com.norrarix.ui.imactivity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.norrarix.R;
import com.norrarix.bean.AmuseRecordBean;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.fr_activity.AmuseMainPlayDetailActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.RecordParser;
import com.norrarix.widget.ptf.OnLoadListener;
import com.norrarix.widget.ptf.PullableListView;

import java.util.ArrayList;
import java.util.List;

public class GroupRecordActivity extends BaseActivity implements AdapterView.OnItemClickListener,OnLoadListener{

    private LinearLayout backLayout;
    private String hxGroupId;
    /**
     * 1-based page number; onLoadMore increments it before each further request.
     */
    int page=1;
    PullableListView recordList;
    AmuseRecordBean recordBean;
    List<AmuseRecordBean.RecordsEntity> records;
    com.norrarix.ui.adapter.AmuseRecordAdapter recordAdapter;
    Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog must exist before loadRecords shows it.
        loadingDialog = CommonUtils.createLoadingDialog(this,"");
        // The group id arrives under the "username" extra, which GroupDetailsActivity fills.
        hxGroupId=getIntent().getStringExtra("username");
        loadRecords();
        setContentView(R.layout.amuse_gold_record);
        backLayout=(LinearLayout)findViewById(R.id.back);
        recordList=(PullableListView)findViewById(R.id.content_view);
        recordList.setOnLoadListener(this);
        // The load-more footer starts hidden.
        recordList.setLoadmoreVisible(false);
        recordList.setOnItemClickListener(this);
        // The same list instance is given to the adapter, so rows added to records appear after
        // the adapter is notified.
        records= new ArrayList<>();
        recordAdapter=new com.norrarix.ui.adapter.AmuseRecordAdapter(records,this,this);
        recordList.setAdapter(recordAdapter);
        recordAdapter.startCountdown();
        initListeners();
    }

    private void initListeners() {
        backLayout.setOnClickListener(new FinishOnClickListener(this));
    }

    private void loadRecords(){
        loadingDialog.show();
        IParams params= new IParams();
        params.put("page",""+page);
        params.put("pagesize","10");
        params.put("hxgid", hxGroupId);
        HttpUtils.sendRequest("/playgold/groupgoldrecord/",params,
                new RecordParser(new GroupRecordCallback(this)));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes records directly, so list rows and records must stay one to one.
        AmuseMainPlayDetailActivity.launch(this,records.get(position).getPartyId()+"");
    }

    @Override
    public void onLoadMore(PullableListView pullableListView) {
        page++;
        loadRecords();
    }
}
