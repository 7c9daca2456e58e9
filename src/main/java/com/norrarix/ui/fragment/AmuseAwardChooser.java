/*
 * Shows the user's friends and friend groups in an expandable list for picking reward recipients.
 * initData starts the loading with loadFriends, which requests /sns/myfriends, and loadGroups
 * follows with /sns/mygroups/. addFriendSection and addGroupSection each append a section title
 * together with a copy of its items. The ResultCallback given to the constructor is kept in
 * callback, and the confirm button is bound to AwardChooserConfirmListener once the views exist.
 */
package com.norrarix.ui.fragment;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.norrarix.R;
import com.norrarix.bean.AmuseFriend.FriendsEntity;
import com.norrarix.bean.AmuseFriendGroup;
import com.norrarix.bean.AmuseFriendGroup.GroupsEntity;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.engine.ContactBean;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.FragmentUtils;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ResultCallback;
import com.norrarix.utils.http.IParams;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 好友及分组选择窗口
 */
public class AmuseAwardChooser extends BaseFragment implements OnClickListener {

    List<String> groupTitles; // 分组标题组
    List<List<FriendsEntity>> friendChildren;// 好友子项列表
    List pendingFriends;
    List<List<GroupsEntity>> groupChildren;
    List<FriendsEntity> friendItems;
    List<GroupsEntity> groupItems;
    List pendingGroups;
    private List pendingItems;

    private List selectedFriends;
    private List selectedGroups;
    private List checkedItems;

    int[] friendStates, groupStates, childStates;
    int friendCount;

    ExpandableListView expandList;
    AmuseFriendListAdapter listAdapter;// 好友列表适配器

    private ImageView confirmButton;
    ImageView backIcon;

    int selectedGroup = -1;// 已选组
    int selectedChild = -1;// 已选子项

    AmuseFriendGroup groupInfo;// 好友组信息

    com.norrarix.utils.ResultCallback callback;
    ContactBean contactBean;

    /**
     * A new ContactBean is created for every chooser instance; the callback is only stored here.
     */
    public AmuseAwardChooser(ResultCallback callback) {//构造函数
        super();
        this.callback = callback;
        this.contactBean = new ContactBean();
    }

    /**
     * 新增好友组
     */
    final void addFriendSection(String title, List<FriendsEntity> items) {
        // The title is added even when items is null, but the child list is added only for
        // non-null items, so a null list gives groupTitles an entry that friendChildren lacks.
        groupTitles.add(title);
        // Items are copied into a fresh list, so later changes to the caller's list do not reach
        // the section.
        List<FriendsEntity> childItems = new ArrayList<FriendsEntity>();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                childItems.add(items.get(i));
            }
            friendChildren.add(childItems);// 加入好友列表
        }
    }

    /**
     * 分组
     */
    final void addGroupSection(String title, List<GroupsEntity> items) {
        // Group sections follow the same rule: null items add a title with no matching entry in
        // groupChildren.
        groupTitles.add(title);
        List<GroupsEntity> childItems = new ArrayList<GroupsEntity>();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                childItems.add(items.get(i));
            }
            groupChildren.add(childItems);
        }
    }

    /*
     * 请求好友组
     */
    private void loadFriends() {
        showDialog();
        IParams params = new IParams();
        // The friends and groups requests send the same page and pagesize values.
        params.put("page", -1);
        params.put("pagesize", 10);
        HttpUtils.sendRequest("/sns/myfriends", params,
                new AmuseFriendRequest(this, new AmuseFriendCallback(this)));
    }

    /**
     * 请求分组
     */
    void loadGroups() {
        // Sent once the friends have arrived (AmuseFriendCallback), so the group callback always
        // finds them.
        showDialog();
        IParams pzg = new IParams();
        pzg.put("page", -1);
        pzg.put("pagesize", 10);
        HttpUtils.sendRequest("/sns/mygroups/", pzg,
                new AmuseAwardFriendGroupJsonHandler(this,
                        new AmuseAwardChooserGroupCallback(this)));
    }

    /* 绑定点击事件
     */
    private void bindListeners() {
        // Called from createContentView after confirmButton has been found, since binding earlier
        // would meet a null view.
        confirmButton.setOnClickListener(new AwardChooserConfirmListener(this));
    }

    @Override
    protected void initData() {
        // Groups are loaded after the friends.
        loadFriends();
    }

    @Override
    protected View createContentView() {
        View rootView1 = View.inflate(GoldApplication.getInstance(),
                R.layout.fr_amuse_award_chooser, null);
        rootView1.findViewById(R.id.back).setOnClickListener(this);
        confirmButton = (ImageView) rootView1.findViewById(R.id.confirm);
        expandList = (ExpandableListView) rootView1.findViewById(R.id.list);
        // Passing null removes the default expand indicator.
        expandList.setGroupIndicator(null);//没有显示图片

        listAdapter = new AmuseFriendListAdapter(this);
        expandList.setAdapter(listAdapter);

        // The working lists are recreated each time the view is built, so selections do not carry
        // over to a new view.
        pendingFriends = new LinkedList();
        pendingGroups = new LinkedList();
        pendingItems = new LinkedList();
        selectedFriends = new LinkedList();
        selectedGroups = new LinkedList();
        checkedItems = new LinkedList();
        bindListeners();
        return rootView1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Back closes the attached fragment without calling the stored callback.
                FragmentUtils.closeFragment(attachedFragment);
                break;
        }

    }
}
