/*
 * Adapter for the list of people who received a red bag in GivenMyRedBagActivity. It reads the
 * activity's redBagType on each call: the value IMGiftUser selects the single-user done list, and
 * any other value selects the group done list. Each row shows the receiver's avatar, name and
 * time, plus a gold text chosen by the entry's done state. A done state of 0 posts a runnable that
 * toasts and closes the activity.
 */
package com.norrarix.ui.imactivity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.b.ImageLoaderUtils;
import com.norrarix.R;
import com.norrarix.bean.EMRedDetailBean;
import com.norrarix.bean.EMRedGroupRcvredBean;
import com.norrarix.utils.TimeUtils;

class RedBagDoneListAdapter extends BaseAdapter {
    RedBagDoneListAdapter(GivenMyRedBagActivity activity) {
        this.activity = activity;
    }

    /**
     * Both red bag callbacks build this adapter from the activity, and the two no-permission
     * runnables reach the activity through this field.
     */
    final GivenMyRedBagActivity activity;

    /**
     * The count comes from the list matching activity.redBagType. Neither list is null-checked here. The
     * callbacks attach this adapter only after a non-empty list.
     */
    public int getCount() {

        //人员个数;
        if (activity.redBagType.equals("IMGiftUser")) {
            return activity.userDoneList.size();
        } else {
            return activity.groupDoneList.size();
        }
    }

    /**
     * getView indexes the activity's lists directly by position instead of going through getItem,
     * which returns null for every position.
     */
    public Object getItem(int i) {
        return null;
    }

    public long getItemId(int i) {
        return 0;
    }

    public View getView(int i, View convertview, ViewGroup viewGroup) {
        RedBagDoneViewHolder viewHolder;
        // New rows inflate em_redbag_detail and cache the four views in a holder kept as the tag;
        // recycled rows reuse that holder.
        if (convertview == null) {
            viewHolder = new RedBagDoneViewHolder(this);
            convertview = View.inflate(activity, R.layout.em_redbag_detail, null);
            viewHolder.photo = (ImageView) convertview.findViewById(R.id.photo);
            viewHolder.friend = (TextView) convertview.findViewById(R.id.friend);
            viewHolder.time = (TextView) convertview.findViewById(R.id.time);
            viewHolder.gold = (TextView) convertview.findViewById(R.id.gold);
            convertview.setTag(viewHolder);
        } else {
            viewHolder = (RedBagDoneViewHolder) convertview.getTag();
        }
        // The same IMGiftUser test as in getCount, so getView and getCount read from the same
        // list.
        if (activity.redBagType.equals("IMGiftUser")) {
            // Done state 0 posts DoneListNoPermissionRunnable; the row's time, name and avatar are
            // still filled in below.
            if (((EMRedDetailBean.RedbagEntity.DoneListEntity) activity.userDoneList.get(i)).getDoneState() == 0) {
                activity.runOnUiThread(new DoneListNoPermissionRunnable(this));
            } else if (((EMRedDetailBean.RedbagEntity.DoneListEntity) activity.userDoneList.get(i)).getDoneState() == 1) {
                // State 1 shows a not-received label in blue.
                viewHolder.gold.setText("未领取");
                viewHolder.gold.setTextColor(Color.parseColor("#377BB0"));
            } else if (((EMRedDetailBean.RedbagEntity.DoneListEntity) activity.userDoneList.get(i)).getDoneState() == 2) {
                // For state 2, gold type 1 adds the 豪 suffix and any other type adds 豪淘钻; e.g.
                // doneGold 50 reads 50豪 for type 1 and 50豪淘钻 for type 2. Other done states leave
                // the gold text untouched.
                if (((EMRedDetailBean.RedbagEntity.DoneListEntity) activity.userDoneList.get(i)).getGoldType() == 1) {
                    viewHolder.gold.setText(((EMRedDetailBean.RedbagEntity.DoneListEntity) activity.userDoneList.get(i)).getDoneGold() + "豪");//显示领取的金额
                } else {
                    viewHolder.gold.setText(((EMRedDetailBean.RedbagEntity.DoneListEntity) activity.userDoneList.get(i)).getDoneGold() + "豪淘钻");//显示领取的淘钻
                }
            }
            // Time, name and avatar are set for every done state, including 0.
            viewHolder.time.setText(TimeUtils.formatTime(((EMRedDetailBean.RedbagEntity.DoneListEntity) activity.userDoneList.get(i)).getDoneTime()));
            viewHolder.friend.setText(((EMRedDetailBean.RedbagEntity.DoneListEntity) activity.userDoneList.get(i)).getPlayerUname());
            ImageLoaderUtils.displayImage(((EMRedDetailBean.RedbagEntity.DoneListEntity) activity.userDoneList.get(i)).getPlayerFaceUrl(), viewHolder.photo);

        } else {
            // The group branch mirrors the single-user one with group entry types; its state 2
            // always shows doneGold with the 豪 suffix and has no gold type split.
            if (((EMRedGroupRcvredBean.RedbagEntity.DoneListEntity) activity.groupDoneList.get(i)).getDoneState() == 0) {
                activity.runOnUiThread(new GroupDoneListNoPermissionRunnable(this));
            } else if (((EMRedGroupRcvredBean.RedbagEntity.DoneListEntity) activity.groupDoneList.get(i)).getDoneState() == 1) {
                viewHolder.gold.setText("未领取");
                viewHolder.gold.setTextColor(Color.parseColor("#377BB0"));

            } else if (((EMRedGroupRcvredBean.RedbagEntity.DoneListEntity) activity.groupDoneList.get(i)).getDoneState() == 2) {
                viewHolder.gold.setText(((EMRedGroupRcvredBean.RedbagEntity.DoneListEntity) activity.groupDoneList.get(i)).getDoneGold() + "豪");//显示领取的金额

            }
            viewHolder.time.setText(TimeUtils.formatTime(((EMRedGroupRcvredBean.RedbagEntity.DoneListEntity) activity.groupDoneList.get(i)).getDoneTime()));
            viewHolder.friend.setText(((EMRedGroupRcvredBean.RedbagEntity.DoneListEntity) activity.groupDoneList.get(i)).getPlayerUname());
            ImageLoaderUtils.displayImage(((EMRedGroupRcvredBean.RedbagEntity.DoneListEntity) activity.groupDoneList.get(i)).getPlayerFaceUrl(), viewHolder.photo);
        }
        return convertview;
    }
}
