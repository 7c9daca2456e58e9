/*
 * A read-only member list: it shows the members passed under "data" below the same
 * picture-and-name header as the owner screen, with no selection or deletion. onCreate reads the
 * "data", "picId", "name" and "uid" extras before initViews uses them, so a caller must supply
 * those keys. The back view closes the screen through AmuseGoldMembersCloseListener.
 */
package com.norrarix.ui.fr_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.bean.AmuseGroupBean;
import com.norrarix.ui.adapter.AvatarAdapter;
import com.norrarix.ui.controlview.BaseActivity;
import com.norrarix.ui.imactivity.UserDetailsActivity;
import com.norrarix.utils.ApiUrls;
import com.norrarix.view.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class AmuseGoldMembersOut extends BaseActivity implements View.OnClickListener {
    private AvatarAdapter adapter;
    List<AmuseGroupBean.MembersEntity> members;
    private String picUrl;
    private String name;
    private String uid;

    private void initViews() {
        ListView membersList = (ListView) findViewById(R.id.members);
        LinearLayout backView = (LinearLayout) findViewById(R.id.back);
        // The adapter is built from members, so the extras must be read first.
        adapter = new AvatarAdapter(members, this);
        // Adding the header before setAdapter keeps older ListView versions from rejecting it.
        membersList.addHeaderView(createHeader());
        membersList.setAdapter(adapter);
        bindBackClick(backView);
    }

    private void bindBackClick(LinearLayout backView) {
        backView.setOnClickListener(new AmuseGoldMembersCloseListener(this));
    }

    private View createHeader() {
        View timeline = View.inflate(this, R.layout.members_header, null);
        RoundImageView photo = (RoundImageView) timeline.findViewById(R.id.photo);
        TextView infoName = (TextView) timeline.findViewById(R.id.name);
        // A null or empty picUrl falls back to the default avatar; any other value is appended to
        // picDownloadUrl and loaded.
        if (picUrl == null || "".equals(picUrl)) {
            photo.setImageResource(R.drawable.touxiang);
        } else {
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + picUrl, photo);
        }
        photo.setOnClickListener(this);
        infoName.setText(name);
        return timeline;
    }

    @Override
    public void onClick(View v) {
        // Only the header photo is registered with this listener, and a tap opens the details for
        // uid.
        switch (v.getId()) {
            case R.id.photo:
                UserDetailsActivity.launch(this, uid);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.amuse_gold_members);
        // Expects an ArrayList of AmuseGroupBean.MembersEntity under "data"; a different list type
        // fails at this cast.
        members = (ArrayList<AmuseGroupBean.MembersEntity>) getIntent().getSerializableExtra("data");
        picUrl = getIntent().getStringExtra("picId");
        name = getIntent().getStringExtra("name");
        uid = getIntent().getStringExtra("uid");
        initViews();
        super.onCreate(savedInstanceState);
    }
}
