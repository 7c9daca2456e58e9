/*
 * Shows a group's public details to a user who may not be a member, and lets them apply to join.
 * onCreate reads the group id, binds the views and requests the details over HTTP, and
 * GroupSimpleDetailCallback receives the response. If no chat-SDK group is held yet,
 * LoadGroupFromServerTask is started on the shared executor. The join flow runs from the edit
 * dialog, through NameInputListener, to sendJoinRequest, which runs JoinGroupTask with the dialog
 * and the result texts. Member and record taps only prompt the user to join first.
 */
package com.norrarix.ui.imactivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.easeui.ui.EaseBaseActivity;
import com.norrarix.R;
import com.norrarix.bean.AmuseGroupBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.adapter.GroupMembersAdapter;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.AmuseGroupParser;

import java.util.ArrayList;

public class GroupSimpleDetailActivity extends EaseBaseActivity implements View.OnClickListener{
	Dialog loadingDialog;
    private GridView membersGrid;
    private TextView groupRecordText;
    private Button addToGroupButton;
    private LinearLayout membersLayout;
    private TextView groupIdText;
    TextView nameText,groupNumText,adminText,introText,timeText;
    EMGroup group;
    String groupId,groupName,ownerId,groupDesc;
    ArrayList<AmuseGroupBean.MembersEntity> members;




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        loadingDialog = CommonUtils.createLoadingDialog(this,"");
		setContentView(R.layout.em_activity_group_simle_details);

        // The id must be read before initViews, which writes it into groupIdText.
        groupId=getIntent().getStringExtra("groupinfo");
		initViews();
		loadGroupDetail();
		// When group is already held, only the join button needs updating. Otherwise the group is
		// fetched in the background.
		if (group != null) {
			updateJoinButton();
		}else{
			GoldApplication.executor.execute(new LoadGroupFromServerTask(this));
		}
	}
	private void loadGroupDetail() {
		loadingDialog.show();
		IParams params=new IParams();
		params.put("gid",groupId);
		HttpUtils.sendRequest("/sns/groupdetail/",
				params,new AmuseGroupParser(new GroupSimpleDetailCallback(this)));
	}

    /**
     * 发送入群申请
     *
     * @param reason
     */
    final void sendJoinRequest(final String reason){
        String st4 = getResources().getString(R.string.Is_sending_a_request);
		String st6=getResources().getString(R.string.Request_to_join);
		String st7=getResources().getString(R.string.send_the_request_is);
		String st8=getResources().getString(R.string.Join_the_group_chat);
		String st9=getResources().getString(R.string.Failed_to_join_the_group_chat);
		ProgressDialog progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(st4);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
        // The task receives the open progress dialog along with the request-sent, joined and
        // failed texts.
        GoldApplication.executor.execute(new JoinGroupTask(this,reason,progressDialog,st7,st8,st9));
    }


    /**
     * 展示成员头像
     */
    final void showMembers(){
        GroupMembersAdapter adapter=new GroupMembersAdapter(members,this);
        membersGrid.setAdapter(adapter);

    }

    /**
     * 若登录用户尚未加入群，则启用加入按钮
     */
    final void updateJoinButton(){
        // group must be non-null. The button is only ever enabled here and is left unchanged when
        // the current user is already a member.
        if(!group.getMembers().contains(EMChatManager.getInstance().getCurrentUser())){
            addToGroupButton.setEnabled(true);
        }
    }

	/**
	 * 发送加群申请
	 * @param view
	 */
	public void addToGroup(View view){
		com.norrarix.ui.dailog.EditDialog.showEditDialog(GroupSimpleDetailActivity.this, 80, 0,
				getResources().getString(R.string.togroup),getResources().getString(R.string.togrouphint), new NameInputListener(this));
	}

    private void initViews() {
        nameText = (TextView) findViewById(R.id.name);
		groupNumText=(TextView)findViewById(R.id.groupNum);
		adminText = (TextView) findViewById(R.id.tv_admin);
		groupIdText = (TextView) findViewById(R.id.tv_group_id_value);
		groupIdText.setText(groupId);
        addToGroupButton = (Button) findViewById(R.id.btn_add_to_group);
		introText = (TextView) findViewById(R.id.tv_introduction);
		groupRecordText=(TextView)findViewById(R.id.groupRecord);
		groupRecordText.setOnClickListener(this);
		timeText=(TextView)findViewById(R.id.time);

        findViewById(R.id.sv_root).setVerticalScrollBarEnabled(false);
		membersGrid = (GridView)findViewById(R.id.tao_renqi);
		// The spacing is in pixels.
		membersGrid.setVerticalSpacing(100);
		membersGrid.setCacheColorHint(0);
        membersLayout = (LinearLayout) findViewById(R.id.ll_members);

		membersLayout.setOnClickListener(this);
    }

	@Override
	public void back(View view) {
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.ll_members:
				// Non-members cannot view members or records, so both taps only show the same
				// prompt.
				ToastUtils.showToast("请先加入群");
				break;
			case R.id.groupRecord:
				ToastUtils.showToast("请先加入群");
				break;

			default:
				break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
