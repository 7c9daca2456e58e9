/*
 * Shows the user's chat groups in an indexed, fast-scrolling list, under a header that holds a
 * search field and a create-group entry. onCreate builds the views and an adapter over the
 * grouplist field, then calls getGroups, which posts a request to /sns/mygroups. The response goes
 * to a GroupListParser wrapped around a GroupsLoadCallback. refresh rebuilds that same list from
 * the chat SDK's locally known groups, sorts it and installs a new adapter. Returning from a child
 * screen with RESULT_OK triggers another getGroups, so a newly created group is fetched.
 */
package com.norrarix.ui.imactivity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.easeui.model.Group;
import com.easemob.easeui.ui.EaseBaseActivity;
import com.easemob.easeui.utils.EaseCommonUtils;
import com.easemob.easeui.widget.index.IndexableListView2;
import com.norrarix.R;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 群聊列表
 *
 */
public class GroupsActivity extends EaseBaseActivity implements
        View.OnClickListener, Serializable {
    public static final String TAG = "GroupsActivity";
    private IndexableListView2 groupListView;
    /**
     * Backing list handed to GroupListAdapter; refresh clears and refills this same instance
     * rather than replacing it.
     */
    protected List<Group> grouplist = new ArrayList<Group>();
    private EditText etContent;
    /**
     * Loading dialog created in onCreate; getGroups calls show() on it, so getGroups must not run
     * before onCreate assigns it.
     */
    Dialog dialog;
    InputMethodManager inputMethodManager;
    GroupListAdapter groupAdapter;

    @Override
    public void back(View view) {
        finish();
    }

    public void getGroups() {
        IParams params = new IParams();
        // The page value -1 is sent with the request as it stands; the response is handled by
        // GroupListParser and GroupsLoadCallback.
        params.put("page", -1);
        dialog.show();
        HttpUtils.sendRequest("/sns/mygroups", params,
                new GroupListParser(GroupsActivity.this,
                        new GroupsLoadCallback(GroupsActivity.this)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child started for a result that returns
        // RESULT_OK causes a reload, including NewGroupActivity launched below with request code
        // 0.
        if (resultCode == RESULT_OK) {
            getGroups();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // The text is trimmed, so an entry of only spaces counts as empty and gets the
                // prompt toast.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtils.showToast("请输入搜索内容");
                }
                break;
            case R.id.rl_create_group:
                Intent creategroup = new Intent(this, NewGroupActivity.class);
                startActivityForResult(creategroup, 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_fragment_groups);
        dialog = CommonUtils.createLoadingDialog(GroupsActivity.this, "");
        inputMethodManager = ((InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        groupListView = (IndexableListView2) findViewById(R.id.list);
        View headView = View.inflate(this, R.layout.my_group_header, null);
        etContent = (EditText) headView.findViewById(R.id.et_content);
        headView.findViewById(R.id.tv_search).setOnClickListener(this);
        headView.findViewById(R.id.rl_create_group).setOnClickListener(this);
        // The header is added before setAdapter because on older Android releases a ListView
        // rejects addHeaderView once an adapter is set.
        groupListView.addHeaderView(headView);
        groupListView.setFastScrollEnabled(true);
        groupAdapter = new GroupListAdapter(this, grouplist);
        groupListView.setAdapter(groupAdapter);
        getGroups();
        groupListView.setOnItemClickListener(new GroupItemClickListener(this));
        groupListView.setOnTouchListener(new HideKeyboardOnTouchListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onPublicGroups(View view) {
        startActivity(new Intent(GroupsActivity.this, PublicGroupsActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 刷新群组
     */
    public void refresh() {
        // This local name shadows the grouplist field, so the loop reaches the field through
        // this.grouplist.
        List<EMGroup> grouplist = EMGroupManager.getInstance().getAllGroups();
        this.grouplist.clear();
        for (EMGroup emGroup : grouplist) {
            Group group = new Group(emGroup.getUsername());
            group.setPinName(EaseCommonUtils.setUserInitialLetter(emGroup));
            group.setAffiliationsCount(emGroup.getAffiliationsCount());
            group.setDescription(emGroup.getDescription());
            group.setEid(emGroup.getEid());
            group.setGroupId(emGroup.getGroupId());
            group.setId(emGroup.getId());
            group.setIsPublic(emGroup.isPublic());
            group.setGroupName(emGroup.getGroupName());
            group.setGroupId(emGroup.getGroupId());
            group.setLastModifiedTime(emGroup.getLastModifiedTime());
            group.setMaxUsers(emGroup.getMaxUsers());
            group.setMembers(emGroup.getMembers());
            group.setUsername(emGroup.getUsername());
            group.setMsgBlocked(emGroup.getMsgBlocked());
            group.setOwner(emGroup.getOwner());
            group.setNick(emGroup.getNick());
            group.setName(emGroup.getName());
            this.grouplist.add(group);
        }
        // The list is sorted with GroupPinyinComparator2 before the adapter is rebuilt, so rows
        // appear in comparator order.
        Collections.sort(this.grouplist, new GroupPinyinComparator2(this));
        // A fresh adapter is set over the same list instance, and the notify call that follows
        // refreshes the newly attached adapter.
        groupAdapter = new GroupListAdapter(this, this.grouplist);
        groupListView.setAdapter(groupAdapter);
        groupAdapter.notifyDataSetChanged();
    }
}
