/*
 * Lets the user pick friends, grouped by the first pinyin letter, either to return a selection to
 * the caller or to add them to an existing group. Callers start it through launch, and
 * readIntentExtras reads back the same extra keys. onCreate first collects the ids of contacts
 * already selected, then reads the group from the extras, starts the friend request and binds the
 * views. When the user confirms, channel 1 returns the selection to the caller. Any other channel
 * posts the chosen ids to the add-member endpoint, and AddMembersCallback receives the reply.
 */
package com.norrarix.ui.imactivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.norrarix.R;
import com.norrarix.bean.AmuseFriendBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.group_contacts.SideBar;
import com.norrarix.group_contacts.SortAdapter;
import com.norrarix.group_contacts.SortModel;
import com.norrarix.group_contacts.SortModelComparator;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.callback.AmuseFriendParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建群组或添加群成员页面
 */
public class GroupPickContactActivity extends BaseActivity implements View.OnClickListener {

	private SideBar sideBar;
	private TextView dialogText;
	/**
	 * Members of the group as cached by the chat SDK; an empty list when there is no group or the
	 * cache misses.
	 */
	private List<String> memberIds;
	private LinearLayout backLayout;
    private TextView confirmText;
	ListView contactList;
	 SortAdapter contactAdapter;
	private com.norrarix.group_contacts.CharacterParser characterParser;

	SortModelComparator pinyinComparator;
	protected boolean isNewGroup;
	List<AmuseFriendBean.FriendsEntity> friends;
	List<SortModel> sortModels=new ArrayList<>();
    /**
     * Sent unchanged as the "page" parameter of the friend request.
     */
    private int pageNo=-1;
    private int channel;
    /**
     * The contacts chosen so far; collectSelectedIds replaces null with an empty list, so later
     * code can call size on it.
     */
    ArrayList<SortModel> selectedContacts;
    AmuseFriendBean friendBean;
    String groupId;
    String ownerId;
    List<String> selectedIds= new ArrayList<>();
    Dialog loadingDialog;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.em_activity_group_contacts);
        // The unchecked cast assumes the caller put an ArrayList of SortModel under "mes", as
        // launch does.
        selectedContacts=(ArrayList<SortModel>)getIntent().getSerializableExtra("mes");
        loadingDialog = CommonUtils.createLoadingDialog(this,"");
        // This must run before anything reads selectedIds or selectedContacts.
        collectSelectedIds();
        readIntentExtras();
        loadFriends();
        // initViews sets characterParser, which fillSortModels needs, so friend data must not be
        // converted before this line has run.
        initViews();
	}

    private void collectSelectedIds() {
        if(selectedContacts==null){
            selectedContacts=new ArrayList<>();
        }
        if(selectedContacts.size()>0){
            for(int i=0; i<selectedContacts.size();i++){
                selectedIds.add(selectedContacts.get(i).getId());
            }

        }else{
            selectedIds=new ArrayList<String>();
        }
    }

    public static void launch(Activity context,String groupId,int request,int channel,
                              ArrayList<SortModel> members,String ownid){
        Intent intent=new Intent(context, GroupPickContactActivity.class);
        intent.putExtra("groupId",groupId);
        // The key is spelled "channerl", and readIntentExtras reads it with the same spelling.
        intent.putExtra("channerl",channel);
        intent.putExtra("mes",members);
        intent.putExtra("owid",ownid);
        context.startActivityForResult(intent, request);
    }

    void fillSortModels(List<AmuseFriendBean.FriendsEntity> friends){
        // Appends to sortModels without clearing it, so each call adds to the entries already
        // there.
        for(int i=0;i<friends.size(); i++){
            SortModel sortModel=new SortModel();
            sortModel.setName(friends.get(i).getFriendUname());
            sortModel.setFaceUrl(""+friends.get(i).getPicid());
            sortModel.setId(""+friends.get(i).getFriendUid());
            sortModel.setExist(friends.get(i).isExist());
            //汉字转换成拼音
            String pinyin = characterParser.toPinyin(friends.get(i).getFriendUname());
            String sortString;
            if (!TextUtils.isEmpty(pinyin)) {
                // Takes the first pinyin letter in upper case. "zhang" gives "Z", while an empty
                // result gives "#".
                sortString = pinyin.substring(0, 1).toUpperCase();
            } else {
                sortString = "#";
            }
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            sortModels.add(sortModel);
        }
    }

    /**
     * 在后台处理新增的成员
     *
     * @param members
     */
    void addMembersAsync(final String[] members) {
        // The members are handled off the UI thread on the application's shared executor.
        GoldApplication.executor.execute(new AddMembersTask(this,members));
    }




    /**
     * 读取从上一个Activity传递过来的数据
     */
    private void readIntentExtras(){
        groupId = getIntent().getStringExtra("groupId");
        ownerId=getIntent().getStringExtra("owid");
        // -1 when the extra is missing, which is treated like any channel other than 1, so the
        // selection is submitted to the server.
        channel=getIntent().getIntExtra("channerl",-1);

        // No group id means a new group is being built, so there are no existing members to look
        // up.
        if (groupId == null) {
            isNewGroup = true;
        } else {
            EMGroup group = EMGroupManager.getInstance().getGroup(groupId);
            // If the group is not cached locally, group is null and the member list starts empty.
            if (group != null) {
                memberIds = group.getMembers();
            }
        }
        if( memberIds == null){
            memberIds=new ArrayList<String>();
        }
    }

    private void loadFriends(){
        loadingDialog.show();
        IParams params=new IParams();
        params.put("page",""+pageNo);
        // gid is null for a new group.
        params.put("gid",groupId);
        HttpUtils.sendRequest("/sns/myfriends",params, new AmuseFriendParser(
                new GroupPickContactLoadCallback(this)));
    }

	private void initViews() {
		characterParser = com.norrarix.group_contacts.CharacterParser.getInstance();
		pinyinComparator = new SortModelComparator();
		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialogText = (TextView) findViewById(R.id.dialog);
        backLayout=(LinearLayout)findViewById(R.id.back);
        confirmText=(TextView)findViewById(R.id.confirm);
		contactList = (ListView) findViewById(R.id.country_lvcountry);

        sideBar.setTextView(dialogText);
        backLayout.setOnClickListener(this);

        confirmText.setOnClickListener(this);

		//设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SideBarLetterListener(this));

        //点击联系人条目
        contactList.setOnItemClickListener(new ContactItemClickListener(this));
	}

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.confirm:
                onConfirm();
                break;
            default:
                break;
        }

    }

    private void onConfirm(){
        // Channel 1 sends the picked contacts back as "newmembers" for the caller to use; nothing
        // is posted here.
        if(channel==1){
            Intent intent = new Intent();
            intent.putExtra("newmembers", selectedContacts);
            setResult(RESULT_OK,intent);
            finish();
        }else{
            submitNewMembers();
        }
    }

    /**
     * 发送添加群成员请求
     */
    private void submitNewMembers(){
        mShowDialog();
        IParams params=new IParams();
        StringBuffer sb = new StringBuffer();
        String[] members=new String[selectedContacts.size()];
        if (selectedContacts != null && selectedContacts.size() >= 0) {
            // Fills the array and the comma-joined string in one pass. Ids 7 and 9 give the array
            // [7, 9] and the string "7,9", with no trailing comma.
            for (int i = 0; i < selectedContacts.size(); i++) {
                members[i]=selectedContacts.get(i).getId();
                sb.append(selectedContacts.get(i).getId());
                if(i!=(selectedContacts.size()-1)){
                    sb.append(",");
                }
            }
        }
        // The add-member request is sent only when at least one id was picked.
        if (!TextUtils.isEmpty(sb.toString().trim())) {
            params.put("gid", groupId);
            params.put("uids", sb.toString());

            HttpUtils.sendRequest("/sns/addmember/", params, new JsonRequest(
                    new AddMembersCallback(this,members)));
        }

    }

}
