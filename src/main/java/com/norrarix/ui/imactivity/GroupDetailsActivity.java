/*
 * Shows a group's details and lets the user clear its chat history, block or unblock its messages,
 * browse members and records, edit its note, and leave or dissolve it. Details are fetched over
 * HTTP in loadGroupDetail, and GroupDetailsLoadCallback receives the response. Leaving and
 * dissolving first open ExitGroupDialog for a result. onActivityResult then starts ExitGroupTask
 * or ExitAndDeleteGroupTask on the shared executor. The owner check compares the uid stored in
 * prefs with ownerId, and it decides which buttons, member rights and note editing are offered.
 * Other classes reach the open screen through the static instance, which onDestroy clears.
 */
package com.norrarix.ui.imactivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.easeui.widget.EaseAlertDialog;
import com.easemob.easeui.widget.EaseExpandGridView;
import com.easemob.easeui.widget.EaseSwitchButton;
import com.easemob.util.EMLog;
import com.norrarix.R;
import com.norrarix.bean.GroupDetailsBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.adapter.GroupMembersGridAdapter;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.dailog.ExitGroupDialog;
import com.norrarix.ui.fr_activity.AmuseGoldMembersIn;
import com.norrarix.ui.fr_activity.GroupNoteActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.GroupDetailsParser;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes that onActivityResult matches as the literal cases 3, 1 and 2.
     */
    private static final int REQUEST_CODE_ADD_USER = 3;
    private static final int REQUEST_CODE_EXIT = 1;
    private static final int REQUEST_CODE_EXIT_DELETE = 2;
    private static final String TAG = "GroupDetailsActivity";
    /**
     * Set in onCreate and reset to null in onDestroy, so it is non-null only while a screen is
     * alive.
     */
    public static GroupDetailsActivity instance;

    private GroupMembersGridAdapter membersAdapter;
    private EaseExpandGridView membersGrid;
    private Button exitButton;
    private Button exitDeleteButton;
    private EMGroup group;
    private RelativeLayout clearHistoryLayout;
    ProgressDialog progressDialog;
    private RelativeLayout groupIdLayout;
    private RelativeLayout blockMsgLayout;
    String groupId;
    private LinearLayout membersLayout;
    private LinearLayout  groupRecordLayout;
    TextView groupIdText,groupNickText,groupNumText,ownerText,myNickNameText,groupNoteText,
    groupTimeText;
    EaseSwitchButton blockSwitch;
    GroupDetailsBean.GroupEntity groupEntity;
    Dialog loadingDialog;


    /**
     * Used by setupMembers and passed to the members screen; null until filled.
     */
    ArrayList<GroupDetailsBean.MembersEntity> members;
    String ownerName;
    String  peopleLabel="";
    String groupDesc;
    String ownerId;
    private int pageIndex=1;
    /**
     * Capped at six entries by setupMembers.
     */
    private List<String> picIds=new ArrayList<>();//获取前六个成员的头像id保存到列表


    /**
     * 根据是否为群主，显示退出群或解散群按钮
     */
    final void updateButtons() {
        // If ownerId is still null, equals returns false, so a non-owner layout with only the exit
        // button is shown.
        if(PrefsUtils.getString2(null, "uid","").equals(ownerId)){
            exitButton.setVisibility(View.GONE);
            exitDeleteButton.setVisibility(View.VISIBLE);
        } else{
            exitButton.setVisibility(View.VISIBLE);
            exitDeleteButton.setVisibility(View.GONE);
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The loading dialog must exist before loadGroupDetail runs, because that method shows it
        // at once.
        loadingDialog = CommonUtils.createLoadingDialog(this,"");
        // The group id travels under the "username" extra, which is the same key this screen later
        // uses to open GroupRecordActivity.
        groupId = getIntent().getStringExtra("username");
        // The request starts before the layout is inflated, so anything that runs when the
        // response arrives must not depend on view order here.
        loadGroupDetail();
        setContentView(R.layout.em_activity_group_details);
        instance = this;
        peopleLabel = getResources().getString(R.string.people);
        clearHistoryLayout = (RelativeLayout) findViewById(R.id.clear_all_history);
        findViewById(R.id.sv_root).setVerticalScrollBarEnabled(false);
        membersLayout = (LinearLayout) findViewById(R.id.ll_members);
        membersGrid = (EaseExpandGridView) findViewById(R.id.gridview);
        exitButton = (Button) findViewById(R.id.btn_exit_grp);
        exitDeleteButton = (Button) findViewById(R.id.btn_exitdel_grp);
        groupIdLayout = (RelativeLayout) findViewById(R.id.rl_group_id);
        groupIdLayout.setVisibility(View.VISIBLE);

        groupIdText = (TextView) findViewById(R.id.tv_group_id_value);
        groupNickText = (TextView) findViewById(R.id.tv_group_nick_value);
        groupNumText = (TextView) findViewById(R.id.groupNum);
        ownerText = (TextView) findViewById(R.id.tv_group_owner_value);
        myNickNameText = (TextView) findViewById(R.id.myNickName);
        groupNoteText = (TextView) findViewById(R.id.groupNote);
        groupTimeText = (TextView) findViewById(R.id.groupTime);
        groupRecordLayout= (LinearLayout) findViewById(R.id.groupRecord);
        blockMsgLayout = (RelativeLayout) findViewById(R.id.rl_switch_block_groupmsg);
        blockSwitch = (EaseSwitchButton) findViewById(R.id.switch_btn);

        groupRecordLayout.setOnClickListener(this);
        membersLayout.setOnClickListener(this);
        groupNoteText.setOnClickListener(this);
        blockMsgLayout.setOnClickListener(this);

        // Only the id is known at this point; the other text fields wait for the detail response.
        groupIdText.setText(groupId);
        clearHistoryLayout.setOnClickListener(this);
    }


    /**
     * 清空群聊天记录
     */
    final void clearChatHistory(){
        // The conversation of a group is keyed by the group id.
        EMChatManager.getInstance().clearConversation(groupId);
        Toast.makeText(GroupDetailsActivity.this, "消息已经被清除", Toast.LENGTH_SHORT).show();
    }

    /**
     * 退出群
     */
    private void exitGroupInBackground(){
        mShowDialog();
        GoldApplication.executor.execute( new ExitGroupTask(this));
    }

    /**
     * 解散群
     */
    private void dissolveGroupInBackground(){
        mShowDialog();
        GoldApplication.executor.execute( new ExitAndDeleteGroupTask(this));
    }

    /**
     * 屏蔽或取消屏蔽群组
     */
    private void toggleBlockGroupMsg(){
        // An open switch means messages are blocked now, so a tap unblocks them, and a closed
        // switch means the reverse. Each branch runs its task on a new thread.
        if(blockSwitch.isSwitchOpen()){
            // One ProgressDialog is created lazily and reused for the block, unblock and rename
            // progress messages.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.setMessage(getString(R.string.Is_unblock));
            progressDialog.show();
            new Thread(new UnblockGroupMessageTask(this)).start();
        }else{
            String st8 = getResources().getString(R.string.group_is_blocked);
            EMLog.d(TAG, "change to block group msg");
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.setMessage(st8);
            progressDialog.show();
            new Thread(new BlockGroupMessageTask(this)).start();
        }
    }


    /**
     * 通知app删除群
     */
    final void dissolveGroupRequest(){
        // Posts gid plus the current user's uid to the server's group-delete endpoint;
        // DeleteGroupCallback handles the reply through GroupRequest.
        IParams params=new IParams();
        params.put("gid",groupId);
        params.put("uids",PrefsUtils.getString2(this, "uid",""));
        HttpUtils.sendRequest("/sns/delgroup/", params, new GroupRequest(this,
                new DeleteGroupCallback(this)));

    }
    /**
     * 通知app退出群组
     */
    final void leaveGroupRequest(){
        // Same parameters as dissolveGroupRequest, sent to the member-removal endpoint so that
        // only the current user leaves.
        IParams params=new IParams();
        params.put("gid",groupId);
        params.put("uids",PrefsUtils.getString2(this, "uid",""));
        HttpUtils.sendRequest("/sns/delmember/", params, new GroupDetailsRequest(this,
                new ExitGroupCallback(this)));

    }

    /**
     * 设置群成员
     */
    final void setupMembers(){
        // The adapter is rebuilt on every call.
        membersAdapter = new GroupMembersGridAdapter(members, this,groupId,0,ownerId,groupEntity.getType());
         membersGrid.setAdapter(membersAdapter);
        if(members!=null&&members.size()>0){
            picIds.clear();
            // Keeps the picture ids of the first six members. With 10 members, indices 0 to 5 are
            // stored; with 4 members, all four are stored.
            for(int i=0; i<members.size()&&i<6;i++){
                picIds.add(members.get(i).getPicId());
            }
        }

    }

    /**
     * 点击退出群组按钮
     *
     * @param view
     */
    public void exitGroup(View view) {
            // The dialog only confirms; the exit itself starts in onActivityResult for case 1 when
            // RESULT_OK comes back.
            startActivityForResult(new Intent(this, ExitGroupDialog.class), REQUEST_CODE_EXIT);
    }
    /**
     * 点击解散群组按钮
     *
     * @param view
     */
    public void exitDeleteGroup(View view) {
        // The same dialog is reused, and the "deleteToast" extra supplies the dissolve warning
        // text. Confirmation leads to case 2.
        startActivityForResult(new Intent(this, ExitGroupDialog.class).putExtra("deleteToast", getString(R.string.dissolution_group_hint)),
                REQUEST_CODE_EXIT_DELETE);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String st1 = getResources().getString(R.string.being_added);
        String st2 = getResources().getString(R.string.is_quit_the_group_chat);
        String st3 = getResources().getString(R.string.chatting_is_dissolution);
        String st4 = getResources().getString(R.string.are_empty_group_of_news);
        String st5 = getResources().getString(R.string.is_modify_the_group_name);
        final String st6 = getResources().getString(R.string.Modify_the_group_name_successful);
        final String st7 = getResources().getString(R.string.change_the_group_name_failed_please);
        // Cancelled or failed sub-screens change nothing.
        if (resultCode != RESULT_OK)
            return;

        // Created here only if no earlier action made it; its "being added" message is replaced
        // before rename shows it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(GroupDetailsActivity.this);
            progressDialog.setMessage(st1);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        switch (requestCode){
            // Cases 0 and 3 (REQUEST_CODE_ADD_USER) reload the details, so membership changes made
            // elsewhere appear.
            case 0:
                loadGroupDetail();
                break;

            case 1:
                exitGroupInBackground();
                break;
            case 2:{
                dissolveGroupInBackground();
                break;
            }
            case 3:{
                loadGroupDetail();

                break;
            }

            case 5:{
                // An empty or missing name is ignored; otherwise the rename runs on its own thread
                // with the success and failure texts.
                String data2 = data.getStringExtra("data");
                 if (!TextUtils.isEmpty(data2)) {
                    progressDialog.setMessage(st5);
                    progressDialog.show();
                    new Thread(new ChangeGroupNameTask(this, data2, st6, st7)).start();
                }
                break;
            }
            case 6:{
                // The note screen returns the new text, which is shown directly without reloading.
                groupNoteText.setText(data.getStringExtra("note"));
                break;
            }
        }
    }


    public void back(View view) {
        // -1 is Activity.RESULT_OK, so the caller always gets an OK result on leaving, whether by
        // button or by back key.
        setResult(-1);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(-1);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public void onClick(View v) {
        String st9 = "";
        switch (v.getId()) {
            case R.id.clear_all_history:
                 st9 = getResources().getString(R.string.sure_to_empty_this);
                new EaseAlertDialog(GroupDetailsActivity.this, null, st9, null,new GroupDetailsConfirmListener(this),  true).show();

                break;
            case R.id.rl_switch_block_groupmsg:
                toggleBlockGroupMsg();
                break;
            case R.id.ll_members:
                // The final flag tells the members screen whether the viewer is the owner. Its
                // result returns as REQUEST_CODE_ADD_USER and triggers a reload.
                if(PrefsUtils.getString2(null, "uid","").equals(ownerId)) {
                    AmuseGoldMembersIn.start(GroupDetailsActivity.this, groupId, members, groupDesc, ownerName, ownerId, true, REQUEST_CODE_ADD_USER);
                }else{
                    AmuseGoldMembersIn.start(GroupDetailsActivity.this, groupId, members ,groupDesc,ownerName,ownerId,false,REQUEST_CODE_ADD_USER);
                }
                break;

            case R.id.groupRecord:
                Intent intent = new Intent(GroupDetailsActivity.this, GroupRecordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("username", groupId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.groupNote:
                // Only the owner may edit the note. groupEntity must be loaded first, or getRemark
                // throws.
                if(PrefsUtils.getString2(this, "uid","").equals(ownerId)) {
                    GroupNoteActivity.launch(this, groupEntity.getRemark(), groupId);
                }
                break;
            default:
                break;

        }

    }

    private void loadGroupDetail() {
        loadingDialog.show();

        IParams params=new IParams();
        params.put("gid",groupId);
        // The response is parsed into GroupDetailsBean by GroupDetailsParser and handed to
        // GroupDetailsLoadCallback, which holds this activity.
        HttpUtils.sendRequest("/sns/groupdetail/",
                params,new GroupDetailsParser(new GroupDetailsLoadCallback(this)));
    }

}
