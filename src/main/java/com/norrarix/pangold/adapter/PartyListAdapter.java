/*
 * Binds party entries to ListView rows and handles taps on them. getView inflates a row once and
 * caches its views in a PartyViewHolder. bindClickListeners then tags the tappable views with the
 * row position, and bindPartyView fills text, counters, avatar, pictures, countdown and relative
 * release time. A single onClick serves all rows: it reads the position from the tapped view's tag
 * and opens the image viewer, the author page or the grab page, or sends a praise or record
 * request. The reply callbacks to those requests update the list or open a raise page, and each
 * network action first checks login through CommonUtils.
 */
package com.norrarix.pangold.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrarix.R;
import com.norrarix.album.ImageShowActivity;
import com.norrarix.bean.AmuseMainPlayBean;
import com.norrarix.emoji.EmojiconTextView;
import com.norrarix.global.GoldApplication;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.ui.controlview.BaseFragment;
import com.norrarix.ui.fr_activity.AmuseLVGrabActivity;
import com.norrarix.ui.fragment.AmuseMainPlay;
import com.norrarix.ui.imactivity.UserDetailsActivity;
import com.norrarix.utils.ApiUrls;
import com.norrarix.utils.HttpUtils;
import com.norrarix.utils.TimeUtils;
import com.norrarix.utils.TimeUtils2;
import com.norrarix.utils.http.IParams;
import com.norrarix.utils.http.callback.DynamicDetailPraiseParser;
import com.norrarix.utils.http.callback.RycyParser;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class PartyListAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Package-visible so PraiseResultCallback and SendRecordResultCallback can read and update the
     * same entries.
     */
    List<AmuseMainPlayBean.PartiesEntity> parties;
    private SimpleDateFormat timeFormat;
    /**
     * Used to start activities and as the login-check context; SendRecordResultCallback also reads
     * it.
     */
    Activity activity;
    private AmuseMainPlay amuseFragment;
    /**
     * Picture list of the row bound most recently, overwritten on each bindPartyView call.
     */
    private List<AmuseMainPlayBean.PartiesEntity.PicListEntity> currentPics;
    /**
     * Holds the holder of the row most recently passed through getView, not one holder per row.
     */
    PartyViewHolder viewHolder = null;

    /**
     * f must be an AmuseMainPlay, otherwise the cast below throws ClassCastException.
     */
    public PartyListAdapter(List<AmuseMainPlayBean.PartiesEntity> parties, Activity act, BaseFragment f) {
        this.parties = parties;
        this.activity = act;
        this.amuseFragment = (AmuseMainPlay) f;
        // The pattern prints a literal "00" before minutes and seconds: a party starts at most 20
        // minutes after it is published (AmuseAward). The countdown is formatted in UTC so the
        // device time zone does not shift the minutes.
        this.timeFormat = new SimpleDateFormat("00:mm:ss");
        this.timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

    }


    /**
     * Posts the row's party id as aid, but only for a logged-in user. PraiseResultCallback later
     * writes the returned praise state and count back into the same row and redraws the list.
     */
    private void sendPraise(final int position) {
        if (CommonUtils.checkLogin(activity)) {
            IParams par = new IParams();
            par.put("aid", parties.get(position).getId() + "");
            HttpUtils.sendRequest("/playgold/hitpraise/", par,
                    new DynamicDetailPraiseParser(new PraiseResultCallback(this, position)));
        }
    }

    private void bindPartyView(PartyViewHolder holder, int position) {
        // The praise icon shows the highlighted drawable only when the entry is already praised.
        if (parties.get(position).isPraise()) {
            holder.praiseIcon.setImageResource(R.drawable.icon_good_pre);
        } else {
            holder.praiseIcon.setImageResource(R.drawable.icongood_wjgc);
        }
        int type = parties.get(position).getPartyType();
        holder.praiseNum.setText(parties.get(position).getPraizecount() + "");
        holder.awardNum.setText(parties.get(position).getAwardcount() + "");
        holder.commentNum.setText(parties.get(position).getCommentcount() + "");
        holder.authorName.setText(parties.get(position).getAuthorUname());

        // With no content, only the type tag is shown, in red at 16sp. Types 2 and 3 have their
        // own tags, and any other type uses the third.
        if (TextUtils.isEmpty(parties.get(position).getPartyContent())) {
            if (type == 2) {
                holder.description.setTextColor(Color.parseColor("#EF3939"));
                holder.description.setTextSize(16);
                holder.description.setText("# 赐金钻 #");
            } else if (type == 3) {
                holder.description.setTextColor(Color.parseColor("#EF3939"));
                holder.description.setTextSize(16);
                holder.description.setText("# 筹金钻 #");
            } else {
                holder.description.setTextColor(Color.parseColor("#EF3939"));
                holder.description.setTextSize(16);
                holder.description.setText("# 晒心情 #");
            }
        } else {
            // With content, the tag and a space are put in front of it, and the text switches to
            // grey at 15sp.
            StringBuilder builder = new StringBuilder();
            if (type == 2) {
                builder.append("# 赐金钻 # ").append(parties.get(position).getPartyContent());
            } else if (type == 3) {
                builder.append("# 筹金钻 # ").append(parties.get(position).getPartyContent());
            } else {
                builder.append("# 晒心情 # ").append(parties.get(position).getPartyContent());
            }
            SpannableString spannableString = new SpannableString(builder.toString());
            // The span covers characters 0 to 7, which is exactly the seven-character tag, e.g. "#
            // 赐金钻 #" (hash, space, three characters, space, hash). Only the tag takes style0; the
            // trailing space and the content keep the plain look.
            spannableString.setSpan(new TextAppearanceSpan(activity, R.style.style0), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.description.setTextColor(Color.parseColor("#5c5c5c"));
            holder.description.setTextSize(15);
            holder.description.setText(spannableString, TextView.BufferType.SPANNABLE);
        }

        // A null avatar, or the literal text "null", falls back to the default avatar. Otherwise
        // the stored path is appended to the download base URL, with touxiang passed alongside.
        if (parties.get(position).getAuthorFaceUrl() != null && !"null".equals(parties.get(position).getAuthorFaceUrl())) {
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + parties.get(position).getAuthorFaceUrl(), activity, holder.photo,
                    R.drawable.touxiang);
        } else {
            holder.photo.setImageResource(R.drawable.touxiang);
        }
        // The picture list is kept in currentPics and handed to bindPictures for this row.
        this.currentPics = parties.get(position).getPicList();
        bindPictures(holder, this.currentPics, position);
        // 这个位置需要判断他的party的类型，不同的类型需要显示不同的相应的图标和BottomView
        if (type == 2) {
            holder.grabLayout.setVisibility(View.VISIBLE);
            holder.raiseLayout.setVisibility(View.GONE);
            // A null or empty release note is replaced by a fixed greeting.
            if (parties.get(position).getReleaseNote() != null && !parties.get(position).getReleaseNote().equals("")) {
                holder.content.setText(parties.get(position).getReleaseNote());

            } else {
                holder.content.setText("金钻传情 恭贺新禧");

            }
            long startTime = parties.get(position).getStartTime();
            long currentTime = System.currentTimeMillis();
            // timer is the milliseconds left until the start. A start already past shows the
            // started label; otherwise timeFormat renders the remainder, e.g. 125000 ms gives
            // 00:02:05, and exactly 0 gives 00:00:00.
            long timer = startTime - currentTime;
            if (timer < 0) {
                holder.timerView.setText("已开抢");
            } else {
                String time = timeFormat.format(timer);
                holder.timerView.setText(time);
            }

        } else if (type == 3) {
            holder.grabLayout.setVisibility(View.GONE);
            holder.raiseLayout.setVisibility(View.VISIBLE);
            // Same fallback as the grab box, but the raise box has its own default text and writes
            // into descriptionChou.
            if (parties.get(position).getReleaseNote() != null && !parties.get(position).getReleaseNote().equals("")) {
                holder.descriptionChou.setText(parties.get(position).getReleaseNote());

            } else {
                holder.descriptionChou.setText("我不是乞丐，我是“讨金者”");
            }
            // Same countdown as type 2, written to the raise timer with its own started label.
            long startTime = parties.get(position).getStartTime();
            long currentTime = System.currentTimeMillis();
            long timer = startTime - currentTime;
            if (timer < 0) {
                holder.raiseTimerView.setText("已开始");
            } else {
                String time = timeFormat.format(timer);
                holder.raiseTimerView.setText(time);

            }
        } else if (type == 1) {
            holder.grabLayout.setVisibility(View.GONE);
            holder.raiseLayout.setVisibility(View.GONE);
        }
        long rt = parties.get(position).getReleaseTime();

        // Age of the post: the current time, converted by TimeUtils.toLocal, minus the release
        // time, which TimeUtils2 then turns into relative text.
        long spane = TimeUtils.toLocal(TimeUtils.currentTime()) - rt;
        String time = TimeUtils2.formatRelativeTime(spane);

        holder.releaseTime.setText(time);
    }

    /*
     * 绑定图片
     */
    private void bindPictures(PartyViewHolder holder, List<AmuseMainPlayBean.PartiesEntity.PicListEntity> pics, int position) {
        // The layout depends on the picture count. None hides both picture areas, one uses only
        // the large image, two show two thumbnails, and three or more show three thumbnails plus a
        // total count.
        if (pics.size() == 0) {
            holder.picLayout.setVisibility(View.GONE);
            holder.bigImage.setVisibility(View.GONE);
        } else if (pics.size() == 1) {
            // Each tappable picture gets this adapter as its listener and the row position as its
            // tag, which onClick reads back.
            holder.bigImage.setOnClickListener(this);
            holder.bigImage.setTag(position);
            holder.bigImage.setVisibility(View.VISIBLE);
            // Picture ids are appended to the download base URL; the single large image passes
            // pic1_wj, while the thumbnails below pass pic2_wj.
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + pics.get(0).getId(), activity, holder.bigImage, R.drawable.pic1_wj);
            holder.picLayout.setVisibility(View.GONE);
            holder.firstPic.setVisibility(View.GONE);
            holder.secondPic.setVisibility(View.GONE);
            holder.thirdPic.setVisibility(View.GONE);
            holder.picCount.setVisibility(View.GONE);

        } else if (pics.size() == 2) {
            holder.firstPic.setOnClickListener(this);
            holder.firstPic.setTag(position);
            holder.secondPic.setOnClickListener(this);
            holder.secondPic.setTag(position);
            holder.bigImage.setVisibility(View.GONE);
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + pics.get(0).getId(), activity, holder.firstPic, R.drawable.pic2_wj);
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + pics.get(1).getId(), activity, holder.secondPic, R.drawable.pic2_wj);
            holder.picLayout.setVisibility(View.VISIBLE);
            holder.firstPic.setVisibility(View.VISIBLE);
            holder.secondPic.setVisibility(View.VISIBLE);
            holder.thirdPic.setVisibility(View.GONE);
            holder.picCount.setVisibility(View.GONE);

        } else if (pics.size() == 3) {
            holder.firstPic.setOnClickListener(this);
            holder.firstPic.setTag(position);
            holder.secondPic.setOnClickListener(this);
            holder.secondPic.setTag(position);
            holder.thirdPic.setOnClickListener(this);
            holder.thirdPic.setTag(position);
            holder.bigImage.setVisibility(View.GONE);
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + pics.get(0).getId(), activity, holder.firstPic, R.drawable.pic2_wj);
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + pics.get(1).getId(), activity, holder.secondPic, R.drawable.pic2_wj);
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + pics.get(2).getId(), activity, holder.thirdPic, R.drawable.pic2_wj);
            holder.picLayout.setVisibility(View.VISIBLE);
            holder.firstPic.setVisibility(View.VISIBLE);
            holder.secondPic.setVisibility(View.VISIBLE);
            holder.thirdPic.setVisibility(View.VISIBLE);
            holder.picCount.setVisibility(View.VISIBLE);
            // For three pictures the label reads 共3张, built from the list size.
            holder.picCount.setText("共" + pics.size() + "张");

        } else {
            // Four or more pictures reuse the three-thumbnail layout and load only indexes 0 to 2,
            // while the count text reports the full size; five pictures show three thumbnails and
            // 共5张.
            holder.firstPic.setOnClickListener(this);
            holder.firstPic.setTag(position);
            holder.secondPic.setOnClickListener(this);
            holder.secondPic.setTag(position);
            holder.thirdPic.setOnClickListener(this);
            holder.thirdPic.setTag(position);
            holder.bigImage.setVisibility(View.GONE);
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + pics.get(0).getId(), activity, holder.firstPic, R.drawable.pic2_wj);
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + pics.get(1).getId(), activity, holder.secondPic, R.drawable.pic2_wj);
            com.nostra13.universalimageloader.b.ImageLoaderUtils.displayImage(ApiUrls.picDownloadUrl + pics.get(2).getId(), activity, holder.thirdPic, R.drawable.pic2_wj);
            holder.picLayout.setVisibility(View.VISIBLE);
            holder.firstPic.setVisibility(View.VISIBLE);
            holder.secondPic.setVisibility(View.VISIBLE);
            holder.thirdPic.setVisibility(View.VISIBLE);
            holder.picCount.setVisibility(View.VISIBLE);
            holder.picCount.setText("共" + pics.size() + "张");
        }
    }

    /**
     * 请求记录并作处理
     *
     * @param pos
     */
    private void requestRecord(final int pos) {
        // Returns at once if the user is not logged in. The author name, note and ids are captured
        // now, so the callback opens the raise page with the values the row had when it was
        // tapped.
        if (!CommonUtils.checkLogin(activity))
            return;
        final String authorName = parties.get(pos).getAuthorUname();
        final String desc = parties.get(pos).getReleaseNote();
        final String partyId = "" + parties.get(pos).getId();
        final String authorUid = "" + parties.get(pos).getAuthorUid();

        IParams par = new IParams();
        par.put("aid", partyId);
        // Posts the party id as aid; SendRecordResultCallback picks which page to open from the
        // returned times count.
        HttpUtils.sendRequest("/playgold/sendrecord/", par,
                new RycyParser(new SendRecordResultCallback(this, partyId, authorUid, authorName, desc, pos)));
    }

    /*
         * 绑定点击事件
    */
    private void bindClickListeners(PartyViewHolder holder, final int position) {
        // Runs on every getView, so each tag is refreshed to the current position; otherwise a
        // recycled row would still report its old index.
        holder.praiseLayout.setOnClickListener(this);
        holder.raiseLayout.setOnClickListener(this);
        holder.grabLayout.setOnClickListener(this);
        holder.photo.setOnClickListener(this);
        holder.praiseLayout.setTag(position);
        holder.raiseLayout.setTag(position);
        holder.grabLayout.setTag(position);
        holder.photo.setTag(position);

    }

    /**
     * Opens the author's detail page by author uid, but only when logged in.
     */
    private void openUserDetails(int position) {
        if (CommonUtils.checkLogin(activity)) {
            String uid = "" + parties.get(position).getAuthorUid();
            UserDetailsActivity.launch(activity, uid);
        }
    }

    /**
     * The grab page is keyed by the gift id, not the party id, and also receives the release note.
     */
    private void openGrabPage(int position) {
        if (CommonUtils.checkLogin(activity)) {
            String grabId = "" + parties.get(position).getGiftId();
            AmuseLVGrabActivity.start(activity, grabId, parties.get(position).getReleaseNote());

        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer position set in bindClickListeners or bindPictures; the cast
        // unboxes it, so a tapped view without a tag would fail here.
        int ps = (int) v.getTag();
        // Thumbnails iv1, iv2 and iv3 map to image indexes 0, 1 and 2, and the single large image
        // maps to 0.
        switch (v.getId()) {
            case R.id.iv1:
                openImageViewer(0, ps);
                break;
            case R.id.iv2:
                openImageViewer(1, ps);
                break;
            case R.id.iv3:
                openImageViewer(2, ps);
                break;
            case R.id.raise:
                if (CommonUtils.checkLogin(activity)) {
                    requestRecord(ps);
                }
                break;
            case R.id.photo:
                openUserDetails(ps);
                break;
            case R.id.grab:
                if (CommonUtils.checkLogin(activity)) {
                    openGrabPage(ps);
                }
                break;
            case R.id.big_iv:
                openImageViewer(0, ps);
                break;
            case R.id.prise:
                if (CommonUtils.checkLogin(activity))
                    sendPraise(ps);
                break;
        }
    }

    public void onRefresh() {
    }

    /**
     * Joins the party's picture ids into one comma-separated string, skipping empty ids, and
     * starts ImageShowActivity with that string and the tapped index. For example, ids x, y and z
     * with the second one tapped give imageUri "x,y,z" and index 1. With a null picture list no
     * activity is started.
     */
    public void openImageViewer(int currentPosition, int listPosition) {
        // 打开图片查看器
        String uris = "";
        String imageUri = "";
        List<AmuseMainPlayBean.PartiesEntity.PicListEntity> bitList = parties.get(listPosition).getPicList();
        if (bitList != null) {
            for (int i = 0; i < bitList.size(); i++) {
                imageUri = bitList.get(i).getId();
                if (!TextUtils.isEmpty(imageUri)) {
                    if (i == bitList.size() - 1) {
                        uris += imageUri;
                    } else {
                        uris += imageUri + ",";
                    }
                }
            }
            Intent intent = new Intent(activity, ImageShowActivity.class);
            intent.putExtra("index", currentPosition);
            intent.putExtra("imageUri", uris);
            activity.startActivity(intent);
        }
    }

    @Override
    public int getCount() {
        // A null list yields no rows.
        return parties == null ? 0 : parties.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflates with the application context and looks up the row's views only when no recycled
        // row exists; the grab background is also applied only at inflation.
        if (convertView == null) {
            convertView = View.inflate(GoldApplication.getInstance(), R.layout.fr_amuse_main_play_all, null);
            viewHolder = new PartyViewHolder(this);
            viewHolder.authorName = (TextView) convertView.findViewById(R.id.authorName);
            viewHolder.photo = (ImageView) convertView.findViewById(R.id.photo);
            viewHolder.commentIcon = (ImageView) convertView.findViewById(R.id.comment);
            viewHolder.grabLayout = (RelativeLayout) convertView.findViewById(R.id.grab);
            CommonUtils.setSafeBackground(viewHolder.grabLayout, R.drawable.amuse_cijin);
            viewHolder.raiseLayout = (RelativeLayout) convertView.findViewById(R.id.raise);
            viewHolder.description = (TextView) convertView.findViewById(R.id.des);
            viewHolder.picLayout = (LinearLayout) convertView.findViewById(R.id.pic);
            viewHolder.content = (EmojiconTextView) convertView.findViewById(R.id.content);
            viewHolder.descriptionChou = (EmojiconTextView) convertView.findViewById(R.id.des_chou);
            viewHolder.firstPic = (ImageView) convertView.findViewById(R.id.iv1);
            viewHolder.secondPic = (ImageView) convertView.findViewById(R.id.iv2);
            viewHolder.thirdPic = (ImageView) convertView.findViewById(R.id.iv3);
            viewHolder.commentNum = (TextView) convertView.findViewById(R.id.commentNum);
            viewHolder.awardNum = (TextView) convertView.findViewById(R.id.awardNum);
            viewHolder.praiseNum = (TextView) convertView.findViewById(R.id.praiseNum);
            viewHolder.picCount = (TextView) convertView.findViewById(R.id.tv_count);
            viewHolder.awardNum = (TextView) convertView.findViewById(R.id.awardNum);
            viewHolder.commentNum = (TextView) convertView.findViewById(R.id.commentNum);
            viewHolder.releaseTime = (TextView) convertView.findViewById(R.id.releaseTime);
            viewHolder.timerView = (TextView) convertView.findViewById(R.id.timerView1);
            viewHolder.raiseTimerView = (TextView) convertView.findViewById(R.id.raiseTimerView);
            viewHolder.bigImage = (ImageView) convertView.findViewById(R.id.big_iv);
            viewHolder.praiseLayout = (LinearLayout) convertView.findViewById(R.id.prise);
            viewHolder.praiseIcon = (ImageView) convertView.findViewById(R.id.praiseImage);
            viewHolder.friendIcon = (ImageView) convertView.findViewById(R.id.friend);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PartyViewHolder) convertView.getTag();
        }
        // Listeners and tags are bound before the data, and both run on every call, so a recycled
        // row always points at its current position.
        bindClickListeners(viewHolder, position);
        bindPartyView(viewHolder, position);
        return convertView;
    }
}
