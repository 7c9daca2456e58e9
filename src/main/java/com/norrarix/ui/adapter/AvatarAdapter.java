/*
 * Lists group members, each with a round avatar and name; tapping an avatar opens that member's
 * details by uid. It only reads the list passed in. getItem returns null and getItemId returns 0,
 * so callers must index their own list.
 */
package com.norrarix.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.bean.AmuseGroupBean;
import com.norrarix.ui.imactivity.UserDetailsActivity;
import com.norrarix.utils.ApiUrls;
import com.norrarix.view.RoundImageView;

import java.util.List;

/**
 * 群成员列表 (read only): avatar and name of each member; tapping the avatar opens the member.
 */
public class AvatarAdapter extends BaseAdapter {

    private List<AmuseGroupBean.MembersEntity> members;
    private Activity activity;

    public AvatarAdapter(List<AmuseGroupBean.MembersEntity> members, Activity activity) {
        this.members = members;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return members == null ? 0 : members.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AvatarHolder holder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.members_item, null);
            // Hides the tick icon of the shared row layout once, when the row is inflated. Every
            // recycled view comes from this branch, so the icon stays hidden.
            convertView.findViewById(R.id.iv_check).setVisibility(View.GONE);
            holder = new AvatarHolder(this);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.avatar = (RoundImageView) convertView.findViewById(R.id.photo);
            convertView.setTag(holder);
        } else {
            holder = (AvatarHolder) convertView.getTag();
        }
        final AmuseGroupBean.MembersEntity member = members.get(position);
        // A picture id that is null, "0" or the text "null" means there is none, and the default
        // avatar is shown.
        if (member.getPicId() != null && !"0".equals(member.getPicId()) && !"null".equals(member.getPicId())) {
            ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + member.getPicId(), holder.avatar);
        } else {
            holder.avatar.setImageResource(R.drawable.touxiang);
        }
        holder.name.setText(member.getUname());
        // Set on each bind so a recycled row opens the member it now shows; the uid is passed as a
        // string.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailsActivity.launch(activity, "" + member.getUid());
            }
        });
        return convertView;
    }
}
