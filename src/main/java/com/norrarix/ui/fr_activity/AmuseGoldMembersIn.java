/*
 * Shows the members of one group in a list under a header with a picture and name, all taken from
 * the intent extras that start writes and onCreate reads. The caller is told whether they own the
 * group. For an owner, the control button switches the adapter into check mode. Each row tap then
 * flips that member's isCheck flag and adds its uid to, or removes it from, selectedUids. The
 * delete button hands a RemoveGroupMembersTask to the shared executor. deleteMembers joins the
 * selected uids and posts them with the group id to the member-delete endpoint, and
 * AmuseGoldMembersCallback handles the response.
 */
package com.norrarix.ui.fr_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.GroupDetailsBean;
import com.norrarix.global.GoldApplication;
import com.norrarix.ui.adapter.GroupMembersAdapter;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.imactivity.UserDetailsActivity;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.ToastUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class AmuseGoldMembersIn extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private ListView membersList;
    private GroupMembersAdapter adapter;
    private List<GroupDetailsBean.MembersEntity> members;
    private LinearLayout backView;
    private String picUrl;
    private String name;
    private String uid;
    private boolean isOwner;
    private TextView controlView;
    private TextView deleteView;
    String groupId;

    /**
     * Must run after onCreate has read the extras, because the adapter is built from members and
     * the control visibility depends on isOwner.
     */
    private void initViews() {
        membersList = (ListView) findViewById(R.id.members);
        backView = (LinearLayout) findViewById(R.id.back);
        controlView = (TextView) findViewById(R.id.control);
        deleteView = (TextView) findViewById(R.id.delete);
        // The adapter gets the same members list, so the isCheck changes made in onItemClick show
        // up after notifyDataSetChanged.
        adapter = new GroupMembersAdapter(members, this);
        // The header is added before setAdapter, because older platform ListView versions reject
        // headers added after an adapter is set; it also shifts every row position by one.
        membersList.addHeaderView(createHeader());
        membersList.setAdapter(adapter);
        updateControlVisibility();
        bindListeners();
    }

    /**
     * The extra keys must match those read in onCreate. The members must be an ArrayList so they
     * can travel as a Serializable extra, and the screen is opened with startActivityForResult
     * using the caller's requestCode.
     */
    public static void start(Activity activity, String id, ArrayList<GroupDetailsBean.MembersEntity> data, String picId, String name, String uid, boolean isOwner, int requestCode) {
        Intent intent = new Intent(activity, AmuseGoldMembersIn.class);
        intent.putExtra("data", data);
        intent.putExtra("picId", picId);
        intent.putExtra("name", name);
        intent.putExtra("uid", uid);
        intent.putExtra("isOwner", isOwner);
        intent.putExtra("groupId", id);
        activity.startActivityForResult(intent, requestCode);
    }

    private void bindListeners() {
        controlView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        backView.setOnClickListener(this);
        membersList.setOnItemClickListener(this);
    }

    private void updateControlVisibility() {
        if (isOwner) {
            controlView.setVisibility(View.VISIBLE);
        } else {
            controlView.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the default avatar drawable when picUrl is null or empty, and otherwise loads
     * picDownloadUrl plus picUrl. A tap on the photo opens the details for uid.
     */
    private View createHeader() {
        View timeline = View.inflate(this, R.layout.members_header, null);
        RoundImageView photo = (RoundImageView) timeline.findViewById(R.id.photo);
        TextView infoName = (TextView) timeline.findViewById(R.id.name);
        if (picUrl == null || "".equals(picUrl)) {
            photo.setImageResource(R.drawable.touxiang);
        } else {
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + picUrl, photo);
        }
        photo.setOnClickListener(this);
        infoName.setText(name);
        return timeline;
    }

    /**
     * Hands the removal work to GoldApplication.executor instead of running it on the click.
     */
    private void executeDeleteAsync() {
        GoldApplication.executor.execute(new RemoveGroupMembersTask(this));
    }

    /**
     * Joins the selected uids with commas only between items, so ["12","34","56"] becomes
     * "12,34,56" and an empty selection sends an empty uids value.
     */
    final void deleteMembers() {
        IParams params = new IParams();
        String[] strings = (String[]) selectedUids.toArray(new String[0]);
        StringBuffer stringBuffer = new StringBuffer();
        if (strings != null && strings.length >= 0) {
            for (int i = 0; i < strings.length; i++) {
                stringBuffer.append(strings[i]);
                if (i != strings.length - 1) {
                    stringBuffer.append(",");
                }
            }
        }
        params.put("gid", groupId);
        params.put("uids", stringBuffer.toString());
        HttpUtils.sendRequest("/sns/delmember/", params, new JsonRequest(new AmuseGoldMembersCallback(this)));
    }

    /**
     * Holds uid strings built as "" + uid, shared between onItemClick, which edits it, and
     * deleteMembers, which reads it.
     */
    List selectedUids = new ArrayList();

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header, so only positions above 0 count and each maps to members index
        // position - 1; tapping position 3 toggles members.get(2). Taps by non-owners are ignored.
        if (position > 0 && isOwner) {
            if (members.get(position - 1).getIsCheck() == 0) {
                members.get(position - 1).setIsCheck(1);
                selectedUids.add("" + members.get(position - 1).getUid());
            } else {
                // remove matches by String equality, so the newly built "" + uid string finds the
                // entry added earlier.
                selectedUids.remove("" + members.get(position - 1).getUid());
                members.get(position - 1).setIsCheck(0);
            }
            adapter.notifyDataSetChanged();
            return;
        }
    }

    /**
     * Acts only while the control button is visible, so a second call does nothing; it swaps
     * control for delete and turns on check boxes.
     */
    private void enterDeleteMode() {
        if (controlView.getVisibility() == View.VISIBLE) {
            controlView.setVisibility(View.GONE);
            deleteView.setVisibility(View.VISIBLE);
            adapter.setCheckMode(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.control:
                // With one or fewer members in the list, shows a toast and stays out of delete
                // mode.
                if (members.size() <= 1) {
                    ToastUtils.showToast("不能删除自己");
                    return;
                }
                enterDeleteMode();
                break;
            case R.id.delete:
                executeDeleteAsync();
                break;
            case R.id.photo:
                UserDetailsActivity.launch(this, uid);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.amuse_gold_members);
        // The cast to ArrayList matches the type start puts under "data".
        members = (ArrayList<GroupDetailsBean.MembersEntity>) getIntent().getSerializableExtra("data");
        picUrl = getIntent().getStringExtra("picId");
        name = getIntent().getStringExtra("name");
        uid = getIntent().getStringExtra("uid");
        isOwner = getIntent().getBooleanExtra("isOwner", false);
        groupId = getIntent().getStringExtra("groupId");
        initViews();
        super.onCreate(savedInstanceState);
    }
}
