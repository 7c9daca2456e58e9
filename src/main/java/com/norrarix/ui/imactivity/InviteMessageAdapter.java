package com.norrarix.ui.imactivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.dao.InviteMessage;
import com.norrarix.dao.InviteMessage.InviteMesageStatus;
import com.norrarix.dao.InviteMessageDao;
import com.norrarix.global.GoldApplication;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.JsonRequest;
import com.norrarix.utils.http.callback.ConfirmFriendParser;

import java.util.List;

/**
 * Lists invitation messages and lets the user accept pending friend or group requests.
 */
public class InviteMessageAdapter extends ArrayAdapter<InviteMessage> {
    Context context;
    InviteMessageDao inviteDao;

    public InviteMessageAdapter(Context context, int textViewResourceId, List<InviteMessage> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        inviteDao = new InviteMessageDao(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are inflated once and their lookups cached in the tag; recycled rows reuse them.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.em_row_invite_msg, null);
            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            holder.messageView = (TextView) convertView.findViewById(R.id.message);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.stateButton = (Button) convertView.findViewById(R.id.user_state);
            holder.groupLayout = (LinearLayout) convertView.findViewById(R.id.ll_group);
            holder.groupNameView = (TextView) convertView.findViewById(R.id.tv_groupName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Labels are loaded for every row, because any status may be shown.
        String hasAgreedFriendRequest = context.getResources().getString(R.string.Has_agreed_to_your_friend_request);
        String agreeText = context.getResources().getString(R.string.agree);
        String friendRequestText = context.getResources().getString(R.string.Request_to_add_you_as_a_friend);
        String applyGroupText = context.getResources().getString(R.string.Apply_to_the_group_of);
        String hasAgreedText = context.getResources().getString(R.string.Has_agreed_to);
        String hasRefusedText = context.getResources().getString(R.string.Has_refused_to);

        final InviteMessage msg = getItem(position);
        if (msg != null) {
            // A non-null group id marks a group application; otherwise it is a friend request.
            if (msg.getGroupId() != null) {
                holder.groupLayout.setVisibility(View.VISIBLE);
                holder.groupNameView.setText(msg.getGroupName());
            } else {
                holder.groupLayout.setVisibility(View.GONE);
            }
            holder.messageView.setText(msg.getReason());
            if (!TextUtils.isEmpty(msg.getNick())) {
                holder.nameView.setText(msg.getNick());
            } else {
                // Without a nick the sender's user name is shown.
                holder.nameView.setText(msg.getFrom());
            }
            // The same concatenation turns a null avatar into the string "null".
            ImageLoaderUtils.displayImage(msg.getAvatar() + "", holder.avatar);
            // An accepted-by-them request hides the button and replaces the reason text.
            if (msg.getStatus() == InviteMesageStatus.BEAGREED) {
                holder.stateButton.setVisibility(View.INVISIBLE);
                holder.messageView.setText(hasAgreedFriendRequest);
            } else {
                if (msg.getStatus() == InviteMesageStatus.BEINVITEED || msg.getStatus() == InviteMesageStatus.BEAPPLYED) {
                    holder.stateButton.setVisibility(View.VISIBLE);
                    holder.stateButton.setEnabled(true);
                    holder.stateButton.setBackgroundResource(android.R.drawable.btn_default);
                    holder.stateButton.setText(agreeText);
                    if (msg.getStatus() == InviteMesageStatus.BEINVITEED) {
                        // A friend request shows default text only when the reason is null; an
                        // empty reason stays blank.
                        if (msg.getReason() == null) {
                            holder.messageView.setText(friendRequestText);
                        }
                    } else {
                        // A group application falls back to its default text on both null and
                        // empty reasons.
                        if (TextUtils.isEmpty(msg.getReason())) {
                            holder.messageView.setText(applyGroupText + msg.getGroupName());
                        }
                    }
                    // A new listener is attached each bind so a recycled row acts on its current
                    // message.
                    holder.stateButton.setOnClickListener(new AgreeClickListener(this, holder, msg));
                } else if (msg.getStatus() == InviteMesageStatus.AGREED) {
                    holder.stateButton.setVisibility(View.VISIBLE);
                    holder.stateButton.setText(hasAgreedText);
                    holder.stateButton.setBackgroundDrawable(null);
                    holder.stateButton.setEnabled(false);
                } else if (msg.getStatus() == InviteMesageStatus.REFUSED) {
                    holder.stateButton.setVisibility(View.VISIBLE);
                    holder.stateButton.setText(hasRefusedText);
                    holder.stateButton.setBackgroundDrawable(null);
                    holder.stateButton.setEnabled(false);
                }
            }
        }
        return convertView;
    }

    /**
     * Accepts invitation.
     *
     * @param button      'Accept' button
     * @param inviteMessage message
     */
    final void agreeInvite(final Button button, final InviteMessage inviteMessage) {
        final ProgressDialog pd = new ProgressDialog(context);
        final String str1 = context.getResources().getString(R.string.Are_agree_with);
        final String str2 = context.getResources().getString(R.string.Has_agreed_to);
        final String str3 = context.getResources().getString(R.string.Agree_with_failure);
        pd.setMessage(str1);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        GoldApplication.executor.execute(new AgreeInviteTask(this, inviteMessage, pd, button, str2, str3));
    }

    /**
     * Reports the accepted group member to the server.
     */
    final void addMemberToGroup(InviteMessage msg) {
        IParams params = new IParams();
        params.put("gid", msg.getGroupId());
        params.put("uids", msg.getFrom());
        HttpUtils.sendRequest("/sns/addmember/", params, new JsonRequest(new AddMemberResultCallback(this)));
    }

    /**
     * Reports the accepted friend request to the server.
     *
     * @param inviteMessage message
     */
    final void addFriend(InviteMessage inviteMessage) {
        IParams iParams = new IParams();
        iParams.put("fid", inviteMessage.getFrom());
        HttpUtils.sendRequest("/sns/addfriend/", iParams,
                new ConfirmFriendParser(new AddFriendResultCallback(this)));
    }
}
