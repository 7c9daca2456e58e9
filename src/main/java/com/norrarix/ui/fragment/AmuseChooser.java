/*
 * A friend and group picker created with a mode number, which is kept in the fragment arguments.
 * createContentView reads the mode back, builds the expandable list with
 * AmuseChooserExpandableAdapter and binds the back and confirm listeners. initData then loads
 * friends from /sns/myfriends and afterwards groups from /sns/mygroups/. Sections are appended
 * through addFriendSection and addGroupSection, each adding a title and a copied child list.
 */
package com.norrarix.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norrarix.R;
import com.norrarix.bean.AmuseFriend.FriendsEntity;
import com.norrarix.bean.AmuseFriendGroup;
import com.norrarix.bean.AmuseFriendGroup.GroupsEntity;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 好友及分组选择界面
 */
public class AmuseChooser extends BaseFragment {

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
    AmuseChooserExpandableAdapter listAdapter;// 好友列表适配器

    private ImageView confirmButton;
    ImageView backIcon;
    int selectedGroup = -1;// 已选组
    int selectedChild = -1;// 已选子项

    AmuseFriendGroup groupInfo;// 好友组信息

    /**
     * Read from the arguments in createContentView; AmuseAward opens this page with mode 1.
     */
    int mode;

    private RelativeLayout backLayout;

    /**
     * For the system, which recreates the page from its arguments.
     */
    public AmuseChooser() {
    }

    /**
     * The mode goes into a Bundle rather than only into a field, so it survives when the system
     * recreates the fragment through the empty constructor.
     */
    public AmuseChooser(int i) {
        super();
        Bundle args = new Bundle();
        args.putInt("mode", i);
        setArguments(args);
    }

    /**
     * 添加好友栏目
     */
    final void addFriendSection(String title, List<FriendsEntity> items) {
        // A null items list adds only the title, which leaves friendChildren one entry shorter
        // than groupTitles.
        groupTitles.add(title);
        // Copying the items keeps the section independent of the caller's list.
        List<FriendsEntity> childItems = new ArrayList<FriendsEntity>();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                childItems.add(items.get(i));
            }
            friendChildren.add(childItems);
        }
    }

    /**
     * 添加分组栏目
     */
    final void addGroupSection(String title, List<GroupsEntity> items) {
        // Groups follow the same rule: with null items no child list is added to groupChildren.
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
     * 加载好友
     */
    private void loadFriends() {
        showDialog();
        IParams pzf = new IParams();
        // These paging values match the ones sent by loadGroups.
        pzf.put("page", -1);
        pzf.put("pagesize", 10);

        HttpUtils.sendRequest("/sns/myfriends", pzf,
                new FriendsJsonParser(this, new FriendsResultHandler(this)));
    }

    /**
     * 加载分组
     */
    void loadGroups() {
        // Sent once the friends have arrived, so the sections are built with both lists.
        showDialog();
        IParams pzg = new IParams();
        pzg.put("page", -1);
        pzg.put("pagesize", 10);
        HttpUtils.sendRequest("/sns/mygroups/", pzg,
                new AmuseFriendGroupParser(this, new AmuseChooserLoadCallback(this)));
    }

    /**
     * 绑定点击
     */
    private void bindListeners() {
        // Both views are found in createContentView before this method runs.
        backLayout.setOnClickListener(new AmuseChooserDismissListener(this));
        confirmButton.setOnClickListener(new AmuseChooserConfirmListener(this));
    }

    @Override
    protected void initData() {
        // Groups are loaded after the friends (see FriendsResultHandler).
        loadFriends();
    }

    @Override
    protected View createContentView() {
        // Relies on the arguments set by AmuseChooser(int); the mode is read before the layout is
        // inflated.
        mode = getArguments().getInt("mode");
        View rootView1 = View.inflate(GoldApplication.getInstance(),
                R.layout.fr_amuse_award_chooser, null);
        backLayout = (RelativeLayout) rootView1.findViewById(R.id.back);
        confirmButton = (ImageView) rootView1.findViewById(R.id.confirm);
        expandList = (ExpandableListView) rootView1.findViewById(R.id.list);
        expandList.setGroupIndicator(null);

        listAdapter = new AmuseChooserExpandableAdapter(this);

        expandList.setAdapter(listAdapter);

        // Fresh lists are created on every view build, so earlier selections are not kept.
        pendingFriends = new LinkedList();
        pendingGroups = new LinkedList();
        pendingItems = new LinkedList();
        selectedFriends = new LinkedList();
        selectedGroups = new LinkedList();
        checkedItems = new LinkedList();
        bindListeners();
        return rootView1;
    }
}
