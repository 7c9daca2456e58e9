/*
 * Drives a mixed list of PanBean rows from one tao_bo_zuixin_detail layout, choosing what to show
 * by each bean's belong and type. Rows with belong 0 or 1 go through bindItem, which shows either
 * a progress item (type 0) or a draw-result item (other types), with section headers only for
 * belong 0. Any other belong value becomes a share post with author, note, prize and up to three
 * thumbnails. Because rows are recycled, each path hides the layouts of the other row kinds.
 * Tapping a thumbnail comes back to onClick, which passes the row and image index to showImage to
 * open the full image viewer.
 */
package com.norrarix.pangold.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.album.ImageShowActivity;
import com.norrarix.pangold.CommonUtils;
import com.norrarix.pangold.engine.PanBean;
import com.norrarix.pangold.engine.PanBean.Pic;
import com.norrarix.utils.PrefsUtils;
import com.norrarix.utils.TimeUtils2;

import java.util.List;

/**
 * 淘博列表Adapter
 */
public class PanListAdapter extends BaseAdapter implements View.OnClickListener {

    private List<PanBean> items;
    Context context;
    /**
     * Conversion rate read once from the preference key "mrate", 0 when absent; bindItem uses it
     * to format money amounts. Later changes to the preference are not seen by this adapter
     * instance.
     */
    private float rate;
    /**
     * User id read once from preferences; bindItem compares it with each result's winner id to
     * decide whether to show the Z icon.
     */
    private String uid;

    public PanListAdapter(List<PanBean> list, Context context) {
        this.items = list;
        this.context = context;
        rate = PrefsUtils.getFloat2(context, "mrate", 0f);
        uid = PrefsUtils.getString2(context, "uid", "");
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty list.
        return items == null ? 0 : items.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        PanListHolder holder = null;
        // Widgets are looked up only for a newly inflated row; recycled rows reuse the holder kept
        // in their tag.
        if (convertView == null) {
            holder = new PanListHolder(this);
            convertView = View.inflate(context, R.layout.tao_bo_zuixin_detail,
                    null);
            holder.picImage = (ImageView) convertView.findViewById(R.id.iv_pic);
            holder.share1Icon = (ImageView) convertView
                    .findViewById(R.id.iv_share1);
            holder.share2Icon = (ImageView) convertView
                    .findViewById(R.id.iv_share2);
            holder.share3Icon = (ImageView) convertView
                    .findViewById(R.id.iv_share3);
            holder.headIcon = (ImageView) convertView.findViewById(R.id.iv_head);
            holder.duoIcon = (ImageView) convertView.findViewById(R.id.iv_duo);
            holder.finishIcon = (ImageView) convertView
                    .findViewById(R.id.iv_finish);
            holder.kaiTitleText = (TextView) convertView
                    .findViewById(R.id.tv_kai_title);
            holder.countText = (TextView) convertView
                    .findViewById(R.id.tv_count);
            holder.winnerText = (TextView) convertView.findViewById(R.id.tv_ou);
            holder.investText = (TextView) convertView
                    .findViewById(R.id.tv_tou);
            holder.titleText = (TextView) convertView
                    .findViewById(R.id.tv_title);
            holder.feeText = (TextView) convertView.findViewById(R.id.tv_fee);
            holder.timeText = (TextView) convertView
                    .findViewById(R.id.tv_time);
            holder.typeTitleText = (TextView) convertView
                    .findViewById(R.id.tv_type_title);
            holder.typeMoreText = (TextView) convertView
                    .findViewById(R.id.tv_type_more);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.shareContentText = (TextView) convertView
                    .findViewById(R.id.tv_share_content);
            holder.pubTimeText = (TextView) convertView
                    .findViewById(R.id.tv_pub_time);
            holder.prizeText = (TextView) convertView
                    .findViewById(R.id.tv_prize);
            holder.progressText = (TextView) convertView
                    .findViewById(R.id.tv_progress);
            holder.progressBar = (ProgressBar) convertView
                    .findViewById(R.id.my_progress);

            holder.kaiItemLayout = (RelativeLayout) convertView
                    .findViewById(R.id.rl_kai_item);
            holder.taoItemLayout = (RelativeLayout) convertView
                    .findViewById(R.id.rl_tao_item);
            holder.typeLayout = (RelativeLayout) convertView
                    .findViewById(R.id.rl_type);
            holder.shareLayout = (RelativeLayout) convertView
                    .findViewById(R.id.rl_share);
            holder.imgLayout = (LinearLayout) convertView
                    .findViewById(R.id.ll_img);

            holder.bottomDivider = convertView.findViewById(R.id.v_bottom);
            holder.divider = convertView.findViewById(R.id.v_divider);
            holder.zIcon = (ImageView) convertView.findViewById(R.id.iv_z);

            holder.topDivider = convertView.findViewById(R.id.v_top);

            holder.tipLayout = (LinearLayout) convertView
                    .findViewById(R.id.ll_tip);
            holder.tipText = (TextView) convertView
                    .findViewById(R.id.tv_tip);

            convertView.setTag(holder);
        } else {
            holder = (PanListHolder) convertView.getTag();
        }
        PanBean bean = items.get(position);
        // Belong 0 and 1 both go through bindItem, which checks belong again for headers and the
        // "more" link; every other value falls through to the share-post layout below.
        if (bean.getBelong() == 0) {
            bindItem(position, holder, bean);
        } else if (bean.getBelong() == 1) {
            bindItem(position, holder, bean);
        } else {

            // Share rows never show the Z icon. It is hidden explicitly because the view may be
            // recycled from a result row that showed it.
            holder.zIcon.setVisibility(View.GONE);

            // Each thumbnail carries its row position as a tag, and the adapter itself is the
            // listener, so onClick can recover which bean was tapped.
            holder.share1Icon.setOnClickListener(this);
            holder.share1Icon.setTag(position);
            holder.share2Icon.setOnClickListener(this);
            holder.share2Icon.setTag(position);
            holder.share3Icon.setOnClickListener(this);
            holder.share3Icon.setTag(position);

            holder.nameText.setText(bean.getUname());

            // The creation time string is shown as a relative time by TimeUtils2.
            holder.pubTimeText.setText(TimeUtils2.formatRelativeTimeFromString(bean.getC_time()));
            holder.shareContentText.setText(bean.getNote());

            holder.investText.setText("" + bean.getCount());

            holder.shareLayout.setVisibility(View.VISIBLE);

            holder.prizeText.setText(bean.getPrizeName());

            // The picture count selects the thumbnail layout. With 0 pictures the strip is hidden;
            // 1 or 2 pictures show that many slots; 3 or more show all three slots plus the total.
            // For example, 5 pictures show the first three and "共5张".
            List<Pic> pLists = bean.getPic();
            if (pLists.size() == 0) {
                holder.imgLayout.setVisibility(View.GONE);
            } else if (pLists.size() == 1) {
                holder.imgLayout.setVisibility(View.VISIBLE);
                holder.share1Icon.setVisibility(View.VISIBLE);
                holder.share2Icon.setVisibility(View.GONE);
                holder.share3Icon.setVisibility(View.GONE);
                holder.countText.setVisibility(View.GONE);
                // Each picture's id is passed to the image loader directly as its image URI.
                ImageLoaderUtils.displayImage(pLists.get(0).getId(), holder.share1Icon, context);
            } else if (pLists.size() == 2) {
                holder.imgLayout.setVisibility(View.VISIBLE);
                holder.share1Icon.setVisibility(View.VISIBLE);
                holder.share2Icon.setVisibility(View.VISIBLE);
                holder.share3Icon.setVisibility(View.GONE);
                holder.countText.setVisibility(View.GONE);
                ImageLoaderUtils.displayImage(pLists.get(0).getId(), holder.share1Icon, context);
                ImageLoaderUtils.displayImage(pLists.get(1).getId(), holder.share2Icon, context);
            } else if (pLists.size() == 3) {
                holder.imgLayout.setVisibility(View.VISIBLE);
                holder.share1Icon.setVisibility(View.VISIBLE);
                holder.share2Icon.setVisibility(View.VISIBLE);
                holder.share3Icon.setVisibility(View.VISIBLE);
                holder.countText.setVisibility(View.VISIBLE);
                ImageLoaderUtils.displayImage(pLists.get(0).getId(), holder.share1Icon, context);
                ImageLoaderUtils.displayImage(pLists.get(1).getId(), holder.share2Icon, context);
                ImageLoaderUtils.displayImage(pLists.get(2).getId(), holder.share3Icon, context);
                holder.countText.setText("共" + pLists.size() + "张");
            } else {
                holder.imgLayout.setVisibility(View.VISIBLE);
                holder.share1Icon.setVisibility(View.VISIBLE);
                holder.share2Icon.setVisibility(View.VISIBLE);
                holder.share3Icon.setVisibility(View.VISIBLE);
                holder.countText.setVisibility(View.VISIBLE);
                holder.countText.setText("共" + pLists.size() + "张");
                ImageLoaderUtils.displayImage(pLists.get(0).getId(), holder.share1Icon, context);
                ImageLoaderUtils.displayImage(pLists.get(1).getId(), holder.share2Icon, context);
                ImageLoaderUtils.displayImage(pLists.get(2).getId(), holder.share3Icon, context);
            }
            // The author's avatar is loaded from getUpid().
            ImageLoaderUtils.displayImage(bean.getUpid(), holder.headIcon, context);
            // The item and header layouts are hidden here, since a recycled view may still show
            // them from an item row.
            holder.taoItemLayout.setVisibility(View.GONE);
            holder.kaiItemLayout.setVisibility(View.GONE);
            holder.typeLayout.setVisibility(View.GONE);

            if (position == items.size() - 1) {
                holder.bottomDivider.setVisibility(View.VISIBLE);
            } else {
                holder.bottomDivider.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    /**
     * Fills an item row with belong 0 or 1. It first decides whether the type header is shown.
     * Then type 0 selects the progress layout and any other type selects the draw-result layout.
     * The cover picture is loaded in both cases.
     */
    private void bindItem(int position, PanListHolder holder,
                          PanBean bean) {

        // A recycled view may come from a share row, so that layout is hidden first.
        holder.shareLayout.setVisibility(View.GONE);
        int type = bean.getType();

        holder.divider.setVisibility(View.VISIBLE);

        // Only belong 0 rows get section headers: a header appears on the first row and wherever
        // the type differs from the previous row's type. For example, types [0, 0, 1, 1] give
        // headers at positions 0 and 2.
        if (bean.getBelong() == 0) {
            // Clamps the index so that position 0 never reads index -1; that row shows the header
            // regardless of the comparison.
            int pos = position - 1 < 0 ? 0 : position - 1;
            int type2 = items.get(pos).getType();
            if (position == 0) {
                holder.typeLayout.setVisibility(View.VISIBLE);

            } else {
                if (type == type2) {
                    holder.typeLayout.setVisibility(View.GONE);

                } else {
                    holder.typeLayout.setVisibility(View.VISIBLE);

                }
            }
        } else {
            holder.typeLayout.setVisibility(View.GONE);
        }
        // Type 0 rows show the progress-style item with a fixed "热淘金钻" header title and no "more"
        // link.
        if (type == 0) {
            // 淘博
            holder.zIcon.setVisibility(View.GONE);
            holder.typeTitleText.setText("热淘金钻");

            holder.typeMoreText.setVisibility(View.GONE);
            holder.taoItemLayout.setVisibility(View.VISIBLE);
            holder.kaiItemLayout.setVisibility(View.GONE);

            holder.duoIcon.setVisibility(View.VISIBLE);
            holder.finishIcon.setVisibility(View.GONE);

            // Prize money is shown converted with the stored rate through
            // CommonUtils.formatGoldAmount.
            holder.feeText.setText(CommonUtils
                    .formatGoldAmount(bean.getPrizeMoney(), rate));
            holder.titleText.setText(bean.getTitle());

            // The completion percentage is rounded to one decimal by CommonUtils.roundDecimal; the
            // text shows that value, and the bar gets it truncated to an int on a 0 to 100 scale.
            double p = CommonUtils.roundDecimal(1, bean.getDonePerson()
                    / (bean.getMaxPerson()) * 100.0);

            holder.progressText.setText(p + "%");
            holder.progressBar.setProgress((int) p);
            holder.progressBar.setMax(100);

        } else {
            // Only belong 0 result rows offer the "more" link to MoreBjActivity; a new listener is
            // attached on every bind.
            if (bean.getBelong() == 0) {
                holder.typeMoreText.setVisibility(View.VISIBLE);
                holder.typeMoreText
                        .setOnClickListener(new MoreBjClickListener(this));
            } else {
                holder.typeMoreText.setVisibility(View.GONE);
            }
            // 最新开奖
            holder.typeTitleText.setText("最新开奖");
            holder.taoItemLayout.setVisibility(View.GONE);
            holder.kaiItemLayout.setVisibility(View.VISIBLE);

            holder.duoIcon.setVisibility(View.GONE);
            holder.finishIcon.setVisibility(View.VISIBLE);

            // The draw time is converted to a string and formatted by
            // CommonUtils.formatMinuteTime.
            holder.timeText.setText(CommonUtils.formatMinuteTime(""
                    + bean.getDrawTime()));
            holder.winnerText.setText(bean.getWinner());

            // The Z icon marks rows where the stored user id equals the winner id; String.equals
            // returns false for a null winner id, so the icon is then hidden.
            if (uid.equals(bean.getWid())) {
                // 中奖，显示大Z
                holder.zIcon.setVisibility(View.VISIBLE);
            } else {
                holder.zIcon.setVisibility(View.GONE);
            }

            // The gold amount already taken is converted with the same stored rate as the prize
            // money.
            holder.investText.setText(CommonUtils.formatGoldAmount(bean
                    .getDoneGold(), rate));
            holder.kaiTitleText.setText(bean.getTitle());
        }
        ImageLoaderUtils.displayImage(bean.getPics(), holder.picImage, context);

    }

    /**
     * Handles taps on the three share thumbnails. The Integer tag set in getView gives the row,
     * and the view id gives which thumbnail was tapped (0 to 2); any other view id is ignored.
     */
    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        switch (v.getId()) {
            case R.id.iv_share1:
                showImage(0, index);
                break;
            case R.id.iv_share2:
                showImage(1, index);
                break;
            case R.id.iv_share3:
                showImage(2, index);
                break;
            default:
                break;
        }
    }

    /**
     * Joins the non-empty picture ids of row pos with commas and opens ImageShowActivity, passing
     * imgIndex as "index" and the joined string as "imageUri". For example, ids p1, p2 and p3 give
     * "p1,p2,p3". When the row's picture list is null, nothing is opened.
     */
    public void showImage(int imgIndex, int pos) {
        String imageUri = "";
        List<Pic> lists = items.get(pos).getPic();
        if (lists != null) {
            for (int i = 0; i < lists.size(); i++) {
                String item = lists.get(i).getId();
                if (!TextUtils.isEmpty(item)) {
                    // The last entry is appended without a trailing comma.
                    if (i == lists.size() - 1) {
                        imageUri += item;
                    } else {
                        imageUri += item + ",";
                    }
                }
            }
            Intent intent = new Intent(context, ImageShowActivity.class);
            intent.putExtra("index", imgIndex);
            intent.putExtra("imageUri", imageUri);
            context.startActivity(intent);
        }
    }
}
