/*
 * Renders a list of notification messages and routes clicks on each row by message type. getView
 * inflates or reuses a notify_item row and sets the formatted send time. It then picks one of
 * three binders, which fill either the picture block or the title-and-text block and set both
 * blocks' visibility. Last, it hangs a type-specific click listener on the row root. The listeners
 * keep this adapter to reach its activity when they start a screen.
 */
package com.norrarix.pangold.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.global.AppConstants;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.engine.NoMsg;
import com.norrarix.ui.controlview.BaseActivity;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private List<NoMsg.MsgsBean> messages;
    /**
     * Package-private so the click listeners in this package can start screens from it; also used
     * as the inflation and image-loading context.
     */
    BaseActivity activity;

    public MessageAdapter(List<NoMsg.MsgsBean> messages, BaseActivity activity) {
        this.messages = messages;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null message list counts as empty.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        MessageViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new MessageViewHolder();
            // Rows are inflated once; the ten child views are cached in a MessageViewHolder stored
            // in the tag, so recycled rows skip the lookups.
            convertView = View.inflate(activity, R.layout.notify_item, null);
            viewHolder.avatarView = (ImageView) convertView.findViewById(R.id.iv_pic);
            viewHolder.leftPicView = (ImageView) convertView.findViewById(R.id.iv_pic_left);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            viewHolder.moreView = (TextView) convertView.findViewById(R.id.tv_more);
            viewHolder.leftContentView = (TextView) convertView.findViewById(R.id.tv_content_left);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.textContainer = (RelativeLayout) convertView.findViewById(R.id.rl_txt_content);
            viewHolder.picContainer = (LinearLayout) convertView.findViewById(R.id.ll_pic_content);
            viewHolder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.rl_root);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MessageViewHolder) convertView.getTag();
        }

        NoMsg.MsgsBean message = messages.get(position);
        // The send time is turned into a String by concatenation and formatted by
        // CommonUtils.formatTime.
        viewHolder.timeView.setText(CommonUtils.formatTime(""+message.getSendTime()));
        // Message types are compared with the constant on the left, so a null type matches nothing
        // instead of throwing. Each matched branch both binds the row and replaces the listener
        // that a recycled row may still hold.
        if (AppConstants.TAG_BJ_NOTICE.equals(message.getMsgType())) {
            bindPicMessage(viewHolder, message);
            viewHolder.rootLayout.setOnClickListener(new UrlClickListener(this, message));
        } else if (AppConstants.TAG_BJ_LOTTERY.equals(message.getMsgType())) {
            bindRichMessage(viewHolder, message);
            viewHolder.rootLayout.setOnClickListener(new TaoGoldDetailClickListener(this, message));
        } else if (AppConstants.TAG_CJ_LOTTERY.equals(message.getMsgType())) {
            bindRichMessage(viewHolder, message);
            viewHolder.rootLayout.setOnClickListener(new CjDetailClickListener(this, message));
        } else if (AppConstants.TAG_REFUND.equals(message.getMsgType())) {
            bindTextMessage(viewHolder, message);
            viewHolder.rootLayout.setOnClickListener(new SelfSettingHistoryClickListener(this, message));
        } else if (AppConstants.TAG_SJ_EXPIRED.equals(message.getMsgType())) {
            bindRichMessage(viewHolder, message);
            viewHolder.rootLayout.setOnClickListener(new ProductInComeDetailClickListener(this, message));
        } else if (AppConstants.TAG_CJ_NOTICE.equals(message.getMsgType())) {
            bindRichMessage(viewHolder, message);
            viewHolder.rootLayout.setOnClickListener(new CjDetailBizClickListener(this, message));
        } else if (AppConstants.TAG_VERSION.equals(message.getMsgType())){
            bindRichMessage(viewHolder, message);
            viewHolder.rootLayout.setOnClickListener(new ActivityOpenClickListener(this));
        } else if (AppConstants.TAG_NOTICE.equals(message.getMsgType())){
            bindTextMessage(viewHolder, message);
            // Plain notices get no click action; passing null clears any listener left from the
            // row's earlier use.
            viewHolder.rootLayout.setOnClickListener(null);
        } else if (AppConstants.TAG_SENDLOG.equals(message.getMsgType())){
            bindRichMessage(viewHolder, message);
            viewHolder.rootLayout.setOnClickListener(new LogistsDetailClickListener(this, message));
        }

        return convertView;
    }

    /**
     * Picture layout: the message picture goes into avatarView and its text into contentView. The
     * text block is hidden in favour of the picture block.
     */
    private void bindPicMessage(MessageViewHolder viewHolder, NoMsg.MsgsBean message) {
        // 图文消息
        ImageLoaderUtils.displayImage(message.getMsgpic(), viewHolder.avatarView, activity);
        viewHolder.contentView.setText(message.getMessage());

        viewHolder.textContainer.setVisibility(View.GONE);
        viewHolder.picContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Text-only layout: title and text fill the text block, and its left picture is hidden along
     * with the picture block.
     */
    private void bindTextMessage(MessageViewHolder viewHolder, NoMsg.MsgsBean message) {
        viewHolder.leftContentView.setText(message.getMessage());
        viewHolder.titleView.setText(message.getTitle());

        viewHolder.leftPicView.setVisibility(View.GONE);
        viewHolder.textContainer.setVisibility(View.VISIBLE);
        viewHolder.picContainer.setVisibility(View.GONE);
    }

    private void bindRichMessage(MessageViewHolder viewHolder, NoMsg.MsgsBean message) {
        // 图文消息
        viewHolder.leftContentView.setText(message.getMessage());
        viewHolder.titleView.setText(message.getTitle());
        // Picks one image: msgpic when non-empty, otherwise recUface when non-empty. With msgpic
        // empty and recUface set, the row shows recUface.
        if (!TextUtils.isEmpty(message.getMsgpic())) {
            ImageLoaderUtils.displayImage(message.getMsgpic(), viewHolder.leftPicView, activity);
        } else if (!TextUtils.isEmpty(message.getRecUface())) {
            ImageLoaderUtils.displayImage(message.getRecUface(), viewHolder.leftPicView, activity);
        }


        // The left picture is made visible again, undoing a GONE left by bindTextMessage on a
        // recycled row.
        viewHolder.leftPicView.setVisibility(View.VISIBLE);
        viewHolder.textContainer.setVisibility(View.VISIBLE);
        viewHolder.picContainer.setVisibility(View.GONE);
    }

}
